/*
 * Request parameters naming a stadium and a sport type for a stadium information lookup; both
 * start null.
 */
package cn.calritro.kindling.bean.manage;

public class GetStadiumInfoParams {

	private String stadiumId;
	private String sportType;

	public String getSportType() {return sportType;}
	public String getStadiumId() {return stadiumId;}

	public void setSportType(String sportType) {this.sportType = sportType;}
	public void setStadiumId(String stadiumId) {this.stadiumId = stadiumId;}

}
