package com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ws;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.IceCandidate;

/**
 * Callback interface for messages delivered on signaling channel.
 */
public interface ISignalingEvents {
  void onReady();

  void onJoined(String myId);

  void onPeerJoined(String peerId, String name);

  /**
   * Callback fired once remote SDP is received.
   */
  void onAnswer(String peerId, String sdpAnswer);

  /**
   * Delivers several candidates for one peer at once, unlike onIceCandidate.
   */
  void onIceCandidates(String peerId, List<IceCandidate> candidates);

  /**
   * Callback fired once remote Ice candidate is received.
   */
  void onIceCandidate(String peerId, IceCandidate candidate);

  /**
   * Callback fired once channel is closed.
   */
  void onClosed(String reason);

  void onLeft(String id);

  void onUsersListed(ArrayList<String> peerIds, String sessionId);
}
