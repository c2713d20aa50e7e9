/*
 * Friend-removal message; the constructor sets type 104, and it declares no fields of its own.
 */
package cn.calritro.kindling.bean.message;

import net.tsz.afinal.annotation.sqlite.Table;

/**移除好友*/
@Table(name = "message")
public class RemoveFriendMessage extends MutilMessage{
    public RemoveFriendMessage(){
        setType(104);
    }
}
