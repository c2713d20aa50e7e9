/*
 * File message whose constructor sets type 204; it declares no fields, so its "p" object is empty.
 */
package cn.calritro.kindling.bean.message;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "message")
public class FileMessage extends MutilMessage {
    public FileMessage(){
        setType(204);
    }
}
