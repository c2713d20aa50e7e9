/*
 * Reads phone-number rows from the Android contacts provider and turns each distinct normalized
 * number into a ContactInfo. A contact with several numbers yields one entry per number. A number
 * shared by two contacts is kept only for the first row seen in sort-key order.
 */
package cn.calritro.aframework.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ContactsReader {

	public static List<ContactInfo> readContacts(Context c) {

		ContentResolver cr = c.getContentResolver();
		String[] proj = { ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
				ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
				ContactsContract.CommonDataKinds.Phone.DATA1 };

		Cursor cur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				proj, null, null, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY);

		List<ContactInfo> contacts = new ArrayList<ContactInfo>();

		Map<String, ContactInfo> map = new HashMap<String, ContactInfo>();

		// A null cursor yields an empty list.
		if (cur != null) {
			while (cur.moveToNext()) {

				String id = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));

				String phoneNumber = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1));

				if (StringUtils.isEmpty(phoneNumber)) {
					continue;
				}

				String contactName = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

				// Removes every "+86", space and hyphen, so "+86 139-1234-5678" becomes
				// "13912345678" and matches the same number stored without the country code.
				final String phone = phoneNumber.replace("+86", "").replace(" ", "").replace("-", "");

				if (!map.containsKey(phone)) {

					ContactInfo contactInfo = new ContactInfo();
					contactInfo.setContactId(id);
					contactInfo.setDisplayName(contactName);
					contactInfo.setPhoneNumbers(new ArrayList<String>());

					contactInfo.getPhoneNumbers().add(phone);

					map.put(phone, contactInfo);

					contacts.add(contactInfo);
				}
			}

			cur.close();
		}

		Collection<ContactInfo> values = map.values();

		// Returns a copy of the list in query order; the map serves only to detect duplicates.
		return new ArrayList<ContactInfo>(contacts);

	}
}
