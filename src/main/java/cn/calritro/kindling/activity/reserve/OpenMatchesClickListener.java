/*
 * Handles the reservation screen's right title button for entering matches. attach installs this
 * listener only for users who qualify, and onClick sends the reservation to the match list or the
 * result screen depending on the time.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;

import cn.calritro.aframework.util.DateField;
import cn.calritro.aframework.util.DateUtil;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.activity.match.MatchListActivity;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;

import com.alibaba.fastjson.JSON;

import java.util.Date;

// 参与者进入本次预约的对战：开始前一小时至结束后一小时为对战列表，之后为对战结果
final class OpenMatchesClickListener implements View.OnClickListener {
    final ReserveInfoActivity activity;

    OpenMatchesClickListener(ReserveInfoActivity activity) {
        this.activity = activity;
    }

    // 已参与（或发起）且已到开始前一小时时，标题栏右侧按钮进入对战
    static void attach(ReserveInfoActivity activity) {
        // A joined player (joinStatus 1) or the creator qualifies once start minus one hour has
        // passed. A 19:00 start enables the button from 18:00 on.
        if ((activity.joinStatus == 1 || activity.reserveInfo.getCreateUser().equals(AppConfig.myInfo.getUserId()))
                && DateUtil.addUnits(activity.reserveInfo.getStartTime(), DateField.HOUR, -1).before(new Date())) {
            activity.getRightButton().setOnClickListener(new OpenMatchesClickListener(activity));
        }
    }

    @Override
    public final void onClick(View v) {
        ReserveInfoBean bean = activity.reserveInfo;
        // Players loaded separately are copied into the bean so the next screen receives them.
        if (bean.getPlayers() == null) {
            bean.setPlayers(activity.players);
        }
        Intent intent;
        // Until an hour past the end, for example before 21:00 for a 20:00 end, the match list
        // opens; after that the results screen opens.
        if (DateUtil.addUnits(bean.getEndTime(), DateField.HOUR, 1).after(new Date())) {
            intent = new Intent(activity.context, MatchListActivity.class);
            intent.putExtra("reserveInfo", JSON.toJSONString(bean));
        } else {
            intent = new Intent(activity.context, ReserveMatchResultActivity.class);
            intent.putExtra("bean", bean);
        }
        activity.startActivity(intent);
    }
}
