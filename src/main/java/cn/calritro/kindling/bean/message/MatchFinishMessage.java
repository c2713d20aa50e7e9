/*
 * Match-finished message of type 402. Its match ID, reservation ID and scope travel in the body's
 * "p" object under their field names.
 */
package cn.calritro.kindling.bean.message;

/**完成比赛*/
public class MatchFinishMessage extends MutilMessage {
    public MatchFinishMessage(){
        setType(402);
    }

    /**
     * A null value here is written into the body as the text "null".
     */
    private String matchId;
    private String reserveId;
    private String scope;

    public String getMatchId() {
        return matchId;
    }

    public String getReserveId() {
        return reserveId;
    }

    public String getScope() {
        return scope;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setReserveId(String reserveId) {
        this.reserveId = reserveId;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }
}
