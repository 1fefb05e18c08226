package it.brivizo;

import lotteryserver.LotteryServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Runs the lottery server stand-in for a test class and points the app at it before any application
 * is created: the application reads the setting when it builds its services.
 */
public abstract class WithLotteryServer {

    protected static LotteryServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LotteryServer.start();
        // Set in BeforeClass, ahead of the application that each test creates.
        System.setProperty("brivizo.server.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared so that later test classes don't point at a stopped server.
        System.clearProperty("brivizo.server.url");
        server.stop();
    }
}
