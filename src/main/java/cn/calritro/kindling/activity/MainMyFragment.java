/*
 * Shows the profile held in AppConfig.myInfo and a set of menu rows, built once in onCreate. Each
 * row and the avatar get a listener object that holds this fragment, and MyInfoPresenter reports
 * back through the MyInfoListener methods. refreshProfile copies the cached profile into the
 * views; it runs on activity results for request 4001 and result 4002, and when the presenter
 * reports failure. onResume replays the fragment_my animation on animatedLayout each time the
 * fragment comes back.
 */
package cn.calritro.kindling.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.presenter.MyInfoListener;
import cn.calritro.kindling.presenter.MyInfoPresenter;
import cn.calritro.kindling.view.CircleImageViewA;
import cn.calritro.kindling.view.DampView;

import net.tsz.afinal.FinalBitmap;

public class MainMyFragment extends Fragment implements DataCallback,
		MyInfoListener {

	private ViewGroup rootView;

	TextView nicknameView,ageView,heightView,weightView, descriptionView, titleView;
	RelativeLayout animatedLayout;
	ImageView headerImage,genderIcon;
	CircleImageViewA avatarView;
	ViewGroup profileBackground;
	View profileRow, settingsRow, walletRow, aboutRow, feedbackRow, shareRow, messageRow,logoutRow,sexBadgeView ;
	DampView dampHeader;

	Context context;
	private MyInfoPresenter presenter;

	/**
	 * Fully qualified class name, for use as a log tag.
	 */
	protected static final String TAG = MainMyFragment.class.getName();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = this.getActivity().getLayoutInflater();
		context = getActivity();
		// The presenter starts with no listener; setListener below connects it to this fragment.
		presenter = new MyInfoPresenter(this.getActivity());
		// Inflated against the tab container for layout parameters only; onCreateView attaches it.
		rootView = (ViewGroup) inflater.inflate(R.layout.main_my,
				(ViewGroup) getActivity().findViewById(R.id.tabcontent), false);

		dampHeader = (DampView) rootView.findViewById(R.id.dampHeader);
		headerImage =  (ImageView) rootView.findViewById(R.id.headerImage);
		nicknameView = (TextView) rootView.findViewById(R.id.nickname);
		ageView = (TextView) rootView.findViewById(R.id.age);
		avatarView = (CircleImageViewA) rootView.findViewById(R.id.avatar);
		
		profileBackground= (ViewGroup) rootView.findViewById(R.id.profileBackground);
		genderIcon = (ImageView) rootView.findViewById(R.id.genderIcon);
		titleView=(TextView)rootView.findViewById(R.id.utilTitleText);
		profileRow=rootView.findViewById(R.id.row_profile);
		settingsRow=rootView.findViewById(R.id.row_settings);
		aboutRow=rootView.findViewById(R.id.row_about);
		feedbackRow=rootView.findViewById(R.id.row_feedback);
		shareRow=rootView.findViewById(R.id.row_share);
		messageRow=rootView.findViewById(R.id.messageRow);
		walletRow = rootView.findViewById(R.id.row_wallet);
		animatedLayout=(RelativeLayout) rootView.findViewById(R.id.animatedLayout);
		logoutRow = rootView.findViewById(R.id.row_logout);
		sexBadgeView=rootView.findViewById(R.id.sexBadge);
		descriptionView=(TextView) rootView.findViewById(R.id.description);
		heightView = (TextView) rootView.findViewById(R.id.height);
		weightView = (TextView) rootView.findViewById(R.id.weight);

		
		// Gives the DampView the header image it works on.
		dampHeader.setImageView(headerImage);
		presenter.setListener(this);
		
 
		// Each listener receives the fragment so it can reach its fields and context.
		profileRow.setOnClickListener(new ReserveMyClickListener(this));
		settingsRow.setOnClickListener(new ReserveInviteClickListener(this));
		walletRow.setOnClickListener(new ReserveSignClickListener(this));
		
		aboutRow.setOnClickListener(new AccountBalanceClickListener(this));
		feedbackRow.setOnClickListener(new UserOrderClickListener(this));
		shareRow.setOnClickListener(new UserSettingClickListener(this));
		messageRow.setOnClickListener(new UserSettingInfoClickListener(this));
		avatarView.setOnClickListener(new UserAvatarClickListener(this));
		logoutRow.setOnClickListener(new FavoritesStadiumClickListener(this));
		
		
		
	}

	/**
	 * Reads AppConfig.myInfo on every call, so that object must be set before this runs.
	 */
	private void refreshProfile() {
		nicknameView.setText(AppConfig.myInfo.getNickname());
		ageView.setText(String.valueOf(AppConfig.myInfo.getAge()));
		// A new FinalBitmap is created on each refresh, and bg_user_avatar is set as the image to
		// show when the avatar load fails.
		FinalBitmap fb = FinalBitmap.create(context);
		fb.configLoadfailImage(R.drawable.bg_user_avatar);
		fb.display(avatarView, AppConfig.myInfo.getIcon(), true );
		// Height and weight are written only when positive, e.g. 175 becomes "175cm"; a zero or
		// negative value leaves whatever text the view already had.
		if (AppConfig.myInfo.getHeight() > 0){
			heightView.setText(new StringBuilder().append(AppConfig.myInfo.getHeight()).append("cm").toString());
		}
		if (AppConfig.myInfo.getWeight() > 0){
			weightView.setText(new StringBuilder().append(AppConfig.myInfo.getWeight()).append("kg").toString());
		}
		descriptionView.setText(AppConfig.myInfo.getDescription());
		// Sex 2 selects the female background, icon and badge; any other value selects the male
		// set.
		if (AppConfig.myInfo.getSex() == 2){
			profileBackground.setBackgroundResource(R.drawable.border_stadium_female);
			genderIcon.setImageResource(R.drawable.icon_female);
			sexBadgeView.setBackgroundResource(R.drawable.icon_badge_female);
			
		}else{
			profileBackground.setBackgroundResource(R.drawable.border_stadium_male);
			genderIcon.setImageResource(R.drawable.icon_male);
			sexBadgeView.setBackgroundResource(R.drawable.icon_badge_male);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// For request 4001, result 5001 starts SwitchActivity in a new task and finishes the host
		// activity, and any other result refreshes the profile.
		if (requestCode == 4001 ){
			if (resultCode == 5001){
				Intent intent = new Intent(context, SwitchActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				getActivity().finish();
			}else{
				refreshProfile();
			}
		}
		// Result 4002 refreshes the profile for any request code, so 4001 with 4002 refreshes
		// twice.
		if (resultCode == 4002){
			refreshProfile();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view built in onCreate is reused, so it is first removed from any previous
		// container, along with that container's other children.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeAllViewsInLayout();
		}

		return rootView;
	}

	@Override
	public void onResume() {
		// A fresh animation is loaded on every resume, then set on the layout and started at once.
		Animation anim=AnimationUtils.loadAnimation(context, R.anim.fragment_my);
		animatedLayout.setAnimation(anim);
		anim.start();
		super.onResume();
	}

	@Override
	public void onSuccess() {

	}

	@Override
	public void onFailure() {
		// On failure the fragment shows the profile already cached in AppConfig; success leaves
		// the views as they are.
		refreshProfile();
	}

	@Override
	public void onEmpty() {
	
	}
}
