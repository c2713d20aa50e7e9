/*
 * Delivers the relation list reloaded after nickname lookups; this is the second onRelations call
 * of a LoadRelationsTask.
 */
package cn.calritro.kindling.friend2;

import java.util.List;

final class DeliverFilteredRelationList implements Runnable {
	final LoadRelationsTask owner;
	private final List relations;

	DeliverFilteredRelationList(LoadRelationsTask owner,
			List relations) {
		this.owner = owner;
		this.relations = relations;
	}

	public final void run() {
		this.owner.owner.view.onRelations(this.relations);
	}
}
