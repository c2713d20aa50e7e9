/*
 * Shows a horizontally scrollable strip of day headers. The constructor builds a vertical
 * container holding one horizontal dayRow, and setDates fills that row with one inflated item per
 * Date, showing the formatted date and the weekday name, with a one-pixel black divider between
 * neighbours. Items are one third of the screen wide, the item matching selectedDate is marked
 * selected and its index stored, and each item gets a DayClickListener bound to this bar.
 */
package cn.calritro.kindling.view.matrix;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.calritro.aframework.util.DateUtil;
import cn.calritro.kindling.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 日期选择"驼峰"标题
 */
public class MatrixGroupbar extends HorizontalScrollView {
	
	// ////////////////////////////////////视图属性区///////////////////////////////////////////////
	
	/**
	 * 日期列表
	 */
	List<Date> dates;
	
	/**
	 * 日期视图集合
	 */
	ViewGroup[] dayViews;
	
	/**
	 * 选中的日期
	 */
	int selectedIndex;
	
	/**
	 * 滚动监听回调
	 */
	MatrixScrollListener scrollListener;
	
	/**
	 * 屏幕宽度
	 */
	int screenWidth;
	/**
	 * 文本构造项的宽度
	 */
	int itemWidth;
	/**
	 * 每一项文本的布局
	 */
	private int itemLayoutId = R.layout.item_matrix_hall_subtitlebar;
	
	/**
	 * 外层容器
	 */
	LinearLayout container;
	/**
	 * 里层容器
	 */
	LinearLayout dayRow;
	
	/**
	 * 初始化工具类
	 */
	LayoutInflater inflater;
	
	// ////////////////////////////////////视图构造区///////////////////////////////////////////////
	
	public MatrixGroupbar(Context context) {
		this(context, null);
	}
	
	public MatrixGroupbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		container = new LinearLayout(getContext());
		container.setOrientation(LinearLayout.VERTICAL);
		// WRAP_CONTENT width lets the container grow wider than the scroll view, which is what
		// lets the strip scroll horizontally.
		container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
		
		dayRow = new LinearLayout(getContext());
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.weight = 1;
		dayRow.setLayoutParams(lp);
		dayRow.setOrientation(LinearLayout.HORIZONTAL);
		container.addView(dayRow);
		
		addView(container);
		screenWidth = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
	}
	
	// ////////////////////////////////////视图控制器区/////////////////////////////////////////////
	
	
	/**
	 * 设置滚动回调
	 * @param scrollListener
	 */
	public final void setScrollListener(MatrixScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}
	
	/**
	 * 设置日期显示数据
	 * @param dates
	 * @param selectedDate
	 */
	public final void setDates(List<Date> dates, Date selectedDate) {
		this.dates = dates;
		// A null list returns early and keeps the old views. An empty list leaves the row empty.
		if (this.dates == null) return;
		// dayViews holds only the date items, so once dividers are inserted its index differs from
		// the child index in dayRow: item i sits at child 2i.
		dayViews = new ViewGroup[this.dates.size()];
		// 清除子视图
		dayRow.removeAllViews();
		// 设定每一项日期选择器的宽度
		itemWidth = screenWidth / 3;
		// 逐个控件添加
		for (int i = 0; i < this.dates.size(); i++) {
			// 获取到日期
			Date date = this.dates.get(i);
			// 通过文本布局来展示日期
			ViewGroup textView = (ViewGroup) inflater.inflate(itemLayoutId, null);
			// 获取日期和星期文本
			TextView tvTopDate = (TextView) textView.findViewById(R.id.item_date);
			TextView tvBottomDate = (TextView) textView.findViewById(R.id.item_day);
			tvTopDate.setText(DateUtil.formatDate(date));
			// EEEE gives the full weekday name in the default locale; a null date leaves this line
			// empty.
			tvBottomDate.setText(date == null ? "" : new SimpleDateFormat("EEEE").format(date));
			// 选中点击的控件
			if (selectedDate != null && DateUtil.formatDate(date).equals(DateUtil.formatDate(selectedDate))) {
				// The match compares the formatted strings of both dates. If several dates match,
				// each one is selected and selectedIndex ends at the last; if none match, nothing
				// is selected and selectedIndex keeps its earlier value.
				selectedIndex = i;
				textView.setSelected(true);
			}
			// 控件的新参数配置
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
			// Each item is screenWidth / 3 wide with integer division, e.g. 1080 px gives 360, so
			// three items span the screen width.
			textView.setLayoutParams(lp);
			// 保存日期视图
			dayViews[i] = textView;
			// 打上标签
			textView.setTag(Integer.valueOf(i));
			// 添加到日期行
			dayRow.addView(textView);
			// Dividers go only between items, so n dates give 2n - 1 children in dayRow.
			if (i != this.dates.size() - 1) {
				// 当遍历的i不是最后一个元素的时候，添加分割线
				View cv = new View(getContext());
				cv.setLayoutParams(new FrameLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
				cv.setBackgroundColor(Color.BLACK);
				dayRow.addView(cv);
			}
			textView.setOnClickListener(new DayClickListener(this));
		}
		// 设置默认选中项为第一项
		if (selectedDate == null && dayViews.length > 0) dayViews[0].setSelected(true);
	}
}
