package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.AdClass.GoogleAds;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.HelpResponse;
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
        if (ChatSingleActivity.getLoadingDialog(activity) != null && ChatSingleActivity.getLoadingDialog(activity).isShowing()) {
            ChatSingleActivity.getLoadingDialog(activity).cancel();
        }

        if (stream.videoTracks.size() > 0) {
            stream.videoTracks.get(0).addSink(ChatSingleActivity.getRemoteRenderer(activity));
        }

        if (ChatSingleActivity.isVideoEnabled(activity)) {
            if (stream.videoTracks.size() > 0) {
                stream.videoTracks.get(0).setEnabled(true);
            }
            activity.runOnUiThread(this::showReportButton);
        }

        // Show an ad when the stored ad type matches one of the known types
        if (ChatSingleActivity.isAdEnabled(activity) && Utils.isNetworkConnected(activity, true) && ChatSingleActivity.getAdType(activity) != null) {
            if (ChatSingleActivity.getAdType(activity).equals(HelpResponse.decryptString((Object) ""))) {
                activity.showAd("");
            } else if (ChatSingleActivity.getAdType(activity).equals(GoogleAds.decodeString(""))) {
                activity.showAd("");
            }
        }
    }

    @Override
    public void onLocalStreamAdded(MediaStream stream, String opponentId) {
        if (stream.videoTracks.size() > 0) {
            stream.videoTracks.get(0).addSink(ChatSingleActivity.getLocalRenderer(activity));
        }

        if (ChatSingleActivity.isVideoEnabled(activity) && stream.videoTracks.size() > 0) {
            stream.videoTracks.get(0).setEnabled(true);
        }
    }

    private void showReportButton() {
        ChatSingleActivity.setConnecting(activity, false);
        ChatSingleActivity.getChatActivity(activity).img_report.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStreamError(String error) {
        if (ChatSingleActivity.getLoadingDialog(activity) != null && ChatSingleActivity.getLoadingDialog(activity).isShowing()) {
            ChatSingleActivity.getLoadingDialog(activity).cancel();
        }

        activity.runOnUiThread(this::finishIfNoDialogs);

        ChatSingleActivity.hangUp(activity);
    }

    private void finishIfNoDialogs() {
        ChatSingleActivity.dismissDialogs(activity);
        if (!ChatSingleActivity.getChatActivity(activity).reportDialogOpen && !ChatSingleActivity.getChatActivity(activity).cameraDialogOpen) {
            activity.finish();
        }
    }
}
