/*
 * showRefreshedContacts receives only the local list of a forced loadContacts; showContacts gets
 * every other list, and null after a failed sync.
 */
package cn.calritro.kindling.presenter;

import cn.calritro.kindling.bean.ContactItem;

import java.util.List;

public interface ContactView {
    void showContacts(List<ContactItem> contacts);
    void showRefreshedContacts(List<ContactItem> contacts);
}
