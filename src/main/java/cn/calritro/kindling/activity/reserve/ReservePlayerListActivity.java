/*
 * Shows the players of a reservation in a plain list. The players arrive as a JSON array string in
 * the "players" extra. onCreate parses them with fastjson into ReservePlayerBean objects before
 * initView uses them. Item clicks go to PlayerItemClickListener, built with this activity.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.PlayerListAdapter;
import cn.calritro.kindling.bean.reserve.ReservePlayerBean;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 预约成员列表Activity
 */
public class ReservePlayerListActivity extends BaseActivity {

    /** 参与用户列表 */
    ListView playerList;
    /** 参加用户 */
    List<ReservePlayerBean> players;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_player_list);
        context = this;
        // Parsing has to happen before initView, which decides from players whether to attach an
        // adapter.
        players = JSON.parseArray(
                getIntent().getStringExtra("players"),
                ReservePlayerBean.class);

        initView();
        initListener();
    }

    @Override
    protected final void initView() {
        setTitle(R.string.reserve_players);

        playerList = (ListView) findViewById(R.id.activity_reserve_detail_lv);

        // When parsing gives null, the list gets no adapter and stays empty, while the click
        // listener is still attached in initListener.
        if (players != null) {
            PlayerListAdapter adapter = new PlayerListAdapter(context, players);
            playerList.setAdapter(adapter);
        }

        super.initView();
    }

    @Override
    protected final void initListener() {
        playerList.setOnItemClickListener(new PlayerItemClickListener(this));

        super.initListener();
    }
}
