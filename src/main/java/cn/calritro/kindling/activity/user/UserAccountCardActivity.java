/*
 * Shows the details of one member card and offers recharge, card records and help. onCreate reads
 * the MemberCardBean passed as the "card" extra, builds the views and listeners, shows a loading
 * dialog and passes the card's id to MemberCardPresenter2. onMemberCard then fills the views or
 * shows a failure message. When a screen started from here returns result code 0, this screen
 * closes too.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.bean.user.MemberCardBean;
import cn.calritro.kindling.bean.user.MemberCardInfoBean;
import cn.calritro.kindling.friend2.MemberCardListener;
import cn.calritro.kindling.friend2.MemberCardPresenter2;
import cn.calritro.kindling.util.DialogUtil;

import net.tsz.afinal.FinalBitmap;

public class UserAccountCardActivity extends BaseActivity implements MemberCardListener
{
	Context context;
	MemberCardPresenter2 presenter;
	ImageView stadiumIcon;
	TextView balanceText;
	TextView nameText;
	TextView stadiumNameText;
	TextView sportNameText;
	TextView discountText;
	TextView amountText;
	TextView presentText;
	TextView quantityText;
	TextView validTimeText;
	TextView rechargeText;
	MemberCardBean card;
	Button firstButton;
	Button secondButton;
	TextView helpText;
	
	@Override
	protected final void initView()
	{
		setTitle(R.string.user_account_card_title);
		
		this.stadiumIcon = (ImageView)findViewById(R.id.item_icon);
		this.balanceText = (TextView)findViewById(R.id.text_balance);
		this.nameText = (TextView)findViewById(R.id.text_card_name);
		this.stadiumNameText = (TextView)findViewById(R.id.text_stadium_name);
		this.sportNameText = (TextView)findViewById(R.id.text_sport_name);
		this.discountText = (TextView)findViewById(R.id.text_rebate);
		this.amountText = (TextView)findViewById(R.id.text_amount);
		this.presentText = (TextView)findViewById(R.id.text_present);
		this.quantityText = (TextView)findViewById(R.id.text_frequency);
		this.validTimeText = (TextView)findViewById(R.id.text_duetime);
		this.rechargeText = (TextView)findViewById(R.id.text_recharge);
		this.firstButton = (Button)findViewById(R.id.btn_add);
		this.secondButton = (Button)findViewById(R.id.btn_sub);
		this.helpText = (TextView)findViewById(R.id.text_help);
		
		super.initView();
	}
	
	@Override
	public final void onMemberCard(MemberCardInfoBean memberCard)
	{
		DialogUtil.dismissLoading();
		if (memberCard == null)
		{
			DialogUtil.showMessage(context, "会员卡信息获取失败");
		}
		else
		{
			// When StringUtils.isEmpty reports no icon URL, the default court image is set
			// directly and no load is started.
			if (!StringUtils.isEmpty(memberCard.getStadiumIcon()))
			{
				FinalBitmap bitmap = FinalBitmap.create(context);
				// The default court image serves both as the placeholder while loading and as the
				// fallback when loading fails, so both cases look the same.
				bitmap.configLoadingImage(R.drawable.bg_defcourt);
				bitmap.configLoadfailImage(R.drawable.bg_defcourt);
				bitmap.display(stadiumIcon, memberCard.getStadiumIcon(), true);
			}
			else
			{
				stadiumIcon.setImageResource(R.drawable.bg_defcourt);
			}
			// Balance, discount, quantity and valid time are shown as given, without the trailing
			// .0 trim that is applied to the amount fields below.
			balanceText.setText(memberCard.getBalance());
			nameText.setText(memberCard.getName());
			stadiumNameText.setText(memberCard.getStadiumName());
			sportNameText.setText(memberCard.getSportName());
			discountText.setText(memberCard.getDiscount());
			// Amount, present and recharge are strings with a trailing ".0" removed, so "500.0" shows
			// as "500". These getters must not return null.
			amountText.setText(memberCard.getAmount().replaceAll("\\.0$", ""));
			presentText.setText(memberCard.getPresent().replaceAll("\\.0$", ""));
			quantityText.setText(memberCard.getQuantity());
			validTimeText.setText(memberCard.getValidTime());
			rechargeText.setText(memberCard.getRecharge().replaceAll("\\.0$", ""));
		}
	}
	
	@Override
	protected final void initListener()
	{
		// btn_add is wired to AccountRechargeClickListener and btn_sub to
		// MemberCardRecordClickListener. The help text opens CardHelpClickListener.
		this.firstButton.setOnClickListener(new AccountRechargeClickListener(this));
		this.secondButton.setOnClickListener(new MemberCardRecordClickListener(this));
		this.helpText.setOnClickListener(new CardHelpClickListener(this));
		super.initListener();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account3);
		context = this;
		presenter = new MemberCardPresenter2(this);
		// The caller must put a MemberCardBean under the "card" extra. Without it card is null and
		// the id lookup at the end of onCreate fails.
		card = (MemberCardBean)getIntent().getSerializableExtra("card");
		initView();
		initListener();
		DialogUtil.showLoading(context);
		// Passes the card's id to the presenter. onMemberCard is the callback that closes the
		// loading dialog shown just above.
		this.presenter.matchContacts(this.card.getId());
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent pIntent)
	{
		// Result code 0 equals Activity.RESULT_CANCELED, which is what a started activity returns
		// when it sets no result. So backing out of such a screen without a result also closes
		// this one.
		if (resultCode == 0)
		{
			finish();
		}
		super.onActivityResult(requestCode, resultCode, pIntent);
	}
}
