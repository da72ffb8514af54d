/*
 * token builds a one-hour access token, and loginResult wraps it in the activity-result Intent by
 * reaching the SDK's internal login classes through reflection. graphMe installs a JVM-wide https
 * handler on first use and keeps the "me" body in a system property, so later calls only swap the
 * text. Handler answers graph.facebook.com requests with Answer, a connection served from memory.
 */
package com.calbevio.app;

import android.content.Intent;
import android.os.Parcelable;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

import javax.imageio.ImageIO;

/**
 * The Facebook side of a test, which the SDK can't reach here: the result its login activity hands
 * back, and the Graph server's answers ("me" and the profile picture) over https://graph.facebook.com.
 * Other https addresses go on to the JDK as before.
 */
public final class FacebookHost {

    /**
     * Also serves as the installed flag: the factory is set only while this property is unset.
     */
    private static final String PROPERTY_ME = "test.facebook.me";

    private FacebookHost() {
    }

    public static AccessToken token(String token, String userId) {
        // Expires 3600_000 ms (one hour) after now and counts as refreshed now, with
        // public_profile and email granted.
        return new AccessToken(token, FacebookSdk.getApplicationId(), userId,
                Arrays.asList("public_profile", "email"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                new Date(System.currentTimeMillis() + 3600_000L), new Date(), null);
    }

    /** The result data FacebookActivity returns for a login that granted the token. */
    public static Intent loginResult(AccessToken token) throws Exception {
        // Request and Result are internal SDK classes. If this constructor signature does not
        // match the SDK in use, getDeclaredConstructor throws NoSuchMethodException.
        Class<?> requestClass = Class.forName("com.facebook.login.LoginClient$Request");
        Constructor<?> request = requestClass.getDeclaredConstructor(LoginBehavior.class, java.util.Set.class,
                DefaultAudience.class, String.class, String.class, String.class);
        request.setAccessible(true);
        Method result = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", requestClass, AccessToken.class);
        result.setAccessible(true);
        Object req = request.newInstance(LoginBehavior.NATIVE_WITH_FALLBACK, new HashSet<>(token.getPermissions()),
                DefaultAudience.FRIENDS, "rerequest", FacebookSdk.getApplicationId(), "auth");
        return new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) result.invoke(null, req, token));
    }

    /** From now on the Graph server answers "me" with this JSON user. */
    public static synchronized void graphMe(String json) throws Exception {
        // URL.setURLStreamHandlerFactory may be called only once per JVM, so it runs on the first
        // call alone. synchronized stops two first calls from both trying.
        if (System.getProperty(PROPERTY_ME) == null) {
            // Made before the factory is installed, so this URL keeps the JDK's https handler.
            // Handler resolves other hosts against it and reaches the real network that way.
            URL context = new URL("https://localhost/");
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new Handler(context) : null);
        }
        // Set after installing, so a non-null property means the handler is in place.
        System.setProperty(PROPERTY_ME, json);
    }

    private static final class Handler extends URLStreamHandler {
        private final URL mDefault;

        Handler(URL httpsContext) {
            mDefault = httpsContext;
        }

        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            if (!"graph.facebook.com".equals(url.getHost())) {
                return new URL(mDefault, url.toExternalForm()).openConnection();
            }
            // A suffix match, so a versioned path ending in /me is answered too. The body is read
            // per request, so the text from the last graphMe call wins.
            if (url.getPath().endsWith("/me")) {
                return new Answer(url, "application/json", System.getProperty(PROPERTY_ME).getBytes(StandardCharsets.UTF_8));
            }
            if (url.getPath().endsWith("/picture")) {
                // A blank 64 x 64 RGB image, encoded as PNG on each request.
                BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                return new Answer(url, "image/png", png.toByteArray());
            }
            // Any other Graph path fails like a network error, so an unexpected request shows up
            // in the test.
            throw new IOException("no network for " + url);
        }
    }

    private static final class Answer extends HttpURLConnection {
        private final String mType;
        private final byte[] mBody;

        Answer(URL url, String type, byte[] body) {
            super(url);
            mType = type;
            mBody = body;
        }

        @Override
        public void connect() {
            // Only sets the inherited flag; no socket is opened.
            connected = true;
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean usingProxy() {
            return false;
        }

        @Override
        public int getResponseCode() {
            return HTTP_OK;
        }

        @Override
        public InputStream getInputStream() {
            return new ByteArrayInputStream(mBody);
        }

        @Override
        public OutputStream getOutputStream() {
            // Anything a caller writes, such as POST parameters, is discarded.
            return OutputStream.nullOutputStream();
        }

        @Override
        public String getHeaderField(String name) {
            if ("Content-Type".equalsIgnoreCase(name)) {
                return mType;
            }
            // Content-Length is the body's byte count, for example "123" for a 123-byte body;
            // every other header is absent.
            return "Content-Length".equalsIgnoreCase(name) ? String.valueOf(mBody.length) : null;
        }
    }
}
