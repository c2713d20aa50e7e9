/*
 * Match-sync message of type 404. It carries the same three fields as the accept and finish
 * messages, serialized by MutilMessage under their names.
 */
package cn.calritro.kindling.bean.message;

/**比赛信息同步*/
public class MatchUpdateMessage extends MutilMessage {
    public MatchUpdateMessage(){
        setType(404);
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
