/*
 * Single no-argument callback used to signal that an operation has finished.
 */
package com.evralin.memeda.view;

public interface OnFinishListener {
    public void onFinish();
}
