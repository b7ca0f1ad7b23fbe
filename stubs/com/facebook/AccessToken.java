// Stand-in for Facebook Login (not to be had here): see login.LoginManager.
package com.facebook;

public final class AccessToken {

    private final String userId;
    final String firstName;
    final String lastName;

    public AccessToken(String userId, String firstName, String lastName) {
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Never expires here; the SDK token checks its expiry.
     */
    public boolean isExpired() {
        return false;
    }
}
