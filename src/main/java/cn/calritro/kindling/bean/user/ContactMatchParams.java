/*
 * Carries two lists of contact names and phone numbers for matching; the setters store the given
 * list references and the getters return them as they are, so an unset list reads as null.
 */
package cn.calritro.kindling.bean.user;

import java.util.List;

/**
 * 通讯录匹配用户信息in类
 */
public class ContactMatchParams {
    private List<String> names;
    private List<String> phones;
    
    public ContactMatchParams() {
        
    }

    public List<String> getNames() {
        return names;
    }

    public List<String> getPhones() {
        return phones;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }
}
