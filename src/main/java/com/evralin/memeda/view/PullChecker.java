/*
 * Asks whether the content currently permits pulling down or pulling up.
 */
package com.evralin.memeda.view;

public interface PullChecker {
    boolean canPullDown();
    boolean canPullUp();
}
