/*
 * Runs one conversation with a single user, named by the launching intent's extras. History
 * arrives a page at a time from historyLoader into onMessagesLoaded, while live messages come from
 * the shared MessageManager, which this screen registers with in onCreate and leaves in onDestroy.
 * Typed text, friend cards and reservation invites are appended to the list locally and handed to
 * messageManager, and pictures are handed over once their upload ends. The bottom panel is opened
 * by giving it a height and closed by hidePanel setting it to 0, with panelOpen mirroring that
 * state for onKeyUp; the listener objects made in onCreate each get this activity.
 */
package cn.calritro.kindling.activity.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.calritro.aframework.network.FileUploadTask;
import cn.calritro.aframework.network.NetManager;
import cn.calritro.aframework.util.ImageUtil;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.adapter.MessageAdapter;
import cn.calritro.kindling.bean.MyInfoBean;
import cn.calritro.kindling.bean.message.BaseMessage;
import cn.calritro.kindling.bean.message.ConactMessage;
import cn.calritro.kindling.bean.message.ReserveInviteMessage;
import cn.calritro.kindling.bean.message.ImageMessage;
import cn.calritro.kindling.bean.user.UserInfoBean;
import cn.calritro.kindling.event.ImagePicker;
import cn.calritro.kindling.event.MessageListener2;
import cn.calritro.kindling.event.MessageManager;
import cn.calritro.kindling.friend.MessageListPresenter;
import cn.calritro.kindling.friend.MessageListView;

import com.rockerhieu.emojicon.EmojiconEditText;
import com.rockerhieu.emojicon.EmojiconsFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 聊天页面
 */
