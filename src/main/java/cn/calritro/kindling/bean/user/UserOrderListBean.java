/*
 * One row of an order list: the order id, the venue's icon and name, a status code, and the date
 * and price as display text.
 */
package cn.calritro.kindling.bean.user;

/**
 * 订单列表项
 */
public class UserOrderListBean {

    private String id;
    private String stadiumIcon;
    private String stadiumName;
    /**
     * The status values are not listed in this class, and an unset status reads 0.
     */
    private int status;
    /**
     * Date and price are strings, so they cannot be sorted or summed without parsing. As text,
     * "10.00" sorts before "9.50".
     */
    private String date;
    private String price;

    public UserOrderListBean() {
    }

    public String getId() {
        return id;
    }

    public String getStadiumIcon() {
        return stadiumIcon;
    }

    public String getStadiumName() {
        return stadiumName;
    }

    public int getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getPrice() {
        return price;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStadiumIcon(String stadiumIcon) {
        this.stadiumIcon = stadiumIcon;
    }

    public void setStadiumName(String stadiumName) {
        this.stadiumName = stadiumName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
