/*
 * Splits a match score string of the form "id:n,id:n" into integer scores for the master and
 * target users, and toString writes the same form back.
 */
package cn.calritro.kindling.bean.match;

public class ScoreBean {
    private String masterId;
    private String targetId;
    private int masterScore;
    private int targetScore;

    public ScoreBean() {
    }

    public ScoreBean(String masterId, String targetId, String score) {
        this.masterId = masterId;
        this.targetId = targetId;
        // A null or empty score leaves both scores at 0.
        if(score == null || score.length() == 0)
            return;
        String[] scores = score.split(",");
        if(scores.length <= 0){
            throw new RuntimeException("比分格式错误");
        }
        // Pairs whose ID matches neither user are ignored, and if an ID repeats the later value
        // wins. For example, "a:3,b:1" with master a and target b gives 3 and 1. A non-numeric
        // score throws NumberFormatException.
        for(String s : scores){
            String[] items = s.split(":");
            if(items[0].equals(masterId)){
                masterScore = Integer.parseInt(items[1]);
            }
            if(items[0].equals(targetId)){
                targetScore = Integer.parseInt(items[1]);
            }
        }
    }

    public String getMasterId() {
        return masterId;
    }

    public int getMasterScore() {
        return masterScore;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getTargetScore() {
        return targetScore;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public void setMasterScore(int masterScore) {
        this.masterScore = masterScore;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetScore(int targetScore) {
        this.targetScore = targetScore;
    }

    @Override
    public String toString() {
        // Writes master first, e.g. "a:3,b:1"; a null ID prints as "null".
        return masterId + ":" + masterScore+ "," + targetId + ":" + targetScore;
    }
}
