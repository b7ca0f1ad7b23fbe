// Replacement for the app's socket.io server (not to be had here): a socket.io server on loopback,
// built on netty-socketio, that relays each event a client emits to every other connected client.
package localserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;

public final class SocketRelayServer {

    private final SocketIOServer server;

    /** Relays the named events; the app's own event names are hidden, so at run time they are "". */
    public SocketRelayServer(int port, String... events) {
        Configuration configuration = new Configuration();
        configuration.setHostname("127.0.0.1");
        configuration.setPort(port);
        configuration.getSocketConfig().setReuseAddress(true);
        server = new SocketIOServer(configuration);
        for (String event : events) {
            server.addEventListener(event, Object.class, (client, data, ackRequest) ->
                    client.getNamespace().getBroadcastOperations().sendEvent(event, client, data));
        }
    }

    public SocketRelayServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop();
    }
}
