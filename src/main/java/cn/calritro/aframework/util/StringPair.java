/*
 * Mutable pair of a string key and a string value; both start as null and are set independently.
 */
package cn.calritro.aframework.util;

/**
 * 键值对
 * 
 */
public final class StringPair {

	private String key;

	public final String getKey() {
		return key;
	}

	public final void setKey(String key) {
		this.key = key;
	}

	private String value;

	public final String getValue() {
		return value;
	}

	public final void setValue(String value) {
		this.value = value;
	}
}
