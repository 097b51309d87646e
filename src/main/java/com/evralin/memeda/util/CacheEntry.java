/*
 * Holds one value stored by ResponseCache and the time the caller gave for it. getValue casts
 * without a check to whatever type the caller assigns it to.
 */
package com.evralin.memeda.util;

class CacheEntry {
	private Object value;
	private long timestamp;
	final ResponseCache owner;

	CacheEntry(ResponseCache outer) {
		owner = outer;
	}

	@SuppressWarnings("unchecked")
	public <T> T getValue() {
		return (T) castValue(value);
	}

	public <T> T castValue(Object o) {
		return (T) o;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setValue(Object aValue) {
		value = aValue;
	}
}
