package com.belbenor.livetalk.privatevideochat.livu;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Application_RvcS_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServers;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startUpConnectsToTheSocketServer() throws InterruptedException {
        LocalServers.start(RuntimeEnvironment.getApplication());
        assertNotNull(Application_RvcS_.mSocket);
        for (int i = 0; i < 100 && !Application_RvcS_.mSocket.connected(); i++) {
            Thread.sleep(100);
        }
        assertTrue(Application_RvcS_.mSocket.connected());
    }
}
