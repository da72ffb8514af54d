/*
 * Room database over the User, Conversation and Message tables, with Converters turning the
 * non-primitive fields into column values. Callers reach the tables through the three abstract DAO
 * accessors on the single instance that getDatabase returns.
 */
package com.calbevio.app.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.calbevio.app.domain.chat.Conversation;
import com.calbevio.app.domain.chat.Message;
import com.calbevio.app.domain.user.User;

/**
 * The local cache of users, conversations and messages. One instance per process, opened on the
 * application context by getDatabase.
 */
@Database(entities = {User.class, Conversation.class, Message.class}, version = 70, exportSchema = false)
@TypeConverters({Converters.class})
public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "calbevio.db";

    // volatile, so a thread that reads a non-null reference also sees the fully built database.
    private static volatile AppDatabase sInstance;

    public abstract UserDao userDao();

    public abstract ConversationDao conversationDao();

    public abstract MessageDao messageDao();

    public static AppDatabase getDatabase(Context context) {
        // The outer check skips the lock once the instance exists; the inner one, inside the lock,
        // stops two threads that both saw null from building two databases.
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    // The application context is used, not the one passed in, so the singleton
                    // never keeps an Activity alive.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .build();
                }
            }
        }
        return sInstance;
    }
}
