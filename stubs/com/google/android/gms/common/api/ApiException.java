// Stand-in for Google Sign-In (not to be had here): see GoogleSignIn.
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    public ApiException(int statusCode) {
        super(String.valueOf(statusCode));
    }
}
