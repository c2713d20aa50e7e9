/*
 * Shows a stadium's bookable slots as a matrix of fields against time for a run of days starting
 * today. It lets the manager book, change or cancel a selection through dialogs backed by a
 * SchedulePresenter. onCreate builds the presenter and registers it with MessageManager, and
 * initView asks it for stadium info. showStadiumInfo then fills the date bar, hour scale and field
 * bar and requests today's schedule. showApplyList builds the cell matrix, showStatistics updates
 * the count and buttons for the current selection, and the three result callbacks reload on
 * success.
 */
package cn.calritro.kindling.activity.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.calritro.aframework.NamedValue;
import cn.calritro.aframework.util.DateField;
import cn.calritro.aframework.util.DateUtil;
import cn.calritro.aframework.view.ExHorizontalScrollView;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.bean.manage.MyStadiumApplyBean;
import cn.calritro.kindling.bean.manage.MyStadiumFieldBean;
import cn.calritro.kindling.bean.manage.MyStadiumInfoBean;
import cn.calritro.kindling.bean.manage.MyStadiumStatusBean;
import cn.calritro.kindling.event.MessageManager;
import cn.calritro.kindling.presenter2.SchedulePresenter;
import cn.calritro.kindling.presenter2.StadiumManageView;
import cn.calritro.kindling.util.DialogUtil;
import cn.calritro.kindling.view.matrix.GroupbarListener;
import cn.calritro.kindling.view.matrix.ManageMatrix;
import cn.calritro.kindling.view.matrix.MatrixCell;
import cn.calritro.kindling.view.matrix.MatrixFieldbar;
import cn.calritro.kindling.view.matrix.MatrixGroupbar;
import cn.calritro.kindling.view.matrix.TimeScale;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 显示场馆的预订信息
 */
public class ManageStatusActivity extends BaseActivity implements StadiumManageView, GroupbarListener {
    ExHorizontalScrollView horizontalScroller;
    MatrixGroupbar groupBar;
    TimeScale timeScale;
    ManageMatrix matrix;
    private View contentView;
    MatrixFieldbar fieldBar;
    // MVP的预订规场控制器
    SchedulePresenter presenter;

    Button bookButton;
    Button modifyButton;
    Button cancelButton;
    TextView countText;
    /**
     * Day whose schedule is shown; it is set to now when stadium info arrives and changed by
     * onDateChanged, and it is used to build the matrix.
     */
    Date date;
    // 场馆基本信息
    MyStadiumInfoBean stadiumInfo;
    Context context;
    // 场地列表信息
    List<NamedValue> fieldList = new ArrayList<NamedValue>();
    // 场馆id
    String stadiumId;
    // 运动类型
    String sport;
    // 预约对话框
    ReservationDialog reserveDialog;
    // 编辑对话框
    ContactDialog modifyDialog;

    @Override
    public final void onScroll(int x) {

    }

