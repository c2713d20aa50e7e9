/*
 * Lists the user's reservations through ReservePresenter so one can be picked and sent as an
 * invite in a chat. onCreate sets the layout, creates the presenter, then initView finds the views
 * and initListener binds ChooseReserveItemClickListener and calls loadReserves; results arrive in
 * showReserves.
 */
package cn.calritro.kindling.activity.message;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import java.util.List;

import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.ReserveDetailAdapter;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;
import cn.calritro.kindling.reserve.ReserveListView;
import cn.calritro.kindling.reserve.ReservePresenter;

/**
 * 选择预约页面
 */
public class ChooseReserveActivity extends BaseActivity implements
        ReserveListView {

    private Context context;

    // 预约列表
    private ListView reserveList;

    // 搜索输入框
    private EditText searchInput;

    private ReservePresenter reservePresenter;

    /** The reservations shown, which a tap picks from. */
    List<ReserveInfoBean> reserves;

    @Override
    protected final void initView() {
        // 获取预约列表
        reserveList = (ListView) findViewById(R.id.list_view);

        // 获取搜索输入框
        searchInput = (EditText) findViewById(R.id.search_input);

        // 设置页面标题
        setTitle(R.string.choose_reserve);

        super.initView();
    }

    /**
     * The presenter must already exist here, which is why onCreate creates it before calling
     * initListener.
     */
    @Override
    protected final void initListener() {
        // 绑定预约选择事件
        reserveList.setOnItemClickListener(new ChooseReserveItemClickListener(this));

        // 加载用户预约列表
        reservePresenter.loadReserves(1, 0);

        super.initListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 加载页面布局
        this.setContentView(R.layout.activity_choose_reserve);

        // Set before the presenter is created and before any list can be shown with it.
        context = this;

        // 初始化预约列表
        reservePresenter = new ReservePresenter(this);

        // 初始化组件
        initView();

        // 初始化监听器
        initListener();
    }

    /** The user's own reservations (func 211 type 1); null when the load failed. */
    @Override
    public final void showReserves(List<ReserveInfoBean> list) {
        // A null list leaves both reserves and the adapter as they were.
        if (list != null) {
            reserves = list;
            reserveList.setAdapter(new ReserveDetailAdapter(context, list));
        }
    }
}
