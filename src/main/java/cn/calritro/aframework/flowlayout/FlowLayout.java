package cn.calritro.aframework.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out in lines: along the main axis (left to right when orientation is
 * horizontal, top to bottom when vertical) until a child no longer fits, then on a new line.
 * Lines are lineSpacing apart. gravity places the lines and the children in them; with autoSpace
 * the room left in a line is shared out between its children instead.
 */
public class FlowLayout extends ViewGroup {

	private final LayoutConfiguration config;
	private final List<FlowLine> lines = new ArrayList<FlowLine>();

	public FlowLayout(Context context) {
		this(context, null);
	}

	public FlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		config = new LayoutConfiguration(context, attrs);
	}

	public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		config = new LayoutConfiguration(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		boolean horizontal = config.getOrientation() == 0;
		int mainSpec = horizontal ? widthMeasureSpec : heightMeasureSpec;
		int crossSpec = horizontal ? heightMeasureSpec : widthMeasureSpec;
		int mainPadding = horizontal ? getPaddingLeft() + getPaddingRight()
				: getPaddingTop() + getPaddingBottom();
		int crossPadding = horizontal ? getPaddingTop() + getPaddingBottom()
				: getPaddingLeft() + getPaddingRight();
		int maxMain = MeasureSpec.getMode(mainSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
				: MeasureSpec.getSize(mainSpec) - mainPadding;

		// Fill the lines.
		lines.clear();
		FlowLine line = new FlowLine(maxMain, config);
		lines.add(line);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == View.GONE) {
				continue;
			}
			measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			lp.measure(child, horizontal);
			if (!line.getViews().isEmpty() && !line.canAddView(child)) {
				line = new FlowLine(maxMain, config);
				lines.add(line);
			}
			line.addView(child);
			// The child just added starts where the line's main range now starts.
			lp.mainPosition = line.getMainStart();
		}

		// Size of the content: the longest line, and the lines stacked with lineSpacing between.
		int lineSpacing = (int) config.getLineSpacing();
		int contentMain = 0;
		int contentCross = 0;
		for (int i = 0; i < lines.size(); i++) {
			contentMain = Math.max(contentMain, lengthOf(lines.get(i)));
			contentCross += lines.get(i).getCrossEnd();
			if (i > 0) {
				contentCross += lineSpacing;
			}
		}

		int mainSize = resolveSize(Math.max(contentMain + mainPadding,
				horizontal ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight()), mainSpec);
		int crossSize = resolveSize(Math.max(contentCross + crossPadding,
				horizontal ? getSuggestedMinimumHeight() : getSuggestedMinimumWidth()), crossSpec);
		if (horizontal) {
			setMeasuredDimension(mainSize, crossSize);
		} else {
			setMeasuredDimension(crossSize, mainSize);
		}

		place(horizontal, mainSize - mainPadding, crossSize - crossPadding, contentCross, lineSpacing);
	}

	/** Works out each child's left and top from the lines and the final size. */
	private void place(boolean horizontal, int mainRoom, int crossRoom, int contentCross,
			int lineSpacing) {
		int gravity = config.getGravity();
		int hGravity = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
		int vGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
		int mainGravity = horizontal ? hGravity : vGravity;
		int crossGravity = horizontal ? vGravity : hGravity;

		int crossPosition = offset(crossGravity, crossRoom - contentCross, horizontal, false);
		for (FlowLine line : lines) {
			List<View> views = line.getViews();
			int room = mainRoom - lengthOf(line);
			if (room > 0) {
				line.addExtra(room);
			}
			int lineOffset = 0;
			if (config.getAutoSpace() && !views.isEmpty()) {
				// An equal share of the free room before each child and after the last.
				line.addSpacing(line.getExtra() / (views.size() + 1));
			} else {
				lineOffset = offset(mainGravity, line.getExtra(), horizontal, true);
			}
			int thickness = line.getCrossEnd();
			for (int i = 0; i < views.size(); i++) {
				View child = views.get(i);
				LayoutParams lp = (LayoutParams) child.getLayoutParams();
				int main = lineOffset + lp.mainPosition + line.getSpacing() * (i + 1);
				int cross = crossPosition
						+ offset(crossGravity, thickness - lp.getCrossLength() - lp.getCrossSpacing(),
								horizontal, false)
						+ lp.crossLeading;
				if (horizontal) {
					lp.left = getPaddingLeft() + main;
					lp.top = getPaddingTop() + cross;
				} else {
					lp.left = getPaddingLeft() + cross;
					lp.top = getPaddingTop() + main;
				}
			}
			crossPosition += thickness + lineSpacing;
		}
	}

	/** The main length a line's children take: where its last child ends. */
	private static int lengthOf(FlowLine line) {
		List<View> views = line.getViews();
		if (views.isEmpty()) {
			return 0;
		}
		LayoutParams last = (LayoutParams) views.get(views.size() - 1).getLayoutParams();
		return line.getMainStart() + last.getMainLength();
	}

	/** How far gravity moves something with room to spare along one axis. */
	private static int offset(int axisGravity, int room, boolean horizontal, boolean main) {
		if (room <= 0) {
			return 0;
		}
		boolean alongX = horizontal == main;
		int center = alongX ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL;
		int end = alongX ? Gravity.RIGHT : Gravity.BOTTOM;
		if (axisGravity == center) {
			return room / 2;
		}
		if (axisGravity == end) {
			return room;
		}
		return 0;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == View.GONE) {
				continue;
			}
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			child.layout(lp.left, lp.top, lp.left + child.getMeasuredWidth(),
					lp.top + child.getMeasuredHeight());
		}
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}

	@Override
	protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		if (p instanceof MarginLayoutParams) {
			return new LayoutParams((MarginLayoutParams) p);
		}
		return new LayoutParams(p);
	}

	/**
	 * A child's margins and, once measured, its lengths on both axes. On the main axis the leading
	 * margin is the spacing before the child and the trailing margin counts in its length; on the
	 * cross axis the leading margin counts in its length and the trailing one is its spacing.
	 */
	public static class LayoutParams extends ViewGroup.MarginLayoutParams {
		private int mainSpacing;
		private int mainLength;
		private int crossLength;
		private int crossSpacing;
		int crossLeading;
		int mainPosition;
		int left;
		int top;

		public LayoutParams(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public LayoutParams(int width, int height) {
			super(width, height);
		}

		public LayoutParams(ViewGroup.LayoutParams source) {
			super(source);
		}

		public LayoutParams(MarginLayoutParams source) {
			super(source);
		}

		final void measure(View child, boolean horizontal) {
			if (horizontal) {
				mainSpacing = leftMargin;
				mainLength = child.getMeasuredWidth() + rightMargin;
				crossLeading = topMargin;
				crossLength = topMargin + child.getMeasuredHeight();
				crossSpacing = bottomMargin;
			} else {
				mainSpacing = topMargin;
				mainLength = child.getMeasuredHeight() + bottomMargin;
				crossLeading = leftMargin;
				crossLength = leftMargin + child.getMeasuredWidth();
				crossSpacing = rightMargin;
			}
		}

		public final int getMainSpacing() {
			return mainSpacing;
		}

		public final int getMainLength() {
			return mainLength;
		}

		public final int getCrossLength() {
			return crossLength;
		}

		public final int getCrossSpacing() {
			return crossSpacing;
		}
	}
}
