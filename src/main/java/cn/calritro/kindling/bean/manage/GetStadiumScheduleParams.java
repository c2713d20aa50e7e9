/*
 * Request parameters for one stadium's schedule on a single date, narrowed by sport type; every
 * field starts null until set.
 */
package cn.calritro.kindling.bean.manage;

import java.util.Date;

public class GetStadiumScheduleParams {

	private String stadiumId;
	private String sportType;
	private Date date;

	public Date getDate() {return date;}
	public String getSportType() {return sportType;}
	public String getStadiumId() {return stadiumId;}

	public void setDate(Date date) {this.date = date;}
	public void setSportType(String sportType) {this.sportType = sportType;}
	public void setStadiumId(String stadiumId) {this.stadiumId = stadiumId;}

}
