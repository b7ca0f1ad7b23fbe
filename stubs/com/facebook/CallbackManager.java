// Stand-in for Facebook Login (not to be had here): see login.LoginManager.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * A final class here, where the SDK's CallbackManager is an interface.
 */
public final class CallbackManager {

    private final Map<Integer, ResultCallback> callbacks = new HashMap<>();

    public void register(int requestCode, ResultCallback callback) {
        callbacks.put(requestCode, callback);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultCallback callback = callbacks.get(requestCode);
        if (callback == null) {
            return false;
        }
        callback.onResult(resultCode, data);
        return true;
    }

    public interface ResultCallback {
        void onResult(int resultCode, Intent data);
    }

    public static final class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
