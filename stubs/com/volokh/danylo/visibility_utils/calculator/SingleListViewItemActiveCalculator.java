// Replacement for the video list libraries (video_player_manager, visibility_utils; not to be had
// here): see manager/SingleVideoPlayerManager.
package com.volokh.danylo.visibility_utils.calculator;

import android.view.View;

import com.volokh.danylo.visibility_utils.items.ListItem;
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter;

import java.util.List;

/** Keeps one item of a list active: the one most in view once scrolling stops. */
public final class SingleListViewItemActiveCalculator implements ListItemsVisibilityCalculator {
    private final DefaultSingleItemCalculatorCallback callback;
    private final List<? extends ListItem> items;
    private int activePosition = -1;
    private View activeView;

    public SingleListViewItemActiveCalculator(DefaultSingleItemCalculatorCallback callback, List<? extends ListItem> items) {
        this.callback = callback;
        this.items = items;
    }

    /** While scrolling, the active item stays until scrolling stops. */
    @Override
    public void onScroll(ItemsPositionGetter itemsPositionGetter, int firstVisibleElementPosition, int visibleElementCount,
                         int scrollState) {
    }

    @Override
    public void onScrollStateIdle(ItemsPositionGetter itemsPositionGetter, int firstVisiblePosition, int lastVisiblePosition) {
        int mostVisiblePosition = -1;
        View mostVisibleView = null;
        int mostVisiblePercents = 0;
        for (int i = 0; i < itemsPositionGetter.getChildCount(); i++) {
            View view = itemsPositionGetter.getChildAt(i);
            int position = itemsPositionGetter.getFirstVisiblePosition() + i;
            if (view == null || position < 0 || position >= items.size()) {
                continue;
            }
            int percents = items.get(position).getVisibilityPercents(view);
            if (percents > mostVisiblePercents) {
                mostVisiblePercents = percents;
                mostVisiblePosition = position;
                mostVisibleView = view;
            }
        }
        if (mostVisibleView == null || (mostVisiblePosition == activePosition && mostVisibleView == activeView)) {
            return;
        }
        if (activeView != null && activePosition < items.size()) {
            callback.deactivateCurrentItem(items.get(activePosition), activeView, activePosition);
        }
        activePosition = mostVisiblePosition;
        activeView = mostVisibleView;
        callback.activateNewCurrentItem(items.get(mostVisiblePosition), mostVisibleView, mostVisiblePosition);
    }
}
