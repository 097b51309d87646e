/*
 * Touch modes shared by the TouchImageView handlers, animators and gesture listeners.
 */
package com.evralin.memeda.view;

enum TouchState { 
	NONE, 
	DRAG, 
	ZOOM,
	FLING, 
	ANIMATE_ZOOM 
}
