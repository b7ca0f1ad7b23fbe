/*
 * Turns a Graph API profile response into a login. It reads a required first name and an optional
 * last name, then joins them with a decoded separator into one name. If the network check passes,
 * it calls loginUser with an empty first argument, the stored Facebook id and that name. A
 * JSONException is printed, and no login happens.
 */
package app.ui.listeners;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Login_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.bean.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {
    public final Login_RvcS_Screen screen;
    public final String facebookId;

    public FacebookProfileCallback(Login_RvcS_Screen screen, String facebookId) {
        this.screen = screen;
        this.facebookId = facebookId;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        try {
            // getString throws JSONException when the key is missing and aborts the whole login,
            // while optString on the next line falls back to a default instead.
            String firstName = object.getString(MediaType.decodeString(""));
            String lastName = object.optString(My_AppPreference.decode((Object) ""));
            new StringBuilder().insert(0, MediaType.decodeString("")).append(this.facebookId).append(My_AppPreference.decode((Object) "")).toString();
            String name = firstName + MediaType.decodeString("") + lastName;
            if (Utils_RvcS_.isNetworkConnected(this.screen, true)) {
                this.screen.loginUser("", this.facebookId, name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
