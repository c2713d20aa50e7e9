/*
 * Draws a vertical time axis with one hour label per row. setHourRange or setHours supplies the
 * hours, setHours counts the rows and sets the view's height, and onDraw writes the labels and one
 * vertical line. A break between listed hours adds a single extra labelled row, so setHours and
 * onDraw must keep the same row rule. Rows are rowHeight apart, and the two-argument constructor
 * takes that from the same dimension the matrix views use for cell height.
 */
package cn.calritro.kindling.view.matrix;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cn.calritro.kindling.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间轴
 */
public class TimeScale extends View {
    // ////////////////////////////////////视图属性区///////////////////////////////////////////////
    /**
     * 每一行间隔的高度,默认为80
     */
    private int rowHeight = 80;
    /**
     * 内边距
     */
    private int labelPadding = getContext().getResources().getDimensionPixelSize(R.dimen.timescale_label_padding);
    /**
     * 线条的起始位置
     */
    private int lineStartY = getContext().getResources().getDimensionPixelSize(R.dimen.timescale_line_start_offset);
    /**
     * 标签的起始坐标
     */
    private int labelStartY = getContext().getResources().getDimensionPixelSize(R.dimen.timescale_label_start_offset);
    /**
     * 标签X轴上的位置
     */
    private int labelX = getContext().getResources().getDimensionPixelSize(R.dimen.timescale_label_x);
    /**
     * 底部的空白
     */
    private int bottomMargin = 60;
    /**
     * 线的颜色
     */
    private int lineColor = 0xffcecece;
    /**
     * 文本的颜色
     */
    private int textColor = 0xff969696;
    /**
     * 需要绘制的小时数的集合
     */
    private List<Integer> hours;
    /**
     * 线条起始位置的偏移量
     */
    final int startOffset = getContext().getResources().getDimensionPixelSize(R.dimen.timescale_line_start_offset);
    /**
     * 标签起始位置的偏移量
     */
    final int endOffset = getContext().getResources().getDimensionPixelSize(R.dimen.timescale_label_start_offset);
    /**
     * 显示的行数
     */
    int rowCount;
    private Context context;

    // ////////////////////////////////////视图构造区///////////////////////////////////////////////

    public TimeScale(Context context) {
        // This constructor does not go through the two-argument one, so rowHeight keeps its
        // default of 80 pixels.
        super(context, null);
        this.context=context;
    }

    public TimeScale(Context context, AttributeSet attrs) {
        // The dimension fields initialised with getContext() run right after this super call and
        // before the body below, so the context is already set when they are read.
        super(context, attrs);
        // 设置时间行的间隔距离，
        rowHeight = context.getResources().getDimensionPixelOffset(R.dimen.item_row_height);
    }

    // ////////////////////////////////////视图操作区///////////////////////////////////////////////

    /**
     * 设置显示的小时的起始区间
     *
     * @param startHour
     * @param endHour
     */
    public final void setHourRange(int startHour, int endHour) {
        // 时间集合
        List<Integer> hours = new ArrayList<Integer>();
        // 逐个添加到集合中
        while (startHour < endHour) {
            // The range is half-open: setHourRange(9, 12) gives 9, 10 and 11, and a start that is
            // not below the end gives an empty list.
            hours.add(startHour);
            startHour++;
        }
        // 设置小时数集合
        setHours(hours);
    }

    // ////////////////////////////////////视图控制器区/////////////////////////////////////////////

    /**
     * 设置需要显示的小时的集合
     *
     * @param hours
     */
    public final void setHours(List<Integer> hours) {
        // Hours must be non-null, and the view must already have layout params, since the new
        // height is written into the object getLayoutParams returns.
        this.hours = hours;
        // 获取到时间的布局参数
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // 一共有多少个时间数
        rowCount = hours.size();
        // 不连续的小时之间多占一行
        for (int i = 0; i < hours.size() - 1; i++) {
            // 判断前一个元素和后一个元素是不是相邻的，如果不是的话就新增行数grid
            if (hours.get(i) + 1 != hours.get(i + 1)) {
                // Each break adds one row whatever its size. Example: 9, 10, 13, 14 has one break,
                // between 10 and 13, so rowCount is 5.
                rowCount++;
            }
        }
        // 设置当前view需要占据的空间，由于layoutParams是父容器的参数，当前view的宽度和高度需要自己设置
        layoutParams.height = lineStartY + rowCount * rowHeight + bottomMargin;
        // 设置视图的新的布局参数
        setLayoutParams(layoutParams);
        // The stored height adds bottomMargin below the last row; the onMeasure fallback leaves
        // that margin out.
        invalidate();
    }

