/*
 * Shows the matches of one reservation as an expandable list, with one group per match and that
 * match's result items as its children. onCreate reads the ReserveInfoBean from the "bean" extra.
 * initView then fills the stadium and time header, shows the loading dialog and asks the presenter
 * for the matches by reservation id. The presenter answers in showMatchList. That method drops
 * null entries and swaps master and target fields so the master side is the one whose id equals
 * AppConfig.myInfo's user id. It collects each match's result items in step with the matches, and
 * builds the adapter once the last match has been handled.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import cn.calritro.aframework.util.DateUtil;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.MatchExpandableAdapter;
import cn.calritro.kindling.bean.match.MatchInfoBean;
import cn.calritro.kindling.bean.match.MatchResultItemBean;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;
import cn.calritro.kindling.match.presenter.ReserveView;
import cn.calritro.kindling.match.presenter.ReservePresenter;
import cn.calritro.kindling.util.DialogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 预约对战结果Activity
 */
public class ReserveMatchResultActivity extends BaseActivity implements
		ReserveView {

	private Context context;
	private ReservePresenter presenter;
	private MatchExpandableAdapter resultAdapter;
	/**
	 * Matches in group order; resultItems holds their child lists at the same indexes, and both go
	 * together to MatchExpandableAdapter, so index i of each must describe the same match.
	 */
	private List<MatchInfoBean> matches;
	/** 对战结果项 */
	private List<List<MatchResultItemBean>> resultItems;

	private TextView emptyView;
	private TextView stadiumNameView;
	private TextView timeView;

	private ReserveInfoBean reserveInfo;

	private ExpandableListView resultList;

	/** 当前比赛 */
	MatchInfoBean currentMatch;
	/** 临时字符串存储 */
	String tempString;
	/** 比赛数量 */
	int matchCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_match);

		presenter = new ReservePresenter(this);
		context = this;
		matches = new ArrayList<MatchInfoBean>();
		resultItems = new ArrayList<List<MatchResultItemBean>>();
		// Must be set before initView, which reads its stadium name, start and end times and id; a
		// missing "bean" extra leaves it null.
		reserveInfo = (ReserveInfoBean) getIntent().getSerializableExtra(
				"bean");
		initView();
		initListener();
	}

	@Override
	protected final void initView() {
		super.initView();
		setTitleText("对战列表");
		DialogUtil.showLoading(context);
		emptyView = (TextView) findViewById(R.id.activity_match_no_data);
		stadiumNameView = (TextView) findViewById(R.id.activity_match_stadium_name);
		timeView = (TextView) findViewById(R.id.activity_match_time);
		resultList = (ExpandableListView) findViewById(R.id.activity_match_list);
		// A null indicator removes the default expand/collapse arrow from every group.
		resultList.setGroupIndicator(null);
		stadiumNameView.setText(reserveInfo.getStadiumName());
		// Header text is the start date, two spaces, then the start and end hour-minute joined by
		// "~"; the exact format of each part comes from DateUtil.
		timeView.setText(DateUtil.formatDateDots(reserveInfo.getStartTime())
				+ "  " + DateUtil.formatHourMinute(reserveInfo.getStartTime())
				+ "~" + DateUtil.formatHourMinute(reserveInfo.getEndTime()));
		// Results come back through showMatchList, which is the only place here that dismisses the
		// loading dialog shown above.
		presenter.loadReserveMatches(reserveInfo.getId());
	}

	@Override
	protected final void initListener() {
		resultList.setOnGroupClickListener(new ReserveMatchGroupClickListener(
				this));
		super.initListener();
	}

	@Override
	public final void showMatchList(List<MatchInfoBean> array) {
		matches = array;
		if (matches != null) {
			// The list is copied before nulls are removed, so the caller's list is left as it was;
			// removeAll with a singleton of null takes out every null entry.
			matches = new ArrayList<MatchInfoBean>(array);
			matches.removeAll(Collections.singleton(null));
		}
		// An absent or empty list only reveals the empty view; no adapter is set.
		if (matches == null || matches.size() == 0) {
			DialogUtil.dismissLoading();
			emptyView.setVisibility(View.VISIBLE);
			return;
		}
		for (MatchInfoBean match : matches) {
			DialogUtil.dismissLoading();
			if (match == null)
				continue;

			// With nulls already removed, matchCount reaches matches.size() on the last pass:
			// three matches give 1, 2, 3, and the adapter is built when it reaches 3.
			matchCount += 1;

			// currentMatch is the same object held in matches, so the swaps below change what the
			// adapter later shows.
			currentMatch = match;
			// 让当前用户始终处于主队一方
			if (!currentMatch.getMasterId().equals(
					AppConfig.myInfo.getUserId())) {
				// When the master id is not the current user's id, each of the nine master/target
				// pairs is exchanged through tempString, so master afterwards holds what target
				// held before.
				tempString = currentMatch.getMasterId();
				currentMatch.setMasterId(currentMatch.getTargetId());
				currentMatch.setTargetId(tempString);

				tempString = currentMatch.getMasterAge();
				currentMatch.setMasterAge(currentMatch.getTargetAge());
				currentMatch.setTargetAge(tempString);

				tempString = currentMatch.getMasterIcon();
				currentMatch.setMasterIcon(currentMatch.getTargetIcon());
				currentMatch.setTargetIcon(tempString);

				tempString = currentMatch.getMasterLevel();
				currentMatch.setMasterLevel(currentMatch.getTargetLevel());
				currentMatch.setTargetLevel(tempString);

				tempString = currentMatch.getMasterName();
				currentMatch.setMasterName(currentMatch.getTargetName());
				currentMatch.setTargetName(tempString);

				tempString = currentMatch.getMasterNickname();
				currentMatch.setMasterNickname(currentMatch.getTargetNickname());
				currentMatch.setTargetNickname(tempString);

				tempString = currentMatch.getMasterPhone();
				currentMatch.setMasterPhone(currentMatch.getTargetPhone());
				currentMatch.setTargetPhone(tempString);

				tempString = currentMatch.getMasterSex();
				currentMatch.setMasterSex(currentMatch.getTargetSex());
				currentMatch.setTargetSex(tempString);

				tempString = currentMatch.getMasterUserName();
				currentMatch.setMasterUserName(currentMatch.getTargetUserName());
				currentMatch.setTargetUserName(tempString);
			}
			// Appended in the same order as matches, which keeps group i's children at resultItems
			// index i.
			resultItems.add(currentMatch.getResultItems());

			// The adapter is built only after the last match, so the list is set once with
			// complete, already swapped data.
			if (matchCount == matches.size()) {
				resultAdapter = new MatchExpandableAdapter(this, matches,
						resultItems);
				resultList.setAdapter(resultAdapter);
				// 全部展开
				for (int i = 0, count = resultAdapter.getGroupCount(); i < count; i++) {
					// Every group is expanded so all results are visible without tapping.
					resultList.expandGroup(i);
				}
			}
		}
	}

}
