/*
 * Drives a stadium schedule screen: it loads status and applications, turns them into a grid of
 * hourly block cells, tracks the cells the user picks, and books, locks or cancels through
 * background tasks. The selections list is the shared state: onCellSelected edits it, the helpers
 * sort and read it, the tasks clear it after a successful call, and each schedule load clears it.
 * Call firstSelectedStart and lastSelectedEnd before submitBooking, since they set the fields the
 * booking task uses to trim the end items.
 */
package cn.calritro.kindling.presenter2;

import android.app.Activity;

import cn.calritro.aframework.NamedValue;
import cn.calritro.kindling.account.CurrentUser;
import cn.calritro.kindling.bean.manage.MyStadiumApplyBean;
import cn.calritro.kindling.bean.manage.MyStadiumApplyItemBean;
import cn.calritro.kindling.bean.manage.MyStadiumBlockBean;
import cn.calritro.kindling.bean.manage.MyStadiumStatusBean;
import cn.calritro.kindling.bean.message.BaseMessage;
import cn.calritro.kindling.event.MessageListener2;
import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.StadiumManageService;
import cn.calritro.kindling.util.PrefUtil;
import cn.calritro.kindling.view.matrix.MatrixCell;
import cn.calritro.kindling.view.matrix.SelectionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class SchedulePresenter extends BasePresenter implements MessageListener2, SelectionListener {
    /**
     * Shared by the UI callbacks and the background tasks; its order changes whenever
     * firstSelectedStart or lastSelectedEnd sorts it.
     */
    List<StadiumApplyItem> selections;
    StadiumManageService repo;
    String stadiumId;
    /**
     * Set only by firstSelectedStart and lastSelectedEnd, and read by SubmitBookingTask to decide
     * which items take the requested start and end.
     */
    StadiumApplyItem firstSelected;
    StadiumApplyItem lastSelected;
    /**
     * Set by loadSchedule; reload repeats it and SubmitBookingTask uses it as the booking date.
     */
    Date date;
    String sportType;
    StadiumManageView view;

    public SchedulePresenter(Activity activity, String stadiumId, String sportType) {
        super(activity);
        this.selections = new ArrayList<>();
        // The activity must implement StadiumManageView, or construction throws
        // ClassCastException.
        this.view = (StadiumManageView) activity;
        this.stadiumId = stadiumId;
        this.sportType = sportType;
        this.repo = new StadiumManageService(activity);
        String updateUser = PrefUtil.getValue("updateUser");
        // When a user other than the last one opens the screen, the three cached update times for
        // this stadium and sport are cleared, e.g. key "s1_football_infoUpdateTime" for stadium
        // "s1", and the new user is recorded.
        if (!CurrentUser.getUserId().equals(updateUser)) {
            PrefUtil.setValue(stadiumId + "_" + sportType + "_infoUpdateTime", null);
            PrefUtil.setValue(stadiumId + "_" + sportType + "_scheduleUpdateTime", null);
            PrefUtil.setValue(stadiumId + "_" + sportType + "_applyUpdateTime", null);
            PrefUtil.setValue("updateUser", CurrentUser.getUserId());
            PrefUtil.commit();
        }
    }

    // Lets the tasks of this package reach the inherited protected post.
    static void postToUi(SchedulePresenter presenter, Runnable runnable) {
        presenter.post(runnable);
    }

    /**
     * Builds one row per hour from startHour to endHour and one column per block name, reading
     * blocks row by row: with startHour 8, endHour 10 and 3 names the grid is 2 by 3, and cell
     * [1][2] takes block 5 and spans hours 9 to 10. getBlocks must hold at least rows times
     * columns entries.
     */
    public static MatrixCell[][] buildBlockMatrix(Date date, int startHour, int endHour,
            List<NamedValue> blockNames, MyStadiumStatusBean blocks, List<MyStadiumApplyBean> applications) {
        int fieldCount = endHour - startHour;
        int blockCount = blockNames.size();
        MatrixCell[][] matrix = new MatrixCell[fieldCount][blockCount];

        for (int i = 0; i < fieldCount; ++i) {
            for (int j = 0; j < blockCount; ++j) {
                MyStadiumBlockBean block = blocks.getBlocks().get(i * blockCount + j);
                MatrixCell cell = new MatrixCell();
                cell.setTitle(block.getId());
                cell.setDate(date);
                cell.setPrice(block.getPrice());
                NamedValue name = blockNames.get(j);
                cell.setSubtitle(name.getName());
                cell.setLabel("" + name.value);
                cell.setLeftRatio((float) (startHour + i));
                cell.setRightRatio(cell.getLeftRatio() + (float) 1);
                cell.setLeftOffset(startHour + i);
                cell.setRightOffset(cell.getLeftOffset() + (float) 1);
                // Kind and mode start at 1; kind becomes 2 when an application item starts at the
                // cell's hour, and mode becomes 2 when one ends at the hour's end.
                cell.setKind(1);
                cell.setMode(1);
                if (applications != null) {
                    for (MyStadiumApplyBean application : applications) {
                        for (MyStadiumApplyItemBean applyItem : application.getItems()) {
                            // Only items with a non-zero status on this cell's block id count, and
                            // times are compared with exact float equality.
                            if (applyItem.getStatus() != 0 && cell.getTitle()
                                    .equals(applyItem.getBlockId())) {
                                // left edge
                                if (applyItem.getStartTime() == cell.getLeftRatio()) {
                                    // For an item from 9.0 to 9.5 in the hour-9 cell, kind becomes
                                    // 2, the ratios become 9.0 and 9.5, and leftOffset moves to
                                    // 9.5.
                                    cell.setKind(2);
                                    cell.setLeftKey(application);
                                    cell.setLeftRatio(applyItem.getStartTime());
                                    cell.setRightRatio(applyItem.getEndTime());

                                    cell.setLeftOffset(cell.getRightRatio());
                                }
                                // right edge
                                if (applyItem.getEndTime() == cell.getRightOffset()) {
                                    // An item from 9.5 to 10.0 in that cell sets mode 2 and sets
                                    // rightRatio, leftOffset and rightOffset to 9.5, 9.5 and 10.0.
                                    cell.setMode(2);
                                    cell.setRightKey(application);
                                    cell.setRightRatio(applyItem.getStartTime());
                                    cell.setLeftOffset(applyItem.getStartTime());
                                    cell.setRightOffset(applyItem.getEndTime());
                                }
                            }
                        }
                    }
                }
                matrix[i][j] = cell;
            }
        }
        return matrix;
    }

    /**
     * Returns the apply bean of whichever selection is first in the current order, or null with no
     * selection.
     */
    public final MyStadiumApplyBean firstSelectedApply() {
        return this.selections.size() == 0 ? null : this.selections.get(0).getApplyBean();
    }

    @Override
    public final void onUnreadChanged(int unreadCount) {
    }

    @Override
    public final void onMessageReceived(BaseMessage message) {
    }

    /**
     * Toggles a cell in the selection and reports to the view; selectMode 1 reads the cell's kind,
     * ratios and left key, and any other value reads its mode, offsets and right key.
     */
    @Override
    public final void onCellSelected(MatrixCell cell, int selectMode) {
        StadiumApplyItem current = null;
        // Looks for a selection on the same block id picked in the same mode; the last such match
        // is used.
        for (StadiumApplyItem item : this.selections) {
            if (item.getTime().equals(cell.getTitle())) {
                if (item.getStatus() == selectMode) {
                    current = item;
                }
            }
        }
        if (this.selections.size() > 0) {
            // Only flag-1 cells accumulate: a cell whose flag is 2 always clears the list first,
            // and a flag-1 cell clears it when the first selection holds count 2.
            int mode = (selectMode != 1) ? cell.getMode() : cell.getKind();
            if (mode == 2) {
                this.selections.clear();
            } else if (this.selections.get(0).getCount() != mode) {
                this.selections.clear();
            }
        }
        if (current != null) {
            // Picking a selected cell again removes it; if the clear above already emptied the
            // list, nothing is removed and the cell ends up unselected.
            this.selections.remove(current);
        } else {
            current = new StadiumApplyItem();
            current.setTime(cell.getTitle());
            current.setRemark(cell.getSubtitle());
            current.setReason(cell.getLabel());
            current.setStatus(selectMode);
            MyStadiumApplyBean application = null;
            if (selectMode == 1) {
                application = (MyStadiumApplyBean) cell.getLeftKey();
                // distance carries the span start and price the span end; the sort helpers and
                // SubmitBookingTask read them that way.
                current.setDistance(cell.getLeftRatio());
                current.setPrice(cell.getRightRatio());
                current.setCount(cell.getKind());
            } else {
                application = (MyStadiumApplyBean) cell.getRightKey();
                current.setPrice(cell.getRightOffset());
                current.setDistance(cell.getLeftOffset());
                current.setCount(cell.getMode());
            }
            if (application != null) {
                current.setName(application.getId());
                current.setApplyBean(application);
                current.setAddress(application.getPhone());
                current.setContact(application.getUserName());
            }
            this.selections.add(current);
        }
        // Reports the selection size, the picked cell's count and the application's origin, or -1
        // when the cell has none.
        MyStadiumApplyBean application = current.getApplyBean();
        if (application == null) {
            view.showStatistics(this.selections.size(), current.getCount(), -1);
        } else {
            view.showStatistics(this.selections.size(), current.getCount(),
                    application.getOrigin());
        }
    }

    /**
     * startTime replaces the start of the first selected block and endTime the end of the last
     * one.
     */
    public final void submitBooking(String userName, String phone, final float startTime, final float endTime) {
        this.runInBackground(new SubmitBookingTask(this, startTime, endTime, userName, phone));
    }

    public final void lockBlock(String fieldId, String day, String blockId) {
        this.runInBackground(new LockBlockTask(this, fieldId, day, blockId));
    }

    public final void loadSchedule(Date date) {
        this.date = date;
        this.runInBackground(new LoadScheduleTask(this, date));
    }

    public final void loadStadiumInfo() {
        this.runInBackground(new LoadStadiumInfoTask(this));
    }

    @Override
    public final void onUnreadUpdated(int unreadCount) {
    }

    public final void reload() {
        this.loadSchedule(this.date);
    }

    public final void cancelSelected() {
        this.runInBackground(new CancelSelectedTask(this));
    }

    /**
     * Joins the distinct labels of the selections in their current order with commas, e.g. labels
     * 3, 5, 3 give "3,5"; with no selection the result is an empty string.
     */
    public final String joinFields() {
        List<String> keys = new ArrayList<String>();
        for (StadiumApplyItem selection : this.selections) {
            if (!keys.contains(selection.getReason())) {
                keys.add(selection.getReason());
            }
        }
        String fieldId = "";
        for (int i = 0; i < keys.size(); ++i) {
            if (i > 0) {
                fieldId += ",";
            }
            fieldId += keys.get(i);
        }
        return fieldId;
    }

    /**
     * Sorts with DistanceComparator and keeps the head as firstSelected; with nothing selected it
     * returns 0 and leaves firstSelected unchanged.
     */
    public final float firstSelectedStart() {
        if (this.selections.size() == 0) {
            return 0;
        }
        Collections.sort(this.selections, new DistanceComparator(this));
        this.firstSelected = this.selections.get(0);
        return this.firstSelected.getDistance();
    }

    /**
     * Sorts with PriceComparator and keeps the tail as lastSelected; because this reorders the
     * shared list, the latest sort decides which selection counts as first afterwards.
     */
    public final float lastSelectedEnd() {
        if (this.selections.size() == 0) {
            return 0;
        }
        Collections.sort(this.selections, new PriceComparator(this));
        this.lastSelected = this.selections.get(this.selections.size() - 1);
        return this.lastSelected.getPrice();
    }
}
