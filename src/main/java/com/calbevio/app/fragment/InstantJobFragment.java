/*
 * Shows one parent's instant job: who they are, what care they want and on which days, a
 * countdown, and buttons to view the profile or send a message. onCreate injects dependencies,
 * parses the parent from a JSON argument and creates the timer. onViewCreated binds the views and
 * draws from that parsed user. onActivityCreated fetches the same user by id and redraws after
 * each successful non-null result. Between onStart and onStop a Handler ticks once a second to
 * refresh the countdown, which is hidden once the timer reports the job a day old.
 */
package com.calbevio.app.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.Availability;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.glide.GlideApp;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.helper.InstantJobTimer;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.util.BitmapUtils;
import com.calbevio.app.util.StringUtils;
import com.calbevio.app.viewmodel.ResourceObserver;
import com.calbevio.app.viewmodel.UserDetailsViewModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class InstantJobFragment extends Fragment {

    /**
     * Argument key under which newInstance stores the parent as a JSON string.
     */
    private static final String USER = "user";
    @BindView(R.id.tv_title)
    TextView                tvTitle;
    @BindView(R.id.avatar)
    ImageView               avatarView;
    @BindView(R.id.tv_description)
    TextView                tvDescription;
    @BindView(R.id.tv_hours)
    TextView                tvHours;
    @BindView(R.id.tv_min)
    TextView                tvMinutes;
    @BindView(R.id.tv_sec)
    TextView                tvSeconds;
    @BindView(R.id.tv_hint)
    TextView                tvHint;
    @BindView(R.id.view_timer)
    View                    mViewTimer;
    @BindView(R.id.layout_user_disabled)
    View                    mViewDisabled;
    @BindView(R.id.btn_message)
    Button                  mBtnMessage;
    @BindView(R.id.btn_view_profile)
    Button                  mBtnViewProfile;
    @BindView(R.id.text_user_disabled_title)
    TextView                mTextUserDisabledTitle;
    @BindView(R.id.text_user_disabled_description)
    TextView                mTextUserDisabledDescription;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    LogoutHelper             mLogoutHelper;

    /**
     * Created in onActivityCreated, so it is null until that callback has run.
     */
    protected UserDetailsViewModel mViewModel;

    /**
     * Starts as the parsed argument user and is replaced by each successful fetch; updateUi and
     * the timer always read the latest value.
     */
    private User              mParent;
    private InstantJobTimer   mTimer;
    /**
     * Circular placeholder cached after the first decode, so redraws don't decode the drawable
     * again.
     */
    private Bitmap            placeholderBitmap;
    /**
     * Turns true only in Glide's success callback. Until then, each updateUi shows the placeholder
     * and starts the load again.
     */
    private boolean           avatarSet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_instant_job, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Draws right away from the argument user, so the screen is filled before the fetch
        // returns.
        if (mParent != null) {
            updateUi();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishes the host activity on the toolbar's home item, and still passes the item to
            // super.
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(UserDetailsViewModel.class);

        // Uses the id of the user parsed in onCreate, which relies on onCreate having set mParent.
        mViewModel.fetchUserById(savedInstanceState, mParent.getId(), true);
        startObserving();
    }

    /**
     * The user goes in as a JSON string, and onCreate parses it back with JsonUserParser.
     */
    public static InstantJobFragment newInstance(String user) {
        Bundle args = new Bundle();
        args.putString(USER, user);
        InstantJobFragment f = new InstantJobFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the view model factory and logout helper are
        // set for the later callbacks.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Needed for onOptionsItemSelected to receive the home item.
        setHasOptionsMenu(true);
        String parent = getArguments().getString(USER);
        mParent = new JsonUserParser().parse(parent, null);
        mTimer = new InstantJobTimer();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the once-a-second loop; the first tick comes one second after start, and each
        // tick posts the next.
        mHandler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void onStop() {
        // Removing message 0 ends the loop; without it the handler would keep updating views while
        // the fragment is stopped.
        mHandler.removeMessages(0);
        super.onStop();
    }

    public void onViewProfileClick() {
        ActivityStarter.startUserDetailsActivity(this, mParent);
    }

    public void onMessageClick() {
        ActivityStarter.startChatActivity(this, mParent, true);
    }


    private void startObserving() {
        mViewModel.getUserResult().observe(this, new ResourceObserver<User>(getContext(), mLogoutHelper) {
            @Override
            protected void processChange(Resource<User> resource) {
                // Only SUCCESS changes the screen; loading and error results leave the current
                // content in place.
                if (resource.status == Resource.Status.SUCCESS) {
                    mParent = resource.data;

                    if (mParent != null) {
                        updateUi();
                    } else {
                        Timber.e(new Throwable(), "Empty user in instant job");
                    }
                }
            }
        });
    }

    //region Updating UI

    private void updateUi() {
        // The timer is refreshed first, and the branch below sets the timer and hint visibility
        // again.
        updateTimer();

        // Display disabled message for Profile if the user is not available for chat
        if (!mParent.getAvailableForChat()) {
            // The disabled panel is only ever made visible in this method, never hidden.
            mViewDisabled.setVisibility(View.VISIBLE);

            String titleDisabled = getString(R.string.chat_user_left_calbevio, mParent.getFirstName());
            mTextUserDisabledTitle.setText(titleDisabled);

            String textDisabled = getString(R.string.chat_user_disabled_description, mParent.getFirstName());
            mTextUserDisabledDescription.setText(textDisabled);
        }

        // Title
        tvTitle.setText(getString(R.string.instant_job_parent_needs_babysitter, mParent.getFirstName()));

        // Description
        StringBuilder sb = new StringBuilder();
        // The child count is passed both as the plural quantity and as the format argument, so two
        // children pick the plural form with the number 2.
        String s2 = getResources().getQuantityString(R.plurals.num_children,
                mParent.getChildren().size(),
                mParent.getChildren().size());
        sb.append(getString(R.string.instant_job_parent_just_signed_up,
                mParent.getFirstName(),
                s2,
                String.valueOf(mParent.getDistance())));
        // We should not display "Now shown" message if timer is stopped
        if (!mTimer.isDayOld(mParent)) {
            sb.append(" ").append(getString(R.string.instant_job_parent_now_shown));

            // Also ensure we show timer that is not stopped
            mViewTimer.setVisibility(View.VISIBLE);

            // Also ensure we show hint under the timer
            tvHint.setVisibility(View.VISIBLE);
        } else {
            // Hide timer as it is expired
            mViewTimer.setVisibility(View.GONE);

            // Also hide hint under the timer
            tvHint.setVisibility(View.GONE);
        }

        // Added in both timer branches, so the sentence always continues after the sign-up text.
        sb.append(". ").append(getString(R.string.instant_job_be_one_of_the_first)).append(" ");

        List<String> days = new ArrayList<>();
        Availability a = mParent.getSearchPreferences().getAvailability();
        // A day counts when its availability value is above zero.
        if (a.getMonday() > 0) days.add(getString(R.string.monday));
        if (a.getTueday() > 0) days.add(getString(R.string.tuesday));
        if (a.getWednesday() > 0) days.add(getString(R.string.wednesday));
        if (a.getThursday() > 0) days.add(getString(R.string.thursday));
        if (a.getFriday() > 0) days.add(getString(R.string.friday));
        if (a.getSaturday() > 0) days.add(getString(R.string.saturday));
        if (a.getSunday() > 0) days.add(getString(R.string.sunday));
        String displayedWeekdays;
        // All seven days become one every-day phrase. Otherwise only the chosen days are joined
        // with ", ", for example Monday and Friday give two names.
        if (days.size() == 7) {
            displayedWeekdays = getString(R.string.every_day_of_week);
        } else {
            displayedWeekdays = StringUtils.joinIntoString(days, ", ", true);
        }

        List<String> careOptions = new ArrayList<>();
        if (mParent.getSearchPreferences().getSafeLookingForRegularCare()) {
            careOptions.add(getString(R.string.main_regular));
        }
        if (mParent.getSearchPreferences().getSafeLookingForOccasionalCare()) {
            careOptions.add(getString(R.string.main_occasional));
        }
        if (mParent.getSearchPreferences().getSafeLookingForAfterSchoolCare()) {
            careOptions.add(getString(R.string.main_afterschool));
        }

        String careTypeStr = "";
        // For example, regular and occasional care give the two joined labels, a space, then the
        // childcare word. With no care types, only the childcare word is used.
        if (careOptions.size() > 0) {
            careTypeStr = StringUtils.joinIntoString(careOptions, ", ", true);

            careTypeStr = careTypeStr + " ";
        }
        careTypeStr = careTypeStr + getString(R.string.main_childcare);

        // With no available days, the wording without a day list is used, so no empty day text
        // appears.
        if (days.size() > 0) {
            sb.append(getString(R.string.instant_job_she_looking_for, careTypeStr, displayedWeekdays));
        } else {
            sb.append(getString(R.string.instant_job_she_looking_for_no_days, careTypeStr));
        }

        tvDescription.setText(sb);

        // Profile button
        mBtnViewProfile.setText(getString(R.string.instant_job_view_profile, mParent.getFirstName()));
        mBtnViewProfile.setOnClickListener(v -> onViewProfileClick());
        mBtnViewProfile.setEnabled(mParent != null);
        // INVISIBLE rather than GONE, so the button still takes its space when the parent can't
        // chat.
        mBtnViewProfile.setVisibility(mParent.getAvailableForChat() ? View.VISIBLE : View.INVISIBLE);

        // Message button
        mBtnMessage.setText(getString(R.string.instant_job_message, mParent.getFirstName()));
        mBtnMessage.setOnClickListener(v -> onMessageClick());
        mBtnMessage.setEnabled(mParent != null);
        mBtnMessage.setVisibility(mParent.getAvailableForChat() ? View.VISIBLE : View.INVISIBLE);

        // Hint
        tvHint.setText(getString(R.string.instant_job_hint, mParent.getFirstName()));

        // Avatar
        setUserAvatar();
    }

    /**
     * The placeholder is decoded and made circular once, then shown before each load, so something
     * always appears while Glide works. The remote load starts only when getAvatar is non-empty,
     * and it loads getAvatarUrl.
     */
    private void setUserAvatar() {
        if (!avatarSet) {
            final int  avatarWidth = getResources().getDimensionPixelSize(R.dimen.conversation_avatar_width);
            if (placeholderBitmap == null) {
                final Bitmap bitmap         = BitmapFactory.decodeResource(getResources(), R.drawable.placeholder_job);
                final int    cornersRadius  = 0;
                placeholderBitmap = BitmapUtils.getCircularBitmap(bitmap, avatarWidth, cornersRadius);
            }
            avatarView.setImageBitmap(placeholderBitmap);
            if (!TextUtils.isEmpty(mParent.getAvatar())) {
                GlideApp
                        .with(avatarView.getContext())
                        .asBitmap()
                        .load(mParent.getAvatarUrl())
                        .into(new SimpleTarget<Bitmap>(avatarWidth, avatarWidth) {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                                final int cornersRadius = 0;
                                Bitmap avatar = BitmapUtils.getCircularBitmap(bitmap, avatarWidth, cornersRadius);
                                avatarView.setImageBitmap(avatar);
                                avatarSet = true;
                            }
                        });
            }
        }
    }

    /**
     * Each message updates the timer and then posts the next one, so the loop runs until onStop
     * removes message 0.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            updateTimer();
            // Schedule the next tick in one second
            sendEmptyMessageDelayed(0, 1000);
        }
    };

    /**
     * The view shows three separate fields, each from its own getTimeLeft call with the HH, MM or
     * SS format. The else branch hides only the timer view; the hint is hidden only by updateUi.
     */
    private void updateTimer() {
        // Always check against null such as field is destroyed already
        if (mParent != null && !mTimer.isDayOld(mParent)) {
            mViewTimer.setVisibility(View.VISIBLE);

            tvHours.setText(mTimer.getTimeLeft(mParent, InstantJobTimer.TimerFormat.HH));
            tvMinutes.setText(mTimer.getTimeLeft(mParent, InstantJobTimer.TimerFormat.MM));
            tvSeconds.setText(mTimer.getTimeLeft(mParent, InstantJobTimer.TimerFormat.SS));
        } else {
            mViewTimer.setVisibility(View.GONE);
        }
    }
    //endregion
}
