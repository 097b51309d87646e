package com.evralin.memeda;

/**
 * Same as PuzzleDraftSavedRunnable: shows the failure text for a moment, then closes the dialog.
 */
class PuzzleErrorRunnable extends PuzzleDraftSavedRunnable {

    PuzzleErrorRunnable(PuzzleSaveCallback callback) {
        super(callback);
    }
}
