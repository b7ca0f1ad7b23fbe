/*
 * Checks that starting the app creates the Application's static socket and that it connects to the
 * socket server replacement within about ten seconds.
 */
package com.belbenor.livetalk.privatevideochat.livu;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Application_RvcS_;

import org.junit.Test;

public class AppStartTest extends AppTestCase {

    @Test
    public void startUpConnectsToTheSocketServer() throws InterruptedException {
        assertNotNull(Application_RvcS_.mSocket);
        // Polls every 100 ms up to 100 times, about ten seconds, while the connection goes on
        // without the test thread.
        for (int i = 0; i < 100 && !Application_RvcS_.mSocket.connected(); i++) {
            Thread.sleep(100);
        }
        assertTrue(Application_RvcS_.mSocket.connected());
    }
}
