/*
 * Holds one extra order field as a name and a time string; it implements Serializable so it can
 * travel inside a serialized UserOrderInfoBean item list.
 */
package cn.calritro.kindling.bean.user;

import java.io.Serializable;

/**
 * 订单扩展字段
 */
public class UserOrderInfoBaseBean implements Serializable {
    private String fieldName;   //字段名称
    private String time;        //时间
    
    public UserOrderInfoBaseBean() {
        
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getTime() {
        return time;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
