/*
 * Shows another user's profile and lets the viewer act on it. onCreate takes the "id" extra, and
 * initView starts three presenter loads behind one loading dialog: friends, user info, and counts.
 * Each of the three callbacks raises loadCount, and whichever brings it to 3 closes the dialog.
 * showUserInfo fills the page and sets the bottom button's text and tag from the relation. Mark
 * changes come back through showMark, which edits userInfo's mark list at selectedMarkIndex or
 * appends pendingMark, then rebuilds the mark views with renderMarks. Incoming messages of some
 * types reload the user info.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.calritro.aframework.flowlayout.FlowLayout;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.ImageGridAdapter;
import cn.calritro.kindling.bean.FriendBean;
import cn.calritro.kindling.bean.message.BaseMessage;
import cn.calritro.kindling.bean.user.UserInfoBean;
import cn.calritro.kindling.bean.user.UserMarkBean;
import cn.calritro.kindling.event.MessageListener2;
import cn.calritro.kindling.event.MessageManager;
import cn.calritro.kindling.friend2.FriendPresenter2;
import cn.calritro.kindling.friend2.FriendPresenterView;
import cn.calritro.kindling.util.DialogUtil;
import cn.calritro.kindling.view.MGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * 查看好友信息
 *
 */
public class UserInfoActivity extends BaseActivity implements FriendPresenterView, MessageListener2 {

    TextView addressView;

    Button secondButton;

    Button actionButton;
	
	/**
	 * Until showUserInfo replaces it, this bean holds only the id taken from the intent.
	 */
	UserInfoBean userInfo = new UserInfoBean();
    /**
     * showFriends sets this to 1 when the id is in the friend list, and showUserInfo later
     * overwrites it with the loaded bean's relation.
     */
    int relation;

	TextView ageView;

	ImageView avatarView;

	ImageButton backButton3;

    private FlowLayout markLayout;
    private List<ViewGroup> markViews;

    TextView descriptionView;
	
	View detailArea;

    private TextView friendCountView;

    ViewGroup genderBackgroundView;

    ImageView genderIconView;

    private TextView followCountView;
	
	View genderBar;

    MGridView albumGrid;

    ViewGroup albumLayout;

	TextView heightView;

	RelativeLayout contentLayout;

    private ImageButton messageButton;
	
	ViewGroup bottomBar;

	View photoArea;
	
	View infoArea;

	TextView loveView;
	
    FriendPresenter2 presenter;

	TextView nicknameView;
	
	Context context;

	TextView professionView;

    private TextView visitCountView;

	TextView salaryView;

	TextView badgeView;

	TextView signatureView;

	/**
	 * Counts finished loads among the three started in initView, including failed ones; the
	 * loading dialog closes only when it equals exactly 3.
	 */
	private int loadCount = 0;

	TextView weightView;

    /**
     * Position in userInfo's mark list that showMark operations 1 and 2 update.
     */
    int selectedMarkIndex;