public class ChatActivity extends FragmentActivity implements MessageListView, MessageListener2,
        com.rockerhieu.emojicon.EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    /**
     * Set to this in onCreate before the adapter and the listeners that use it are built.
     */
    Context context;
    // 将要聊天的朋友对象
    UserInfoBean targetUser;
    MyInfoBean currentUser;

    // 消息输入电子框
    EmojiconEditText messageInput;

    // 键盘管理器
    InputMethodManager inputMethodManager;

    /**
     * The send view whose clicks go to ChatSendClickListener.
     */
    View chatSendView;

    // 发送图片按钮
    View imagePickView;

    // 发送给好友按钮
    View forwardFriendView;

    // 发送给预定按钮
    View forwardReserveView;

    /**
     * Built in onCreate for this activity with the string chat; ImagePickClickListener calls its
     * takePhoto.
     */
    ImagePicker imagePicker;
    // 图片消息对象
    ImageMessage pendingImage;

    // 底部选项面板是否可见
    boolean panelOpen = false;

    // 表情面板区域
    View emojiPanel;

    // 表情面板高度
    int emojiPanelHeight;

    // 选项面板区域
    View optionsPanel;

    // 选项面板高度
    int optionsPanelHeight;

    // 底部区域
    View bottomPanel;

    // 切换显示表情按钮
    View emojiToggleView;

    // 切换显示选项面板区域按钮
    View optionsToggleView;

    // 发送按钮
    Button sendButton;

    // Shown in the send button's place while the input is empty (ChatInputWatcher)
    View voiceButton;

    // 消息列表
    ListView messageList;

    // 界面顶部用户信息按钮
    ImageButton userInfoView;

    // 消息列表数据
    List<BaseMessage> messages = new ArrayList<>();

    /**
     * Loads history pages into onMessagesLoaded and also serves as the poster for
     * AppendMessageRunnable.
     */
    MessageListPresenter historyLoader;

    // 消息管理器
    MessageManager messageManager;

    /**
     * The last history page requested: showConversation asks for 0, LoadMoreScrollListener raises
     * it by one per stop at the top, and onNewIntent sets it back to 0.
     */
    int pageIndex = 0;

    /**
     * 关闭底部面板
     */
    final void hidePanel() {
        // 标记底部面板不显示
        panelOpen = false;

        // 隐藏底部面板
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0);
        // A zero-height panel is how the toggle listeners detect the closed state, through
        // bottomPanel.getHeight() == 0; alignment to the parent's bottom is kept as in the open
        // layouts.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
                RelativeLayout.TRUE);
        bottomPanel.setLayoutParams(layoutParams);
    }

    @Override
    public final void onUnreadChanged(int count) {

    }

    /**
     * Direction 1 is what the send paths set on messages typed here, and those are already in the
     * list, so only other messages from this chat's user are added; messages for other chats are
     * ignored.
     */
    @Override
    public final void onMessageReceived(BaseMessage message) {
        // 判断是否为当前聊天对象发来的消息
        if (message.getDirection() != 1 && message.getTargetJid().equals(targetUser.getUserJid())) {
            // 更新消息列表
            historyLoader.post(new AppendMessageRunnable(this, message));
        }
    }

    @Override
    public final void onUnreadUpdated(int count) {

    }

    @Override
    public final void onEmojiconClicked(com.rockerhieu.emojicon.emoji.Emojicon emoji) {
        EmojiconsFragment.input(messageInput, emoji);
    }

    /**
     * Returns at once on a null or empty page, leaving the list and scroll position as they were.
     * The first-load test is taken before the loop; afterwards the first page scrolls to the
     * newest row at the bottom, while each later page selects row 0, the top of the list.
     */
    @Override
    public final void onMessagesLoaded(List<BaseMessage> messageList) {
        if (messageList == null || messageList.size() == 0) {
            return;
        }

        // 获取消息列表
        ListView messageListView = this.messageList;

        // 获取消息适配器
        MessageAdapter messageAdapter = ((MessageAdapter) messageListView.getAdapter());

        // 添加消息
        boolean first = (this.messages.size() == 0);
        for (BaseMessage message : messageList) {
            // Direction 0 messages get the chat partner's UserInfoBean attached as their target
            // info.
            if (message.getDirection() == 0) {
                message.setTargetInfo(targetUser);
            }

            // 将消息加入到消息列表
            messageAdapter.prependMessage(message);
        }

        // 更新消息列表
        messageAdapter.notifyDataSetChanged();

        // 判断是否为首次加载
        if (first) {
            // 将光标设置在底部
            messageListView.setSelection(messageAdapter.getCount() - 1);
        } else {
            // 将光标设置在顶部
            messageListView.setSelection(0);
        }
    }

    @Override
    public final void onEmojiconBackspaceClicked(View v) {
        EmojiconsFragment.backspace(messageInput);
    }

    /**
     * Results that are not RESULT_OK are ignored here. 9001 and 9004 bring a picture, 9002 from the
     * friend picker a friend to send as a card, or from the reservation picker a reservation to
     * send as an invite; other codes only reach super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 判断是否成功
        if (resultCode == Activity.RESULT_OK) {
            // 判断是否为图片选择结果
            if (requestCode == 9001 || requestCode == 9004) {
                // 9001 decodes the picture from the result's URI and 9004 from the result data
                // itself; both then follow the same upload path, and the bitmap is recycled at the
                // end, after compressJpeg has produced the upload bytes, so it must not be used
                // past that point.
                Bitmap bitmap;
                if (requestCode == 9001) {
                    // 获取位图
                    bitmap = ImagePicker.getBitmapFromUri(data, context);
                } else {
                    // 获取位图
                    bitmap = ImagePicker.getBitmapFromData(data);
                }

                // 初始化图片消息
                pendingImage = new ImageMessage();
                // The message targets this chat's user and is stamped with the current time before
                // any upload result exists.
                pendingImage.setTargetJid(targetUser.getUserJid());
                pendingImage.setTime(new Date());

                // 获取消息适配器
                MessageAdapter messageAdapter = (MessageAdapter) messageList.getAdapter();

                // 初始化图片上传器
                FileUploadTask uploader = NetManager.createUploader(new ImageUploadCallback(this, pendingImage));
                // The uploader is kept on the message as its tag; ImageUploadCallback holds this
                // very message, sets its URL when the upload ends and only then sends it, while
                // the list already shows it from below.
                pendingImage.setTag(uploader);

                // 上传图片
                uploader.uploadBytes(ImageUtil.compressJpeg(bitmap), "chat", "jpg");

                // 将图片消息加入到列表中
                messageAdapter.addMessage(pendingImage);

                // 更新消息列表
                messageAdapter.notifyDataSetChanged();

                // 将光标设置在底部
                messageList.setSelection(messageAdapter.getCount() - 1);

                // 回收图片占用资源
                bitmap.recycle();
            } else if (requestCode == 9002 && data.hasExtra("userJid")) {
                // 好友名片
                ConactMessage card = new ConactMessage();
                // Chosen from ChooseFriendActivity, which returns userId, userJid, nickname and
                // icon; the userJid extra is what routes it to this branch.
                card.setUserId(data.getStringExtra("userId"));
                card.setUserJid(data.getStringExtra("userJid"));
                card.setNickname(data.getStringExtra("nickname"));
                card.setIcon(data.getStringExtra("icon"));
                card.setRemark("[名片]" + data.getStringExtra("nickname"));
                sendToList(card);
            } else if (requestCode == 9002 && data.hasExtra("reserveId")) {
                // 活动邀请
                ReserveInviteMessage invite = new ReserveInviteMessage();
                // Chosen from ChooseReserveActivity, recognised by its reserveId extra; startTime
                // and endTime must arrive as serialized Date objects for these casts.
                invite.setType(303);
                invite.setReserveId(data.getStringExtra("reserveId"));
                invite.setTitle(data.getStringExtra("title"));
                invite.setStadiumName(data.getStringExtra("stadiumName"));
                invite.setStartTime((Date) data.getSerializableExtra("startTime"));
                invite.setEndTime((Date) data.getSerializableExtra("endTime"));
                invite.setCreateUser(data.getStringExtra("createUser"));
                invite.setCreateUserName(data.getStringExtra("createUserName"));
                invite.setRemark("[活动]" + data.getStringExtra("title"));
                sendToList(invite);
            }
        }

        // super is called for every result, handled or not, after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** Sends a picked card or invite to this chat's user, shown at the list's end as it goes. */
    private void sendToList(BaseMessage message) {
        message.setTargetJid(targetUser.getUserJid());
        message.setTime(new Date());
        MessageAdapter messageAdapter = (MessageAdapter) messageList.getAdapter();
        messageAdapter.addMessage(message);
        messageAdapter.notifyDataSetChanged();
        messageList.setSelection(messageAdapter.getCount() - 1);
        // The list shows the message before sendMessage is called; nothing here waits for or
        // checks the send.
        messageManager.sendMessage(message);
    }

    @Override
    public void onBackPressed() {
        // Drops this conversation in MessageManager by jid, then sets result code 3 before super
        // finishes the activity, since a result set after finishing would not reach the caller.
        messageManager.clearChat(targetUser.getUserJid());

        setResult(3);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_chat);

        // Panel heights are read as pixel offsets from dimens and later given to the bottom panel
        // by the toggle listeners.
        emojiPanelHeight = getResources().getDimensionPixelOffset(R.dimen.emoji_panel_height);
        optionsPanelHeight = getResources().getDimensionPixelOffset(R.dimen.options_panel_height);
        currentUser = AppConfig.myInfo;

        // 获取消息管理器
        messageManager = MessageManager.getInstance(this);

        // 添加消息监听器
        messageManager.addListener(this);

        // 初始化消息加载列表
        historyLoader = new MessageListPresenter(this);


        context = this;

        imagePicker = new ImagePicker(this, "chat");

        inputMethodManager = (InputMethodManager) this.getSystemService(
                Context.INPUT_METHOD_SERVICE);

        // 获取将要聊天的好友信息
        targetUser = new UserInfoBean();
        // The chat partner is built only from these extras, and onNewIntent rebuilds it the same
        // way; it must be set before showConversation, which loads by its jid.
        Intent intent = this.getIntent();
        targetUser.setUserJid(intent.getStringExtra("userJid"));
        targetUser.setUserId(intent.getStringExtra("userId"));
        targetUser.setUserName(intent.getStringExtra("userName"));
        targetUser.setNickname(intent.getStringExtra("nickname"));
        targetUser.setIcon(intent.getStringExtra("icon"));


        // 获取切换显示选项面板按钮
        optionsToggleView = findViewById(R.id.toggle_options_view);

        // 获取切换显示表情按钮
        emojiToggleView = findViewById(R.id.toggle_emoji_view);

        // 获取发送按钮
        sendButton = (Button) findViewById(R.id.send_button);

        // The layout has no voice control: the options toggle is the button that gives way to send.
        voiceButton = optionsToggleView;

        chatSendView = findViewById(R.id.chat_send_view);

        // 获取发送图片按钮
        imagePickView = findViewById(R.id.chat_pick_view);

        // 获取发送给好友按钮
        forwardFriendView = findViewById(R.id.chat_forward_friend_view);

        // 获取发送给预定按钮
        forwardReserveView = findViewById(R.id.chat_forward_reserve_view);

        // 底部区域
        bottomPanel = findViewById(R.id.bottom_panel_layout);

        // 获取表情面板区域
        emojiPanel = findViewById(R.id.emoji_panel_layout);

        // 获取选项面板区域
        optionsPanel = findViewById(R.id.options_panel_layout);


        // 获取消息输入电子框
        messageInput = (EmojiconEditText) findViewById(R.id.input_message);

        // 获取界面顶部用户信息按钮
        userInfoView = (ImageButton) findViewById(R.id.user_info_view);

        // 隐藏用户信息按钮
        userInfoView.setVisibility(View.GONE);


        // 设置用户信息按钮图标
        userInfoView.setImageResource(R.drawable.icon_user_submenu);

        // 隐藏软键盘
        inputMethodManager.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);

        // 获取消息列表
        messageList = (ListView) this.findViewById(R.id.list_view);
        // Rows stack from the bottom, so a short conversation sits at the bottom of the list
        // rather than the top.
        messageList.setStackFromBottom(true);

        // 将消息加入到消息列表
        MessageAdapter adapter = new MessageAdapter(context, messages);
        // The adapter must be in place before showConversation, because onMessagesLoaded and every
        // append path cast getAdapter() to MessageAdapter.
        messageList.setAdapter(adapter);

        showConversation();

        emojiToggleView.setOnClickListener(new EmojiPanelToggleListener(this));

        optionsToggleView.setOnClickListener(new OptionsPanelToggleListener(this));

        messageInput.setOnEditorActionListener(new SendEditorActionListener(this));


        messageInput.setOnClickListener(new HidePanelClickListener(this));

        sendButton.setOnClickListener(new SendClickListener(this));

        // LoadMoreScrollListener fetches the next older page each time scrolling stops at the top.
        messageList.setOnScrollListener(new LoadMoreScrollListener(this));


        // 绑定返回事件
        this.findViewById(R.id.back_view).setOnClickListener(new ChatBackClickListener(this));

        messageInput.addTextChangedListener(new ChatInputWatcher(this));


        chatSendView.setOnClickListener(new ChatSendClickListener(this));

        imagePickView.setOnClickListener(new ImagePickClickListener(this));

        // Both forward pickers are started with request code 9002; onActivityResult tells them
        // apart by their extras.
        forwardFriendView.setOnClickListener(new ForwardFriendClickListener(this));

        forwardReserveView.setOnClickListener(new ForwardReserveClickListener(this));

        // userInfoView was set GONE above, so this listener only fires if the button is made
        // visible again.
        userInfoView.setOnClickListener(new UserInfoOpenListener(this));
    }


    /**
     * Pairs with addListener in onCreate, taking this activity out of the MessageManager obtained
     * there.
     */
    @Override
    protected void onDestroy() {
        // 移除消息监听器
        messageManager.removeListener(this);

        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // While a panel is open any key release only closes it and is consumed; Back is dispatched
        // from the default onKeyUp, so Back then closes the panel instead of leaving.
        if (panelOpen) {
            this.hidePanel();

            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * Reuses this screen for another user: the new partner is read from newIntent, the shown list
     * is emptied and pageIndex reset before page 0 is loaded for that user.
     */
    @Override
    protected void onNewIntent(Intent newIntent) {
        // 获取将要聊天的好友信息
        targetUser = new UserInfoBean();
        targetUser.setUserJid(newIntent.getStringExtra("userJid"));
        targetUser.setUserId(newIntent.getStringExtra("userId"));
        targetUser.setUserName(newIntent.getStringExtra("userName"));
        targetUser.setNickname(newIntent.getStringExtra("nickname"));
        targetUser.setIcon(newIntent.getStringExtra("icon"));

        // 显示新聊天对象的消息记录和标题
        messages.clear();
        ((MessageAdapter) messageList.getAdapter()).notifyDataSetChanged();
        pageIndex = 0;
        showConversation();

        super.onNewIntent(newIntent);
    }

    /** Loads page 0 of the history with targetUser and shows their nickname as the title. */
    private void showConversation() {
        // 加载聊天记录
        historyLoader.loadMessages(targetUser.getUserJid(), 0);


        String title = targetUser.getNickname();
        TextView titleView = (TextView) this.findViewById(R.id.title_text_view);
        // Skipped when the layout has no title_text_view.
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
