/*
 * Shows the account balance and one card view per member card. onCreate sets up the views and the
 * tap on the main layout, shows a loading dialog and asks AccountInfoPresenter for the account.
 * onAccount receives the account, writes the balance and rebuilds the card views. Each card view
 * opens its card through OpenMemberCardListener, and the main layout opens the balance through
 * UserAccountBalanceOpener.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.bean.user.MemberCardBean;
import cn.calritro.kindling.bean.user.UserAccountBean;
import cn.calritro.kindling.friend2.AccountInfoListener;
import cn.calritro.kindling.friend2.AccountInfoPresenter;
import cn.calritro.kindling.util.DialogUtil;

import java.util.List;

public class UserAccountActivity extends BaseActivity implements AccountInfoListener
{
	Context context;
	AccountInfoPresenter presenter;
	/**
	 * Created in onCreate before the account is requested, and used to inflate each card row in
	 * onAccount.
	 */
	LayoutInflater inflater;
	TextView balanceText;
	ViewGroup accountLayout;
	ViewGroup cardContainer;
	TextView stadiumNameView;
	TextView cardNameView;
	TextView cardBalanceView;
	List<MemberCardBean> cards;
	
	@Override
	protected final void initView()
	{
		setTitle(R.string.user_account_title);
		
		this.balanceText = (TextView)findViewById(R.id.text_balance);
		this.accountLayout = (ViewGroup)findViewById(R.id.main_layout);
		this.cardContainer = (ViewGroup)findViewById(R.id.layout_container);
		
		super.initView();
	}
	
	@Override
	public final void onAccount(UserAccountBean account)
	{
		DialogUtil.dismissLoading();
		if (account == null)
		{
			DialogUtil.showMessage(context, "网络不给力");
		}
		else
		{
			// The regex removes a single trailing .0, so a balance whose text is 25.0 shows as 25
			// while 25.5 stays as it is.
			this.balanceText.setText(String.valueOf(account.getBalance()).replaceAll("\\.0$", ""));
			// Clearing first keeps repeated callbacks from stacking duplicate card views.
			this.cardContainer.removeAllViews();
			this.cards = account.getCards();
			// getCards must not return null here; an empty list leaves the container empty.
			for (MemberCardBean card : this.cards)
			{
				ViewGroup root = (ViewGroup)inflater.inflate(R.layout.item_account_card, null);
				cardContainer.addView(root);
				
				View backgroundView = root.findViewById(R.id.layout_root);
				// These three fields are overwritten on every pass, so after the loop they point
				// at the last card's views only.
				stadiumNameView = (TextView)root.findViewById(R.id.text_stadium);
				cardNameView = (TextView)root.findViewById(R.id.text_name);
				cardBalanceView = (TextView)root.findViewById(R.id.text_card_balance);
				
				// card background depends on the card type
				String type = String.valueOf(card.getType());
				// The type is compared as text, and any type other than 1, 5, 2 or 6 keeps the
				// background from the layout.
				if ("1".equals(type))
				{
					backgroundView.setBackgroundResource(R.drawable.bg_account_card1);
				}
				else if ("5".equals(type))
				{
					backgroundView.setBackgroundResource(R.drawable.bg_account_card3);
				}
				else if ("2".equals(type))
				{
					backgroundView.setBackgroundResource(R.drawable.bg_account_card2);
				}
				else if ("6".equals(type))
				{
					backgroundView.setBackgroundResource(R.drawable.bg_account_card4);
				}
				stadiumNameView.setText(card.getStadiumName());
				cardNameView.setText(card.getName());
				cardBalanceView.setText("￥" + String.valueOf(card.getBalance()).replaceAll("\\.0$", ""));
				
				// Each row gets its own listener holding its own card, so a tap opens the card
				// that the row shows.
				View.OnClickListener cardListener = new OpenMemberCardListener(this, card);
				root.setOnClickListener(cardListener);
			}
		}
	}
	
	@Override
	protected final void initListener()
	{
		this.accountLayout.setOnClickListener(new UserAccountBalanceOpener(this));
		super.initListener();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account1);
		context = this;
		presenter = new AccountInfoPresenter(this);
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		initView();
		initListener();
		DialogUtil.showLoading(context);
		this.presenter.loadAccount();
	}
}
