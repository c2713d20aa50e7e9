/*
 * Runnable that writes a distance label into a holder's text view: an empty distance shows the
 * placeholder label, and otherwise a value such as "3.2" becomes "<3.2km".
 */
package cn.calritro.kindling.adapter;

import cn.calritro.aframework.util.StringUtils;

final class DistanceUpdater implements Runnable {
	final DistanceUpdateTask task;
	private final String distance;
	private final DistanceViewHolder holder;
	
	DistanceUpdater(final DistanceUpdateTask theCurrentTask, final String theDistance, final DistanceViewHolder theHolder) { 
		task = theCurrentTask;
		distance = theDistance;
		holder = theHolder;
	} 

	@Override
	public void run() {
		if(StringUtils.isEmpty(distance)) {
			holder.distanceText.setText("距离");
		} else {
			holder.distanceText.setText("<" + distance + "km");
		}
	}
}
