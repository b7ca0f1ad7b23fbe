/*
 * When the stored login flag equals "1", picks a random user id and sends a requestVideoCall
 * request with the device id, region and package name. The response goes to
 * VideoCallResponseCallback2; with any other flag, nothing happens.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_ConnectingActivity;

import java.util.Random;

public final class UserRegistrationTask implements Runnable
{
    public final My_ConnectingActivity activity;

    public UserRegistrationTask(My_ConnectingActivity connectingActivity)
    {
        this.activity=connectingActivity;
    }

    @Override
    public void run()
    {
        if (Preference.getLoginFlag().equals("1"))
        {
            // nextInt(999999999) returns a value from 0 to 999999998. Because the id is stored in
            // a static field, it outlives this task.
            My_ConnectingActivity.userId = new Random().nextInt(999999999);
            Api_RvcS_Utils.createChatApi(Preference.getAccessToken()).requestVideoCall(Preference.getDeviceId(), My_ConnectingActivity.userId, "", "", "m", Preference.getRegion(), activity.getPackageName()).enqueue(new VideoCallResponseCallback2(this));
        }
    }
}