    /**
     * 视图的绘制控制
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int endLineDrawY;
        int startLineDrawX;
        if (hours != null && hours.size() != 0) {
            // 设置线的x轴起始位置，
            startLineDrawX = getContext().getResources().getDimensionPixelSize(R.dimen.timescale_line_x);
            // 设置线的的x轴的结束位置
            int endLineDrawX = getContext().getResources().getDimensionPixelSize(R.dimen.timescale_line_x);
            // 竖线起点的y轴位置
            int firstLineDrawY = lineStartY;
            // 线条和文本的画笔
            Paint linePaint = new Paint();
            linePaint.setColor(lineColor);
            linePaint.setFakeBoldText(true);
            Paint labelPaint = new Paint();
            labelPaint.setColor(textColor);
            labelPaint.setTextSize(getContext().getResources().getDimensionPixelOffset(R.dimen.font_size_timescale_item));
            // 记录读取到第几行
            int gridCount = 0;
            // 记录第一行分割线刚开始的位置，默认是分割线变化的起始位置
            int lineTopY = lineStartY;
            // 记录时间刚开始显示的位置
            int labelTopY = labelStartY;
            // 逐个绘制小时标签
            for (int i = 0; i < hours.size(); i++) {
                String blank = "";
                String string = "";
                // 时间小于 10的时候，时间差距多空一格
                if (hours.get(i) < 10) {
                    // Hours below 10 get two leading spaces so they line up with two-digit labels,
                    // e.g. 9 becomes "  9:00" and 14 becomes "14:00".
                    blank = "  ";
                }
                // 打印当前的时间数据和冒号
                string = (blank + hours.get(i));
                string = string + ":00";
                canvas.drawText(string, labelX, labelTopY + 2, labelPaint);
                // 画完一个小时后游标下移一行
                gridCount ++;
                // 进行偏移
                lineTopY = lineStartY + gridCount * rowHeight;
                labelTopY = labelStartY + gridCount * rowHeight;
                // 当存在时间不连续时，补齐时间轴之间的断点
                if (i >= 0 && i < hours.size() - 1 && hours.get(i) + 1 != hours.get(i + 1)) {
                    // 当在零到九时的时候需要空出一个格子
                    blank = hours.get(i) + 1 < 10 ? "  " : "";
                    // At a break only the hour right after the current one is drawn, in one filler
                    // row, matching the single row setHours adds. Example: 9, 10, 13 draws 9:00,
                    // 10:00, 11:00 and 13:00 on four rows.
                    string = (blank + (hours.get(i) + 1));
                    string = string + ":00";
                    canvas.drawText(string, labelX, labelTopY + 2, labelPaint);
                    // 设置字体的顶端位置
                    gridCount++;
                    labelTopY = labelStartY + gridCount * rowHeight;
                    // 设置线的开始位置
                    lineTopY = lineStartY + gridCount * rowHeight;
                }
            }
            // 画的是竖线
            endLineDrawY = lineTopY;
            // The line runs from lineStartY down to lineStartY plus gridCount times rowHeight, the
            // top of the row after the last label; both ends share one x, so it is vertical.
            canvas.drawLine(startLineDrawX, firstLineDrawY, endLineDrawX, endLineDrawY, linePaint);
            super.onDraw(canvas);
        } else {
            super.onDraw(canvas);
        }
    }

    /**
     * 设置该view的高度，因为在没有计算完全之前不知道需要设置到哪个高度，只有等到计算（传递的参数中计算过）完了再确定设定的高度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int defaultHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        // For AT_MOST or UNSPECIFIED the height is worked out from the rows, without bottomMargin
        // and without clamping to an AT_MOST limit; for EXACTLY the given size is used, such as
        // the height setHours stored. Example: 4 rows of 80 give lineStartY plus 320.
        if (heightMode == View.MeasureSpec.AT_MOST || heightMode == View.MeasureSpec.UNSPECIFIED) {
            defaultHeight = lineStartY + rowCount * rowHeight;
        }
        setMeasuredDimension(defaultWidth, defaultHeight);
    }
}
