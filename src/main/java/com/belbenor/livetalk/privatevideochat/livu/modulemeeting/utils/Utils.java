/*
 * Converts dp to pixels, rounded to the nearest whole pixel; at density 2.0, 10.3dp gives
 * round(20.6) = 21.
 */
package com.belbenor.livetalk.privatevideochat.livu.modulemeeting.utils;

import android.content.Context;

public final class Utils {

    private Utils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
