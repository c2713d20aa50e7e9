/*
 * Gives message subclasses a JSON body. getBody reflects over the fields declared by the runtime
 * class and builds {"t":type,"d":remark,"p":{name:value,...}}; setBody reads such a string back
 * into remark and into the fields whose names match keys of "p". parse turns a stored BaseMessage
 * into a typed subclass by copying its columns and decoding the body, and toBaseMessage goes the
 * other way.
 */
package cn.calritro.kindling.bean.message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.lang.reflect.Field;
import java.util.Date;

public class MutilMessage extends BaseMessage {
    /**
     * Kept apart from BaseMessage's body and carried in the "d" key.
     */
    private String remark;

    @Override
    public String getBody() {
        StringBuilder content = new StringBuilder();
        // getDeclaredFields sees only the runtime class's own fields, so BaseMessage's columns
        // never enter "p".
        Field[] fields = getClass().getDeclaredFields();
        try {
            for (Field f : fields) {
                f.setAccessible(true);
                JSONField ann = f.getAnnotation(JSONField.class);
                // Fields marked @JSONField(serialize = false) are skipped.
                if(ann == null || ann.serialize()){
                    if(content.length() > 0){
                        content.append(",");
                    }
                    // Dates go out as epoch milliseconds; a null Date throws here, and the catch
                    // below then ends the loop.
                    if(f.getType() == Date.class){
                        Date date = (Date) f.get(this);
                        content.append("\"" + f.getName() + "\":" + date.getTime());
                    }else if(f.getType() == java.sql.Date.class){
                        java.sql.Date date = (java.sql.Date) f.get(this);
                        content.append("\"" + f.getName() + "\":" + date.getTime());
                    }else if(f.getType() == Integer.class || f.getType() == int.class ||
                            f.getType() == Float.class || f.getType() == float.class ||
                            f.getType() == Long.class || f.getType() == long.class){
                        content.append("\"" + f.getName() + "\":" + f.get(this));
                    }else{
                        // Anything else is quoted by concatenation, so a null String field becomes
                        // the text "null".
                        content.append("\"" + f.getName() + "\":" + "\"" + f.get(this) + "\"");
                    }
                }
                f.setAccessible(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        StringBuilder sb = new StringBuilder("");
        // The type is written as a quoted string, e.g. {"t":"403".
        sb.append("{\"t\":\"" + this.getType() + "\"");
        if (remark != null && remark.length() != 0) {
            sb.append(",\"d\":\"" + remark + "\"");
        }
        // A subclass with no fields of its own gets only {"t":"102"}, plus "d" when a remark is
        // set.
        if (content.length() > 0) {
            sb.append(",\"p\":{" + content.toString() + "}");
        }
        sb.append("}");
        return sb.toString();
    }

    @Override
    public String getRemark() {
        return remark;
    }

    /**
     * setBody rebuilds the typed fields from the stored JSON, so the source body must be in
     * getBody's form.
     */
    public void parse(BaseMessage message) {
        this.setDirection(message.getDirection());
        this.setBody(message.getBody());
        this.setId(message.getId());
        this.setStatus(message.getStatus());
        this.setTargetInfo(message.getTargetInfo());
        this.setTargetJid(message.getTargetJid());
        this.setTargetName(message.getTargetName());
        this.setTime(message.getTime());
        this.setType(message.getType());
    }

    @Override
    public void setBody(String body) {
        // Expects getBody's format; "d" and "p" come back null when they are absent.
        JSONObject jbody = JSON.parseObject(body);
        remark = jbody.getString("d");
        String data = jbody.getString("p");
        Field[] fields = this.getClass().getDeclaredFields();
        JSONObject json = JSON.parseObject(data);
        for (Field f : fields) {
            String name = f.getName();
            if (json.containsKey(name)) {
                Object value = json.get(name);
                f.setAccessible(true);
                try {
                    // Turns the millisecond numbers back into Dates; a non-numeric value throws
                    // NumberFormatException, which is not caught here.
                    if(f.getType() == Date.class){
                        f.set(this, new Date(Long.parseLong(String.valueOf(value))));
                    }else if(f.getType() == java.sql.Date.class){
                        f.set(this, new java.sql.Date(Long.parseLong(String.valueOf(value))));
                    }else{
                        // Values go in as fastjson parsed them: strings as String, and whole
                        // numbers as boxed numbers that Field.set unboxes into int fields. A type
                        // mismatch is printed and that field is left unchanged.
                        f.set(this, value);
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                f.setAccessible(false);
            }
        }
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The body is built at this moment, so later changes to this object do not reach the copy.
     * getId also fixes a zero id to the current time.
     */
    public BaseMessage toBaseMessage(){
        BaseMessage msg = new BaseMessage();
        msg.setDirection(this.getDirection());
        msg.setBody(this.getBody());
        msg.setId(this.getId());
        msg.setStatus(this.getStatus());
        msg.setTargetInfo(this.getTargetInfo());
        msg.setTargetJid(this.getTargetJid());
        msg.setTargetName(this.getTargetName());
        msg.setTime(this.getTime());
        msg.setType(this.getType());
        return msg;
    }
}
