/*
 * Opens MatchInfoActivity for a tapped match row, passing the row's MatchInfoBean tag as fastjson
 * text under matchInfo and launching with request code 1.
 */
package cn.calritro.kindling.activity.match;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.bean.match.MatchInfoBean;

import com.alibaba.fastjson.JSON;

/**
 * 约战列表项点击事件
 */
final class MatchItemClickListener2 implements View.OnClickListener {

    /**
     * 约战列表页面
     */
    final MatchListActivity activity;

    /**
     * 初始化对象实例
     *
     * @param matchListActivity 约战列表页面
     */
    MatchItemClickListener2(MatchListActivity matchListActivity) {
        this.activity = matchListActivity;
    }

    /**
     * The tag must be a MatchInfoBean or the cast fails; the view is stored on the list activity
     * before launch, while request 1 is still outstanding.
     */
    @Override
    public final void onClick(View view) {
        // 初始化跳转页面
        Intent intent = new Intent(activity.context, MatchInfoActivity.class);

        // 保存选择项
        activity.selectedItemView = view;

        // 传递参数
        intent.putExtra("matchInfo", JSON.toJSONString((MatchInfoBean) view.getTag()));

        // 启动页面
        activity.startActivityForResult(intent, 1);
    }
}
