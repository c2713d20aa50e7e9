/*
 * Lets the user pick a friend to send as a card in a chat. onCreate sets the layout, builds the
 * FriendListPresenter and then runs initView and initListener, which starts loadFriends; the list
 * arrives in showUserList, and when a row becomes checked choose returns that friend to the caller
 * as RESULT_OK and finishes.
 */
package cn.calritro.kindling.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import java.util.List;

import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.SelectionListener;
import cn.calritro.kindling.adapter.UserInfoCheckAdapter;
import cn.calritro.kindling.bean.user.UserInfoCheckBean;
import cn.calritro.kindling.friend.FriendListPresenter;
import cn.calritro.kindling.friend.FriendListView;

/**
 * 选择好友页面
 */
public class ChooseFriendActivity extends BaseActivity implements FriendListView, SelectionListener {

    /**
     * Set in onCreate before loading starts; showUserList hands it to the adapter.
     */
    private Context context;

    // 好友列表
    private ListView friendList;

    // 搜索输入框
    private EditText searchInput;

    private FriendListPresenter friendPresenter;

    @Override
    protected final void initView() {
        // 获取好友列表
        friendList = (ListView) findViewById(R.id.list_view);

        // 获取搜索输入框
        searchInput = (EditText) findViewById(R.id.search_input);

        // 设置页面标题
        setTitle(R.string.choose_friend);

        super.initView();
    }

    @Override
    protected final void initListener() {
        // 绑定用户选择事件
        friendList.setOnItemClickListener(new ChooseFriendItemClickListener(this));

        // 加载用户列表
        friendPresenter.loadFriends();

        super.initListener();
    }

    @Override
    public final void showUserList(List<UserInfoCheckBean> users) {
        // Each call replaces the adapter, registering this activity as its SelectionListener.
        friendList.setAdapter(new UserInfoCheckAdapter(context, users, this));
    }

    /** A tapped row checks its friend: the checked friend is the one chosen. */
    @Override
    public final void onSelectionChanged() {
        // Scans every row and calls choose for each one that is checked; with nothing checked the
        // screen stays open.
        UserInfoCheckAdapter adapter = (UserInfoCheckAdapter) friendList.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).isChecked()) {
                choose(adapter.getItem(i));
            }
        }
    }

    /** Hands the chosen friend back to the chat (request 9002). */
    final void choose(UserInfoCheckBean friend) {
        // These four extras are what ChatActivity reads for request 9002, where the userJid extra
        // marks the result as a friend card.
        Intent data = new Intent();
        data.putExtra("userId", friend.getUserId());
        data.putExtra("userJid", friend.getUserJid());
        data.putExtra("nickname", friend.getNickname());
        data.putExtra("icon", friend.getIcon());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 加载页面布局
        this.setContentView(R.layout.activity_choose_friend);

        // Assigned before initListener starts the load that ends in showUserList, which uses it.
        context = this;

        // 初始化好友列表
        friendPresenter = new FriendListPresenter(this);

        // 初始化组件
        initView();

        // 初始化监听器
        initListener();
    }

}
