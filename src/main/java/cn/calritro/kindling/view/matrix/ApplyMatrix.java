/*
 * Builds a horizontally scrolling grid of cells from a two-dimensional ApplyCell array. setCells
 * stores the array and its size, then replaces all children with a new ExHorizontalScrollView that
 * holds a LinearLayout and a TableLayout, and populateRows inflates one item view per array slot
 * into TableRows. Each cell's status decides whether its view is hidden, disabled or preselected,
 * its mode decides which side marker shows and how far it is inset, and its price becomes the
 * label. Clicks and scrolls go through small package-private listeners that read clickListener and
 * scrollListener when the event happens, so the callbacks may be set before or after setCells.
 */
package cn.calritro.kindling.view.matrix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cn.calritro.aframework.view.ExHorizontalScrollView;
import cn.calritro.kindling.R;

/**
 * 包场二维空间
 */
public class ApplyMatrix extends RelativeLayout {
    // ////////////////////////////////////视图属性区///////////////////////////////////////////////
    /**
     * 单元格点击监听
     */
    ApplyCellClickListener clickListener;
    /**
     * 滚动监听
     */
    MatrixScrollListener scrollListener;
    /**
     * 扩展的水平滚动视图
     */
    ExHorizontalScrollView scrollView;
    /**
     * 行数
     */
    int rowCount;
    /**
     * 列数
     */
    int columnCount;
    /**
     * 单元格内容集合
     */
    ApplyCell[][] cells;
    /**
     * 界面初始化实体类
     */
    LayoutInflater inflater;
    /**
     * 单元格的布局
     */
    private int itemLayoutId = R.layout.item_hall_cell_dark;
    /**
     * 单元格宽度
     */
    int itemWidth;
    /**
     * 单元格高度
     */
    int itemHeight;
    /**
     * 单参构造时读取的行高
     */
    private int itemMargin;


    /**
     * 处理View基本方法和属性
     *
     * @param context
     */
    public ApplyMatrix(Context context) {
        this(context, null);
        itemMargin = context.getResources().getDimensionPixelOffset(R.dimen.item_row_height);
    }

