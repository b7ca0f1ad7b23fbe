/*
 * Handles a call-join event passed in from ConnectingSocketListener. The first event argument is
 * parsed as JSON, and its call id is stored on the ConnectingActivity. A WebRTC call starts only
 * when that id equals the activity's static socketChannel. Clearing socketChannel first means a
 * later event with the same non-empty id no longer matches.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Activity.ConnectingActivity;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.GetBu_RvcS_yCoin;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Join_RvcS_Call;
import com.belbenor.livetalk.privatevideochat.livu.apprtc.WebrtcUtil;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallJoinTask implements Runnable{
    public final ConnectingSocketListener listener;
    public final Object[] args;
    @Override
    public void run() {
        // args must hold at least one non-null element; an empty array or a null first argument
        // throws, and only JSONException is caught below.
        String data = args[0].toString();
        try {
            JSONObject obj=new JSONObject(data);
            // The id is stored before the comparison, so it is kept even when no call starts.
            ConnectingActivity.setCallId(listener.activity,obj. getString(Join_RvcS_Call.xorDecode((Object) "")));
            // Start the call only when the joined channel is the one this activity is waiting for
            if(ConnectingActivity.socketChannel.equals(ConnectingActivity.getCallId(listener.activity))) {
                ConnectingActivity.socketChannel = "";
                WebrtcUtil.startCall(listener.activity, Preference.getUserId(), ConnectingActivity.getCallId(listener.activity), true, true, GetBu_RvcS_yCoin.xorDecode((Object) ""), ConnectingActivity.getRandomId(listener.activity), ConnectingActivity.channelId);
            }
        } catch (JSONException ignored) {

        }
    }

    public CallJoinTask(ConnectingSocketListener connectingSocketListener, Object[] args){
        this.listener=connectingSocketListener;
        this.args=args;
    }
}
