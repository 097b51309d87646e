package com.evralin.memeda;

/**
 * Same as PuzzleDraftSavedRunnable: shows the failure text for a moment, then closes the dialog.
 */
class PuzzlePublishFailedRunnable extends PuzzleDraftSavedRunnable {

    PuzzlePublishFailedRunnable(PuzzleSaveCallback callback) {
        super(callback);
    }
}
