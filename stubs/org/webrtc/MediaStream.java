// Stand-in for the WebRTC media engine (not to be had here): see PeerConnectionFactory.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public final class MediaStream {
    public final List<AudioTrack> audioTracks = new ArrayList<>();
    public final List<VideoTrack> videoTracks = new ArrayList<>();

    /**
     * The label is dropped; WebRTC streams keep an id.
     */
    MediaStream(String label) {
    }

    public boolean addTrack(AudioTrack track) {
        return audioTracks.add(track);
    }

    public boolean addTrack(VideoTrack track) {
        return videoTracks.add(track);
    }
}
