/*
 * Lets the user pick time slots at the chosen stadium on a date grid, then passes the result back
 * or goes on to payment. onCreate reads the stadium id, day count and hours from
 * AppConfig.reserveParams, so that draft must exist before this screen opens. initView builds the
 * date list and requests the first schedule, which onScheduleLoaded turns into field titles, a
 * time scale and a grid of ApplyCell. SchedulePresenter receives cell clicks and reports the
 * selected count and total price. A submission runs onReserveSubmitted, onPriceComputed and
 * onOrderInfo in turn and ends in ReserveAddPayActivity.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.calritro.aframework.NamedValue;
import cn.calritro.aframework.util.DateField;
import cn.calritro.aframework.util.DateUtil;
import cn.calritro.aframework.util.StringUtils;
import cn.calritro.aframework.view.ExHorizontalScrollView;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.RequestCodes;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.bean.payment.ComputePriceResult;
import cn.calritro.kindling.bean.payment.RequestPayWeixinResult;
import cn.calritro.kindling.bean.stadium.StadiumFieldBean;
import cn.calritro.kindling.bean.stadium.StadiumScheduleBean;
import cn.calritro.kindling.bean.user.UserOrderInfoBean;
import cn.calritro.kindling.friend2.OrderListener;
import cn.calritro.kindling.friend2.PagedListPresenter;
import cn.calritro.kindling.reserve.PaymentPresenter;
import cn.calritro.kindling.reserve.PaymentView;
import cn.calritro.kindling.reserve.ReserveInfoPresenter;
import cn.calritro.kindling.reserve.ReserveSubmitView;
import cn.calritro.kindling.reserve.ScheduleCallback;
import cn.calritro.kindling.reserve.SchedulePresenter;
import cn.calritro.kindling.util.DialogUtil;
import cn.calritro.kindling.view.matrix.ApplyCell;
import cn.calritro.kindling.view.matrix.ApplyMatrix;
import cn.calritro.kindling.view.matrix.MatrixFieldbar;
import cn.calritro.kindling.view.matrix.MatrixGroupbar;
import cn.calritro.kindling.view.matrix.MatrixScrollListener;
import cn.calritro.kindling.view.matrix.TimeScale;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 创建预约 - 选择时间
 */
