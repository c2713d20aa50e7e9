/*
 * Query parameters for reserved matches: a reservation ID and an owner-only flag that defaults to
 * 0 until set.
 */
package cn.calritro.kindling.bean.match;

public class GetReserveMatchParams {
	private String id;//预订ID
	private int ownerOnly = 0;//是否只查询自己的比赛，1是，0否

	public String getId() {
		return id;
	}

	public int getOwnerOnly() {
		return ownerOnly;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setOwnerOnly(int ownerOnly) {
		this.ownerOnly = ownerOnly;
	}

	
}
