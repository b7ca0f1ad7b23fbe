/*
 * Toggles the speakerphone state kept by ChatSingleFragment when its hands-free view is clicked.
 * It swaps that view's top icon between the active and default hands-free drawables, then passes
 * the state to the chat activity's toggleSpeaker. The state is read back from the fragment after
 * being set, so the icon and the activity both follow the stored value.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleFragment;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.utils.Utils;

public final class SpeakerToggleListener implements View.OnClickListener{
    public final ChatSingleFragment fragment;

    @Override
    public void onClick(View v) {
        ChatSingleFragment.setSpeakerOn(this.fragment,!ChatSingleFragment.isSpeakerOn(this.fragment));
        if(ChatSingleFragment.isSpeakerOn(this.fragment)) {
            Drawable topSpeaker=ContextCompat.getDrawable(ChatSingleFragment.getChatActivity(this.fragment),R.drawable.webrtc_hands_free);
            if (topSpeaker != null) {
                // setCompoundDrawables uses the drawable's own bounds, so they are set here to 60
                // dp square, converted to pixels for the screen density.
                topSpeaker.setBounds(0, 0, Utils.dpToPx(ChatSingleFragment.getChatActivity(this.fragment),60.0F), Utils.dpToPx(ChatSingleFragment.getChatActivity(this.fragment),60.0F));
            }
            // If the drawable failed to load, passing null removes the top icon instead of
            // throwing.
            ChatSingleFragment.getHandFreeView(this.fragment).setCompoundDrawables(null, topSpeaker, null,null);

        }else {
            Drawable topSpeaker=ContextCompat.getDrawable(ChatSingleFragment.getChatActivity(this.fragment),R.drawable.webrtc_hands_free_default);
            if (topSpeaker != null) {
                topSpeaker.setBounds(0, 0, Utils.dpToPx(ChatSingleFragment.getChatActivity(this.fragment),60.0F), Utils.dpToPx(ChatSingleFragment.getChatActivity(this.fragment),60.0F));
            }
            ChatSingleFragment.getHandFreeView(this.fragment).setCompoundDrawables(null, topSpeaker, null, null);
        }
        // The activity is told last, after the icon already reflects the new state.
        ChatSingleFragment.getChatActivity(this.fragment).toggleSpeaker(ChatSingleFragment.isSpeakerOn(this.fragment));
    }

    public SpeakerToggleListener(ChatSingleFragment fragment){
        this.fragment=fragment;
    }
}
