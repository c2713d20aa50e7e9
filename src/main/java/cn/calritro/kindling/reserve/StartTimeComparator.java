package cn.calritro.kindling.reserve;

import cn.calritro.kindling.view.matrix.ApplyCell;

import java.util.Comparator;

public final class StartTimeComparator implements Comparator {
	final SchedulePresenter presenter;

	public StartTimeComparator(SchedulePresenter schedulepresenter) {
		presenter = schedulepresenter;
	}

	@Override
	public final int compare(Object obj, Object obj1) {
		ApplyCell applycell = (ApplyCell) obj;
		ApplyCell applycell1 = (ApplyCell) obj1;
		// Start times are compared directly, so starts less than one hour apart are still ordered.
		return Double.compare(applycell.getStartTime(), applycell1.getStartTime());
	}
}
