// Stand-in for the WebRTC media engine (not to be had here): see PeerConnectionFactory.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public final class MediaConstraints {
    public final List<KeyValuePair> mandatory = new ArrayList<>();

    public static final class KeyValuePair {
        /**
         * Drops both; WebRTC's pair keeps them.
         */
        public KeyValuePair(String key, String value) {
        }
    }
}
