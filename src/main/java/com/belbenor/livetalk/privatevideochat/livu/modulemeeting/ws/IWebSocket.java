/*
 * Contract for a signaling socket: connecting, checking connection state, disconnecting with a
 * reason, and sending raw text, addressed messages, session joins, SDP offers and answers, and ICE
 * candidates.
 */
package com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ws;

import org.webrtc.IceCandidate;

public interface IWebSocket {
  void connect();

  void send(String message);

  void sendMessage(String id, String message);

  void sendIceCandidate(String id, IceCandidate candidate);

  boolean isConnected();

  void sendJoin(String session);

  void sendOffer(String to, String sdp);

  void sendAnswer(String to, String sdp);

  void disconnect(String reason);
}
