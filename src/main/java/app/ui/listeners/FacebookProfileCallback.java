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
    public final String token;

    public FacebookProfileCallback(Login_RvcS_Screen screen, String str) {
        this.screen = screen;
        this.token = str;
    }

    @Override
    public void onCompleted(JSONObject jSONObject, GraphResponse graphResponse) {
        try {
            String string = jSONObject.getString(MediaType.decodeString(""));
            String string2 = jSONObject.optString(My_AppPreference.decode((Object) ""));
            new StringBuilder().insert(0, MediaType.decodeString("")).append(this.token).append(My_AppPreference.decode((Object) "")).toString();
            String sb = new StringBuilder().insert(0, string).append(MediaType.decodeString("")).append(string2).toString();
            if (Utils_RvcS_.isNetworkConnected(this.screen, true)) {
                this.screen.loginUser("", this.token, sb);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
