/*
 * Stand-in for afinal's net.tsz.afinal.core.JSONBean: the base class of the beans that come from
 * the server as JSON and are kept with FinalDb. It carries the row version the server stamps on a
 * record; FinalDb stores it as a column like any other field.
 */
package net.tsz.afinal.core;

public class JSONBean {

	private long rowVersion;

	public long getRowVersion() {
		return rowVersion;
	}

	public void setRowVersion(long rowVersion) {
		this.rowVersion = rowVersion;
	}
}
