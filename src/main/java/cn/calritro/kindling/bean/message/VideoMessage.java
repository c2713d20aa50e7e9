/*
 * Video message whose constructor sets type 203; it declares no fields of its own.
 */
package cn.calritro.kindling.bean.message;

import net.tsz.afinal.annotation.sqlite.Table;

/**视频消息*/
@Table(name = "message")
public class VideoMessage extends MutilMessage {
    public VideoMessage(){
        setType(203);
    }
}
