/*
 * Handles a socket event by reading one string field from its JSON payload and saving it on the
 * home screen. When the saved value matches the intro label's text, it shows a message, starts a
 * call through WebrtcUtil using the stored user and channel ids, and closes the intro dialog.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.SkuDetails;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.StartV_RvcS_ideoCall;
import com.belbenor.livetalk.privatevideochat.livu.apprtc.WebrtcUtil;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallStartTask implements Runnable {
    public final SocketEventListener socketEventListener;
    public final Object[] args;

    @Override
    public void run() {
        // Only the first argument is read, and it must be non-null because its toString() is
        // called.
        String eventData = args[0].toString();
        try {
            JSONObject jsonObject = new JSONObject(eventData);
            String receivedValue = jsonObject.getString(SkuDetails.decodeXor(""));
            Home_RvcS_Screen.setSavedText(socketEventListener.homeScreen, receivedValue);
            // The comparison reads back the value just saved, so a call starts only when the
            // incoming field equals the intro label text.
            if (Home_RvcS_Screen.getSavedText(socketEventListener.homeScreen).equals(Home_RvcS_Screen.getIntroLabelText(socketEventListener.homeScreen))) {
                Home_RvcS_Screen.showMessage(socketEventListener.homeScreen, "");
                WebrtcUtil.startCall(socketEventListener.homeScreen, Preference.getUserId(), Home_RvcS_Screen.getSavedText(socketEventListener.homeScreen), true, true, StartV_RvcS_ideoCall.decodeString((Object) ""), Home_RvcS_Screen.userId, Home_RvcS_Screen.channelId);
                // The dialog may never have been created or may already be closed, so both are
                // checked before dismissing.
                if (socketEventListener.homeScreen.intro_dialog != null && socketEventListener.homeScreen.intro_dialog.isShowing())
                    socketEventListener.homeScreen.intro_dialog.dismiss();
            }

        } catch (JSONException e) {
            // Malformed event data is ignored.
        }
    }

    public CallStartTask(SocketEventListener socketEventListener, Object[] args) {
        this.socketEventListener = socketEventListener;
        this.args = args;
    }

}
