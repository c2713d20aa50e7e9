/*
 * A friend search screen. onCreate sets the layout and creates FriendSearchPresenter with this
 * view, then initView finds the list, the empty view, the keyword field and the back view, and
 * initListener wires their listeners. Results come back through onFriendsLoaded, which shows the
 * list and fills or refreshes a UserInfoAdapter2.
 */
package cn.calritro.kindling.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.calritro.aframework.view.ClearEditText;
import cn.calritro.kindling.R;
import cn.calritro.kindling.adapter.UserInfoAdapter2;
import cn.calritro.kindling.bean.user.UserInfoBean;
import cn.calritro.kindling.presenter.FriendListView;
import cn.calritro.kindling.presenter.FriendSearchPresenter;

import java.util.List;

public class ContactSearchActivity extends BaseActivity implements FriendListView{
    Context context;
    private ListView listView;
    private View emptyView;
    ClearEditText searchEdit;
    FriendSearchPresenter presenter;
    private View clearButton;
    @Override
    protected final void initView() {
        listView = (ListView) this.findViewById(R.id.listview);
        emptyView = this.findViewById(R.id.cs_empty);
        searchEdit = (ClearEditText)this.findViewById(R.id.cs_keyword);
        searchEdit.setHint("请输入用户名、拼音或简拼");
        clearButton = this.findViewById(R.id.cs_back);
        // This uses BaseActivity's override, so the string goes to the header view.
        this.setTitle(R.string.addfriends);
        super.initView();
    }

    @Override
    public final void onFriendsLoaded(List<UserInfoBean> friends) {
        // Only when the list is still GONE, which in practice means the first result set, is the
        // list revealed and the back view's background changed.
        if(listView.getVisibility()== View.GONE){
            listView.setVisibility(View.VISIBLE);
            clearButton.setBackgroundResource(2131165236);
        }
        // The adapter is created from the first list, with context, and later results reuse it
        // through setItems and notifyDataSetChanged.
        UserInfoAdapter2 adapter = (UserInfoAdapter2)listView.getAdapter();
        if(adapter==null){
            adapter = new UserInfoAdapter2(context, friends);
            listView.setAdapter(adapter);
        }else{
            adapter.setItems(friends);
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    protected final void initListener() {
        emptyView.setOnClickListener(new SearchBackClickListener(this));
        listView.setOnItemClickListener(new ContactItemClickListener2(this));
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        clearButton.setOnClickListener(new ContactSearchBackListener(this));
        super.initListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_contact_search);
        // context is set before any result arrives, because onFriendsLoaded builds the adapter
        // with it.
        context=this;
        presenter = new FriendSearchPresenter(this);
        initView();
        initListener();
    }
}