    /**
     * 通过布局文件加载时调用的构造方法
     *
     * @param context
     * @param attrs
     */
    public ApplyMatrix(Context context, AttributeSet attrs) {
        // Both item sizes are read once here and applied unchanged to every cell view that
        // populateRows builds; the single-argument constructor also runs this before it reads
        // itemMargin.
        super(context, attrs);
        //获取布局加载器
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //初始化item的宽高
        itemWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.item_col_width);
        itemHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.item_row_height);

    }

    // ////////////////////////////////////视图操作区///////////////////////////////////////////////

    /**
     * 填充单元格数据
     *
     * @param frame
     */
    private void populateRows(TableLayout frame) {
        // 逐行读取
        for (int row = 0; row < rowCount; row++) {
            // 获取一个新行
            TableRow tr = new TableRow(getContext());
            // 设置行的布局参数
            tr.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // 逐列读取
            for (int col = 0; col < columnCount; col++) {
                // 获取单元格内容数组
				ApplyCell cell = cells[row][col];
				// 创建显示样式
				ViewGroup layout = (ViewGroup) inflater.inflate( this.itemLayoutId, null);
				// 添加点击操作
				layout.setOnClickListener(new ApplyMatrixClickListener(this));
				// 设置单元格宽高
				TableRow.LayoutParams lp = (TableRow.LayoutParams) layout.getLayoutParams();
				 //没有布局参数时新建
				if (lp == null) lp = new TableRow.LayoutParams();
				// Inflating with a null parent leaves the item root without layout params, so the
				// new TableRow.LayoutParams made above is the usual case; either way the cell is
				// forced to itemWidth by itemHeight, and a null slot still gets this sized view,
				// made INVISIBLE so it keeps its place in the row.
				lp.width = itemWidth;
				lp.height = itemHeight;
				layout.setLayoutParams(lp);
				// 将该View添加到行里面
				tr.addView(layout);
				// 单元格为空时隐藏该单元格
				if (cell == null) {
					// 设定可见性为不可见
					layout.setVisibility(View.INVISIBLE);
				} else {
					// 获取展示时间的控件
					TextView tv = (TextView) layout.findViewById(R.id.item_middle_hour);
					// 获取左侧视图
					View viewFilm0 = layout.findViewById(R.id.item_left_light);
					// 获取右侧视图
					View viewFilm2 = layout.findViewById(R.id.item_right_light);
					// Status 0 disables the view, so it delivers no clicks and keeps the booked
					// text; status 2 starts selected, and the first click through
					// ApplyMatrixClickListener clears that; other status values leave the default
					// state.
					if (cell.getStatus() == 0) {// 0代表已订出，不可用
						// 设定不可用的状态
						layout.setEnabled(false);
						tv.setText( "已订出");
					} else if (cell.getStatus() == 2) {
						// 设定为选中的状态
						layout.setSelected(true);
					}
					// 根据占用方式设置两侧视图的位置
					if (cell.getStatus() != 0) {// 0代表已订出，不可用
						// Side markers are laid out only for cells that are not booked: mode 0
						// hides both, mode 1 shows the right marker and any other mode shows the
						// left one. LayoutParams here resolves to RelativeLayout.LayoutParams, so
						// the marker views must sit in a RelativeLayout inside the item layout.
						if (cell.getMode() == 0) {
							viewFilm0.setVisibility(View.GONE);
							viewFilm2.setVisibility(View.GONE);
						} else if (cell.getMode() == 1) {
							// Example: itemWidth 200, leftRatio 0.75 and leftOffset 0.25 give
							// filmLeft 100, so the params read from the left marker are applied to
							// the right marker with a left margin of 200 - 100 = 100.
							LayoutParams params = (LayoutParams) viewFilm0.getLayoutParams();
							int filmLeft = (int) (itemWidth*(cell.getLeftRatio() - cell.getLeftOffset()));
							params.setMargins(itemWidth - filmLeft, 0, 0, 0);
							viewFilm2.setLayoutParams(params);
							viewFilm0.setVisibility(View.GONE);
							viewFilm2.setVisibility(View.VISIBLE);
						} else {
							// Example: itemWidth 200, rightRatio 0.5 and rightOffset 0.25 give
							// filmWidth 50, so the left marker gets a right margin of 150.
							LayoutParams params = (LayoutParams) viewFilm0.getLayoutParams();
							int filmWidth = (int) (itemWidth*(cell.getRightRatio() - cell.getRightOffset()));
							params.setMargins(0, 0, itemWidth - filmWidth, 0);
							viewFilm0.setLayoutParams(params);
							viewFilm0.setVisibility(View.VISIBLE);
							viewFilm2.setVisibility(View.GONE);
						}
					}
					//设置显示文本
					if (cell.getStatus() == 0) {// 0代表已订出，不可用
						tv.setText( "已订出");
					}else{
						// Appending the float gives text such as 35.0 or 35.5; the regex then
						// drops a trailing dot followed only by zeros, so 35.0 shows as 35 while
						// 35.5 is kept.
						tv.setText(new StringBuilder().append(cell.getPrice()).toString().replaceAll("\\.0+$", ""));
					}
					// 打标签
					layout.setTag(cell);
				}
			}

            // 添加行
            frame.addView(tr);
        }
    }

    // ////////////////////////////////////视图控制器区/////////////////////////////////////////////

    /**
     * 获取扩展的水平滚动视图
     *
     * @return
     */
    public final ExHorizontalScrollView getScrollView() {
        // Returns null until setCells has run, and a different instance after each later setCells
        // call.
        return scrollView;
    }

    /**
     * 设置单元格点击回调
     *
     * @param cellClickListener
     */
    public final void setClickListener(ApplyCellClickListener cellClickListener) {
        this.clickListener = cellClickListener;
    }

    /**
     * 设置滚轮滑动回调
     *
     * @param scrollListener
     */
    public final void setScrollListener(MatrixScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * 设置单元格数据
     *
     * @param cells
     */
    public final void setCells(ApplyCell[][] cells) {
        // The column count comes from the first row only, so every row must be at least that long;
        // with zero rows columnCount keeps its previous value but populateRows adds no rows.
        this.rowCount = cells.length;
        if (this.rowCount > 0) this.columnCount = cells[0].length;
        // The array is stored before the rebuild because populateRows reads cells, rowCount and
        // columnCount from the fields; the rebuild below drops every earlier child, including the
        // previous scroll view and its rows.
        this.cells = cells;
        // 清空子控件
        removeAllViews();
        // 创建可以水平滑动的容器
        scrollView = new ExHorizontalScrollView(getContext());
        // 去掉水平滚动条
        scrollView.setHorizontalScrollBarEnabled(false);
        // 去掉垂直滚动条
        scrollView.setVerticalScrollBarEnabled(false);
        // 设置排列设置
        scrollView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 设置左右滑动监听
        scrollView.setScrollListener(new ApplyMatrixScrollListener(this));
        // 添加到界面上
        addView(scrollView);
        // 创建线性布局
        LinearLayout frame = new LinearLayout(getContext());
        // 设置排列参数
        frame.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 将该线性布局也添加到滑动试图上
        scrollView.addView(frame);

        // 创建内容显示的表格
        TableLayout contentTable = new TableLayout(getContext());
        // 设置表格的排列方式
        contentTable.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 添加视图
        frame.addView(contentTable);
        // 填充行
        populateRows(contentTable);
        // 重绘
        invalidate();
    }

}
