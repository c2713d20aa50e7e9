/*
 * Plain mutable holder for one hour of one field in the booking grid: the block, field and
 * field-name identifiers, the day, the booking status, start and end in fractional hours, the
 * occupied sub-range, the selectable-part mode, display ratio and offset values, and the hourly
 * price. Each accessor only reads or writes its own field, with no check or derived value. Any
 * agreement between start, end, the occupied range, mode and status is therefore up to the code
 * that fills the cell.
 */
package cn.calritro.kindling.view.matrix;

import java.util.Date;

/*
 * 包场单元格: one hour of one field in the booking grid.
 */
public final class ApplyCell {

	// ////////////////////////////////////视图属性区///////////////////////////////////////////////

	/**
	 * 场地时段id
	 */
	private String blockId;

	/**
	 * 场地id
	 */
	private String fieldId;

	/**
	 * 场地名称
	 */
	private String fieldName;

	/**
	 * 日期
	 */
	private Date date;

	/**
	 * 0=已订出, 1=可预订, 2=已选中
	 */
	private int status;

	/**
	 * 开始时间, in hours (14.5 is 14:30)
	 */
	private float startTime;

	/**
	 * 结束时间, in hours
	 */
	private float endTime;

	/**
	 * 已占用部分的开始时间, in hours; 0 when the hour is free
	 */
	private float useStart;

	/**
	 * 已占用部分的结束时间, in hours; 0 when the hour is free
	 */
	private float useEnd;

	/**
	 * 占位mode: 0=整段可选, 1=前半段可选, 2=后半段可选
	 */
	private int mode;

	/**
	 * 左侧时段显示占比
	 */
	private float leftRatio;

	/**
	 * 左侧时段显示偏移量
	 */
	private float leftOffset;

	/**
	 * 右侧时段显示占比
	 */
	private float rightRatio;

	/**
	 * 右侧时段显示偏移量
	 */
	private float rightOffset;

	/**
	 * 价格(每小时)
	 */
	private float price;

	// ////////////////////////////////////访问方法区///////////////////////////////////////////////

	public final String getBlockId() {
		return blockId;
	}

	public final void setBlockId(String blockId) {
		this.blockId = blockId;
	}

	public final String getFieldId() {
		return fieldId;
	}

	public final void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}

	public final String getFieldName() {
		return fieldName;
	}

	public final void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	/**
	 * Returns the cell's own Date object, so a caller that changes it changes the cell's date too.
	 */
	public final Date getDate() {
		return date;
	}

	/**
	 * Keeps the caller's Date object itself, so later changes the caller makes to that Date show
	 * up in this cell.
	 */
	public final void setDate(Date date) {
		this.date = date;
	}

	public final int getStatus() {
		return status;
	}

	/**
	 * Stored as given; nothing here limits it to the three documented codes.
	 */
	public final void setStatus(int status) {
		this.status = status;
	}

	public final float getStartTime() {
		return startTime;
	}

	/**
	 * Stored as given, with no check against endTime or a whole-hour boundary; 14.5 and 15.0 make
	 * a half-hour cell.
	 */
	public final void setStartTime(float startTime) {
		this.startTime = startTime;
	}

	public final float getEndTime() {
		return endTime;
	}

	public final void setEndTime(float endTime) {
		this.endTime = endTime;
	}

	public final float getUseStart() {
		return useStart;
	}

	/**
	 * The occupied range is not checked against startTime and endTime; 0 for both means free, so a
	 * real use range must not start at hour 0.
	 */
	public final void setUseStart(float useStart) {
		this.useStart = useStart;
	}

	public final float getUseEnd() {
		return useEnd;
	}

	public final void setUseEnd(float useEnd) {
		this.useEnd = useEnd;
	}

	public final int getMode() {
		return mode;
	}

	/**
	 * The value is not checked against 0 to 2, and nothing here keeps it matched to useStart and
	 * useEnd.
	 */
	public final void setMode(int mode) {
		this.mode = mode;
	}

	public final float getLeftRatio() {
		return leftRatio;
	}

	public final float getLeftOffset() {
		return leftOffset;
	}

	public final float getRightRatio() {
		return rightRatio;
	}

	public final float getRightOffset() {
		return rightOffset;
	}

	public final float getPrice() {
		return price;
	}

	public final void setPrice(float price) {
		this.price = price;
	}

}
