/*
 * Input for removing a user's follow: the id of the follow record and its sport type, where
 * sportType defaults to 0 and favoriteId to null until set.
 */
package cn.calritro.kindling.bean.user;

/**
 * 删除用户关注接口输入类
 */
public class UserFavoriteIn {
    private String favoriteId;      //关注id 
    private int sportType;          //运动类型
    
    public UserFavoriteIn() {
        
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public int getSportType() {
        return sportType;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }
}
