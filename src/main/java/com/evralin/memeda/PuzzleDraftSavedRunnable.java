package com.evralin.memeda;

/**
 * Run on its own thread after a save or publish ended: leaves the result text on screen for a
 * moment, then closes the loading dialog on the UI thread.
 */
class PuzzleDraftSavedRunnable implements Runnable {
    final PuzzleSaveCallback callback;

    PuzzleDraftSavedRunnable(PuzzleSaveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        callback.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.activity.popupDialog.dismiss();
            }
        });
    }
}
