/*
 * Click handler for the mute button of a ChatSingleFragment. It flips the fragment's muted flag,
 * then reads it back, so the icon swap and the toggleMute call both follow the new value.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleFragment;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.utils.Utils;

public final class MuteToggleListener implements View.OnClickListener
{
    public final ChatSingleFragment fragment;

    public MuteToggleListener(ChatSingleFragment chatSingleFragment)
    {
        this.fragment = chatSingleFragment;
    }

    @Override
    public void onClick(View view)
    {
        ChatSingleFragment.setMuted(this.fragment, !ChatSingleFragment.isMuted(this.fragment));
        if (ChatSingleFragment.isMuted(this.fragment))
        {
            // The muted state shows webrtc_mute_default; the unmuted branch shows webrtc_mute.
            Drawable drawable = ContextCompat.getDrawable(ChatSingleFragment.getChatActivity(this.fragment), R.drawable.webrtc_mute_default);
            if (drawable != null)
            {
                // setCompoundDrawables draws using the drawable's own bounds, so without this 60
                // dp square the icon would have no size. A null drawable just clears the top icon.
                drawable.setBounds(0, 0, Utils.dpToPx(ChatSingleFragment.getChatActivity(this.fragment), 60.0F), Utils.dpToPx(ChatSingleFragment.getChatActivity(this.fragment), 60.0F));
            }
            ChatSingleFragment.getMuteView(this.fragment).setCompoundDrawables(null, drawable, null, null);
        }
        else
        {
            Drawable drawable = ContextCompat.getDrawable(ChatSingleFragment.getChatActivity(this.fragment), R.drawable.webrtc_mute);
            if (drawable != null)
            {
                drawable.setBounds(0, 0, Utils.dpToPx(ChatSingleFragment.getChatActivity(this.fragment), 60.0F), Utils.dpToPx(ChatSingleFragment.getChatActivity(this.fragment), 60.0F));
            }
            ChatSingleFragment.getMuteView(this.fragment).setCompoundDrawables(null, drawable, null, null);
        }
        // The activity is told only after the icon is updated, and it receives the flipped state:
        // pressing while unmuted passes true.
        ChatSingleFragment.getChatActivity(this.fragment).toggleMute(ChatSingleFragment.isMuted(this.fragment));
    }
}
