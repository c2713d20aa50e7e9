/*
 * Shows one match between two players: both avatars and nicknames, a total score, and one row per
 * round, and it moves the screen between its states. The match arrives as JSON in the matchInfo
 * extra, is reloaded through MatchPresenter.loadMatch and redrawn in showMatch, and the click
 * listeners in this package read and change this activity's fields directly. Status 1 lets rounds
 * be started and scored, status 2 shows the waiting panel with a CountdownTask ticking each second
 * toward a deadline one hour after submission, and other statuses hide the bottom panel. Message
 * types 402, 403 and 404 trigger a reload, and Back returns the total score.
 */
package cn.calritro.kindling.activity.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.calritro.aframework.util.DateField;
import cn.calritro.aframework.util.DateUtil;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.bean.match.MatchInfoBean;
import cn.calritro.kindling.bean.match.MatchResultItemBean;
import cn.calritro.kindling.bean.match.ScoreBean;
import cn.calritro.kindling.bean.message.BaseMessage;
import cn.calritro.kindling.event.MessageListener2;
import cn.calritro.kindling.event.MessageManager;
import cn.calritro.kindling.util.DialogUtil;
import cn.calritro.kindling.match.presenter.MatchPresenter;
import cn.calritro.kindling.match.presenter.MatchView;

import com.alibaba.fastjson.JSON;

import java.util.Date;
import java.util.Timer;

import net.tsz.afinal.FinalBitmap;

