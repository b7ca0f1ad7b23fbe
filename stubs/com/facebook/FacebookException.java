// Stand-in for Facebook Login (not to be had here): see login.LoginManager.
package com.facebook;

public class FacebookException extends RuntimeException {
}
