// Replacement for the app's call signalling server (not to be had here): a WebSocket server on
// loopback, built on Java-WebSocket's own server, that keeps rooms and relays between the peers in
// them, in the JSON messages of the app's ws.JavaWebSocket. A client joins a room and hears who is
// there ("joined"); the others hear of it ("peer_joined"); offers and answers reach their peer as
// "sdp", candidates as "ice", messages as "message"; a peer that goes is "left".
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class SignalServer extends WebSocketServer {

    private final Map<WebSocket, String> ids = new HashMap<>();
    private final Map<WebSocket, String> rooms = new HashMap<>();
    private final CountDownLatch bound = new CountDownLatch(1);
    private int joined;

    public SignalServer(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String message) {
        JsonObject in = new JsonParser().parse(message).getAsJsonObject();
        String event = in.get("event").getAsString();
        if (event.equals("join")) {
            String id = "peer-" + ++joined;
            String room = in.get("room").getAsString();
            JsonArray peers = new JsonArray();
            for (Map.Entry<WebSocket, String> peer : rooms.entrySet()) {
                if (peer.getValue().equals(room)) {
                    peers.add(ids.get(peer.getKey()));
                    peer.getKey().send(message("peer_joined", "id", id).toString());
                }
            }
            ids.put(conn, id);
            rooms.put(conn, room);
            JsonObject answer = message("joined", "id", id);
            answer.add("peers", peers);
            answer.addProperty("room", room);
            conn.send(answer.toString());
            return;
        }
        WebSocket to = peer(conn, in.has("to") ? in.get("to").getAsString() : "");
        if (to == null) {
            return;
        }
        JsonObject out = message(event.equals("offer") || event.equals("answer") ? "sdp" : event, "from", ids.get(conn));
        for (String field : new String[]{"sdp", "candidate", "msg"}) {
            if (in.has(field)) {
                out.add(field, in.get(field));
            }
        }
        to.send(out.toString());
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        String id = ids.remove(conn);
        String room = rooms.remove(conn);
        for (Map.Entry<WebSocket, String> peer : rooms.entrySet()) {
            if (peer.getValue().equals(room)) {
                peer.getKey().send(message("left", "id", id).toString());
            }
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onStart() {
        bound.countDown();
    }

    /** Starts the server and returns once it listens. */
    public SignalServer listen() throws InterruptedException {
        start();
        bound.await(10, TimeUnit.SECONDS);
        return this;
    }

    /** The peer with the given id in the sender's room. */
    private WebSocket peer(WebSocket from, String id) {
        for (Map.Entry<WebSocket, String> peer : ids.entrySet()) {
            if (peer.getValue().equals(id) && rooms.get(peer.getKey()).equals(rooms.get(from))) {
                return peer.getKey();
            }
        }
        return null;
    }

    private static JsonObject message(String event, String key, String value) {
        JsonObject message = new JsonObject();
        message.addProperty("event", event);
        message.addProperty(key, value);
        return message;
    }
}
