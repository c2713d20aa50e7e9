/*
 * Orders StadiumApplyItem objects by ascending distance; the held SchedulePresenter takes no part
 * in the comparison.
 */
package cn.calritro.kindling.presenter2;

import java.util.Comparator;

public final class DistanceComparator implements Comparator {
    final SchedulePresenter owner;

    public DistanceComparator(SchedulePresenter schedulepresenter) {
        owner = schedulepresenter;
    }

    @Override
    public final int compare(Object obj, Object obj1) {
        StadiumApplyItem stadiumapplyitem = (StadiumApplyItem) obj;
        StadiumApplyItem stadiumapplyitem1 = (StadiumApplyItem) obj1;
        // Double.compare on the widened floats avoids subtraction; e.g. 1.5 against 2.0 returns a
        // negative value, so nearer items come first.
        return Double.compare(stadiumapplyitem.getDistance(), stadiumapplyitem1.getDistance());
    }
}
