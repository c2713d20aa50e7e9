package cn.calritro.kindling.reserve;

import cn.calritro.kindling.view.matrix.ApplyCell;

import java.util.Comparator;

public final class EndTimeComparator implements Comparator {
	final SchedulePresenter presenter;

	public EndTimeComparator(SchedulePresenter schedulepresenter) {
		presenter = schedulepresenter;
	}

	@Override
	public final int compare(Object obj, Object obj1) {
		ApplyCell applycell = (ApplyCell) obj;
		ApplyCell applycell1 = (ApplyCell) obj1;
		// End times are compared directly, so ends less than one hour apart are still ordered.
		return Double.compare(applycell.getEndTime(), applycell1.getEndTime());
	}
}
