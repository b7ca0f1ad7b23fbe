// Starts the replacements of the app's servers on loopback, at the addresses the app's settings
// name (res/values/strings.xml); once per process, for the tests and the README's start.
package localserver;

import android.content.Context;

import com.belbenor.livetalk.privatevideochat.livu.R;

import java.io.IOException;
import java.net.URI;

public final class LocalServers {

    private static SocketRelayServer socketServer;
    private static BackendServer backendServer;
    private static SignalServer signalServer;

    private LocalServers() {
    }

    public static synchronized void start(Context context) {
        if (socketServer == null) {
            socketServer = new SocketRelayServer(port(context, R.string.socket_url), "").start();
        }
        try {
            if (signalServer == null) {
                signalServer = new SignalServer(port(context, R.string.signal_url)).listen();
            }
            if (backendServer == null) {
                backendServer = new BackendServer(port(context, R.string.api_url)).start();
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public static BackendServer backend() {
        return backendServer;
    }

    private static int port(Context context, int setting) {
        return URI.create(context.getString(setting)).getPort();
    }
}