    /**
     * Mark that showMark operation 0 stamps with the returned id and appends to the list.
     */
    UserMarkBean pendingMark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_info_update);
        context = this;
        // The presenter must exist before initView runs, because initView starts the loads through
        // it.
        presenter = new FriendPresenter2(this);
        
        pendingMark = new UserMarkBean();
		markViews = new ArrayList<ViewGroup>();
		// Registration is undone in onDestroy, so message callbacks stop when the screen is gone.
		MessageManager.getInstance(context).addListener(this);
		// The id must be set before initView, which compares it with the current user's id and
		// passes it to every load.
		userInfo.setUserId(getIntent().getStringExtra("id"));

        initView();
        initListener();
	}
	
    @Override
    protected void onNewIntent(Intent intent) {
		// Only the stored id changes here; the views and the earlier load results stay as they
		// were.
		userInfo.setUserId(intent.getStringExtra("id"));
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        // The scale animation replays on the content layout each time the screen resumes, not only
        // the first time.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_big);
        contentLayout.setAnimation(animation);
        animation.start();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        MessageManager.getInstance(context).removeListener(this);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // These two buttons are looked up before the other views so the own-profile check below
        // can hide them.
        secondButton = (Button) findViewById(R.id.btn_contacts);
        actionButton = (Button) findViewById(R.id.btn_other);
        if(userInfo == null) {
            return;
        }
        
        if(userInfo.getUserId().equals(AppConfig.myInfo.getUserId())) {
            secondButton.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
        }
        
		messageButton = (ImageButton) findViewById(R.id.btn_public_right2);
        photoArea = findViewById(2131099737);
        backButton3 = (ImageButton) findViewById(R.id.v_image_navback);
        nicknameView = (TextView) findViewById(2131099724);
        ageView = (TextView) findViewById(2131099729);
        avatarView = (ImageView) findViewById(R.id.v_image_3);
        genderBackgroundView = (ViewGroup) findViewById(R.id.irllv_iconimage_4);
        genderIconView = (ImageView) findViewById(R.id.rl_image_1);
        markLayout = (FlowLayout) findViewById(2131099875);
        friendCountView = (TextView)findViewById(R.id.v_title_textview);
        followCountView = (TextView)findViewById(R.id.tv_invitation);
        visitCountView = (TextView) findViewById(R.id.tv_review_content);
        infoArea = findViewById(R.id.ll_aboutMeLayout);
        detailArea = findViewById(R.id.ll_listlayout);
        genderBar = findViewById(2131100254);
        albumLayout = (ViewGroup) findViewById(R.id.fl_photo);
        badgeView = (TextView) findViewById(2131100260);
        contentLayout = (RelativeLayout) findViewById(2131099890);
        bottomBar = (ViewGroup) findViewById(2131100259);
        heightView = (TextView) findViewById(R.id.v_text_5);
        weightView = (TextView)findViewById(R.id.v_textview);
        descriptionView = (TextView)findViewById(R.id.v_text_6);
        albumGrid = (MGridView)findViewById(R.id.fl_photo_con);
        signatureView = (TextView)findViewById(R.id.tv_text_3);
        professionView = (TextView) findViewById(R.id.tv_text_7);
        salaryView = (TextView) findViewById(R.id.v_text_9);
        loveView = (TextView) findViewById(R.id.v_text_8);
        addressView = (TextView) findViewById(R.id.tv_text_invitation_2);
		// At this point the bean holds only the id, so the nickname comes from whatever the fresh
		// bean carries.
		setTitleText(userInfo.getNickname());
        // The three callbacks showFriends, showUserInfo and showFriendIds each bump loadCount; the
        // dialog closes on the third.
        DialogUtil.showLoading(context);
        presenter.loadFriends();
        presenter.loadUserInfo(userInfo.getUserId());
        presenter.loadFriendIds(userInfo.getUserId());

        super.initView();
	}
    /**
     * Rebuilds the flow layout from scratch. Each mark gets an inflated item tagged with its list
     * position and a toggle listener. Marks with a count above zero get one background and a
     * visible count; the rest get the other background and a hidden count. With 3 marks the tags
     * are 0, 1 and 2, and an extra "add" item follows.
     */
    private void renderMarks(List<UserMarkBean> markList) {
        LayoutInflater inflater = LayoutInflater.from(context);
        markLayout.removeAllViews();

        int i = 0;
        // A null list renders no marks, but i stays 0, so the "add" item is still appended.
        if(markList != null) {
            for(UserMarkBean item : markList) {
                ViewGroup markItem = (ViewGroup) inflater.inflate(R.layout.item_mark, null);
                markLayout.addView(markItem);
                markViews.add(markItem);

                TextView markNameView = (TextView) markItem.findViewById(R.id.v_text_3);
                TextView markCountView = (TextView) markItem.findViewById(2131099877);
                markNameView.setText(item.getMarkName());
                if(item.getMarkCount() > 0) {
                    markNameView.setBackgroundResource(2131165210);
                    markCountView.setVisibility(View.VISIBLE);
                    markCountView.setText(item.getMarkCount() + "");
                } else {
                    markNameView.setBackgroundResource(2131165209);
                    markCountView.setVisibility(View.GONE);
                }

                // The tag is the item's index in markList, the same order showMark indexes with
                // selectedMarkIndex.
                markItem.setTag(i);
                markItem.setOnClickListener(new UserMarkToggleListener(this, item, markItem));
                i++;
            }
        }

        // at most 20 marks, otherwise offer an "add" item
        if(i < 20) {
            ViewGroup markItem = (ViewGroup) inflater.inflate(R.layout.item_mark, null);
            markLayout.addView(markItem);

            // The "add" item reuses the mark layout, hiding the normal mark area and showing only
            // the add button.
            ViewGroup markArea = (ViewGroup) markItem.findViewById(2131099875);
            TextView addMarkButton = (TextView) markItem.findViewById(R.id.tv_markadd);
            markArea.setVisibility(View.GONE);
            addMarkButton.setVisibility(View.VISIBLE);
            addMarkButton.setOnClickListener(new AddMarkDialogListener(this));
        }
    }

    @Override
	protected void initListener() {
        // Each listener is built around this activity so it can read the fields and call the
        // presenter.
        secondButton.setOnClickListener(new UserInfoActionListener(this));
		messageButton.setOnClickListener(new DeleteFriendDialogListener(this));
        actionButton.setOnClickListener(new OpenReserveRecommendListener(this));
        avatarView.setOnClickListener(new ShowAvatarDialogListener(this));
        backButton3.setOnClickListener(new BackPressListener(this));
        infoArea.setOnClickListener(new OpenUserReserveTypeZeroListener(this));
        detailArea.setOnClickListener(new OpenUserReserveTypeOneListener(this));
        genderBar.setOnClickListener(new OpenUserReserveTypeTwoListener(this));
        albumGrid.setOnItemClickListener(new OpenAlbumImageListener(this));
		
		super.initListener();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result 3 hides the unread badge. UserInfoDetailActivity returns 2 after a successful
		// removal, and 2 closes this screen too. Other codes, such as its 1 on back, change
		// nothing.
		switch (resultCode) {
		case 3:
			badgeView.setVisibility(View.GONE);
			break;
		default:
			break;
		}
		if(resultCode == 2) {
			finish();
			
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void showFriends(List<FriendBean> friendList) {
		// The count rises even for a null list, so a failed friend load still helps close the
		// dialog.
		loadCount++;
		if(friendList != null) {
			for(FriendBean item : friendList) {
				// A match sets relation to 1 and stops the scan at the first hit.
				if(userInfo.getUserId().equals(item.getUserId())) {
                    relation = 1;
					break;
				}
			}
		}
		if(loadCount == 3) {
			DialogUtil.dismissLoading();
		}
	}

    @Override
    public void showUserInfo(int unreadCount, UserInfoBean userInfo) {
        // The counter rises before the null check, so a null bean still counts toward closing the
        // dialog.
        loadCount++;

        if(loadCount == 3) {
            DialogUtil.dismissLoading();
        }

        if(userInfo != null) {
            // The loaded bean replaces the placeholder unless the two compare equal. Later reads
            // use this.userInfo, while some fields below read the parameter directly.
            if(!this.userInfo.equals(userInfo)) {
                this.userInfo = userInfo;
            }

            // This loaded relation overrides any value set by showFriends.
            relation = this.userInfo.getRelation();
            if(relation == 1) {
                messageButton.setVisibility(View.VISIBLE);
            }

            nicknameView.setText(this.userInfo.getNickname());
            ageView.setText(this.userInfo.getAge() + "");
            FinalBitmap.create(context).display(avatarView, this.userInfo.getIcon(), true);

            if(this.userInfo.getAlbum() != null) {
                albumLayout.setVisibility(View.VISIBLE);
                // The album string is comma-separated; for example, "a.jpg,b.jpg" gives two grid
                // entries.
                String[] albumUrls = this.userInfo.getAlbum().split(",");
                ImageGridAdapter albumAdapter = new ImageGridAdapter(context, Arrays.asList(albumUrls), false);
                albumGrid.setAdapter(albumAdapter);
            }

            // Marks come from the freshly loaded parameter, which showMark later edits through
            // this.userInfo.
            renderMarks(userInfo.getMarkList());

            // Sex 2 selects the female background, icon and photo frame; any other value,
            // including 0, falls to the male set.
            if(this.userInfo.getSex() == 2) {
                genderBackgroundView.setBackgroundResource(2130838723);
                genderIconView.setImageResource(R.drawable.ic_female);
                photoArea.setBackgroundResource(R.drawable.bg_photo_female);
            } else {
                genderBackgroundView.setBackgroundResource(2130838721);
                genderIconView.setImageResource(R.drawable.ic_male);
                photoArea.setBackgroundResource(R.drawable.bg_photo_male);
            }

            // A height or weight of zero or less leaves the view's existing text untouched.
            if(userInfo.getHeight() > 0) {
                heightView.setText(userInfo.getHeight() + "cm");
            }

            if(userInfo.getWeight() > 0) {
                weightView.setText(userInfo.getWeight() + "kg");
            }

            if(userInfo.getAddress() != null) {
                addressView.setText(userInfo.getAddress());
            }

            if(userInfo.getDescription() != null) {
                descriptionView.setText(userInfo.getDescription());
                signatureView.setText(userInfo.getDescription());
            }

            // Profession and salary are list indices into AppConfig.ranges and AppConfig.types; 0
            // or less skips the lookup.
            if(userInfo.getProfession() > 0) {
                professionView.setText(AppConfig.ranges.get(userInfo.getProfession()));
            }


            if(userInfo.getSalary() > 0) {
                salaryView.setText(AppConfig.types.get(userInfo.getSalary()));
            }

            // Love values 1, 2 and 3 map to levels indices 1, 3 and 2, so values 2 and 3 are
            // swapped. Any other value clears the text.
            switch (userInfo.getLove()) {
                case 1:
                    loveView.setText(AppConfig.levels.get(1));
                    break;
                case 2:
                    loveView.setText(AppConfig.levels.get(3));
                    break;
                case 3:
                    loveView.setText(AppConfig.levels.get(2));
                    break;
                default:
                    loveView.setText("");
            }

            // The own profile hides the whole bottom bar. Otherwise, relation 1 gives the delete
            // label, tag 1 and the unread badge. Relation 2 gives a disabled "applied" button with
            // tag 2, and anything else gives the add label with tag 0.
            if(this.userInfo.getUserId().equals(AppConfig.myInfo.getUserId())) {
                bottomBar.setVisibility(View.GONE);
            } else if(this.userInfo.getRelation() == 1) {
                secondButton.setText(R.string.delete_friend);
                secondButton.setTag(1);

                if(unreadCount > 0) {
                    badgeView.setVisibility(View.VISIBLE);
                    badgeView.setText(unreadCount + "");
                } else {
                    badgeView.setVisibility(View.GONE);
                }

            } else if(this.userInfo.getRelation() == 2) {
                secondButton.setText("已申请");
                secondButton.setEnabled(false);
                secondButton.setTag(2);
            } else {
                secondButton.setText(R.string.add_remark);
                secondButton.setTag(0);
            }
        }
    }

	@Override
	public void showFriendIds(List<Integer> ids) {
		// Counted like the other loads, whether or not the list arrived.
		loadCount++;
		if(loadCount == 3) {
			DialogUtil.dismissLoading();
		}
		if(ids == null) {
			DialogUtil.showToast(context, "数据加载失败");
		} else {
			// The first three entries fill the three count views in order, each wrapped in
			// parentheses; for example, 5 becomes "(5)".
			friendCountView.setText("(" + String.valueOf(ids.get(0)) + ")");
			followCountView.setText("(" + String.valueOf(ids.get(1)) + ")");
			visitCountView.setText("("+ String.valueOf(ids.get(2)) +")");

		}
	}

	@Override
	public void onAddFriend(boolean result) {
		// Success puts the button into the same disabled, tag-2 state that showUserInfo uses for
		// relation 2.
		if(result) {
            secondButton.setEnabled(false);
            secondButton.setTag(2);
            secondButton.setText("已请求");
        } else {
			DialogUtil.showToast(context, "请求失败");
		}
            }

	@Override
	public void onRemoveFriend(boolean result) {
        // A successful removal closes the profile; a failure only shows a toast.
        if(result) {
			finish();
        } else {
			DialogUtil.showToast(context, "删除失败~");
		}
            }

    @Override
    public void onUnreadUpdated(int unreadMessage) {
    }

    @Override
    public void onMessageReceived(BaseMessage message) {
        // Types 0 and 201 to 204 reload the user info. loadCount is already past 3 by then, so
        // this reload never dismisses a dialog through the counter.
        switch (message.getType()) {
            case 0:
            case 201:
            case 202:
            case 203:
            case 204:
                presenter.loadUserInfo(userInfo.getUserId());
                break;
            default:
                break;
        }
    }

    @Override
    public void onUnreadChanged(int unreadMessage) {
    }

    @Override
    public void showMark(String markId, int operation) {
        if(operation == 0) {
            if(markId != null) {
                pendingMark.setId(markId);

                if(userInfo.getMarkList() == null) {
                    List<UserMarkBean> markList = new ArrayList<UserMarkBean>();
                    markList.add(pendingMark);
                    userInfo.setMarkList(markList);
                    renderMarks(markList);
                    
                } else {
                    userInfo.getMarkList().add(pendingMark);
                    renderMarks(userInfo.getMarkList());
                }
    		}
        } else if(operation == 1) {
            if(markId != null) {
                userInfo.getMarkList().get(selectedMarkIndex).setIsCheck(1);
                int markCount = userInfo.getMarkList().get(selectedMarkIndex).getMarkCount();
                userInfo.getMarkList().get(selectedMarkIndex).setMarkCount(markCount + 1);
                renderMarks(userInfo.getMarkList());
            }
        } else if(operation == 2) {
            if(markId != null) {
                userInfo.getMarkList().get(selectedMarkIndex).setIsCheck(0);
                int markCount = userInfo.getMarkList().get(selectedMarkIndex).getMarkCount();
                userInfo.getMarkList().get(selectedMarkIndex).setMarkCount(markCount - 1);
                renderMarks(userInfo.getMarkList());
            }
        }

        // The loading dialog closes for every operation and result, including a null markId.
        DialogUtil.dismissLoading();
    }

}
