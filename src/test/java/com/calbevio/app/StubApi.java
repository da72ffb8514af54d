package com.calbevio.app;

import com.calbevio.app.network.CalbevioOkHttpClient;
import com.calbevio.stub.StubServer;

import org.junit.rules.ExternalResource;

/**
 * A fresh stand-in API server (stubs/) for each test, reached by the app through the
 * calbevio.api.url setting of CalbevioOkHttpClient.
 */
public class StubApi extends ExternalResource {

    private StubServer mServer;

    @Override
    protected void before() throws Throwable {
        mServer = new StubServer();
        int port = mServer.start(0);
        System.setProperty(CalbevioOkHttpClient.PROPERTY_API_URL, "http://127.0.0.1:" + port);
    }

    @Override
    protected void after() {
        mServer.stop();
    }
}
