/*
 * Holds the lookup keys for fetching one match, either by match or reservation ID or by a specific
 * master and target user pair.
 */
package cn.calritro.kindling.bean.match;

public class GetMatchInfoParams {
    /**
     * Plain get/set with no checks, so any of the four IDs stays null until set.
     */
    private String  matchId;
    private String  reserveId;

    //指定查询
    private String  masterId;
    private String  targetId;

    public String getMasterId() {
        return masterId;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getReserveId() {
        return reserveId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setReserveId(String reserveId) {
        this.reserveId = reserveId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