public class ReserveAddChooseTimeActivity extends BaseActivity implements ReserveSubmitView,PaymentView,
	ScheduleCallback, OrderListener, MatrixScrollListener {
	@Override public final void onAlipayRequested() {}
	@Override public final void onScroll(int x) {}
	@Override public final void onPayChecked(boolean ok, String trade) {}
	@Override public final void onResult(boolean success) {}
	/**
	 * Shows the selection's cell count and price total in the footer.
	 */
	@Override public final void onSelectionChanged(int count, int total) {
		countText.setText(String.valueOf(count));
		totalText.setText(String.valueOf(total));
	}
	/**
	 * Reloads the grid for the new date; the loading dialog stays until onScheduleLoaded hides it.
	 */
	@Override public final void onDateChanged(Date date) {
		DialogUtil.showLoading(context);
		selectedDate = date;
		schedulePresenter.loadSchedule(date);
	}
	@Override public final void onWeixinPayRequested(RequestPayWeixinResult info, String trade) {}

	ComputePriceResult computeResult;
	
	/**
	 * applyId is saved by onReserveSubmitted for the later loadOrderInfo call.
	 */
	String stadiumId, applyId;

	Context context;

	SchedulePresenter schedulePresenter;
	PaymentPresenter paymentPresenter;
	PagedListPresenter orderPresenter;
	/**
	 * Copied from the draft in onCreate; initView uses dayCount and closeTime to build the date
	 * list.
	 */
	int dayCount, openTime, closeTime, startMode;
	/**
	 * Day whose schedule is shown: the draft's start time if set, otherwise the first listed date,
	 * and later whatever onDateChanged receives.
	 */
	Date selectedDate;

	MatrixFieldbar fieldbar;
	private MatrixGroupbar groupbar;
	private TimeScale timeScale;
	ApplyMatrix matrix;
	private Button confirmButton;
	private TextView countText, totalText;
	
	ExHorizontalScrollView horizontalScroller;
	ReserveInfoPresenter reserveInfoPresenter;
	private View placeDisplay;
	
	@Override
	public final void onScheduleLoaded(StadiumScheduleBean schedule) {
		DialogUtil.hideLoading();
		placeDisplay.setVisibility(View.VISIBLE);
		if (schedule != null) {
			// Each field becomes an id and name pair; the same list feeds the top bar and
			// buildMatrix, together with the draft's blocks.
			List<NamedValue> data = new ArrayList<NamedValue>();
			for (StadiumFieldBean field : schedule.getFieldList()) {
				data.add(new NamedValue(field.getId(), field.getFieldName()));
			}
			fieldbar.setTitles(data);
			timeScale.setHours(schedule.getTimeList());
			ApplyCell[][] cells = schedulePresenter.buildMatrix(
					selectedDate, 
					schedule.getTimeList(), 
					data, 
					schedule, 
					AppConfig.reserveParams.getBlocks());
			// A null result from buildMatrix keeps the cells already shown; count and total are
			// still read from the presenter.
			if (cells != null) {
				matrix.setCells(cells);
			}
			countText.setText(String.valueOf(schedulePresenter.getSelectedCount()));
			totalText.setText(String.valueOf(schedulePresenter.getTotalPrice()));
		}
		else {
			DialogUtil.showToast(context, "数据加载失败");
		}
	}
	
	@Override
	protected final void initView() {
		setTitle(R.string.title_choose_time);
		placeDisplay = findViewById(R.id.place_schedule_place_display);
		groupbar = (MatrixGroupbar)findViewById(R.id.activity_place_schedule_midbar);
		timeScale = (TimeScale)findViewById(R.id.activity_place_schedule_leftbar);
		matrix = (ApplyMatrix)findViewById(R.id.activity_place_schedule_matrix);
		groupbar.setScrollListener(this);
		horizontalScroller = (ExHorizontalScrollView) findViewById(R.id.activity_reserve_choose_time_h_scroller);
		fieldbar = (MatrixFieldbar)findViewById(R.id.activity_place_schedule_topbar);
		confirmButton = (Button)findViewById(R.id.activity_reserve_add_submit);
		countText = (TextView)findViewById(R.id.activity_reserve_choose_time_count);
		totalText = (TextView)findViewById(R.id.activity_reserve_choose_time_total);
		// schedulePresenter must exist before initView because it receives the cell clicks;
		// onCreate creates it first.
		matrix.setClickListener(schedulePresenter);
		List<Date> dates = new ArrayList<Date>();
		int di = 0;
		// Lists dayCount days starting today. If the current hour is at or past closeTime, today
		// is dropped, yet that iteration still counts: with dayCount 3 and closeTime 22 at 23:00,
		// the list holds tomorrow and the day after.
		for (int i = 0; i < dayCount; i++) {
			Date now = new Date();
			if(i == 0){
				// 已过营业时间则跳过当天
				if(now.getHours() >= closeTime) {
					di = 1;
					continue;
				}
				di = 0;
			}
			Date d = DateUtil.addUnits(now, DateField.DAY, di++);
			// Without a draft start time, the first listed date is selected.
			if (selectedDate == null) {
				selectedDate = d;
			}
			dates.add(d);
		}
		groupbar.setDates(dates, selectedDate);
		// With dayCount 0, or 1 after closing, no date is listed and nothing loads unless the
		// draft had a start time.
		if (selectedDate != null) {
			schedulePresenter.loadSchedule(selectedDate);
			DialogUtil.showLoading(context);
		}
		super.initView();
	}
	
	@Override
	protected final void initListener() {
		matrix.setScrollListener(new ReserveTimeScrollListener(this));
		horizontalScroller.setScrollListener(new ReserveTimeHorizontalScrollListener(this));
		confirmButton.setOnClickListener(new ReserveTimeConfirmClickListener(this));
		super.initListener();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any RESULT_OK from a screen opened here is passed up and this screen closes, so the
		// caller sees success too.
		if (resultCode == RESULT_OK) {
		setResult(RESULT_OK);
		finish();	
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	//监听安卓back键
	@Override
	public void onBackPressed() {
		// ReserveAddActivity treats this code as a return from time selection and refills its
		// fields from the draft.
		setResult(RequestCodes.requestLogin);
		super.onBackPressed();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reserve_add_choose_time);
		
		context = this;
		// Defaults to 1 when the extra is absent.
		startMode = getIntent().getIntExtra("startMode", 1);
		stadiumId = AppConfig.reserveParams.getStadiumId();
		dayCount = AppConfig.reserveParams.getStadiumDayCount();
		openTime = AppConfig.reserveParams.getOpenTime();
		closeTime = AppConfig.reserveParams.getCloseTime();
		// Reopening with an existing start time shows that day first.
		if (AppConfig.reserveParams.getStartTime() != null) {
			selectedDate = AppConfig.reserveParams.getStartTime();
		}
		
		schedulePresenter = new SchedulePresenter(this, this.stadiumId);
		reserveInfoPresenter = new ReserveInfoPresenter(this);
		paymentPresenter = new PaymentPresenter(this);
		orderPresenter = new PagedListPresenter(this);
		initView();
		initListener();
	}

	@Override
	public final void onOrderInfo(UserOrderInfoBean info) {
		DialogUtil.hideLoading();		
		if (info == null)
			DialogUtil.showToast(context, "网络不给力");
		else {
			Intent intent = new Intent(context, ReserveAddPayActivity.class);
			intent.putExtra("computeResult", computeResult);
			intent.putExtra("orderInfo", info);
			startActivity(intent);
			finish();
		}
	}
	/**
	 * The order lookup runs only when r is not null, so ReserveAddPayActivity receives a non-null
	 * computeResult.
	 */
	@Override public final void onPriceComputed(ComputePriceResult r) {
		DialogUtil.hideLoading();
		if (r == null) {
			DialogUtil.showToast(context, "网络不给力");
			return;
		}
		this.computeResult = r;
		DialogUtil.showLoading(context);
		this.orderPresenter.loadOrderInfo(this.applyId);
	}
	@Override
	public final void onReserveSubmitted(String reserveId, String applyId) {
		DialogUtil.hideLoading();
		if (!StringUtils.isEmpty(reserveId)) {
			DialogUtil.showToast(context, "提交成功");
			AppConfig.reserveParams.setId(reserveId);
			AppConfig.reserveParams.setApplyId(applyId);
			this.applyId = applyId;
			DialogUtil.showLoading(context);
			this.paymentPresenter.computePrice(reserveId);
		}
		else {
			if (StringUtils.isEmpty(applyId))
				DialogUtil.showToast(context, "网络不给力，提交失败");
			else {
				DialogUtil.showToast(context, applyId);
			}
		}
	}

}
