package com.belbenor.livetalk.privatevideochat.livu.widgets;

/**
 * Implemented by views that take insets as padding added to their own.
 */
public interface Insetable {

    boolean shouldInset();

    /*
     * All of left, top, right or bottom are paddings, and note that all of them are added to the initial paddings.
     */
    void applyInsets(int left, int top, int right, int bottom);
}
