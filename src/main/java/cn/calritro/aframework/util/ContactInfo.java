/*
 * Mutable holder for one contact's id, display name and list of phone numbers, filled in by
 * ContactsReader.
 */
package cn.calritro.aframework.util;

import java.util.ArrayList;
import java.util.List;

public final class ContactInfo {

	private String contactId;

	public final String getContactId() {
		return contactId;
	}

	public final void setContactId(String contactId) {
		this.contactId = contactId;
	}

	private String displayName;

	public final String getDisplayName() {
		return displayName;
	}

	public final void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	private List<String> phoneNumbers;

	/**
	 * Creates an empty list on demand, so this never returns null, even after
	 * setPhoneNumbers(null). Callers add numbers to the returned list directly.
	 */
	public final List<String> getPhoneNumbers() {

		if (phoneNumbers == null) {
			phoneNumbers = new ArrayList<String>();
		}
		return phoneNumbers;
	}

	public final void setPhoneNumbers(List<String> phoneNumbers) {
		this.phoneNumbers = phoneNumbers;
	}
}
