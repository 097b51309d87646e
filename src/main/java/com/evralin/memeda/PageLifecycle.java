/*
 * Four hooks a page implements: read intent extras, set layout, bind views, wire behaviour.
 */
package com.evralin.memeda;

public interface PageLifecycle {

	boolean getIntentValue();
	void setContent();
	void setupView();
	void setModel();
}
