/*
 * Per-sport summary counts for a stadium, stored as a JSONBean: three numbered counters each for
 * apply, free and total. The numbers 1 to 3 are only suffixes here; this class gives them no
 * meaning and does no arithmetic between the counters.
 */
package cn.calritro.kindling.bean.manage;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.core.JSONBean;

public class MyStadiumDigestBean extends JSONBean {

	@Id
	private String sportType;
	private String stadiumId;
	private int apply1;
	private int apply2;
	private int apply3;
	private int free1;
	private int free2;
	private int free3;
	private int total1;
	private int total2;
	private int total3;

	public int getApply1() {return apply1;}
	public int getApply2() {return apply2;}
	public int getApply3() {return apply3;}
	public int getFree1() {return free1;}
	public int getFree2() {return free2;}
	public int getFree3() {return free3;}
	public String getSportType() {return sportType;}
	public String getStadiumId() {return stadiumId;}
	public int getTotal1() {return total1;}
	public int getTotal2() {return total2;}
	public int getTotal3() {return total3;}

	public void setApply1(int apply1) {this.apply1 = apply1;}
	public void setApply2(int apply2) {this.apply2 = apply2;}
	public void setApply3(int apply3) {this.apply3 = apply3;}
	public void setFree1(int free1) {this.free1 = free1;}
	public void setFree2(int free2) {this.free2 = free2;}
	public void setFree3(int free3) {this.free3 = free3;}
	public void setSportType(String sportType) {this.sportType = sportType;}
	public void setStadiumId(String stadiumId) {this.stadiumId = stadiumId;}
	public void setTotal1(int total1) {this.total1 = total1;}
	public void setTotal2(int total2) {this.total2 = total2;}
	public void setTotal3(int total3) {this.total3 = total3;}

}
