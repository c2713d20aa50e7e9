package cn.calritro.kindling.bean.message;

import net.tsz.afinal.annotation.sqlite.Table;

/**联系人*/
@Table(name = "message")
public class ConactMessage extends MutilMessage {
    public ConactMessage(){
        // Type 302 is written as the "t" key of the body that getBody builds.
        setType(302);
    }
}
