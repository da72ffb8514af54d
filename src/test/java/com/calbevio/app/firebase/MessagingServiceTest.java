/*
 * Feeds RemoteMessage pushes into MessagingService on a separate thread and checks the result in
 * the shadow notification manager, in the notification's intent stack and in the stored user. The
 * type data field picks the handling. Chat messages give one notification per sender id,
 * user_update writes the premium fields, availability_reminder posts nothing, and matches posts a
 * generic notification to the main screen. deliver builds a new service for each message. onWorker
 * runs work on a thread, rethrows its exception and idles the main looper, so posted work lands
 * before the assertions.
 */
package com.calbevio.app.firebase;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.calbevio.app.R;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.activity.ChatActivity;
import com.calbevio.app.activity.MainActivity;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.provider.user.DbUserProvider;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    @Rule
    public StubApi mStubApi = new StubApi();

    private final Application mApp = RuntimeEnvironment.getApplication();
    /**
     * The shadow records every notification posted through the app's NotificationManager, so tests
     * can look them up by id and tag and count them.
     */
    private final ShadowNotificationManager mNotifications =
            shadowOf(mApp.getSystemService(NotificationManager.class));

    /** A chat message push becomes a notification per sender that opens the chat over the messages tab. */
    @Test
    public void chatMessagePushPostsANotificationOpeningTheChat() {
        TestSession.logIn("anna@example.com", "parent123");
        deliver(message("message").addData("senderId", "2001").addData("firstName", "Lisa")
                .addData("title", "Lisa").addData("body", "Shall we meet first?")
                .addData("messages", "[\"Hi Anna\",\"Shall we meet first?\"]").addData("unreadMessagesCount", "2"));

        // The notification id is the hashCode of the sender id, which gives each sender its own
        // slot.
        Notification n = mNotifications.getNotification("2001".hashCode());
        assertNotNull(n);
        assertEquals("Lisa", n.extras.getString(Notification.EXTRA_TITLE));
        // The badge number 2 comes from the unreadMessagesCount data field.
        assertEquals(2, n.number);
        // The content intent holds a stack: MainActivity on the messages tab sits under
        // ChatActivity, so going back from the chat lands on the messages list.
        Intent[] stack = shadowOf(n.contentIntent).getSavedIntents();
        assertEquals(MainActivity.class.getName(), stack[0].getComponent().getClassName());
        assertEquals("messages", stack[0].getStringExtra("tab"));
        assertEquals(ChatActivity.class.getName(), stack[1].getComponent().getClassName());
        assertEquals("notification", stack[1].getStringExtra("origin"));
    }

    /** Each sender's notification keeps its own chat: Emma's, posted later, does not take over Lisa's. */
    @Test
    public void chatNotificationsOfTwoSendersOpenTheirOwnChats() {
        TestSession.logIn("anna@example.com", "parent123");
        deliver(message("message").addData("senderId", "2001").addData("firstName", "Lisa").addData("title", "Lisa"));
        deliver(message("message").addData("senderId", "2002").addData("firstName", "Emma").addData("title", "Emma"));

        for (String sender : new String[]{"2001", "2002"}) {
            // Index 1 is the chat intent. Both senders are checked, so Emma's later notification
            // must not have replaced the user extra in Lisa's.
            Intent chat = shadowOf(mNotifications.getNotification(sender.hashCode()).contentIntent).getSavedIntents()[1];
            assertTrue(chat.getStringExtra(ActivityStarter.EXTRA_KEY_USER).contains("\"" + sender + "\""));
        }
    }

    /** Logged out nothing shows; logged in, user_update sets premium, reminders are dropped, other types notify. */
    @Test
    public void eachOtherTypeReachesItsOwnResult() {
        // This push arrives before login, and it must post nothing.
        deliver(message("matches").addData("title", "New babysitters near you"));
        assertEquals(0, mNotifications.size());

        TestSession.logIn("anna@example.com", "parent123");
        deliver(message("user_update").addData("isPremium", "true")
                .addData("premiumExpiryDate", "2031-01-31T00:00:00.000Z"));
        // Reads the own stored user, id 1001, on a worker thread, the same way deliver runs the
        // service.
        User me = onWorker(() -> new DbUserProvider(mApp).getUserByIdSync("1001"));
        assertTrue(me.isPremium());
        assertNotNull(me.getPremiumExpiryDate());

        deliver(message("availability_reminder").addData("title", "Still available?"));
        assertEquals(0, mNotifications.size());

        deliver(message("matches").addData("title", "New babysitters near you"));
        // The generic notification is posted under the app name as tag and id 0, not under a
        // sender hash.
        Notification n = mNotifications.getNotification(mApp.getString(R.string.app_name), 0);
        assertEquals("New babysitters near you", n.extras.getString(Notification.EXTRA_TITLE));
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // Without a tab extra, the main screen opens on its default tab.
        assertFalse(open.hasExtra("tab"));
    }

    private static RemoteMessage.Builder message(String type) {
        return new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("type", type);
    }

    /** The host's part: Firebase hands the message to the service on one of its worker threads. */
    private void deliver(RemoteMessage.Builder message) {
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        onWorker(() -> {
            service.onMessageReceived(message.build());
            return null;
        });
        TestSession.waitFor(() -> true);
    }

    private static <T> T onWorker(java.util.concurrent.Callable<T> work) {
        // The slot holds either the work's result or the exception it threw, and join makes the
        // worker's write visible to this thread.
        AtomicReference<Object> result = new AtomicReference<>();
        Thread t = new Thread(() -> {
            try {
                result.set(work.call());
            } catch (Exception e) {
                result.set(e);
            }
        });
        t.start();
        try {
            // Waits at most 10 seconds. A worker still running then has set nothing, so null is
            // returned.
            t.join(10000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // The worker's exception is rethrown as an AssertionError on the test thread, so it fails
        // the test instead of being lost.
        if (result.get() instanceof Exception) {
            throw new AssertionError((Exception) result.get());
        }
        @SuppressWarnings("unchecked") T value = (T) result.get();
        // Runs whatever the work posted to the main thread, such as notification or LiveData
        // updates, before the value is returned.
        ShadowLooper.idleMainLooper();
        return value;
    }
}
