/*
 * Adapts a Java-WebSocket client to a JavaWebSocket owner. Each socket callback either updates the
 * owner's connected flag or forwards the event to the owner's listener. Opening the socket and
 * each incoming message mark the owner connected. Messages go to handleMessage, while close and
 * error are both reported to the listener as a disconnect.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ws.JavaWebSocket;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public final class JavaWebSocketClient extends WebSocketClient {
    public final JavaWebSocket socket;

    public JavaWebSocketClient(JavaWebSocket socket, URI uri) {
        super(uri);
        this.socket = socket;
    }

    @Override
    public final void onOpen(ServerHandshake handshakedata) {
        JavaWebSocket.setConnected(socket, true);
        JavaWebSocket.getListener(socket).onConnected();
    }

    @Override
    public final void onMessage(String message) {
        // Every message marks the owner as connected again before it is handled.
        JavaWebSocket.setConnected(socket, true);
        socket.handleMessage(message);
    }

    @Override
    public final void onClose(int code, String reason, boolean remote) {
        if (JavaWebSocket.getListener(socket) != null) {
            // The close reason string is passed on as the cause of the disconnect; the close code
            // and the remote flag are dropped.
            JavaWebSocket.getListener(socket).onDisconnected(reason);
        }
    }

    @Override
    public final void onError(Exception ex) {
        if (JavaWebSocket.getListener(socket) != null) {
            // Errors reuse the disconnect callback, with the exception's text as the reason.
            JavaWebSocket.getListener(socket).onDisconnected(ex.toString());
        }
    }
}
