/*
 * Callbacks from the media side of a call to the screen; PeerConnectionHelper reports the local
 * stream and a peer leaving, each with the peer's id.
 */
package com.belbenor.livetalk.privatevideochat.livu.modulemeeting;

import org.webrtc.MediaStream;

/**
 * What the call screen hears of the media: the local stream, the remote one, and its loss.
 */
public interface IViewCallback {
    void onRemoteStreamAdded(MediaStream stream, String peerId);

    void onLocalStreamAdded(MediaStream stream, String peerId);

    void onStreamError(String peerId);
}
