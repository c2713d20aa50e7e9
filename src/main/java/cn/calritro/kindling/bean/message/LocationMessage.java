/*
 * Location message whose constructor sets type 301; it declares no extra fields.
 */
package cn.calritro.kindling.bean.message;

import net.tsz.afinal.annotation.sqlite.Table;

/**位置消息*/
@Table(name = "message")
public class LocationMessage extends MutilMessage {
    public LocationMessage(){
        setType(301);
    }
}
