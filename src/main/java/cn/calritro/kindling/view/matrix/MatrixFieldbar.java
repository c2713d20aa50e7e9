/*
 * Shows a row of column headers. setTitles inflates one item per NamedValue, writes its value into
 * the label in the fixed text color and gives each item the item_col_width width, the same width
 * the matrix views give their cells. Items are kept in labels and tagged with their index.
 */
package cn.calritro.kindling.view.matrix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.calritro.aframework.NamedValue;
import cn.calritro.kindling.R;

import java.util.List;

/**
 * 标题栏
 */
public class MatrixFieldbar extends LinearLayout {

	// ////////////////////////////////////视图属性区///////////////////////////////////////////////

	/**
	 * 标题列表
	 */
	private List<NamedValue> titles;

	/**
	 * 控件的标签
	 */
	private ViewGroup[] labels;

	/**
	 * 列表项显示视图
	 */
	private int itemLayoutId = R.layout.item_matrix_hall_titlebar;

	/**
	 * 默认字体颜色
	 */
	private int textColor = 0xff969696;

	/**
	 * 屏幕宽度
	 */
	int screenWidth;

	/**
	 * 控件宽度
	 */
	int itemWidth;

	/**
	 * 界面初始化实体类
	 */
	LayoutInflater inflater;

	// ////////////////////////////////////视图构造区///////////////////////////////////////////////

	public MatrixFieldbar(Context context) {
		this(context, null);
	}

	public MatrixFieldbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		screenWidth = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
		itemWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.item_col_width);
	}

	// ////////////////////////////////////视图控制器区/////////////////////////////////////////////



	/**
	 * 生成新的布局
	 * @param titles
	 */
	public final void setTitles(List<NamedValue> titles) {
		this.titles = titles;
		// A null list returns at once and leaves the previous headers on screen, though titles now
		// holds null.
		if (this.titles == null) return;
		labels = new ViewGroup[this.titles.size()];
		removeAllViews();
		// 逐个添加标题到界面上
		for (int i = 0; i < this.titles.size(); i++) {
			NamedValue title = this.titles.get(i);
			ViewGroup view = (ViewGroup) inflater.inflate(itemLayoutId, null);
			TextView tv = (TextView) view.findViewById(R.id.item_middle_hour);
			// Concatenation with an empty string converts whatever value holds into its string
			// form.
			tv.setText(title.value + "");
			tv.setTextColor(textColor);
			// Width is fixed at itemWidth whatever the text length, and height fills the bar.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, LayoutParams.MATCH_PARENT);
			view.setLayoutParams(lp);
			labels[i] = view;
			// The tag is the header's position in titles, boxed as an Integer.
			view.setTag(Integer.valueOf(i));
			addView(view);
		}
	}
}
