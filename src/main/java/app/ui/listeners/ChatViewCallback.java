/*
 * Passes WebRTC stream events from the meeting module to a ChatSingleActivity, reading and
 * changing its state only through the activity's static accessors. A remote stream closes the
 * progress dialog and is shown through the remote sink. For outgoing calls it also enables the
 * remote track and reveals the report button, and then it may show an ad. A local stream goes to
 * the local sink. A stream error dismisses dialogs, finishes the activity unless a report or
 * camera dialog is open, and releases the call.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.AdClass.GoogleAds;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.HelpRe_RvcS_sponse;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.IViewCallback;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleActivity;

import org.webrtc.MediaStream;

public final class ChatViewCallback implements IViewCallback {
    public final ChatSingleActivity activity;

    public ChatViewCallback(ChatSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemoteStreamAdded(MediaStream stream, String opponentId) {
        // The null check guards the case where no dialog was ever created; cancelling only while
        // it is showing avoids touching a dialog that is already closed.
        if (ChatSingleActivity.getProgressDialog(activity) != null && ChatSingleActivity.getProgressDialog(activity).isShowing()) {
            ChatSingleActivity.getProgressDialog(activity).cancel();
        }

        // Only the first video track is rendered; an audio-only stream has no video tracks, and
        // the size check keeps get(0) from throwing.
        if (stream.videoTracks.size() > 0) {
            stream.videoTracks.get(0).addSink(ChatSingleActivity.getRemoteSink(activity));
        }

        if (ChatSingleActivity.isOutgoing(activity)) {
            if (stream.videoTracks.size() > 0) {
                stream.videoTracks.get(0).setEnabled(true);
            }
            // The view change is routed through runOnUiThread because Android views may only be
            // changed on the main thread.
            activity.runOnUiThread(this::showReportButton);
        }

        // Show an ad when the stored ad type matches one of the known types
        if (ChatSingleActivity.isAdEnabled(activity) && Utils_RvcS_.isNetworkConnected(activity, true) && ChatSingleActivity.getAdType(activity) != null) {
            // The ad type is compared only after the null check above, so equals is never called
            // on null; both matching branches make the same showAd call.
            if (ChatSingleActivity.getAdType(activity).equals(HelpRe_RvcS_sponse.xorDecode((Object) ""))) {
                activity.showAd("");
            } else if (ChatSingleActivity.getAdType(activity).equals(GoogleAds.decodeString(""))) {
                activity.showAd("");
            }
        }
    }

    @Override
    public void onLocalStreamAdded(MediaStream stream, String opponentId) {
        if (stream.videoTracks.size() > 0) {
            stream.videoTracks.get(0).addSink(ChatSingleActivity.getLocalSink(activity));
        }

        // As with the remote stream, the track is enabled only for outgoing calls, and only when a
        // video track exists.
        if (ChatSingleActivity.isOutgoing(activity) && stream.videoTracks.size() > 0) {
            stream.videoTracks.get(0).setEnabled(true);
        }
    }

    /**
     * Clears the activity's connecting flag and shows the report icon; it touches views, so it is
     * only run through runOnUiThread.
     */
    private void showReportButton() {
        ChatSingleActivity.setConnecting(activity, false);
        ChatSingleActivity.getChatFragment(activity).img_report.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStreamError(String error) {
        if (ChatSingleActivity.getProgressDialog(activity) != null && ChatSingleActivity.getProgressDialog(activity).isShowing()) {
            ChatSingleActivity.getProgressDialog(activity).cancel();
        }

        // runOnUiThread runs the action at once when already on the main thread and otherwise
        // queues it, so releaseCall below may run before or after the dialogs are dismissed.
        activity.runOnUiThread(this::finishIfNoDialogs);

        ChatSingleActivity.releaseCall(activity);
    }

    /**
     * If the report or camera dialog is open, the activity is kept open and not finished, so that
     * dialog stays in use.
     */
    private void finishIfNoDialogs() {
        ChatSingleActivity.dismissDialogs(activity);
        if (!ChatSingleActivity.getChatFragment(activity).reportDialogOpen && !ChatSingleActivity.getChatFragment(activity).cameraDialogOpen) {
            activity.finish();
        }
    }
}
