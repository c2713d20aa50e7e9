/*
 * Friend-reject message; the constructor sets type 103, and it declares no fields of its own.
 */
package cn.calritro.kindling.bean.message;

import net.tsz.afinal.annotation.sqlite.Table;

/**拒绝添加好友*/
@Table(name = "message")
public class AddRejectiveMessage extends MutilMessage{
    public AddRejectiveMessage(){
        setType(103);
    }
}
