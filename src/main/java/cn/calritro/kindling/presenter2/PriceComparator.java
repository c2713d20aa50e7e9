/*
 * Orders StadiumApplyItem objects by ascending price; the held SchedulePresenter takes no part.
 */
package cn.calritro.kindling.presenter2;

import java.util.Comparator;

public final class PriceComparator implements Comparator {
    final SchedulePresenter owner;

    public PriceComparator(SchedulePresenter schedulepresenter) {
        owner = schedulepresenter;
    }

    @Override
    public final int compare(Object obj, Object obj1) {
        StadiumApplyItem stadiumapplyitem = (StadiumApplyItem) obj;
        StadiumApplyItem stadiumapplyitem1 = (StadiumApplyItem) obj1;
        // The casts throw ClassCastException for any other element type; equal prices return 0.
        return Double.compare(stadiumapplyitem.getPrice(), stadiumapplyitem1.getPrice());
    }
}
