/*
 * A linear layout that shows a message text and an icon that can spin with an endlessly repeating
 * animation. Each constructor loads the animation, and onFinishInflate then binds the text and
 * icon children. setLoading and showLoading therefore need the layout inflated first, or those
 * fields are still null.
 */
package com.belbenor.livetalk.privatevideochat.livu.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbenor.livetalk.privatevideochat.livu.R;

public final class AttentionView extends LinearLayout {

    private TextView message;
    private ImageView icon;
    private Animation loadingAnimation;

    public AttentionView(final Context context) {
        super(context);
        this.initAnimation(context);
    }

    public AttentionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.initAnimation(context);
    }

    public AttentionView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.initAnimation(context);
    }

    private void initAnimation(final Context context) {
        this.loadingAnimation = AnimationUtils.loadAnimation(context,
                R.anim.anim_message_sending);
        // INFINITE with RESTART replays the animation from its start until setLoading(false)
        // cancels it.
        this.loadingAnimation.setRepeatCount(Animation.INFINITE);
        this.loadingAnimation.setRepeatMode(Animation.RESTART);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.message = this.findViewById(R.id.tv_message);
        this.icon = this.findViewById(R.id.iv_icon);

    }

    /**
     * True shows the icon and starts the animation on it. False cancels the animation, detaches it
     * from the icon and hides the icon with GONE, so the icon takes no layout space.
     */
    public void setLoading(final boolean loading){
        if (loading) {
            this.icon.setVisibility(View.VISIBLE);
            this.icon.setAnimation(loadingAnimation);
            this.icon.startAnimation(loadingAnimation);
        }else{
            this.loadingAnimation.cancel();
            this.icon.setAnimation(null);
            this.icon.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the message {@code msgRes} with the loading icon; {@code iconRes} is not used.
     *
     * @param iconRes
     * @param msgRes
     */
    public void showLoading(final int iconRes, final int msgRes) {
        this.message.setText(msgRes);
        // Making the view visible here does not start the spin; that still needs setLoading(true).
        this.icon.setImageResource(R.drawable.ic_loading__irvn_middle);
        this.setVisibility(View.VISIBLE);
    }


}
