package com.evralin.memeda;

/**
 * Same as PuzzleDraftSavedRunnable: shows the failure text for a moment, then closes the dialog.
 */
class PuzzleSaveFailedRunnable extends PuzzleDraftSavedRunnable {

    PuzzleSaveFailedRunnable(PuzzleSaveCallback callback) {
        super(callback);
    }
}
