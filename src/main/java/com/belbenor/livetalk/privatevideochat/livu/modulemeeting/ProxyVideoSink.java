/*
 * Both methods lock the same instance, so a target is never swapped in the middle of a frame: once
 * setTarget(null) returns, the old sink receives no further frames.
 */
package com.belbenor.livetalk.privatevideochat.livu.modulemeeting;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

/**
 * Hands video frames on to a renderer that can be swapped, or dropped while there is none.
 */
public final class ProxyVideoSink implements VideoSink {
    private VideoSink target;

    public synchronized void setTarget(VideoSink target) {
        this.target = target;
    }

    @Override
    public synchronized void onFrame(VideoFrame frame) {
        if (target != null) {
            target.onFrame(frame);
        }
    }
}
