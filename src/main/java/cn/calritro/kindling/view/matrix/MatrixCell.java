/*
 * Holds the data for one ManageMatrix cell as plain private fields with getters and setters, with
 * no checks and no derived values. ManageMatrix reads kind, mode, the two keys and price to choose
 * each cell's background, tap targets and label, and the same object is what the click listeners
 * hand to SelectionListener.
 */
package cn.calritro.kindling.view.matrix;

import java.util.Date;

/*
 * 单元格
 */
public final class MatrixCell {
	
	// ////////////////////////////////////视图属性区///////////////////////////////////////////////

	/**
	 * 关联数据键
	 */
	private Object leftKey;
	
	/**
	 * 关联数据键
	 */
	private Object rightKey;
	
	/**
	 * 标题
	 */
	private String title;
	
	/**
	 * 副标题
	 */
	private String subtitle;
	
	/**
	 * 对象类型,
	 */
	private int kind;

	/**
	 * 特殊事件|占位mode
	 */
	private int mode;
	
	/**
	 * 左侧时段显示占比
	 */
	private float leftRatio;
	
	/**
	 * 右侧时段显示占比
	 */
	private float rightRatio;
	
	/**
	 * 左侧时段显示偏移量
	 */
	private float leftOffset;
	
	/**
	 * 右侧时段显示偏移量
	 */
	private float rightOffset;

	/**
	 * 标签
	 */
	private String label;
	/**
	 * 时间
	 */
	private Date date;
	/**
	 * 价格
	 */
	private float price ;
	// ////////////////////////////////////访问方法区///////////////////////////////////////////////

	public final String getTitle() {
		return title;
	}

	public final void setPrice(float price) {
		this.price = price;
	}

	public final void setKind(int kind) {
		this.kind = kind;
	}

	public final void setLeftKey(Object leftKey) {
		this.leftKey = leftKey;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final void setDate(Date date) {
		this.date = date;
	}

	public final String getSubtitle() {
		return subtitle;
	}

	public final void setLeftRatio(float leftRatio) {
		this.leftRatio = leftRatio;
	}

	public final void setMode(int mode) {
		this.mode = mode;
	}

	public final void setRightKey(Object rightKey) {
		this.rightKey = rightKey;
	}

	public final void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	/**
	 * ManageMatrix tests this for 1 and 2; in the split-view branch any value other than 1 is
	 * handled like 2.
	 */
	public final int getKind() {
		return kind;
	}

	public final void setRightRatio(float rightRatio) {
		this.rightRatio = rightRatio;
	}

	public final void setLabel(String label) {
		this.label = label;
	}

	public final int getMode() {
		return mode;
	}

	public final void setLeftOffset(float leftOffset) {
		this.leftOffset = leftOffset;
	}

	/**
	 * ManageMatrix shows this as text with a trailing .0 removed, so 40.0 appears as 40.
	 */
	public final float getPrice() {
		return price;
	}

	public final void setRightOffset(float rightOffset) {
		this.rightOffset = rightOffset;
	}

	public final float getLeftRatio() {
		return leftRatio;
	}

	public final float getRightRatio() {
		return rightRatio;
	}

	public final float getLeftOffset() {
		return leftOffset;
	}

	public final float getRightOffset() {
		return rightOffset;
	}

	public final String getLabel() {
		return label;
	}
	/**
	 * Compared to rightKey with equals only when kind and mode are both 2, so it must be non-null
	 * in that case.
	 */
	public final Object getLeftKey() {
		return leftKey;
	}

	public final Object getRightKey() {
		return rightKey;
	}

}
