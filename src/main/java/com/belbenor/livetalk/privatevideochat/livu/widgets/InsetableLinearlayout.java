/*
 * A linear layout that always accepts insets and adds them to the padding it had at construction,
 * so repeated calls replace earlier insets instead of piling them up.
 */
package com.belbenor.livetalk.privatevideochat.livu.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class InsetableLinearlayout extends LinearLayout implements Insetable {

    /**
     * Keeps the construction-time padding, not the last applied insets, so every applyInsets call
     * starts from the same base.
     */
    private Rect  insets = new Rect();

    public InsetableLinearlayout(Context context) {
        super(context);
        initInsets();
    }

    public InsetableLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInsets();
    }

    public InsetableLinearlayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initInsets();
    }

    private void initInsets()
    {
        /*
         * Retain the initial paddings in the insets
         */
        insets.set(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    @Override
    public boolean shouldInset() {
        return true;
    }

    /**
     * Example: an initial left padding of 8 plus an inset of 24 gives 32, and a later inset of 0
     * returns the padding to 8.
     */
    @Override
    public void applyInsets(int left, int top, int right, int bottom)
    {
        /*
         * Apply the new insets on top of the initial paddings.
         */
        setPadding(left + insets.left, top + insets.top, right + insets.right, bottom + insets.bottom);
    }
}