public class MatchInfoActivity extends BaseActivity implements MatchView,
		MessageListener2 {

	/**
	 * Set to this activity in onCreate; the listeners use it for loading dialogs, toasts and
	 * intents.
	 */
	Context context;

	/**
	 * Created in onCreate with this activity as its view; the click listeners call it directly
	 * through this field.
	 */
	MatchPresenter matchPresenter;

	/**
	 * 传过来的当前对战信息
	 */
	MatchInfoBean matchInfo;

	/**
	 * 来一局按钮
	 */
	Button startButton;

	/**
	 * 提交结果按钮
	 */
	Button resultButton;

	/**
	 * 显示所有轮次记录的容器
	 */
	ViewGroup itemContainer;

	/**
	 * 主队昵称输出
	 */
	TextView masterNicknameView;

	/**
	 * 客队昵称输出
	 */
	TextView targetNicknameView;

	/**
	 * 比分输出
	 */
	TextView scoreView;

	/**
	 * 主队头像
	 */
	ImageView masterIconView;

	/**
	 * 客队头像
	 */
	ImageView targetIconView;

	/**
	 * 倒计时间输出
	 */
	TextView timeView;

	/**
	 * 对战中的样式
	 */
	ViewGroup roundPanel;

	/**
	 * 待确认或争议中的样式
	 */
	ViewGroup waitingPanel;

	/**
	 * Tapping it runs StartNewRoundClickListener, which puts the screen back into the playing
	 * state without a network call.
	 */
	View confirmView;

	/**
	 * Runs ResultConfirmClickListener, which sends acceptMatch with the current score; it is shown
	 * only to the player who did not submit the result.
	 */
	View disputeButton;

	/**
	 * 底部面板
	 */
	ViewGroup bottomPanel;

	/**
	 * 最后一条记录的轮次
	 */
	int lastItemNo;

	/**
	 * 计时器
	 */
	Timer countdownTimer;

	/**
	 * XmlLayout构造器
	 */
	LayoutInflater inflater;

	/**
	 * 期限时间
	 */
	Date deadline;

	/**
	 * 预定信息的原始主队编号
	 */
	String originalMasterId;

	/**
	 * 预定信息的原始客队编号
	 */
	String originalTargetId;

	/**
	 * 倒转双方信息时使用的临时变量
	 */
	String tempValue;

	/**
	 * Not read or written by the code in this class.
	 */
	boolean finished = false;

	/**
	 * 对战记录是否可编辑
	 */
	boolean editable = false;

	/**
	 * Builds one round row with the text "No." plus the round number, each side's points taken
	 * from the item's score string, and a start-end time as hour and minute; a tap opens the score
	 * editor through MatchItemClickListener. The row is inflated with no parent, and showScore
	 * later finds it again by its position in itemContainer.
	 */
	private View createItemView(MatchResultItemBean item) {
		View itemView = inflater.inflate(R.layout.item_match_result, null);
		TextView itemNoText = (TextView) itemView.findViewById(R.id.item_no);
		TextView masterScoreText = (TextView) itemView
				.findViewById(R.id.master_score);
		TextView targetScoreText = (TextView) itemView
				.findViewById(R.id.target_score);

		itemNoText.setText("No." + item.getItem());

		// The score string has the form masterId:points,targetId:points (showScore writes it that
		// way), so the two ids are passed along with it.
		ScoreBean newScore = new ScoreBean(matchInfo.getMasterId(),
				matchInfo.getTargetId(), item.getScore());
		masterScoreText.setText(newScore.getMasterScore() + "");
		targetScoreText.setText(newScore.getTargetScore() + "");

		((TextView) itemView.findViewById(R.id.start_time)).setText(DateUtil
				.formatHourMinute(item.getStartTime()) + "-"
				+ DateUtil.formatHourMinute(item.getEndTime()));

		itemView.setOnClickListener(new MatchItemClickListener(this, item));
		return itemView;
	}

	@Override
	protected final void initView() {
		setTitleText("与" + matchInfo.getTargetNickname() + "的对战");
		startButton = (Button) findViewById(R.id.start_round);
		startButton.setVisibility(View.GONE);

		resultButton = (Button) findViewById(R.id.submit_result);
		itemContainer = (ViewGroup) findViewById(R.id.round_items);
		masterNicknameView = (TextView) findViewById(R.id.me);
		masterNicknameView.setText(matchInfo.getMasterNickname());
		targetNicknameView = (TextView) findViewById(R.id.rival);
		targetNicknameView.setText(matchInfo.getTargetNickname());

		// A single loader serves both avatars, and it shows the default user icon while loading
		// and when loading fails.
		FinalBitmap finalBitmap = FinalBitmap.create(context);
		finalBitmap.configLoadingImage(R.drawable.icon_defalut_user);
		finalBitmap.configLoadfailImage(R.drawable.icon_defalut_user);
		masterIconView = (ImageView) findViewById(R.id.my_icon);
		finalBitmap.display(masterIconView, matchInfo.getMasterIcon(), true);
		masterIconView.setOnClickListener(new MasterProfileClickListener(this));

		targetIconView = (ImageView) findViewById(R.id.rival_icon);
		targetIconView.setOnClickListener(new TargetProfileClickListener(this));
		finalBitmap.display(targetIconView, matchInfo.getTargetIcon(), true);

		scoreView = (TextView) findViewById(R.id.total_score);
		// This total comes from the launch data; showMatch overwrites it once the reload arrives.
		ScoreBean score = new ScoreBean(matchInfo.getMasterId(),
				matchInfo.getTargetId(), matchInfo.getScore());
		scoreView.setText(score.getMasterScore() + ":" + score.getTargetScore());

		bottomPanel = (ViewGroup) findViewById(R.id.bottom_panel);
		roundPanel = (ViewGroup) findViewById(R.id.round_panel);
		waitingPanel = (ViewGroup) findViewById(R.id.waiting_panel);

		Integer.parseInt(matchInfo.getStatus());

		confirmView = findViewById(R.id.confirm_result);
		disputeButton = findViewById(R.id.dispute_result);
		bottomPanel.setVisibility(View.GONE);
		timeView = (TextView) findViewById(R.id.time_left);
		// 刷新并设定当前的轮次记录
		matchPresenter.loadMatch(matchInfo.getReserveId(), matchInfo.getId(),
				matchInfo.getMasterId(), matchInfo.getTargetId());
		DialogUtil.showLoading(context);
		super.initView();
	}

	@Override
	public final void onUnreadChanged(int number) {
	}

	@Override
	public final void showScore(int round, boolean success) {
		DialogUtil.dismissLoading();
		View roundItem = itemContainer.getChildAt(round - 1);
		ProgressBar progressBar = (ProgressBar) roundItem
				.findViewById(R.id.progress);
		TextView masterScoreText = (TextView) roundItem
				.findViewById(R.id.master_score);
		TextView targetScoreText = (TextView) roundItem
				.findViewById(R.id.target_score);
		MatchResultItemBean detail = matchInfo.getResultItems().get(round - 1);
		detail.setEndTime(new Date());
		if (success) {
			detail.setScore(matchInfo.getMasterId() + ":"
					+ masterScoreText.getText() + ","
					+ matchInfo.getTargetId() + ":"
					+ targetScoreText.getText());
		} else {
			DialogUtil.showToast(context, "提交失败，请重试");
			masterScoreText.setText("" + masterScoreText.getTag());
			targetScoreText.setText("" + targetScoreText.getTag());
		}
		TextView timeText = (TextView) roundItem.findViewById(R.id.start_time);
		ImageView editIconView = (ImageView) roundItem
				.findViewById(R.id.edit_icon);
		progressBar.setVisibility(View.GONE);
		timeText.setVisibility(View.VISIBLE);
		timeText.setText(DateUtil.formatHourMinute(detail.getStartTime()) + "-"
				+ DateUtil.formatHourMinute(detail.getEndTime()));
		editIconView.setVisibility(View.GONE);

		// 重新总结战果
		int masterWin = 0;
		int targetWin = 0;
		// Each round counts for the side with more points. A tie, or a round with no score yet,
		// counts for neither, so rounds 11:5 and 7:7 give 1:0.
		for (MatchResultItemBean item : matchInfo.getResultItems()) {
			ScoreBean bean = new ScoreBean(matchInfo.getMasterId(),
					matchInfo.getTargetId(), item.getScore());
			if (bean.getMasterScore() > bean.getTargetScore()) {
				masterWin++;
			} else if (bean.getMasterScore() < bean.getTargetScore()) {
				targetWin++;
			}
		}
		// The recount is written back into matchInfo as a ScoreBean string, so
		// SubmitScoreClickListener and onBackPressed send the new total.
		ScoreBean bean = new ScoreBean();
		bean.setMasterId(matchInfo.getMasterId());
		bean.setTargetId(matchInfo.getTargetId());
		bean.setMasterScore(masterWin);
		bean.setTargetScore(targetWin);
		matchInfo.setScore(bean.toString());
		this.scoreView.setText(masterWin + ":" + targetWin);
	}

	@Override
	public final void showMatch(MatchInfoBean match) {
		DialogUtil.dismissLoading();
		if (match != null) {
			this.matchInfo = match;
			// If the loaded master id differs from the one captured in onCreate, both ids are
			// restored and each paired field is swapped through tempValue, so our player stays on
			// the master side of the header and the rows.
			if (!this.matchInfo.getMasterId().equals(originalMasterId)) {
				this.matchInfo.setMasterId(originalMasterId);
				this.matchInfo.setTargetId(originalTargetId);

				tempValue = this.matchInfo.getMasterAge();
				this.matchInfo.setMasterAge(this.matchInfo.getTargetAge());
				this.matchInfo.setTargetAge(tempValue);

				// 头像
				tempValue = this.matchInfo.getMasterIcon();
				this.matchInfo.setMasterIcon(this.matchInfo.getTargetIcon());
				this.matchInfo.setTargetIcon(tempValue);

				// 等级头衔
				tempValue = this.matchInfo.getMasterLevel();
				this.matchInfo.setMasterLevel(this.matchInfo.getTargetLevel());
				this.matchInfo.setTargetLevel(tempValue);

				// 姓名
				tempValue = this.matchInfo.getMasterName();
				this.matchInfo.setMasterName(this.matchInfo.getTargetName());
				this.matchInfo.setTargetName(tempValue);

				// 昵称
				tempValue = this.matchInfo.getMasterNickname();
				this.matchInfo
						.setMasterNickname(this.matchInfo.getTargetNickname());
				this.matchInfo.setTargetNickname(tempValue);

				// Jid
				tempValue = this.matchInfo.getMasterJid();
				this.matchInfo.setMasterJid(this.matchInfo.getTargetJid());
				this.matchInfo.setTargetJid(tempValue);

				// 电话
				tempValue = this.matchInfo.getMasterPhone();
				this.matchInfo.setMasterPhone(this.matchInfo.getTargetPhone());
				this.matchInfo.setTargetPhone(tempValue);

				// 性别
				tempValue = this.matchInfo.getMasterSex();
				this.matchInfo.setMasterSex(this.matchInfo.getTargetSex());
				this.matchInfo.setTargetSex(tempValue);

				// 用户名
				tempValue = this.matchInfo.getMasterUserName();
				this.matchInfo.setMasterUserName(this.matchInfo
						.getTargetUserName());
				this.matchInfo.setTargetUserName(tempValue);

			}

			// 刷新并设定当前的轮次记录
			itemContainer.removeAllViews();
			// Status must be a numeric string; otherwise parseInt throws NumberFormatException.
			int status = Integer.parseInt(match.getStatus());
			editable = false;
			if (status == 1) {
				startButton.setVisibility(View.VISIBLE);
				if (match.getResultItems().size() == 0) {
					startButton.setText("来一局");
				} else {
					startButton.setText("再来一局");
				}
				editable = true;
			}
			for (MatchResultItemBean detail : match.getResultItems()) {
				itemContainer.addView(createItemView(detail));
			}
			// With no rounds, lastItemNo keeps its previous value, which is 0 on first load, so
			// showCheck then accepts only round 1.
			if (match.getResultItems().size() > 0) {
				lastItemNo = match.getResultItems()
						.get(match.getResultItems().size() - 1).getItem();
			}

			ScoreBean score = new ScoreBean(match.getMasterId(),
					match.getTargetId(), match.getScore());
			scoreView.setText(score.getMasterScore() + ":"
					+ score.getTargetScore());
			if (status == 1) {// 比赛中
				roundPanel.setVisibility(View.VISIBLE);
				waitingPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.VISIBLE);
			} else if (status == 2) {// 成绩待确认
				roundPanel.setVisibility(View.GONE);
				waitingPanel.setVisibility(View.VISIBLE);
				bottomPanel.setVisibility(View.VISIBLE);
				// The earlier timer is cancelled so that repeated reloads never leave two
				// countdown tasks ticking.
				if (countdownTimer != null) {
					countdownTimer.cancel();
				}

				// A result submitted at 14:20 gives a deadline of 15:20.
				deadline = DateUtil.addUnits(matchInfo.getSubmitResultTime(),
						DateField.HOUR, 1);
				countdownTimer = new Timer();
				CountdownTask timerTask = new CountdownTask(this);
				countdownTimer.schedule(timerTask, 0, 1000);
				// getSubmitResultUser must not be null here, because equals is called on it.
				if (matchInfo.getSubmitResultUser().equals(
						AppConfig.myInfo.getUserId())) {
					disputeButton.setVisibility(View.GONE);
				} else {
					disputeButton.setVisibility(View.VISIBLE);
				}
			} else {
				roundPanel.setVisibility(View.GONE);
				waitingPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
			}
		}

	}

	@Override
	public final void onMessageReceived(BaseMessage message) {
		if (message.getType() == 404
				|| message.getType() == 403
				|| message.getType() == 402) {
			matchPresenter.loadMatch(matchInfo.getReserveId(),
					matchInfo.getId(), matchInfo.getMasterId(),
					matchInfo.getTargetId());
		}
	}

	@Override
	public final void showFinish(boolean success) {
		DialogUtil.dismissLoading();
		if (success) {
			DialogUtil.showToast(context, "请求已提交，正在等待对方确认结果");

			roundPanel.setVisibility(View.GONE);
			waitingPanel.setVisibility(View.VISIBLE);
			editable = false;
			countdownTimer = new Timer();
			CountdownTask timerTask = new CountdownTask(this);
			countdownTimer.schedule(timerTask, 0, 1000);
			disputeButton.setVisibility(View.GONE);
			confirmView.setVisibility(View.VISIBLE);
			// The submit time is set before the deadline below, which is derived from it.
			matchInfo.setSubmitResultTime(new Date());
			deadline = DateUtil.addUnits(matchInfo.getSubmitResultTime(),
					DateField.HOUR, 1);
			matchInfo.setSubmitResultUser(AppConfig.myInfo.getUserId());
		} else {
			DialogUtil.showToast(context, "请求提交失败，请重试");
		}
	}

	@Override
	protected final void initListener() {
		startButton.setOnClickListener(new ConfirmClickListener(this));
		resultButton.setOnClickListener(new SubmitScoreClickListener(this));

		confirmView.setOnClickListener(new StartNewRoundClickListener(this));
		disputeButton.setOnClickListener(new ResultConfirmClickListener(this));
		super.initListener();
	}

	@Override
	public final void onUnreadUpdated(int unread) {
	}

	@Override
	public final void showAccept(boolean success) {
		DialogUtil.dismissLoading();
		if (!success) {
			DialogUtil.showToast(context, "确认失败，请重试");
		} else {
			try {
				if (countdownTimer != null) {
					countdownTimer.cancel();
				}
			} catch (Exception ex) {
			}
			bottomPanel.setVisibility(View.GONE);
		}
	}

	@Override
	public final void showCheck(int round) {
		DialogUtil.dismissLoading();
		for (MatchResultItemBean item : matchInfo.getResultItems()) {
			if (item.getItem() == round) {
				return;
			}
		}
		MatchResultItemBean item = new MatchResultItemBean();
		item.setId(matchInfo.getId());
		item.setItem(round);
		item.setStartTime(new Date());
		if (!(lastItemNo + 1 == round)) {
			matchPresenter.loadMatch(matchInfo.getReserveId(),
					matchInfo.getId(), matchInfo.getMasterId(),
					matchInfo.getTargetId());
			return;
		} else {
			// The item joins resultItems at the same position its row takes in itemContainer,
			// which showScore relies on.
			matchInfo.getResultItems().add(item);
		}
		lastItemNo = round;
		View itemView = createItemView(item);
		itemContainer.addView(itemView);
		ImageView editIcon = (ImageView) itemView
				.findViewById(R.id.edit_icon);
		editIcon.setVisibility(View.VISIBLE);
		TextView timeText = (TextView) itemView.findViewById(R.id.start_time);
		timeText.setVisibility(View.GONE);
		startButton.setText("再来一局");
	}

	@Override
	public void onBackPressed() {
		Intent data = new Intent();
		data.putExtra("score", matchInfo.getScore());
		this.setResult(1, data);
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		this.setContentView(R.layout.activity_match_info);
		matchPresenter = new MatchPresenter(this);
		matchInfo = (MatchInfoBean) JSON.parseObject(
				getIntent().getStringExtra("matchInfo"), MatchInfoBean.class);
		this.originalMasterId = matchInfo.getMasterId();
		this.originalTargetId = matchInfo.getTargetId();
		this.initView();
		this.initListener();
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		MessageManager.getInstance(context).addListener(this);
	}

	@Override
	protected void onDestroy() {
		// Unregisters from messages and stops the timer, so that neither the message manager nor
		// the timer task keeps calling into this closed screen.
		MessageManager.getInstance(context).removeListener(this);
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		super.onDestroy();
	}
}
