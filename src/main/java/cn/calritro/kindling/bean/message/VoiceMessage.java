/*
 * Voice message whose constructor sets type 202; it declares no fields of its own.
 */
package cn.calritro.kindling.bean.message;

import net.tsz.afinal.annotation.sqlite.Table;

/**语音消息*/
@Table(name = "message")
public class VoiceMessage extends MutilMessage {
    public VoiceMessage(){
        setType(202);
    }
}
