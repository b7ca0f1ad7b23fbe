/*
 * Callback for reporting a connection's success or an error message.
 */
package com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ws;

public interface IConnectEvent {
  void onConnected();
  void onError(String errMsg);
}
