/*
 * Friend-request message; the constructor sets type 101, and it declares no fields of its own.
 */
package cn.calritro.kindling.bean.message;

import net.tsz.afinal.annotation.sqlite.Table;

/**添加好友申请*/
@Table(name = "message")
public class AddRequestMessage extends MutilMessage{
    public AddRequestMessage(){
        setType(101);
    }
}
