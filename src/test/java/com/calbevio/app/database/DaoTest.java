/*
 * Exercises the Room DAOs for users and conversations on a fresh in-memory AppDatabase for each
 * test, opened before and closed after. Small factories build users and conversations. observe
 * turns a LiveData into its first emitted value, and the id-list helpers let each assertion check
 * order as well as membership. The user test covers the search, saved and hidden pages and lookup
 * by id, including nested preferences surviving storage. The conversation test covers newest-first
 * order, the unread-count update and delete.
 */
package com.calbevio.app.database;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.calbevio.app.TestSession;
import com.calbevio.app.domain.chat.Conversation;
import com.calbevio.app.domain.chat.Message;
import com.calbevio.app.domain.user.FosterAvailability;
import com.calbevio.app.domain.user.FosterProperties;
import com.calbevio.app.domain.user.SearchPreferences;
import com.calbevio.app.domain.user.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * UserDao_Impl and ConversationDao_Impl queries on an in-memory AppDatabase.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaoTest {

    /**
     * Replaced in each setUp, so no rows carry over from one test to the next.
     */
    private AppDatabase mDb;

    @Before
    public void setUp() {
        // Main-thread queries are allowed so that the *Sync DAO calls can run directly on the test
        // thread without Room rejecting them.
        mDb = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        mDb.close();
    }

    /**
     * The first name is "User " plus the id, which later assertions read back, for example "User
     * 1" and "User ua".
     */
    private static User user(String id, boolean hidden, boolean saved) {
        User user = new User();
        user.setId(id);
        user.setFirstName("User " + id);
        user.setHidden(hidden);
        user.setSaved(saved);
        return user;
    }

    /**
     * A conversation with id "a" gets message "ma" and a partner with id "ua". lastMessageTime is
     * the value the conversation order is checked against.
     */
    private static Conversation conversation(String id, long lastMessageTime) {
        Message message = new Message();
        message.setMessageId("m" + id);
        message.setMessageSentTime(new Date(lastMessageTime));
        Conversation conversation = new Conversation();
        conversation.setConversationId(id);
        conversation.setChatPartner(user("u" + id, false, false));
        conversation.setLastMessage(message);
        return conversation;
    }

    @SuppressWarnings("unchecked")
    private static <T> T observe(LiveData<T> liveData) {
        // The slot starts out holding the LiveData itself as a sentinel. No emitted value can be
        // that object, so the wait ends at the first emission even if that value is null.
        Object[] value = {liveData};
        liveData.observeForever(v -> value[0] = v);
        TestSession.waitFor(() -> value[0] != liveData);
        return (T) value[0];
    }

    private static List<String> userIds(List<User> users) {
        List<String> ids = new ArrayList<>();
        for (User user : users) {
            ids.add(user.getId());
        }
        return ids;
    }

    private static List<String> conversationIds(List<Conversation> conversations) {
        List<String> ids = new ArrayList<>();
        for (Conversation conversation : conversations) {
            ids.add(conversation.getConversationId());
        }
        return ids;
    }

    @Test
    public void userPagesFilterOnHiddenAndSavedAndFindById() {
        // Three users cover the flag cases: user 3 is hidden and saved, user 1 is only saved, and
        // user 2 is neither.
        User searching = user("3", true, true);
        SearchPreferences search = new SearchPreferences();
        search.setMaxDistance(15);
        searching.setSearchPreferences(search);
        User full = user("1", false, true);
        FosterAvailability availability = new FosterAvailability();
        availability.setSunday(101);
        FosterProperties foster = new FosterProperties();
        foster.setAvailability(availability);
        full.setFosterProperties(foster);
        UserDao dao = mDb.userDao();
        dao.insertAll(Arrays.asList(user("2", false, false), searching, full));

        // The search page leaves out hidden user 3 and keeps 2 and 1, in the order they were
        // inserted.
        assertEquals(Arrays.asList("2", "1"), userIds(dao.getAllForSearchPageSync()));
        // The saved page still includes hidden user 3, so being hidden does not drop a user from
        // saved.
        assertEquals(Arrays.asList("3", "1"), userIds(dao.getAllForSavedPageSync()));
        assertEquals(Arrays.asList("3", "1"), userIds(observe(dao.getAllForSavedPage())));
        List<User> hidden = observe(dao.getAllHidden());
        assertEquals(Arrays.asList("3"), userIds(hidden));
        // User 3's search preferences come back with maxDistance 15, so the nested object survives
        // storage.
        assertEquals(15, hidden.get(0).getSearchPreferences().getMaxDistance());
        User found = dao.getUserByIdSync("1");
        assertEquals("User 1", found.getFirstName());
        // User 1 had no search preferences set, and they come back as null, not as an empty
        // object.
        assertNull(found.getSearchPreferences());
        assertEquals(101, found.getFosterProperties().getAvailability().getSunday());
        assertEquals("User 1", observe(dao.getUserById("1")).getFirstName());
        // An id with no row gives null rather than throwing.
        assertNull(dao.getUserByIdSync("9"));
    }

    @Test
    public void conversationsComeNewestMessageFirstAndChangeById() {
        ConversationDao dao = mDb.conversationDao();
        // The conversations are inserted out of time order: a at 1000, b at 3000, c at 2000.
        dao.insertAll(Arrays.asList(conversation("a", 1000), conversation("b", 3000), conversation("c", 2000)));

        // The expected order is b (3000), c (2000), a (1000), so the list is newest last message
        // first.
        assertEquals(Arrays.asList("b", "c", "a"), conversationIds(dao.getAllSync()));
        // The count comes first and the conversation id second.
        dao.updateUnreadMessagesCountForConversation(5, "c");
        dao.deleteById("b");
        List<Conversation> live = observe(dao.getAll());
        // With b deleted, c (2000) stays ahead of a (1000), and c now carries the unread count of
        // 5.
        assertEquals(Arrays.asList("c", "a"), conversationIds(live));
        assertEquals(5, live.get(0).getUnreadMessagesCount());
        Conversation a = observe(dao.getConversationById("a"));
        assertEquals("User ua", a.getChatPartner().getFirstName());
        // The Date comes back as 1000 milliseconds, so the sent time round-trips exactly.
        assertEquals(1000, a.getLastMessage().getMessageSentTime().getTime());
    }
}
