package cn.calritro.kindling.bean.message;

import com.alibaba.fastjson.annotation.JSONField;

import net.tsz.afinal.annotation.sqlite.Table;
import net.tsz.afinal.annotation.sqlite.Transient;

/**图片消息*/
@Table(name = "message")
public class ImageMessage extends MutilMessage {
    /** The uploaded image's address, the "url" key of the body's "p". */
    private String url;
    /** The upload task while the image is being sent; neither stored nor sent. */
    @Transient
    @JSONField(serialize = false)
    private transient Object tag;

    public ImageMessage(){
        // Type 201 is written as the "t" key of the body that getBody builds.
        setType(201);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
