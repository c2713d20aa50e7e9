/*
 * Friend-accept message; the constructor sets type 102, and it declares no fields of its own.
 */
package cn.calritro.kindling.bean.message;

import net.tsz.afinal.annotation.sqlite.Table;

/**添加好友成功*/
@Table(name = "message")
public class AddAcceptMessage extends MutilMessage{
    public AddAcceptMessage(){
        setType(102);
    }
}
