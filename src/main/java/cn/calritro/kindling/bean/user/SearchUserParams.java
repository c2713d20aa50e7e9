/*
 * Carries the single keyword of a user search, passed through unchanged by its getter and setter.
 */
package cn.calritro.kindling.bean.user;

/**
 * 搜索用户的参数
 */
public class SearchUserParams {

    private String keyword;

    public SearchUserParams() {
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
