/*
 * Lists the matches of one reservation, which is passed as JSON in the reserveInfo extra.
 * ReservePresenter.buildMatches is started in initView and again after a match screen returns a
 * score. showMatchList rebuilds one row per match, tags each row with its MatchInfoBean and wires
 * the row to MatchItemClickListener2. From one hour before the reservation starts until one hour
 * after it ends, a RefreshTask runs each second and the list container is shown; outside that
 * window the container is hidden.
 */
package cn.calritro.kindling.activity.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.util.DateField;
import cn.calritro.aframework.util.DateUtil;
import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.bean.match.MatchInfoBean;
import cn.calritro.kindling.bean.match.ScoreBean;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;
import cn.calritro.kindling.match.presenter.ReservePresenter;
import cn.calritro.kindling.match.presenter.ReserveView;

import com.alibaba.fastjson.JSON;

import java.util.Date;
import java.util.List;
import java.util.Timer;

import net.tsz.afinal.FinalBitmap;

public class MatchListActivity extends BaseActivity implements ReserveView {

	Context context;

	ReservePresenter matchPresenter;

	/**
	 * Parsed in onCreate; when it is null, initView builds no list.
	 */
	private ReserveInfoBean reserveInfo;

	private ViewGroup itemContainer;

	ViewGroup listContainer;

	TextView emptyView;

	/**
	 * Set to the reservation's end time plus one hour while the list is inside the refresh window.
	 */
	Date deadline;

	Timer countdownTimer;

	/**
	 * 上次选中的对战数据
	 */
	View selectedItemView;

	@Override
	protected final void initView() {
		setTitle(R.string.title_current_matches);
		listContainer = (ViewGroup) findViewById(R.id.list_container);
		emptyView = (TextView) findViewById(R.id.time_left);
		itemContainer = (ViewGroup) findViewById(R.id.item_container);

		if (reserveInfo != null) {
			matchPresenter.buildMatches(reserveInfo);
		}
		super.initView();
	}

	@Override
	public final void showMatchList(List<MatchInfoBean> matches) {
		itemContainer.removeAllViews();
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		FinalBitmap finalBitmap = FinalBitmap.create(context);
		finalBitmap.configLoadingImage(R.drawable.icon_defalut_user);
		finalBitmap.configLoadfailImage(R.drawable.icon_defalut_user);
		for (MatchInfoBean matcheInfo : matches) {
			View itemView = inflater.inflate(R.layout.item_match, null);
			// The tag carries the bean that onActivityResult later updates with the returned
			// score.
			itemView.setTag(matcheInfo);
			TextView masterNicknameText = (TextView) itemView.findViewById(R.id.me);
			TextView targetNicknameText = (TextView) itemView.findViewById(R.id.rival);
			ImageView masterIconView = (ImageView) itemView.findViewById(R.id.my_icon);
			ImageView targetIconView = (ImageView) itemView.findViewById(R.id.rival_icon);
			TextView scoreText = (TextView) itemView.findViewById(R.id.total_score);
			ScoreBean score = new ScoreBean(matcheInfo.getMasterId(), matcheInfo.getTargetId(), matcheInfo.getScore());
			scoreText.setText(score.getMasterScore() + ":"+ score.getTargetScore());
			masterNicknameText.setText(matcheInfo.getMasterNickname());
			finalBitmap.display(masterIconView, matcheInfo.getMasterIcon(), true);

			targetNicknameText.setText(matcheInfo.getTargetNickname());
			finalBitmap.display(targetIconView, matcheInfo.getTargetIcon(), true);

			itemView.setOnClickListener(new MatchItemClickListener2(this));

			itemContainer.addView(itemView);
		}

		// 预约时间前后一小时内定时刷新
		Date date = new Date();

		// For a reservation from 19:00 to 21:00, the window runs from 18:00 to 22:00: at 21:30 the
		// list is shown, and at 22:05 it is hidden.
		if (DateUtil.addUnits(reserveInfo.getStartTime(), DateField.HOUR, -1)
				.before(date)
				&& DateUtil.addUnits(reserveInfo.getEndTime(), DateField.HOUR, 1)
						.after(date)) {
			// A clone is passed, so the reservation's own Date object never goes to addUnits.
			deadline = DateUtil.addUnits((Date) reserveInfo.getEndTime()
					.clone(), DateField.HOUR, 1);
			// The list may be shown more than once; the earlier timer is cancelled first so that
			// only one refresh ticks.
			if (countdownTimer != null) {
				countdownTimer.cancel();
			}
			countdownTimer = new Timer();
			RefreshTask timerTask = new RefreshTask(this);
			countdownTimer.schedule(timerTask, 0, 1000);
			listContainer.setVisibility(View.VISIBLE);
		} else {
			listContainer.setVisibility(View.GONE);
		}
	}

	@Override
	protected final void initListener() {

		super.initListener();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		String score = data != null ? data.getStringExtra("score") : "";
		if (selectedItemView != null && !StringUtils.isEmpty(score)) {
			MatchInfoBean matchInfo = (MatchInfoBean) selectedItemView.getTag();
			matchInfo.setScore(score);
			ScoreBean bean = new ScoreBean(matchInfo.getMasterId(),
					matchInfo.getTargetId(), matchInfo.getScore());
			TextView scoreView = (TextView) selectedItemView
					.findViewById(R.id.total_score);
			scoreView.setText(bean.getMasterScore() + ":"
					+ bean.getTargetScore());
			matchPresenter.buildMatches(reserveInfo);
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		this.setContentView(R.layout.activity_match_list);
		matchPresenter = new ReservePresenter(this);
		reserveInfo = (ReserveInfoBean) JSON.parseObject(
				getIntent().getStringExtra("reserveInfo"),
				ReserveInfoBean.class);
		this.initView();
		super.initListener();
	}

	@Override
	protected void onDestroy() {
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		super.onDestroy();
	}
}
