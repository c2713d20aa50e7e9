/*
 * Builds a horizontally scrolling grid from a two-dimensional MatrixCell array, much as
 * ApplyMatrix does: setCells stores the array, replaces all children with an
 * ExHorizontalScrollView, a LinearLayout and a TableLayout, and populateRows inflates one item per
 * slot. For each cell, kind and mode decide whether the whole cell or its two side views take
 * taps, and which of six listener classes handles each tap. Those listeners share selectedMode,
 * selectedViews and selectedCell on this object to coordinate selection across cells, then report
 * to selectionListener; scroll positions go to scrollListener.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 排片二维空间
 */
public class ManageMatrix extends RelativeLayout {
 
   // ////////////////////////////////////视图属性区///////////////////////////////////////////////
	/**
	 * 选中的类型
	 */
	int selectedMode;

	/**
	 * 选中单元格的监听
	 */
	SelectionListener selectionListener;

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
	MatrixCell[][] cells;

	/**
	 * 列表项显示视图
	 */
	private int itemLayoutId = R.layout.item_manage_jianpian;

	/**
	 * 单元格宽度
	 */
	int itemWidth;

	/**
	 * 单元格高度
	 */
	int itemHeight;

	/**
	 * 被选中的视图
	 */
	List<View> selectedViews = new ArrayList<View>();

	/**
	 * 界面初始化实体类
	 */
	LayoutInflater inflater;

	/**
	 * 被选中的单元格
	 */
	MatrixCell selectedCell;

	// ////////////////////////////////////视图构造区///////////////////////////////////////////////

	public ManageMatrix(Context context) {
		this(context, null);
	}

