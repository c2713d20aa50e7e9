/*
 * Computes the distance label for one reservation row off the UI thread. RecommendListAdapter
 * starts it on a new Thread. run() turns LocationInfo's current coordinates into strings and asks
 * GeoDistance for the distance to the reservation. It then posts a DistanceUpdater with that text
 * and the row's holder to the adapter's handler, so the result goes back to the handler's thread.
 */
package cn.calritro.kindling.adapter;

import cn.calritro.aframework.location.GeoDistance;
import cn.calritro.kindling.LocationInfo;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;

final class DistanceUpdateTask implements Runnable {
	
	final RecommendListAdapter adapter;
	private final ReserveInfoBean reserveInfo;
	private final DistanceViewHolder viewHolder;

	DistanceUpdateTask(RecommendListAdapter ava,
			ReserveInfoBean reserveInfo,
			DistanceViewHolder viewHolder) {
		this.adapter = ava;
		this.reserveInfo = reserveInfo;
		this.viewHolder = viewHolder;
	}

	@Override
	public final void run() {
		String distance = GeoDistance.distance(LocationInfo.latitude + "",
				LocationInfo.longitude + "", reserveInfo.getLatitude(),
				reserveInfo.getLongitude());

		adapter.handler.post(new DistanceUpdater(this, distance, this.viewHolder));
	}
}
