/*
 * Single callback that hands a string value to the listener.
 */
package com.evralin.memeda.view;

public interface OnValueListener {
    public void onValue(String value);
}