	public ManageMatrix(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		itemWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.item_col_width);
		itemHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.item_row_height);
	}

	// ////////////////////////////////////视图操作区///////////////////////////////////////////////

	/**
	 * 填充单元格
	 *
	 * @param frame
	 */
	private void populateRows(TableLayout frame) {
		// 循环填充行
		for (int row = 0; row < rowCount; row++) {
			TableRow tr = new TableRow(getContext());
			tr.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			for (int col = 0; col < columnCount; col++) {
				// 获取数据项
				MatrixCell cell = cells[row][col];
				// 生成视图
				ViewGroup layout = (ViewGroup) inflater.inflate(itemLayoutId, null);

				// 通过单元格层控制事件
				ViewGroup cellLayout = (ViewGroup) layout.findViewById(R.id.manage_item01);
				// Every slot must hold a cell here, since kind, mode and price are read without a
				// null check, unlike ApplyMatrix, which hides null slots.
				TextView textView = (TextView) layout.findViewById(R.id.item_middle_hour);
				// 获取单元格中左侧view
				View leftV = layout.findViewById(R.id.item_left_light);
				// 获取单元格中右侧view
				View rightV = layout.findViewById(R.id.item_right_light);
				// 获取分隔线View
				View fgx = layout.findViewById(R.id.fenggexian);
				// 设置背景颜色和事件
				if (cell.getKind() == 1 && cell.getMode() == 1) {
					// 隐藏两侧视图和分隔线
					leftV.setVisibility(View.GONE);
					// Kind 1 with mode 1: the whole cell is one tap target with the complete
					// background, reported by SingleCellClickListener with which 0 under selection
					// mode 1.
					rightV.setVisibility(View.GONE);
					fgx.setVisibility(View.GONE);
					cellLayout.setBackgroundResource(R.drawable.bg_cell_complete);
					cellLayout.setOnClickListener(new SingleCellClickListener(this, cell));
				} else if (cell.getKind() == 2 && cell.getMode() == 2 && cell.getLeftKey().equals(cell.getRightKey())) {
                    // 隐藏两侧视图和分隔线
                    leftV.setVisibility(View.GONE);
                    // Kind 2 with mode 2 and equal keys: the whole cell is one tap target with the
                    // split background, reported by DoubleCellClickListener with which 0 under
                    // selection mode 2; leftKey must be non-null whenever this equals call is
                    // reached.
                    rightV.setVisibility(View.GONE);
                    fgx.setVisibility(View.GONE);
                    cellLayout.setBackgroundResource(R.drawable.bg_cell_split);
                    cellLayout.setOnClickListener(new DoubleCellClickListener(this, cell));
                } else {
					// Every other combination makes the two side views separate tap targets and
					// leaves the separator as the item layout defines it. Example: kind 2 with
					// mode 1 puts SecondHalfClickListener on the left view and
					// FirstSplitClickListener on the right one.
					leftV.setVisibility(View.VISIBLE);
					rightV.setVisibility(View.VISIBLE);
					// Any kind other than 1 takes the second-half branch, and any mode other than
					// 1 takes the second-split branch below.
					if (cell.getKind() == 1) {
						leftV.setBackgroundResource(R.drawable.bg_cell_first_half);
						leftV.setOnClickListener(new FirstHalfClickListener(this, cell));
					} else {
						leftV.setBackgroundResource(R.drawable.bg_cell_second_half);
						leftV.setOnClickListener(new SecondHalfClickListener(this, cell));
					}
					if (cell.getMode() == 1) {
						rightV.setBackgroundResource(R.drawable.bg_item_left);
						rightV.setOnClickListener(new FirstSplitClickListener(this, cell));
					} else {
						rightV.setBackgroundResource(R.drawable.bg_item_right);
						rightV.setOnClickListener(new SecondSplitClickListener(this, cell));
					}
				}

				// 设置样式
				TableRow.LayoutParams lp = (TableRow.LayoutParams) layout.getLayoutParams();
				// The item is inflated with a null parent, so it normally has no layout params
				// yet; each cell is sized to itemWidth by itemHeight, the same dimensions
				// ApplyMatrix uses.
				if (lp == null) lp = new TableRow.LayoutParams();
				lp.width = itemWidth;
				lp.height = itemHeight;
				layout.setLayoutParams(lp);
				tr.addView(layout);

				// 设置文本
				textView.setText(new StringBuilder().append(cell.getPrice()).toString().replaceAll("\\.0+$", ""));
				// 打标签
				layout.setTag(cell);
			}
			// 添加到界面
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
		// Null until setCells first runs; each later call replaces it.
		return scrollView;
	}

	/**
	 * 设置选中回调
	 *
	 * @param selectionListener
	 */
	public final void setSelectionListener(SelectionListener selectionListener) {
		this.selectionListener = selectionListener;
	}

	/**
	 * 设置滚动回调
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
	public final void setCells(MatrixCell[][] cells) {
		// Rows are assumed to be at least as long as the first one; with zero rows columnCount
		// keeps its old value but no rows are built. The selection fields are not reset here, so
		// selectedViews may still list views from the previous grid.
		this.rowCount= cells.length;
		if (this.rowCount > 0) this.columnCount = cells[0].length;
		this.cells = cells;

		// 清除子控件
		removeAllViews();

		// 创建一个可滑动的数据显示
		scrollView = new ExHorizontalScrollView(getContext());
		scrollView.setHorizontalScrollBarEnabled(false);
		scrollView.setVerticalScrollBarEnabled(false);
		scrollView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		scrollView.setScrollListener(new ManageMatrixScrollListener(this));
		addView(scrollView);

		// 创建一个可以线性布局的容器
		LinearLayout frame = new LinearLayout(getContext());
		// Unlike ApplyMatrix, the frame and the table below ask for MATCH_PARENT height rather
		// than WRAP_CONTENT.
		frame.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		scrollView.addView(frame);

		TableLayout contentTable = new TableLayout(getContext());
		contentTable.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		frame.addView(contentTable);

		// 填充行列
		populateRows(contentTable);

		invalidate();
	}
}
