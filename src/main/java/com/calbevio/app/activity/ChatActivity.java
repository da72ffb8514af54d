/*
 * Shows a one-to-one chat screen in which a ChatFragment in the container handles the messaging.
 * The toolbar header shows the other user's circular avatar and first name. The user arrives as
 * JSON in the "user" extra, which is passed to the fragment and also parsed here for the header.
 * Tapping the avatar or the name opens the user's details when that user is available for chat.
 * The fragment is added and a notification-open event is tracked only on first creation.
 */
package com.calbevio.app.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calbevio.app.R;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.fragment.ChatFragment;
import com.calbevio.app.glide.GlideApp;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.util.BitmapUtils;

import dagger.android.AndroidInjection;

import timber.log.Timber;

public class ChatActivity extends PromptHostActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.avatar)
    ImageView mAvatarView;
    @BindView(R.id.title)
    TextView mTitleView;

    /**
     * Stays null when the JSON cannot be parsed, which leaves the header empty and makes clicks do
     * nothing.
     */
    User mUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are set before the base
        // class and any restored fragments use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final String chatUserJson = getIntent().getStringExtra("user");
        if (savedInstanceState == null) {
            // only add the chat fragment on first creation; on recreation the fragment manager restores it
            final String prefilledMessage = getIntent().getStringExtra("prefilled_message_type");
            final boolean instantJobOrigin = getIntent().getBooleanExtra("instant_job_origin", false);
            ChatFragment chatFragment = ChatFragment.newInstance(chatUserJson, prefilledMessage, instantJobOrigin);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, chatFragment).commit();
            // Tracking inside this check keeps a configuration change from counting the same
            // notification open twice.
            trackNotificationEvent();
        }

        setUser(new JsonUserParser().parse(chatUserJson, null));

        mAvatarView.setOnClickListener(this);
        mTitleView.setOnClickListener(this);
    }

    private void setUser(User user) {
        if (user == null) {
            return;
        }
        mUser = user;
        // The placeholder is drawn at once and replaced when the remote avatar loads. Both are
        // cropped to a circle of this pixel size, which is also the size requested from Glide.
        final int size = getResources().getDimensionPixelSize(R.dimen.conversation_avatar_width);
        final boolean availableForChat = user != null && user.getAvailableForChat();
        Bitmap placeHolderBitmap = BitmapFactory.decodeResource(getResources(), user.getPlaceHolderResId());
        if (placeHolderBitmap != null) {
            mAvatarView.setImageBitmap(BitmapUtils.getCircularBitmap(placeHolderBitmap, size, 0));
        } else {
            Timber.e("Could not load placeholder bitmap");
        }

        // The remote avatar is fetched only when the user is available for chat and has a
        // non-empty avatar, so other users keep the placeholder. The check reads getAvatar, while
        // the load uses getAvatarUrl.
        if (availableForChat && !TextUtils.isEmpty(user.getAvatar())) {
            GlideApp.with(this)
                    .asBitmap()
                    .load(user.getAvatarUrl())
                    .into(new SimpleTarget<Bitmap>(size, size) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                mAvatarView.setImageBitmap(BitmapUtils.getCircularBitmap(resource, size, 0));
                            } else {
                                Timber.e("Could not load avatar for user %s, avatar url:%s", user.getId(), user.getAvatarUrl());
                            }
                        }
                    });
        }
        mTitleView.setText(user.getFirstName());
        // Rebuilds the options menu now that the user is known.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View view) {
        // The avatar and the title views share this handler, which does nothing until a
        // chat-available user has been set.
        if (mUser != null && mUser.getAvailableForChat()) {
            ActivityStarter.startUserDetailsActivity(this, mUser);
        }
    }

    private void trackNotificationEvent() {
        String origin = getIntent().getStringExtra("origin");
        if (TextUtils.equals(origin, "notification")) {
            mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.NOTIFICATION_OPEN, "Message_notification_open");
        }
    }
}
