/*
 * Bottom bar of four tabs, each with a badge, that tracks the selected tab and forwards selection
 * changes to a listener. onFinishInflate looks up the tab groups and badges and attaches one click
 * listener per tab, so selectTab works only after inflation. Unread-count callbacks from the
 * message system store the count in slot 2 of counts. They then post a ThirdBadgeUpdateTask to
 * handler to refresh that badge.
 */
package cn.calritro.kindling.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.calritro.kindling.R;
import cn.calritro.kindling.bean.message.BaseMessage;
import cn.calritro.kindling.event.MessageListener2;
import cn.calritro.kindling.event.MessageManager;

/**
 * 自定义的底部Menu控件
 */
public class MenuControl extends LinearLayout implements
		MessageListener2 {

	private int selectedIndex;
	private OnIndexChangedListener listener;

	// menu
	private ImageButton[] imageButtons = new ImageButton[3];
	private ViewGroup[] tabViews = new ViewGroup[4];
	TextView[] badgeViews = new TextView[4];
	// 各菜单的未读数
	int[] counts = new int[5];

	public MenuControl(Context context) {
		super(context);
	}

	public MenuControl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	Handler handler = new MenuHandler(this);

	@Override
	public final void onUnreadChanged(int count) {
		counts[2] = count;
		handler.post(new ThirdBadgeUpdateTask(this));
	}

	@Override
	public final void onMessageReceived(BaseMessage message) {
		// This callback ignores the message itself and reads the total unread count from
		// MessageManager.
		counts[2] = MessageManager.getInstance(getContext())
				.getUnreadCount();
		handler.post(new ThirdBadgeUpdateTask(this));
	}

	public final void setListener(OnIndexChangedListener l) {
		listener = l;
	}

	@Override
	public final void onUnreadUpdated(int count) {
		counts[2] = count;
		handler.post(new ThirdBadgeUpdateTask(this));
	}

	/**
	 * index must be 0 to 3 to fit tabViews. selectedIndex starts at 0, so the first call deselects
	 * tab 0. The old tab's badge is shown again when its count is above zero, and the listener
	 * hears the new index even when it equals the old one.
	 */
	public final void selectTab(int index) {
		tabViews[selectedIndex].setSelected(false);
		if (counts[selectedIndex] > 0) {// 重置背景上的小红球
			badgeViews[selectedIndex].setVisibility(View.VISIBLE);
		}
		selectedIndex = index;
		tabViews[selectedIndex].setSelected(true);
		if (listener != null) {
			listener.onIndexChanged(index);
		}

	}

	@Override
	protected void onFinishInflate() {
		// 首页
		tabViews[0] = (ViewGroup) findViewById(R.id.main_tab_first);
		tabViews[0].setOnClickListener(new MenuFirstClickListener(this));

		// 报名
		tabViews[1] = (ViewGroup) findViewById(R.id.sign_tab);
		tabViews[1].setOnClickListener(new MenuSecondClickListener(this));

		// 消息
		tabViews[2] = (ViewGroup) findViewById(R.id.message_tab_fourth);
		tabViews[2].setOnClickListener(new MenuThirdClickListener(this));

		// 设置
		tabViews[3] = (ViewGroup) findViewById(R.id.settings_tab_fourth);
		tabViews[3].setOnClickListener(new MenuFourthClickListener(this));

		/*** 底部按钮结束 ****/

		/**** 徽章开始 ***/
		badgeViews[0] = (TextView) findViewById(R.id.main_tab_first_badge);
		badgeViews[1] = (TextView) findViewById(R.id.sign_tab_badge);
		badgeViews[2] = (TextView) findViewById(R.id.message_tab_fourth_badge);
		badgeViews[3] = (TextView) findViewById(R.id.settings_tab_fourth_badge);
		super.onFinishInflate();
	}	
}
