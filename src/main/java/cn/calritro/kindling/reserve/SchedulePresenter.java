/*
 * Drives a stadium booking grid. loadSchedule fetches a day's schedule in the background.
 * buildMatrix turns it into hour rows and field columns, and onCellClick toggles cells.
 * selectedCells is shared: buildMatrix re-adds earlier picks, ScheduleLoadTask clears it, and the
 * date and continuity methods sort it in place. Totals and names derive from it.
 */
package cn.calritro.kindling.reserve;

import android.app.Activity;

import cn.calritro.aframework.NamedValue;
import cn.calritro.aframework.util.DateUtil;
import cn.calritro.kindling.bean.reserve.ReserveBlockBean;
import cn.calritro.kindling.bean.stadium.StadiumBlockBean;
import cn.calritro.kindling.bean.stadium.StadiumScheduleBean;
import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.StadiumService;
import cn.calritro.kindling.util.DialogUtil;
import cn.calritro.kindling.view.matrix.ApplyCell;
import cn.calritro.kindling.view.matrix.ApplyCellClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class SchedulePresenter extends BasePresenter implements ApplyCellClickListener {
	ScheduleCallback callback;
	StadiumService scheduleRepository;
	String stadiumId;
	/**
	 * Holds the ApplyCell objects themselves, so time changes made to a cell after it is added
	 * still reach price and date results.
	 */
	List<ApplyCell> selectedCells = new ArrayList<>();

	public SchedulePresenter(Activity view, String stt) {
		super(view);
		callback = (ScheduleCallback) view;
		stadiumId = stt;
		scheduleRepository = new StadiumService(view);
	}

	// Lets the helper tasks of this package reach the inherited post method.
	static void postToUi(SchedulePresenter presenter, Runnable runnable) {
		presenter.post(runnable);
	}

	public final List<ReserveBlockBean> getSelectedBlocks() {
		List<ReserveBlockBean> arraylist = new ArrayList<>();
		for (ApplyCell applycell : selectedCells) {
			ReserveBlockBean block = new ReserveBlockBean();
			block.setBlockId(applycell.getBlockId());
			block.setFieldId(applycell.getFieldId());
			block.setFieldName(applycell.getFieldName());
			block.setStartTime(applycell.getStartTime());
			block.setEndTime(applycell.getEndTime());
			block.setPrice(applycell.getPrice());
			arraylist.add(block);
		}
		return arraylist;
	}

	/**
	 * Shows a message and returns null when the schedule has fewer blocks than hours times fields;
	 * otherwise rows for hour gaps stay null.
	 */
	public final ApplyCell[][] buildMatrix(Date date, List<Integer> hourList, List<NamedValue> fieldList, StadiumScheduleBean stadiumschedulebean, List<ReserveBlockBean> selectedBlocks) {
		int rowCount = hourList.size();
		List<Integer> ignoreRows = new ArrayList<>();
		int i = 0;
		// Each break in consecutive hours adds one empty row, and its index is shifted by the rows
		// already inserted. Example: hours 8, 10, 12 give rowCount 5 and ignoreRows 1 and 3, so
		// hours land in rows 0, 2 and 4.
		for (; i < hourList.size() - 1; i++) {
			int curHour = hourList.get(i);
			if (curHour + 1 != hourList.get(i + 1)) {
				++rowCount;
				ignoreRows.add(i + 1 + ignoreRows.size());
			}
		}

		int fieldCols = fieldList.size();
		ApplyCell[][] matrix = new ApplyCell[rowCount][fieldCols];
		Date currentDate = new Date();
		if (stadiumschedulebean.getBlockList().size() < hourList.size() * fieldCols) {
			DialogUtil.showMessage(activity, "场地获取错误");
			return null;
		} else {
			i = 0;

			for (int row = 0; row < rowCount; row++) {
				if (ignoreRows.contains(row)) {
					continue;
				}
				int startHour = hourList.get(i);

				for (int col = 0; col < fieldCols; col++) {
					// Blocks are read hour by hour. i counts only filled rows, so with 3 fields,
					// hour index 2 and column 1 read block 7.
					StadiumBlockBean block = (StadiumBlockBean) stadiumschedulebean.getBlockList().get(i * fieldCols + col);
					ApplyCell cell = new ApplyCell();
					cell.setBlockId(block.getId());
					cell.setDate(date);
					cell.setPrice(block.getPrice());
					cell.setStatus(block.getStatus());
					cell.setStartTime(startHour);
					cell.setEndTime(cell.getStartTime() + 1.0F);
					if (block.getUseStart() != null) {
						cell.setUseStart(block.getUseStart().floatValue());
					}
					if (block.getUseEnd() != null) {
						cell.setUseEnd(block.getUseEnd().floatValue());
					}

					NamedValue field = fieldList.get(col);
					cell.setFieldName("" + field.value);
					cell.setFieldId(field.getName());
					// Only status 1 cells are adjusted. The calendar day and the hour are
					// compared, and hours already begun today become status 0.
					if (cell.getStatus() == 1) {
						// Example: at 14:30 today, a cell starting at 14 becomes 0 and one at 15
						// stays 1; any other date keeps 1.
						if (date.getYear() == currentDate.getYear() && date.getMonth() == currentDate.getMonth() && DateUtil.getDayOfMonth(date) == DateUtil.getDayOfMonth(currentDate) && startHour <= currentDate.getHours()) {
							cell.setStatus(0);
						} else {
							// A cell whose block id appears in selectedBlocks becomes status 2 and
							// joins selectedCells, so an earlier pick survives a rebuild.
							for (ReserveBlockBean reblocktemp : selectedBlocks) {
								if (cell.getBlockId().equals(reblocktemp.getBlockId())) { // 匹配之前预约过
									cell.setStatus(2);
									selectedCells.add(cell);
								}
							}
							// Both use values 0 mean a whole free hour, mode 0. If useStart
							// differs from the start, the end is cut to it (start 9, useStart 9.5
							// gives 9 to 9.5, mode 1). Otherwise the start moves to useEnd (useEnd
							// 9.5 gives 9.5 to 10, mode 2).
							if (cell.getUseStart() == 0.0F && cell.getUseEnd() == 0.0F) {
								cell.setMode(0);
							} else if (cell.getUseStart() != cell.getStartTime()) {
								cell.setEndTime(cell.getUseStart());
								cell.setMode(1);
							} else {
								cell.setStartTime(cell.getUseEnd());
								cell.setMode(2);
							}
						}
					}
					matrix[row][col] = cell;
				}
				i++;
			}
		}
		return matrix;
	}

	/**
	 * Sums hours times price per cell and truncates to int after each addition. Example: half
	 * hours at 30 then 25 give 15, then 27 rather than 27.5.
	 */
	public final int getTotalPrice() {
		int i = 0;
		float f;
		float f1;
		for (Iterator<ApplyCell> iterator = selectedCells.iterator(); iterator.hasNext(); ) {
			ApplyCell applycell = (iterator.next());
			f = applycell.getPrice();
			f1 = applycell.getEndTime();
			i = (int) ((float) i + (f1 - applycell.getStartTime()) * f);
		}

		return i;
	}

	public final int getSelectedCount() {
		return selectedCells.size();
	}

	/**
	 * Returns null with no selection. Otherwise it sorts selectedCells by start in place and uses
	 * the earliest cell's date, with its start as hours and minutes.
	 */
	public final Date getStartDate() {
		Object obj;
		if (selectedCells.size() == 0) {
			obj = null;
		} else {
			Collections.sort(selectedCells, new StartTimeComparator(this));
			ApplyCell applycell = selectedCells.get(0);
			Date date = (Date) applycell.getDate().clone();

			String s = (new StringBuilder()).append(applycell.getStartTime()).toString();
			// The fraction is read from the float's text and turned into minutes: 9.5 gives "0.5",
			// so 30 minutes, with hour 9.
			int i = (int) (Float.parseFloat((new StringBuilder("0")).append(s.substring(s.indexOf("."))).toString()) * 60F);
			date.setHours((int) applycell.getStartTime());
			date.setMinutes(i);
			return date;
		}
		return ((Date) (obj));
	}

	public final Date getEndDate() {
		Object obj;
		if (selectedCells.size() == 0) {
			obj = null;
		} else {
			ApplyCell applycell;
			// Sorting by end reorders selectedCells and takes the last; an end of 10.0 gives
			// 10:00.
			Collections.sort(selectedCells, new EndTimeComparator(this));
			applycell = selectedCells.get(selectedCells.size() - 1);
			Date date = (Date) applycell.getDate().clone();
			String s = (new StringBuilder()).append(applycell.getEndTime()).toString();
			int i = (int) (Float.parseFloat((new StringBuilder("0")).append(s.substring(s.indexOf("."))).toString()) * 60F);
			date.setHours((int) applycell.getEndTime());
			date.setMinutes(i);
			return date;
		}
		return ((Date) (obj));
	}

	/**
	 * Joins distinct field names in selection order with commas: A, B, A give "A,B", and no
	 * selection gives an empty string.
	 */
	public final String getFieldNames() {
		String s3;
		ArrayList arraylist;
		int k;
		List collection;
		s3 = "";
		arraylist = new ArrayList();
		ApplyCell applycell;
		for (Iterator<ApplyCell> iterator = selectedCells.iterator(); iterator.hasNext();) {
			applycell = iterator.next();
			if (!arraylist.contains(applycell.getFieldName())) {
				arraylist.add(applycell.getFieldName());
			}
		}

		k = 0;
		collection = arraylist;

		String s2;
		s2 = s3;
		for (; k < collection.size(); k = k + 1) {
			if (k > 0) {
				s2 = (new StringBuilder()).append(s2).append(",").toString();
			}
			s2 = (new StringBuilder()).append(s2).append((String) collection.get(k)).toString();
		}
		return s2;
	}

	public final boolean isContinuous() {
		Collections.sort(selectedCells, new StartTimeComparator(this));
		for (int i = 1; i < selectedCells.size(); i++) {
			// After sorting by start, each start must equal the previous one or be exactly one
			// hour after it: 9, 9, 10 pass, while 9 then 11, or 9 then 9.5, fail. Zero or one cell
			// returns true.
			if (selectedCells.get(i).getStartTime() == (float) 1 + selectedCells.get(i - 1).getStartTime() || selectedCells.get(i).getStartTime() == selectedCells.get(i - 1).getStartTime()) {
				continue;
			}

			return false;
		}
		return true;
	}

	public final void loadSchedule(Date date) {
		runInBackground(new ScheduleLoadTask(this, date));
	}

	@Override
	public final void onCellClick(ApplyCell applycell) {
		// Toggles by block id, so clicking a rebuilt cell for an already selected block removes
		// the stored one; the callback then gets the new count and total.
		ApplyCell temp = null;
		for (ApplyCell cell : selectedCells) {
			if (cell.getBlockId().equals(applycell.getBlockId())) {
				temp = cell;
			}
		}
		if (temp != null) {
			selectedCells.remove(temp);
		} else {
			selectedCells.add(applycell);
		}
		callback.onSelectionChanged(selectedCells.size(), getTotalPrice());
	}
}