    @Override
    public final void showStatistics(int count, int empty, int apply) {
        // The count gets a 块 suffix; for example, 3 shows 3块.
        countText.setText(count + "块");

        // empty and apply are only compared with 2. When empty is 2, cancel replaces book, and
        // modify is shown only if apply is also 2; any other empty value shows book alone.
        if (empty == 2) {
            bookButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);

            if (apply == 2)
                modifyButton.setVisibility(View.VISIBLE);
            else
                modifyButton.setVisibility(View.GONE);
        } else {
            bookButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
            modifyButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showStadiumInfo(MyStadiumInfoBean stadiumInfoBean) {
        if (stadiumInfoBean != null) {
            this.stadiumInfo = stadiumInfoBean;
            // 显示日期部分
            List<Date> dates = new ArrayList<Date>();

            // One date per day from now; a day count of 3 gives today, tomorrow and the day after,
            // and a count of 0 or less gives an empty list.
            for (int k = 0; k < stadiumInfoBean.getDayCount(); k++)
                dates.add(DateUtil.addUnits(new Date(), DateField.DAY, k));
            groupBar.setDates(dates, null);
            timeScale.setHourRange(stadiumInfoBean.getOpenTime(), stadiumInfoBean.getCloseTime());
            Iterator<MyStadiumFieldBean> iterator = stadiumInfoBean.getFields().iterator();

            while (iterator.hasNext()) {
                MyStadiumFieldBean fbean = iterator.next();
                fieldList.add(new NamedValue(fbean.getId(), fbean.getFieldName()));
            }

            fieldBar.setTitles(fieldList);
            date = new Date();
            // The schedule is requested only after stadium info arrives, because showApplyList
            // reads stadiumInfo and fieldList.
            presenter.loadSchedule(date);// 请求预约信息
        } else {
            // The progress dialog is closed here because no schedule request follows a failure.
            DialogUtil.dismissProgress();
            DialogUtil.showToast(context, "数据加载失败");
        }
    }

    @Override
    public final void showApplyList(MyStadiumStatusBean statusBean, List<MyStadiumApplyBean> applyList) {
        DialogUtil.dismissProgress();

        if (statusBean == null) {
            DialogUtil.showToast(context, "数据加载失败");
        } else {
            contentView.setVisibility(View.VISIBLE);
            // The cells are built from the current date, the stadium's opening and closing times,
            // the field list, the status bean and the application list.
            MatrixCell[][] matrix = SchedulePresenter.buildBlockMatrix(date, stadiumInfo.getOpenTime(), 
                stadiumInfo.getCloseTime(), fieldList, statusBean, applyList);
            // this.matrix is the matrix view, while the local variable named matrix is the cell
            // array.
            this.matrix.setCells(matrix);
        }
    }

    @Override
    public final void onDateChanged(Date date) {
        // The progress dialog is shown for the new request, and showApplyList dismisses it.
        DialogUtil.showProgress(context);
        this.date = date;
        presenter.loadSchedule(date);
    }

    @Override
    public final void showEmpty(boolean success) {
        // Booking result: on success the reservation dialog closes, book is hidden, the count
        // resets and the schedule reloads; on failure only the progress dialog closes, with a
        // toast.
        if (success) {
            reserveDialog.dismiss();
            DialogUtil.showToast(context, "预订成功");
            bookButton.setVisibility(View.GONE);
            countText.setText("0");
            presenter.reload();
        } else {
            DialogUtil.dismissProgress();
            DialogUtil.showToast(context, "预订失败，请重试");
        }
    }

    @Override
    public final void showLoading(boolean success) {
        // Cancellation result: on success cancel and modify are hidden, the count resets and the
        // schedule reloads; on failure the progress dialog closes with a toast.
        if (success) {
            DialogUtil.showToast(context, "退订成功");
            cancelButton.setVisibility(View.GONE);
            modifyButton.setVisibility(View.GONE);
            countText.setText("0");
            presenter.reload();
        } else {
            DialogUtil.dismissProgress();
            DialogUtil.showToast(context, "退订失败，请重试");
        }
    }

    @Override
    public final void showError(boolean success) {
        // Change result: on success the edit dialog closes and the schedule reloads; on failure
        // the progress dialog closes with a toast.
        if (success) {
            modifyDialog.dismiss();
            presenter.reload();
            DialogUtil.showToast(context, "修改成功");
        } else {
            DialogUtil.dismissProgress();
            DialogUtil.showToast(context, "修改失败，请重试");
        }
    }

    @Override
    protected final void initView() {
        setTitle(R.string.title_reserve_status);
        groupBar = (MatrixGroupbar)findViewById(R.id.activity_manage_status_groupbar);
        timeScale = (TimeScale)findViewById(R.id.activity_manage_status_timescale);
        matrix = (ManageMatrix)findViewById(R.id.layout_matrix_view);
        // onCreate creates presenter before initView(). Cell selections in the matrix go straight to it.
        matrix.setSelectionListener(presenter);
        contentView = findViewById(R.id.activity_manage_status_content2);
        horizontalScroller = (ExHorizontalScrollView)findViewById(R.id.activity_manage_status_groupbarscroller);
        bookButton = (Button)findViewById(R.id.button_apply);
        modifyButton = (Button)findViewById(R.id.activity_manage_status_modify);
        cancelButton = (Button)findViewById(R.id.activity_manage_status_cancel);
        // The group bar reports to this activity as its GroupbarListener.
        groupBar.setScrollListener(this);
        countText = (TextView)findViewById(R.id.activity_manage_status_count);
        fieldBar = (MatrixFieldbar)findViewById(R.id.activity_manage_status_fieldbar);
        // 请求场馆信息
        presenter.loadStadiumInfo();
        // 构造预约界面和更改界面
        reserveDialog = new ReservationDialog(context, presenter);
        modifyDialog = new ContactDialog(context, presenter);
        // Dismissed by showApplyList, or by showStadiumInfo when the info fails to load.
        DialogUtil.showProgress(context);
        super.initView();
    }

    @Override
    protected final void initListener() {
        // The matrix and the horizontal scroller each get a listener that holds this activity.
        matrix.setScrollListener(new MatrixScrollSyncListener(this));
        horizontalScroller.setScrollListener(new StatusScrollListener(this));
        bookButton.setOnClickListener(new QueryClickListener(this));
        modifyButton.setOnClickListener(new DeleteClickListener(this));
        cancelButton.setOnClickListener(new EditClickListener(this));
        super.initListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_status);
        context = this;
        Intent intent = getIntent();
        stadiumId = intent.getStringExtra("stadiumId");
        sport = intent.getStringExtra("sport");
        // 实例化预订管理控制器
        presenter = new SchedulePresenter(this, stadiumId, sport);
        // 添加页面状态改变监听
        MessageManager.getInstance(context).addListener(presenter);
        initView();
        initListener();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the presenter added in onCreate so that the manager no longer holds it once
        // this activity is gone.
        MessageManager.getInstance(context).removeListener(presenter);
        super.onDestroy();
    }
}
