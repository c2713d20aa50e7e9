/*
 * Delivers the locally stored relations, the first of up to two onRelations calls a
 * LoadRelationsTask makes.
 */
package cn.calritro.kindling.friend2;

import java.util.List;

final class DeliverRelationList implements Runnable {
	final LoadRelationsTask owner;
	private final List relations;

	DeliverRelationList(LoadRelationsTask owner, List relations) {
		this.owner = owner;
		this.relations = relations;
	}

	public final void run() {
		this.owner.owner.view.onRelations(this.relations);
	}
}
