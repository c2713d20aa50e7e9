/*
 * The result of one game within a match: its id, game number, score text and start and end times.
 * It is Serializable, so it can be put in an Intent or Bundle.
 */
package cn.calritro.kindling.bean.match;

import java.io.Serializable;
import java.util.Date;

/**
 * 一局比赛的结果; score is "masterId:n,targetId:m"
 */
public class MatchResultItemBean implements Serializable {

	private String id;
	private int item;		//局号
	/**
	 * "u1:3,u2:1" gives 3 for the master and 1 for the target, found by splitting on ',' and then
	 * on ':'.
	 */
	private String score;
	private Date startTime;
	private Date endTime;

	public MatchResultItemBean() {
	}

	public String getId() {
		return id;
	}

	public int getItem() {
		return item;
	}

	public String getScore() {
		return score;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setItem(int item) {
		this.item = item;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
}
