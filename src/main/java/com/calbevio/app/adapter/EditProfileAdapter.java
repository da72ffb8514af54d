/*
 * Builds the editable profile screen as a single RecyclerView list. setUser flattens the user into
 * an ordered list of integer pairs. The first value of each pair picks the row layout, and the
 * second names the profile field and also serves as the row's stable id. onCreateViewHolder
 * inflates one layout per holder value, and onBindViewHolder sends each row to a bind method that
 * reads mUser and the field value. Taps go to the EditProfileAdapterContract the caller supplies.
 * While mRefreshing is true, the list shows a single loading row instead of the items.
 */
package com.calbevio.app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.Child;
import com.calbevio.app.domain.user.FosterChores;
import com.calbevio.app.domain.user.FosterProperties;
import com.calbevio.app.domain.user.Language;
import com.calbevio.app.domain.user.Photo;
import com.calbevio.app.domain.user.Reference;
import com.calbevio.app.domain.user.SearchPreferences;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.glide.GlideApp;
import com.calbevio.app.helper.DisplayUserValuesHelper;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.util.AvailabilityUtils;
import com.calbevio.app.util.BuildUtils;
import com.calbevio.app.util.Constants;
import com.calbevio.app.util.DateTimeUtils;
import com.calbevio.app.util.LocaleUtils;
import com.calbevio.app.view.AvailabilityCalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Displays the editable profile fields.
 * Every item is stored as a pair of (holder type, item type).
 */
public class EditProfileAdapter extends RecyclerView.Adapter {
    /**
     * Rows in display order, filled only by setUser. first is the holder type returned by
     * getItemViewType. second is the item type that picks the title, summary and click target, and
     * it is also returned as the stable id. An adapter position indexes straight into this list.
     */
    private List<Pair<Integer, Integer>> mItems = new ArrayList<>();
    /**
     * Listeners read this field when the tap happens, not when the row is bound. So setting or
     * replacing the contract later still reaches rows that are already on screen.
     */
    private EditProfileAdapterContract mAdapterContract;
    /**
     * Bind methods dereference the user without checks. They are reached only for a non-null user,
     * because getItemViewType returns the loading type while this field is null.
     */
    private User mUser;
    /**
     * Starts true, so the list first shows just the loading row. getItemCount and both type
     * getters check it before looking at mItems.
     */
    private boolean mRefreshing = true;
    /**
     * Injected country settings. setUser uses them to decide whether parents see the looking-for
     * row, and the rate summary maps hourly-rate keys through them. Injection must therefore have
     * happened before either runs.
     */
    @Inject
    ILocalCountrySettingsProvider mLocalCountrySettingsProvider;

    /**
     * Holder types choose the layout and view holder class and form the first value of each pair.
     * The loading value equals ITEM_TYPE_LOADING (both -1), so getItemViewType can return the item
     * constant and still reach the loading holder.
     */
    public static final int HOLDER_TYPE_LOADING = - 1;
    public static final int HOLDER_TYPE_DEFAULT = 0;
    public static final int HOLDER_TYPE_ADD_AVATAR = 1;
    public static final int HOLDER_TYPE_AVATAR = 2;
    public static final int HOLDER_TYPE_PHOTOS = 3;
    public static final int HOLDER_TYPE_MEMBERSHIP = 4;
    public static final int HOLDER_TYPE_ITEM_TITLE = 5;
    public static final int HOLDER_TYPE_CHILD = 6;
    public static final int HOLDER_TYPE_AVAILABILITY_CONTENT = 7;
    public static final int HOLDER_TYPE_REFERENCE = 8;
    public static final int HOLDER_TYPE_ADD_ITEM = 9;
    public static final int HOLDER_TYPE_CHECKBOX = 10;
    public static final int HOLDER_TYPE_CHECKBOXES_IN_CATEGORY = 11;
    public static final int HOLDER_TYPE_ADDITIONAL_AVAILABILITY = 12;
    public static final int HOLDER_TYPE_RECOMMENDATIONS = 13;
    public static final int HOLDER_TYPE_ADDRESS = 14;
    public static final int HOLDER_TYPE_ACCOUNT_SETTINGS = 99;

    /**
     * Item types form the second value of each pair and identify the field a row shows. Many of
     * them share HOLDER_TYPE_DEFAULT and differ only in title, summary and click callback.
     */
    private static final int ITEM_TYPE_LOADING = -1;
    private static final int ITEM_TYPE_ADD_AVATAR = 0;
    private static final int ITEM_TYPE_AVATAR = 1;
    private static final int ITEM_TYPE_PHOTOS = 2;
    private static final int ITEM_TYPE_FIRST_NAME = 3;
    private static final int ITEM_TYPE_LAST_NAME = 4;
    private static final int ITEM_TYPE_MEMBERSHIP = 5;
    private static final int ITEM_TYPE_ABOUT = 6;
    private static final int ITEM_TYPE_CHILDREN_TITLE = 7;
    private static final int ITEM_TYPE_ADD_CHILD = 8;
    private static final int ITEM_TYPE_AVAILABILITY_TITLE = 9;
    private static final int ITEM_TYPE_AVAILABILITY_CONTENT = 10;
    private static final int ITEM_TYPE_ADDITIONAL_AVAILABILITY = 11;
    private static final int ITEM_TYPE_LOCATION = 12;
    private static final int ITEM_TYPE_HAS_REFERENCES = 13;
    private static final int ITEM_TYPE_ADD_REFERENCE = 14;
    private static final int ITEM_TYPE_IS_EDUCATED = 15;
    private static final int ITEM_TYPE_EDUCATION_DESCRIPTION = 16;
    private static final int ITEM_TYPE_MAX_NUM_CHILDREN = 17;
    private static final int ITEM_TYPE_NUM_YEARS_EXPERIENCE = 18;
    private static final int ITEM_TYPE_AGE_GROUPS = 19;
    private static final int ITEM_TYPE_RATE = 20;
    private static final int ITEM_TYPE_WILLING_TO = 21;
    private static final int ITEM_TYPE_NATIVE_LANGUAGE = 22;
    private static final int ITEM_TYPE_LANGUAGES = 23;
    private static final int ITEM_TYPE_GENDER = 24;
    private static final int ITEM_TYPE_BIRTHDATE = 25;
    private static final int ITEM_TYPE_LOOKING_FOR = 26;
    private static final int ITEM_TYPE_RECOMMENDATIONS = 27;
    private static final int ITEM_TYPE_ADDRESS = 53;
    private static final int ITEM_TYPE_ACCOUNT_SETTINGS = 99;
    // base values for dynamic items, the index in the list is added
    private static final int ITEM_TYPE_CHILD = 100;
    /**
     * Example: the second child is row type 101 and is read back as getChildren().get(1). The
     * third reference is row type 202 and is read back as getReferences().get(2).
     */
    private static final int ITEM_TYPE_REFERENCE = 200;
    /**
     * These two item types never enter mItems. They only label the nested checkboxes inside the
     * location category row and choose which flag those checkboxes read and report.
     */
    private static final int ITEM_TYPE_LOCATION_MY_PLACE = 121;
    private static final int ITEM_TYPE_LOCATION_CHILD_PLACE = 122;


    /**
     * setHasStableIds must be called before an observer is registered with the adapter, which is
     * why it runs in the constructor. From then on, RecyclerView matches rows by getItemId, that
     * is by item type.
     */
    @Inject
    public EditProfileAdapter(){
        setHasStableIds(true);
    }

    /**
     * Callbacks the hosting screen implements; the adapter itself never changes mUser, it only
     * reports which field was tapped or which checkbox changed. Photo callbacks receive a slot
     * index 0 to 3, or -1 for an unknown view id. onReferenceClick receives null when the
     * add-reference row is tapped.
     */
    public interface EditProfileAdapterContract {
        void onAddAvatarClick();
        void onAddChildClick();
        void onDeleteChildClick(Child child);
        void onReferenceClick(Reference reference);
        void onAvailabilityChanged(AvailabilityCalendarView calendarView);
        void onFirstNameClick();
        void onLastNameClick();
        void onAboutClick();
        void onAddPhotoClick(int view);
        void onDeletePhotoClick(int view);
        void onMembershipItemClick();
        void onLookingForClick();
        void onAgeGroupsClick();
        void onNumYearsExperienceClick();
        void onMaxNumChildrenClick();
        void onWillingToClick();
        void onNativeLanguageClick();
        void onLanguagesClick();
        void onGenderClick();
        void onBirthdateClick();
        void onHasReferencesChanged(boolean hasReferences);
        void onOccasionalCareChanged(boolean occasionalCare);
        void onRegularCareChanged(boolean regularCare);
        void onAfterSchoolCareChanged(boolean afterSchoolCare);
        void onRateClick();
        void onLocationMyPlaceChanged(boolean isChecked);
        void onLocationChildPlaceChanged(boolean isChecked);
        void onIsEducatedChanged(boolean isEducated);
        void onEducationDescriptionClick();
        void onAskForRecommendationsClicked();
        void onAddressClick();
        void onAccountSettingsClick();
    }

    /**
     * Only stores the flag. The caller must notify the adapter afterwards, otherwise the item
     * count and view types do not change on screen.
     */
    public void setRefreshing(boolean refreshing) {
        this.mRefreshing = refreshing;
    }

    /**
     * Returns the item type as the id, so child and reference rows keep base plus index.
     * Out-of-range positions give -1, RecyclerView's NO_ID. The method does not check mRefreshing:
     * while refreshing, position 0 gets the first item's type if mItems is not empty.
     */
    @Override
    public long getItemId(int position){
        if (position >= 0 && position < mItems.size()) return mItems.get(position).second;
        return -1;
    }

    /**
     * The contract may be set at any time, because listeners look it up only when tapped.
     */
    public void setAdapterContract(EditProfileAdapterContract adapterContract) {
        this.mAdapterContract = adapterContract;
    }

    /**
     * Clears mItems and rebuilds it in display order. The order is: avatar or add-avatar, photos,
     * first and last name, membership, about, a block for the user's role, then address and
     * account settings. No notify call happens here, so the caller must refresh the adapter.
     * Example: a non-premium parent with an avatar and two children gets avatar, photos, first
     * name, last name, membership, about, children title, child 100, child 101, then add-child if
     * two is below the maximum.
     */
    public void setUser(User user){
        this.mUser = user;
        mItems.clear();
        // A null user leaves the list empty. getItemViewType then reports the loading type for any
        // position.
        if (mUser != null) {

            // avatar or add avatar
            if (TextUtils.isEmpty(mUser.getAvatar())){
                // An empty avatar string shows the add-avatar prompt row instead of the picture
                // row.
                mItems.add(new Pair<>(HOLDER_TYPE_ADD_AVATAR, ITEM_TYPE_ADD_AVATAR));
            } else {
                mItems.add(new Pair<>(HOLDER_TYPE_AVATAR, ITEM_TYPE_AVATAR));
            }

            // extra photos
            mItems.add(new Pair<>(HOLDER_TYPE_PHOTOS, ITEM_TYPE_PHOTOS));

            // first and last name
            mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_FIRST_NAME));
            mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_LAST_NAME));


            // membership (only if not premium or the subscription is cancelled)
            if(!mUser.isPremium() || mUser.isSubscriptionCancelled()){
                // Premium users only get here with a cancelled subscription. For them,
                // onBindMembershipViewHolder shows the expiry date instead of the basic-membership
                // text.
                mItems.add(new Pair<>(HOLDER_TYPE_MEMBERSHIP, ITEM_TYPE_MEMBERSHIP));
            }

            //about
            mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_ABOUT));

            // The role checks run in the order parent, babysitter, childminder. A user matching
            // none of them gets only the shared rows before and after this block.
            if (mUser.isParent()) {
                //children title
                mItems.add(new Pair<>(HOLDER_TYPE_ITEM_TITLE, ITEM_TYPE_CHILDREN_TITLE));
                //children
                if (mUser.getChildren() != null){
                    // Each child gets its own row. The loop index is folded into the item type so
                    // that onBindChildViewHolder can find the child again.
                    List<Child> children = mUser.getChildren();
                    for(int i = 0; i < children.size(); i++){
                        mItems.add(new Pair<>(HOLDER_TYPE_CHILD, ITEM_TYPE_CHILD + i));
                    }
                }
                //add child (only if not already MAX_ALLOWED_CHILDREN)
                if (mUser.getChildren() == null || mUser.getChildren().size() < Constants.MAX_ALLOWED_CHILDREN) {
                    // Once the children list reaches Constants.MAX_ALLOWED_CHILDREN, the add-child
                    // row is left out. A null list counts as having room.
                    mItems.add(new Pair<>(HOLDER_TYPE_ADD_ITEM, ITEM_TYPE_ADD_CHILD));
                }

                // looking for (only in countries where we show childminders)
                if (mLocalCountrySettingsProvider.getCountrySettings() != null &&
                        mLocalCountrySettingsProvider.getCountrySettings().shouldShowChildminders()) {
                    // A null country settings object skips this row instead of failing.
                    mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_LOOKING_FOR));
                }

                // childminder location (only if lookingForChildminders)
                if(mUser.getSearchPreferences().isLookingForChildminders()) {
                    // Parents looking for childminders also get the location category. Its
                    // checkboxes read the parent's foster location preferences.
                    mItems.add(new Pair<>(HOLDER_TYPE_CHECKBOXES_IN_CATEGORY, ITEM_TYPE_LOCATION));
                }

                //availability title
                mItems.add(new Pair<>(HOLDER_TYPE_ITEM_TITLE, ITEM_TYPE_AVAILABILITY_TITLE));
                //availability
                mItems.add(new Pair<>(HOLDER_TYPE_AVAILABILITY_CONTENT, ITEM_TYPE_AVAILABILITY_CONTENT));
                //additional availability
                mItems.add(new Pair<>(HOLDER_TYPE_ADDITIONAL_AVAILABILITY, ITEM_TYPE_ADDITIONAL_AVAILABILITY));

            } else if (mUser.isBabysitter()) {

                // Babysitters and childminders open their block with the recommendations card;
                // parents never get it.
                mItems.add(new Pair<>(HOLDER_TYPE_RECOMMENDATIONS, ITEM_TYPE_RECOMMENDATIONS));
                //availability title
                mItems.add(new Pair<>(HOLDER_TYPE_ITEM_TITLE, ITEM_TYPE_AVAILABILITY_TITLE));
                //availability
                mItems.add(new Pair<>(HOLDER_TYPE_AVAILABILITY_CONTENT, ITEM_TYPE_AVAILABILITY_CONTENT));
                //additional availability
                mItems.add(new Pair<>(HOLDER_TYPE_ADDITIONAL_AVAILABILITY, ITEM_TYPE_ADDITIONAL_AVAILABILITY));
                //max num children
                mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_MAX_NUM_CHILDREN));
                //num years experience
                mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_NUM_YEARS_EXPERIENCE));
                //age groups (only if there are years of experience)
                if (!TextUtils.isEmpty(mUser.getFosterProperties().getYearsOfExperience())
                        && ! "0".equals(mUser.getFosterProperties().getYearsOfExperience())) {
                    // The age-groups row appears only when a years-of-experience key is set and is
                    // not the string "0". For example "0" leaves the row out, while any other
                    // non-empty key adds it.
                    mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_AGE_GROUPS));
                }
                //has references
                mItems.add(new Pair<>(HOLDER_TYPE_CHECKBOX, ITEM_TYPE_HAS_REFERENCES));
                //references
                if (mUser.getFosterProperties().getSafeHasReferences()) {
                    // The has-references checkbox is always added, but the reference rows and the
                    // add-reference row below it only appear while the flag is set. Toggling the
                    // box changes the row count only after setUser runs again.
                    List<Reference> references = mUser.getReferences();
                    if (references != null) {
                        for (int i = 0; i < references.size(); i++) {
                            mItems.add(new Pair<>(HOLDER_TYPE_REFERENCE, ITEM_TYPE_REFERENCE + i));
                        }
                    } else {
                        // A null reference list is logged with the user id and city. The
                        // add-reference row is still added right after.
                        Timber.e("null references object for user[" + mUser.getId() + "], city:"
                                + mUser.getCity());
                    }
                    mItems.add(new Pair<>(HOLDER_TYPE_ADD_ITEM, ITEM_TYPE_ADD_REFERENCE));

                }
                //rate
                mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_RATE));
                //willing to
                mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_WILLING_TO));
                //native language
                mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_NATIVE_LANGUAGE));
                //languages
                mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_LANGUAGES));
                //gender
                mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_GENDER));
                //birthdate
                mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_BIRTHDATE));

            } else if (mUser.isChildminder()) {

                // Childminders get the location and education rows. They do not get max-children
                // or willing-to, which only babysitters see.
                mItems.add(new Pair<>(HOLDER_TYPE_RECOMMENDATIONS, ITEM_TYPE_RECOMMENDATIONS));
                //availability title
                mItems.add(new Pair<>(HOLDER_TYPE_ITEM_TITLE, ITEM_TYPE_AVAILABILITY_TITLE));
                //availability
                mItems.add(new Pair<>(HOLDER_TYPE_AVAILABILITY_CONTENT, ITEM_TYPE_AVAILABILITY_CONTENT));
                //additional availability
                mItems.add(new Pair<>(HOLDER_TYPE_ADDITIONAL_AVAILABILITY, ITEM_TYPE_ADDITIONAL_AVAILABILITY));
                //location
                mItems.add(new Pair<>(HOLDER_TYPE_CHECKBOXES_IN_CATEGORY, ITEM_TYPE_LOCATION));
                //num years experience
                mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_NUM_YEARS_EXPERIENCE));
                //age groups (only if there are years of experience)
                if (! TextUtils.isEmpty(mUser.getFosterProperties().getYearsOfExperience())
                        && ! "0".equals(mUser.getFosterProperties().getYearsOfExperience())) {
                    // Same rule as for babysitters: a years-of-experience value of empty or "0"
                    // hides the age-groups row.
                    mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_AGE_GROUPS));
                }
                //has references
                mItems.add(new Pair<>(HOLDER_TYPE_CHECKBOX, ITEM_TYPE_HAS_REFERENCES));
                //references
                if (mUser.getFosterProperties().getSafeHasReferences()) {
                    // Unlike the babysitter branch, a null reference list here is skipped without
                    // logging, and the add-reference row still follows.
                    List<Reference> references = mUser.getReferences();
                    if (references != null) {
                        for (int i = 0; i < references.size(); i++) {
                            mItems.add(new Pair<>(HOLDER_TYPE_REFERENCE, ITEM_TYPE_REFERENCE + i));
                        }
                    }
                    mItems.add(new Pair<>(HOLDER_TYPE_ADD_ITEM, ITEM_TYPE_ADD_REFERENCE));
                }
                //is educated
                mItems.add(new Pair<>(HOLDER_TYPE_CHECKBOX, ITEM_TYPE_IS_EDUCATED));
                //education description
                if (mUser.getFosterProperties().getSafeEducated()) {
                    // The education row uses the add-item holder. Its title is either the saved
                    // education text or an add prompt, and it appears only while the educated flag
                    // is set.
                    mItems.add(new Pair<>(HOLDER_TYPE_ADD_ITEM, ITEM_TYPE_EDUCATION_DESCRIPTION));
                }
                //rate
                mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_RATE));
                //native language
                mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_NATIVE_LANGUAGE));
                //languages
                mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_LANGUAGES));
                //gender
                mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_GENDER));
                //birthdate
                mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_BIRTHDATE));
            }

            //address
            mItems.add(new Pair<>(HOLDER_TYPE_ADDRESS, ITEM_TYPE_ADDRESS));

            // account settings
            mItems.add(new Pair<>(HOLDER_TYPE_ACCOUNT_SETTINGS, ITEM_TYPE_ACCOUNT_SETTINGS));
        }
    }

    @Override
    public int getItemCount() {
        // While refreshing, exactly one row exists, whatever mItems holds. Both type getters
        // report that row as loading.
        if (mRefreshing) return 1;
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the holder type, which drives both onCreateViewHolder and onBindViewHolder.
        if (mRefreshing) return ITEM_TYPE_LOADING;
        // A missing user or an out-of-range position falls back to the loading type. This keeps
        // the bind methods from dereferencing a null mUser.
        if (mUser == null || position < 0 || position >= mItems.size()) return ITEM_TYPE_LOADING;
        return mItems.get(position).first;
    }

    private int getItemType(int position) {
        // Returns the item type instead. For children and references it includes the index offset,
        // so callers subtract the base to get the list index.
        if (mRefreshing) return ITEM_TYPE_LOADING;
        if (mUser == null || position < 0 || position >= mItems.size()) return ITEM_TYPE_LOADING;
        return mItems.get(position).second;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // The parameter receives the holder type from getItemViewType, not an item type. Any value
        // without a case, including the loading value, inflates the loading layout. A new holder
        // type therefore needs a case here and in onBindViewHolder.
        switch(itemType){
            case HOLDER_TYPE_ADD_AVATAR:
                return new ProfileAddAvatarViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.edit_profile_add_avatar, parent,false));
            case HOLDER_TYPE_AVATAR:
                return new ProfileAvatarViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.edit_profile_avatar, parent,false));
            case HOLDER_TYPE_PHOTOS:
                return new ProfilePhotosViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.edit_profile_photos, parent,false));
            case HOLDER_TYPE_REFERENCE:
                return new EditProfileReferenceViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.edit_profile_reference, parent,false));
            case HOLDER_TYPE_MEMBERSHIP:
                return new EditProfileMembershipViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.edit_profile_membership, parent,false));
            case HOLDER_TYPE_AVAILABILITY_CONTENT:
                return new EditProfileAvailabilityViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.edit_profile_availability, parent,false));
            case HOLDER_TYPE_ITEM_TITLE:
                return new EditProfileItemTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.edit_profile_item_title, parent,false));
            case HOLDER_TYPE_CHILD:
                return new EditProfileChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.edit_profile_child, parent,false));
            case HOLDER_TYPE_ADD_ITEM:
                return new EditProfileAddItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.edit_profile_add_item, parent,false));
            case HOLDER_TYPE_CHECKBOX:
                return new EditProfileCheckBoxViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.edit_profile_checkbox, parent,false));
            case HOLDER_TYPE_ADDITIONAL_AVAILABILITY:
                return new EditProfileAdditionalAvailabilityViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.edit_profile_additional_availability, parent,false));
            case HOLDER_TYPE_CHECKBOXES_IN_CATEGORY:
                return new CheckBoxesInCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.edit_profile_checkboxes_in_category, parent,false));
            case HOLDER_TYPE_RECOMMENDATIONS:
                return new RecommendationsViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.edit_profile_recommendations, parent,false));
            case HOLDER_TYPE_ADDRESS:
                return new AddressViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.edit_profile_address, parent,false));
            case HOLDER_TYPE_ACCOUNT_SETTINGS:
                return new AccountSettingsViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.edit_profile_account_settings, parent,false));

            // All plain text fields share this layout. They differ only in how
            // onBindDefaultViewHolder fills title, info and summary.
            case HOLDER_TYPE_DEFAULT:
                return new EditProfileDefaultItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.preference_dialog, parent,false));
            case HOLDER_TYPE_LOADING:
            default:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.loading_item, parent,false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Account-settings rows have no case here, because their click listener is attached once,
        // in the holder's constructor. Checkbox rows are bound by item type rather than position
        // because the same method also binds the nested checkboxes of the location category.
        switch(getItemViewType(position)){
            case HOLDER_TYPE_ADD_AVATAR:
                onBindAddAvatarViewHolder((ProfileAddAvatarViewHolder)holder, position);
                break;
            case HOLDER_TYPE_AVATAR:
                onBindAvatarViewHolder((ProfileAvatarViewHolder)holder, position);
                break;
            case HOLDER_TYPE_PHOTOS:
                onBindPhotosViewHolder((ProfilePhotosViewHolder) holder, position);
                break;
            case HOLDER_TYPE_MEMBERSHIP:
                onBindMembershipViewHolder((EditProfileMembershipViewHolder) holder, position);
                break;
            case HOLDER_TYPE_REFERENCE:
                onBindReferenceViewHolder((EditProfileReferenceViewHolder) holder, position);
                break;
            case HOLDER_TYPE_AVAILABILITY_CONTENT:
                onBindAvailabilityViewHolder((EditProfileAvailabilityViewHolder) holder, position);
                break;
            case HOLDER_TYPE_ITEM_TITLE:
                onBindTitleViewHolder((EditProfileItemTitleViewHolder)holder, position);
                break;
            case HOLDER_TYPE_CHILD:
                onBindChildViewHolder((EditProfileChildViewHolder)holder, position);
                break;
            case HOLDER_TYPE_ADD_ITEM:
                onBindAddItemViewHolder((EditProfileAddItemViewHolder)holder, position);
                break;
            case HOLDER_TYPE_CHECKBOX:
                onBindCheckBoxViewHolderForItemType((EditProfileCheckBoxViewHolder) holder, getItemType(position));
                break;
            case HOLDER_TYPE_DEFAULT:
                onBindDefaultViewHolder((EditProfileDefaultItemViewHolder) holder, position);
                break;
            case HOLDER_TYPE_LOADING:
                onBindLoadingViewHolder((LoadingViewHolder)holder, position);
                break;
            case HOLDER_TYPE_ADDITIONAL_AVAILABILITY:
                onBindAdditionalAvailabilityViewHolder((EditProfileAdditionalAvailabilityViewHolder)holder, position);
                break;
            case HOLDER_TYPE_CHECKBOXES_IN_CATEGORY:
                onBindCheckBoxesInCategoryViewHolder((CheckBoxesInCategoryViewHolder) holder, position);
                break;
            case HOLDER_TYPE_RECOMMENDATIONS:
                onBindRecommendationsViewHolder((RecommendationsViewHolder) holder, position);
                break;
            case HOLDER_TYPE_ADDRESS:
                onBindAddressViewHolder((AddressViewHolder) holder, position);
                break;
        }
    }

    public void onBindAddAvatarViewHolder(ProfileAddAvatarViewHolder holder, int position) {
        // The hint names what the user can find, in the singular form of a plural resource.
        // Parents see babysitter wording when search preferences are null or include babysitters,
        // and childminder wording otherwise. Childminders see childminder-job wording, and
        // everyone else babysitter-job wording.
        Resources res = holder.itemView.getContext().getResources();
        int quantityRid;
        if (mUser.isParent()) {
            if (null == mUser.getSearchPreferences() || mUser.getSearchPreferences().isLookingForBabysitters()) {
                quantityRid = R.plurals.babysitters_quantity;
            } else {
                quantityRid = R.plurals.childminders_quantity;
            }
        } else {
            if (mUser.isChildminder()) {
                quantityRid = R.plurals.childminder_jobs_quantity;
            } else {
                quantityRid = R.plurals.babysitter_jobs_quantity;
            }
        }
        // Quantity 1 selects the singular form, which is then inserted into the add_avatar_hint
        // format string.
        String hintTxt = res.getString(R.string.add_avatar_hint, res.getQuantityString(quantityRid, 1));
        holder.hintView.setText(hintTxt);

        holder.itemView.setOnClickListener(view -> {
            if (mAdapterContract != null) mAdapterContract.onAddAvatarClick();
        });
    }

    public void onBindAvatarViewHolder(ProfileAvatarViewHolder holder, int position) {
        // The placeholder is set first so a recycled holder never shows the previous user's
        // picture while Glide loads. The same resource is Glide's error image.
        int placeHolderRid = mUser.getBigPlaceHolderResId();
        holder.avatarView.setImageResource(placeHolderRid);
        if (!TextUtils.isEmpty(mUser.getAvatar())) {

            GlideApp.with(holder.avatarView.getContext())
                    .load(mUser.getAvatarUrl())
                    .error(placeHolderRid)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.avatarView);

            // The gradient foreground is applied only behind the build check, and only when an
            // avatar exists. Without an avatar, no foreground is set here.
            if (BuildUtils.hasMarshmellowFeatures()) {
                holder.avatarView.setForeground(
                        holder.avatarView.getContext().getDrawable(R.drawable.user_detail_avatar_gradient));
            }
        }

        // Tapping an existing avatar fires the same add-avatar callback as the empty prompt.
        holder.avatarView.setOnClickListener(view -> {
            if (mAdapterContract != null) mAdapterContract.onAddAvatarClick();
        });
    }

    public void onBindPhotosViewHolder(ProfilePhotosViewHolder holder, int position) {
        // Both listeners map the four photo view ids to slots 0 to 3, and any other id reports -1.
        // Both are created again on every bind.
        View.OnClickListener addPhotoListener = view -> {
            if (mAdapterContract != null) {
                int photoIndex = -1;
                switch (view.getId()){
                    case R.id.photo1:
                        photoIndex = 0;
                        break;
                    case R.id.photo2:
                        photoIndex = 1;
                        break;
                    case R.id.photo3:
                        photoIndex = 2;
                        break;
                    case R.id.photo4:
                        photoIndex = 3;
                        break;
                }
                mAdapterContract.onAddPhotoClick(photoIndex);
            }
        };
        View.OnClickListener deletePhotoListener = view -> {
            if (mAdapterContract != null) {
                int photoIndex = -1;
                switch (view.getId()){
                    case R.id.photo1:
                        photoIndex = 0;
                        break;
                    case R.id.photo2:
                        photoIndex = 1;
                        break;
                    case R.id.photo3:
                        photoIndex = 2;
                        break;
                    case R.id.photo4:
                        photoIndex = 3;
                        break;
                }
                mAdapterContract.onDeletePhotoClick(photoIndex);
            }
        };

        Context context = holder.itemView.getContext();
        int defaultPhoto = mUser.getBigPlaceHolderResId();
        List<Photo> photos = mUser.getPhotos();

        // Slot i shows photos[i] when it exists. Example with two photos: slots 0 and 1 show
        // pictures and delete icons and report onDeletePhotoClick(0) or (1) when tapped. Slots 2
        // and 3 are cleared and report onAddPhotoClick(2) or (3). The delete listener sits on the
        // photo view itself, not on the delete icon.
        for(int i=0; i<holder.photoViews.length; i++){
            Photo photo = null;
            if (photos != null && i < photos.size()){
                photo = photos.get(i);
            }

            if (photo == null){
                holder.deleteViews[i].setVisibility(View.GONE);
                // Clearing the drawable and hiding the delete icon removes what a recycled holder
                // showed for a previous photo.
                holder.photoViews[i].setImageDrawable(null);
                holder.photoViews[i].setOnClickListener(addPhotoListener);
            } else {
                holder.deleteViews[i].setVisibility(View.VISIBLE);
                // The placeholder is shown right away and is also Glide's placeholder and error
                // image, so a failed load still fills the slot.
                holder.photoViews[i].setImageResource(defaultPhoto);

                GlideApp.with(context)
                        .load(photo.getUrl())
                        .placeholder(defaultPhoto)
                        .error(defaultPhoto)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.photoViews[i]);

                holder.photoViews[i].setOnClickListener(deletePhotoListener);
            }
        }
    }

    public void onBindAddressViewHolder(AddressViewHolder holder, int position) {
        // City and postal code come straight from the user. The street line joins street and house
        // number with a single space.
        holder.cityView.setText(mUser.getCity());
        holder.postalCodeView.setText(mUser.getPostalCode());
        // The postal code row collapses when the code is empty.
        holder.postalCodeRowLayout.setVisibility(TextUtils.isEmpty(mUser.getPostalCode())? View.GONE : View.VISIBLE);
        holder.streetView.setText(String.format("%s %s", mUser.getStreet(), mUser.getHouseNumber()));

        // The contract is called without a null check, so it must be set before this row can be
        // tapped.
        holder.itemView.setOnClickListener(view -> mAdapterContract.onAddressClick());
    }

    public void onBindRecommendationsViewHolder(RecommendationsViewHolder holder, int position){
        // Every view here depends on hasRecommendations. Without recommendations, the title shows
        // and the stars are hidden at rating 0. With recommendations, the title hides and the
        // stars show the average score.
        holder.titleView.setVisibility(mUser.hasRecommendations()? View.GONE : View.VISIBLE);
        holder.starsView.setVisibility(mUser.hasRecommendations()? View.VISIBLE : View.GONE);
        holder.starsView.setRating(mUser.hasRecommendations()? mUser.getAverageRecommendationScore().floatValue() : 0f);
        holder.askBtn.setText(mUser.hasRecommendations()?
                R.string.edit_profile_button_ask_for_another_recommendation :
                R.string.edit_profile_button_ask_for_recommendation);
        holder.descriptionView.setText(mUser.hasRecommendations()?
                R.string.edit_profile_ask_parents_for_more : R.string.edit_profile_ask_parents);
        if (! mUser.hasRecommendations()) {
            holder.subtitleView.setText(R.string.edit_profile_no_recommendations);
        } else {
            // The count is passed both as the plural quantity and as the format argument. For
            // example, three recommendations pick the "other" form with 3 filled in.
            int numRecommendations = mUser.getRecommendations().size();
            String subtitle = holder.itemView.getContext().getResources()
                    .getQuantityString(R.plurals.edit_profile_you_have_recommendations, numRecommendations, numRecommendations);
            holder.subtitleView.setText(subtitle);
        }

        // The button and the whole card fire the same callback, and neither checks the contract
        // for null.
        holder.askBtn.setOnClickListener(view -> mAdapterContract.onAskForRecommendationsClicked());
        holder.itemView.setOnClickListener(view -> mAdapterContract.onAskForRecommendationsClicked());
    }

    public void onBindMembershipViewHolder(EditProfileMembershipViewHolder holder, int position) {
        holder.itemView.setOnClickListener(view -> {
            if (mAdapterContract != null) mAdapterContract.onMembershipItemClick();
        });

        // The expiry date is formatted once and used in both subtitle and hint. setUser adds this
        // row only for non-premium or cancelled users, so the else branch covers basic members.
        if (mUser.isPremium() && mUser.isSubscriptionCancelled()) {
            String formattedDate = DateTimeUtils.getFormattedDate(mUser.getPremiumExpiryDate());
            holder.subtitle.setText(holder.itemView.getContext().getString(R.string.edit_cancelled_membership_subtitle, formattedDate));
            holder.unlockHint.setText(holder.itemView.getContext().getString(R.string.edit_cancelled_membership_unlock_hint, formattedDate));
            holder.unlockText.setText(R.string.edit_cancelled_membership_unlock_button);
        } else {
            holder.subtitle.setText(R.string.edit_basic_membership_subtitle);
            holder.unlockHint.setText(R.string.edit_basic_membership_unlock_hint);
            holder.unlockText.setText(R.string.edit_basic_membership_unlock_button);

        }
    }

    public void onBindTitleViewHolder(EditProfileItemTitleViewHolder holder, int position) {
        Resources res = holder.itemView.getResources();
        // setUser gives this holder only the children title and the availability title. Both
        // resolve through getTitleForItemType.
        holder.titleView.setText(getTitleForItemType(getItemType(position), res));
    }

    public void onBindChildViewHolder(EditProfileChildViewHolder holder, int position) {
        Resources res = holder.itemView.getResources();
        int itemType = getItemType(position);

        // Subtracting the base gives the list index, for example type 101 reads children.get(1).
        // This relies on the children list being the same one setUser built the rows from.
        final Child child = mUser.getChildren().get(itemType - ITEM_TYPE_CHILD);

        // A child that is neither boy nor girl starts with an empty title, so only the date shows.
        String title = "";
        if (child.isBoy()){
            title = res.getString(R.string.edit_child_boy);
        } else if (child.isGirl()){
            title = res.getString(R.string.edit_child_girl);
        }

        Date birthdate = child.getBirthdate();
        Timber.d("child birthday:" + birthdate);
        if(birthdate != null) {
            Calendar dateOfBirth = Calendar.getInstance();
            dateOfBirth.setTime(birthdate);
            // Calendar months count from zero, hence the +1. A birthdate of 5 March 2015 appends
            // six spaces and "5 - 3 - 2015" to the gender label, in the device time zone.
            title += "      " + dateOfBirth.get(Calendar.DAY_OF_MONTH) + " - " + (dateOfBirth.get(Calendar.MONTH)+1)
                    + " - " + dateOfBirth.get(Calendar.YEAR);
        }

        holder.titleView.setText(title);

        holder.deleteView.setOnClickListener(view -> {
            if (mAdapterContract != null) mAdapterContract.onDeleteChildClick(child);
        });
        // With only one child the delete icon is INVISIBLE, so it keeps its space in the layout
        // but cannot be tapped. With two or more it is visible.
        holder.deleteView.setVisibility(mUser.getChildren().size() == 1 ? View.INVISIBLE : View.VISIBLE);
    }

    public void onBindReferenceViewHolder(EditProfileReferenceViewHolder holder, int position) {
        int itemType = getItemType(position);

        // Reference rows find their index the same way: type 202 reads references.get(2).
        final Reference reference = mUser.getReferences().get(itemType - ITEM_TYPE_REFERENCE);

        holder.titleView.setText(reference.getFamilyName());

        holder.itemView.setOnClickListener(view -> {
            if (mAdapterContract != null) mAdapterContract.onReferenceClick(reference);
        });
    }

    public void onBindAdditionalAvailabilityViewHolder(EditProfileAdditionalAvailabilityViewHolder holder, int position) {
        // For parents the checkbox values come from search preferences, and for carers from foster
        // properties. Each checkbox and each label switches on isParent.
        FosterProperties fosterProps = mUser.getFosterProperties();
        SearchPreferences searchPrefs = mUser.getSearchPreferences();

        holder.afterSchoolCareView.setChecked(mUser.isParent() ?
                searchPrefs.getSafeLookingForAfterSchoolCare() : fosterProps.getSafeAvailableAfterSchool());
        // OnClickListener is used instead of a checked-change listener, so the setChecked calls
        // during binding fire no callback. By the time onClick runs the box has already toggled,
        // so isChecked is the new value. These calls do not check the contract for null.
        holder.afterSchoolCareView.setOnClickListener(view ->
                mAdapterContract.onAfterSchoolCareChanged(holder.afterSchoolCareView.isChecked()));
        holder.afterSchoolCareLabel.setText(mUser.isParent() ?
                R.string.edit_need_babysitter_after_school : R.string.edit_after_school);

        holder.occasionalCareView.setChecked(mUser.isParent() ?
                searchPrefs.getSafeLookingForOccasionalCare() : fosterProps.getSafeAvailableOccasionally());
        holder.occasionalCareView.setOnClickListener(view ->
                mAdapterContract.onOccasionalCareChanged(holder.occasionalCareView.isChecked()));
        // Childminders see only the after-school option; the occasional-care and regular-care rows
        // are GONE for them.
        holder.occasionalCareLayout.setVisibility(mUser.isChildminder() ? View.GONE : View.VISIBLE);
        holder.occasionalCareLabel.setText(mUser.isParent() ?
                R.string.edit_need_babysitter_occasionally : R.string.edit_available_occasionally);

        holder.regularCareView.setChecked(mUser.isParent() ?
                searchPrefs.getSafeLookingForRegularCare() : fosterProps.getSafeAvailableRegularly());
        holder.regularCareView.setOnClickListener(view ->
                mAdapterContract.onRegularCareChanged(holder.regularCareView.isChecked()));
        holder.regularCareLayout.setVisibility(mUser.isChildminder() ? View.GONE : View.VISIBLE);
        holder.regularCareCareLabel.setText(mUser.isParent() ?
                R.string.edit_need_babysitter_regularly : R.string.edit_regular_care);

        // The after-school explanation is shown to babysitters and childminders, never to parents.
        holder.afterSchoolDescription.setVisibility(mUser.isParent() ? View.GONE : View.VISIBLE);
    }

    /**
     * Add rows open the add-child, the add-reference or the education flow. Any other item type
     * gets a title but no action.
     */
    public void onBindAddItemViewHolder(EditProfileAddItemViewHolder holder, int position) {
        Resources res = holder.itemView.getResources();
        // The item type is captured in the listener below, so a tap reports the row this holder
        // was last bound to. Rebinding replaces the listener.
        int itemType = getItemType(position);

        holder.titleView.setText(getTitleForItemType(itemType, res));

        holder.itemView.setOnClickListener(view -> {
            if (mAdapterContract != null) {
                switch (itemType){
                    case ITEM_TYPE_ADD_CHILD:
                        mAdapterContract.onAddChildClick();
                        break;
                    case ITEM_TYPE_ADD_REFERENCE:
                        mAdapterContract.onReferenceClick(null);
                        break;
                    case ITEM_TYPE_EDUCATION_DESCRIPTION:
                        mAdapterContract.onEducationDescriptionClick();
                }
            }
        });
    }

    /**
     * Binds one checkbox by item type, so it serves the top-level has-references and is-educated
     * rows as well as the nested location checkboxes. Removing the old listener before setChecked
     * stops a recycled holder from reporting the new initial state to the field it showed before.
     */
    public void onBindCheckBoxViewHolderForItemType(EditProfileCheckBoxViewHolder holder, int itemType) {
        Resources res = holder.itemView.getResources();
        FosterProperties fosterProps = mUser.getFosterProperties();

        holder.titleView.setText(getTitleForItemType(itemType, res));

        // click on the title forwards the click to the checkBox
        holder.itemView.setOnClickListener(view -> holder.checkBox.toggle());
        // detach the listener while the initial state is set
        holder.checkBox.setOnCheckedChangeListener(null);

        //init state
        switch (itemType) {
            case ITEM_TYPE_HAS_REFERENCES:
                holder.checkBox.setChecked(fosterProps.getSafeHasReferences());
                break;
            case ITEM_TYPE_IS_EDUCATED:
                holder.checkBox.setChecked(mUser.getFosterProperties().getSafeEducated());
                break;
            // Parents' location flags come from the foster location in their search preferences:
            // receive for my place, visit for the child's place. Carers' flags come from their
            // foster properties.
            case ITEM_TYPE_LOCATION_MY_PLACE:
                holder.checkBox.setChecked(mUser.isParent() ?
                        mUser.getSearchPreferences().getFosterLocation().isReceive() :
                        mUser.getFosterProperties().isLocationMyPlace());
                break;
            case ITEM_TYPE_LOCATION_CHILD_PLACE:
                holder.checkBox.setChecked(mUser.isParent() ?
                        mUser.getSearchPreferences().getFosterLocation().isVisit() :
                        mUser.getFosterProperties().isLocationChildPlace());
                break;
        }

        // listen to clicks
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mAdapterContract == null) return;
            switch (itemType) {
                case ITEM_TYPE_HAS_REFERENCES:
                    mAdapterContract.onHasReferencesChanged(isChecked);
                    break;
                case ITEM_TYPE_IS_EDUCATED:
                    mAdapterContract.onIsEducatedChanged(isChecked);
                    break;
                case ITEM_TYPE_LOCATION_MY_PLACE:
                    mAdapterContract.onLocationMyPlaceChanged(isChecked);
                    break;
                case ITEM_TYPE_LOCATION_CHILD_PLACE:
                    mAdapterContract.onLocationChildPlaceChanged(isChecked);
                    break;
            }
        });
    }

    /**
     * Binds the location category: the first two nested checkboxes get the my-place and
     * child-place types. Any further checkboxes in the layout are hidden, so a container with
     * three leaves the third GONE. Other item types only get a title.
     */
    public void onBindCheckBoxesInCategoryViewHolder(CheckBoxesInCategoryViewHolder holder, int position) {
        Resources res = holder.itemView.getResources();
        int itemType = getItemType(position);

        holder.titleView.setText(getTitleForItemType(itemType, res));

        switch (itemType) {
            case ITEM_TYPE_LOCATION:
                int checkboxIdx = 0;
                int [] checkboxItems = new int[] {
                        ITEM_TYPE_LOCATION_MY_PLACE, ITEM_TYPE_LOCATION_CHILD_PLACE };
                for(EditProfileCheckBoxViewHolder checkBoxViewHolder :
                        holder.checkBoxViewHolders) {

                    // Visibility is set on every bind, so a recycled holder does not keep a
                    // checkbox that was hidden before.
                    if (checkboxIdx < checkboxItems.length) {
                        onBindCheckBoxViewHolderForItemType(checkBoxViewHolder, checkboxItems[checkboxIdx]);
                        checkBoxViewHolder.itemView.setVisibility(View.VISIBLE);
                    } else {
                        checkBoxViewHolder.itemView.setVisibility(View.GONE);
                    }

                    checkboxIdx ++;
                }
                break;
            default:
                break;
        }

    }

    /**
     * Fills title, an optional info label and the summary, then routes taps by item type. A null
     * info or summary hides that line, so recycled rows do not keep text from another field.
     */
    public void onBindDefaultViewHolder(EditProfileDefaultItemViewHolder holder, int position) {
        Resources res = holder.itemView.getResources();
        int itemType = getItemType(position);

        holder.titleView.setText(getTitleForItemType(itemType, res));

        // Only the last-name row has an info label.
        String info = getInfoForItemType(itemType, res);
        if (info == null){
            holder.infoView.setVisibility(View.GONE);
        } else {
            holder.infoView.setText(info);
            holder.infoView.setVisibility(View.VISIBLE);
        }

        // Returning here also skips the click listener, so a row bound without a user does nothing
        // when tapped.
        if (mUser == null) {
            holder.summaryView.setText("");
            return;
        }

        String desc = getDescriptionForItemType(itemType, res);
        if (desc == null){
            holder.summaryView.setVisibility(View.GONE);
        } else {
            holder.summaryView.setText(desc);
            holder.summaryView.setVisibility(View.VISIBLE);
        }

        // Item types without a case below do nothing when tapped.
        holder.itemView.setOnClickListener(view -> {
            if (mAdapterContract != null) {
                switch (itemType){
                    case ITEM_TYPE_FIRST_NAME:
                        mAdapterContract.onFirstNameClick();
                        break;
                    case ITEM_TYPE_LAST_NAME:
                        mAdapterContract.onLastNameClick();
                        break;
                    case ITEM_TYPE_ABOUT:
                        mAdapterContract.onAboutClick();
                        break;
                    case ITEM_TYPE_LOOKING_FOR:
                        mAdapterContract.onLookingForClick();
                        break;
                    case ITEM_TYPE_AGE_GROUPS:
                        mAdapterContract.onAgeGroupsClick();
                        break;
                    case ITEM_TYPE_NUM_YEARS_EXPERIENCE:
                        mAdapterContract.onNumYearsExperienceClick();
                        break;
                    case ITEM_TYPE_MAX_NUM_CHILDREN:
                        mAdapterContract.onMaxNumChildrenClick();
                        break;
                    case ITEM_TYPE_WILLING_TO:
                        mAdapterContract.onWillingToClick();
                        break;
                    case ITEM_TYPE_RATE:
                        mAdapterContract.onRateClick();
                        break;
                    case ITEM_TYPE_NATIVE_LANGUAGE:
                        mAdapterContract.onNativeLanguageClick();
                        break;
                    case ITEM_TYPE_LANGUAGES:
                        mAdapterContract.onLanguagesClick();
                        break;
                    case ITEM_TYPE_GENDER:
                        mAdapterContract.onGenderClick();
                        break;
                    case ITEM_TYPE_BIRTHDATE:
                        mAdapterContract.onBirthdateClick();
                        break;
                }
            }
        });

    }

    /**
     * Get title of the item
     * @param itemType the item type
     * @param resources a resources object to load Strings
     * @return the title
     */
    private CharSequence getTitleForItemType(int itemType, Resources resources) {
        // Returns null for item types without a title, such as photos or membership; TextView
        // shows null as empty text. Add-row titles go through Html.fromHtml, so their string
        // resources may contain markup, which is why the return type is CharSequence.
        switch (itemType) {
            case ITEM_TYPE_FIRST_NAME:
                return resources.getString(R.string.edit_first_name);
            case ITEM_TYPE_LAST_NAME:
                return resources.getString(R.string.edit_last_name);
            case ITEM_TYPE_ADDRESS:
                return resources.getString(R.string.edit_address);
            case ITEM_TYPE_AVAILABILITY_TITLE:
                // Parents get childminder wording only when they look for childminders and not for
                // babysitters. Looking for both, or for neither, uses babysitter wording. Carers
                // get a generic availability title.
                if (mUser.isParent()){
                    if(mUser.getSearchPreferences().isLookingForChildminders()
                            && ! mUser.getSearchPreferences().isLookingForBabysitters()) {
                        return resources.getString(R.string.edit_availability_parent,
                                resources.getQuantityString(R.plurals.childminders_quantity, 1));
                    } else {
                        return resources.getString(R.string.edit_availability_parent,
                                resources.getQuantityString(R.plurals.babysitters_quantity, 1));
                    }
                } else {
                    return resources.getString(R.string.edit_availability);
                }
            case ITEM_TYPE_LOOKING_FOR:
                return resources.getString(R.string.edit_looking_for);
            case ITEM_TYPE_CHILDREN_TITLE:
                return resources.getString(R.string.edit_children);
            case ITEM_TYPE_ADD_CHILD:
                return Html.fromHtml(resources.getString(R.string.edit_add_child));
            case ITEM_TYPE_ADD_REFERENCE:
                return Html.fromHtml(resources.getString(R.string.edit_add_reference));
            case ITEM_TYPE_ABOUT:
                return resources.getString(R.string.edit_about);
            case ITEM_TYPE_AGE_GROUPS:
                return resources.getString(R.string.edit_age_groups);
            case ITEM_TYPE_NUM_YEARS_EXPERIENCE:
                return resources.getString(R.string.edit_num_years_experience);
            case ITEM_TYPE_MAX_NUM_CHILDREN:
                return resources.getString(R.string.edit_max_num_children);
            case ITEM_TYPE_WILLING_TO:
                return resources.getString(R.string.edit_willing_to);
            case ITEM_TYPE_RATE:
                return resources.getString(R.string.edit_rate);
            case ITEM_TYPE_NATIVE_LANGUAGE:
                return resources.getString(R.string.edit_native_language);
            case ITEM_TYPE_LANGUAGES:
                return resources.getString(R.string.edit_languages);
            case ITEM_TYPE_GENDER:
                return resources.getString(R.string.edit_gender);
            case ITEM_TYPE_BIRTHDATE:
                return resources.getString(R.string.edit_birthdate);
            case ITEM_TYPE_EDUCATION_DESCRIPTION:
                // Once education text is saved it becomes the row title itself, in place of the
                // add prompt.
                if (TextUtils.isEmpty(mUser.getEducation())) {
                    return Html.fromHtml(resources.getString(R.string.edit_add_education));
                } else {
                    return mUser.getEducation();
                }
            case ITEM_TYPE_LOCATION:
                return mUser.isParent()?
                        resources.getString(R.string.edit_childminder_location) : resources.getString(R.string.edit_location);
            case ITEM_TYPE_IS_EDUCATED:
                return resources.getString(R.string.edit_is_educated);
            case ITEM_TYPE_HAS_REFERENCES:
                return resources.getString(R.string.edit_has_references);
            case ITEM_TYPE_LOCATION_MY_PLACE:
                return mUser.isParent()?
                        resources.getString(R.string.edit_location_at_childminder) : resources.getString(R.string.edit_location_my_place);
            case ITEM_TYPE_LOCATION_CHILD_PLACE:
                return mUser.isParent()?
                        resources.getString(R.string.edit_location_my_home) : resources.getString(R.string.edit_location_child_place);
            default:
                return null;
        }
    }

    /**
     * Get info label of the item
     * @param itemType the item type
     * @param resources a resources object to load Strings
     * @return the info label, or null if the item has none
     */
    private String getInfoForItemType(int itemType, Resources resources) {
        // Only the last name has an info label. Every other item type returns null, which hides
        // the info line.
        String info = null;
        switch (itemType){
            case ITEM_TYPE_LAST_NAME:
                info = resources.getString(R.string.edit_private);
                break;
        }
        return info;
    }

    /**
     * Get description of the item
     * @param itemType the item type
     * @param resources a resources object to load Strings
     * @return the description
     */
    private String getDescriptionForItemType(int itemType, Resources resources) {
        // A null return hides the summary line in onBindDefaultViewHolder. An empty string keeps
        // the line visible but blank.
        if (mUser == null) return null;

        switch (itemType){
            case ITEM_TYPE_FIRST_NAME:
                return mUser.getFirstName();
            case ITEM_TYPE_LAST_NAME:
                return mUser.getLastName();
            case ITEM_TYPE_ADDRESS:
                return mUser.getPostalCode();
            case ITEM_TYPE_ABOUT:
                return mUser.getAbout();
            case ITEM_TYPE_AGE_GROUPS:
                // The display labels and their keys come from two resource arrays. Both go to the
                // helper together with the user's age-group entries.
                List<String> ageGroupsArray = Arrays.asList(resources.getStringArray(R.array.edit_age_groups));
                List<String> agegroupKeys = Arrays.asList(resources.getStringArray(R.array.edit_age_groups_values));
                return DisplayUserValuesHelper.getOrderedSelectedValuesString(ageGroupsArray,
                        agegroupKeys, mUser.getFosterProperties().getAgeGroupExperience().entrySet());
            case ITEM_TYPE_LOOKING_FOR:
                // The babysitter and childminder labels are joined with ", " when both flags are
                // set. Neither flag gives null, which hides the summary.
                StringBuilder stringBuilder = new StringBuilder();
                if (mUser.getSearchPreferences().isLookingForBabysitters()){
                    stringBuilder.append(resources.getString(R.string.babysitters));
                }
                if (mUser.getSearchPreferences().isLookingForChildminders()){
                    if(stringBuilder.length() > 0) stringBuilder.append(", ");
                    stringBuilder.append(resources.getString(R.string.childminders));
                }
                return stringBuilder.length() > 0 ? stringBuilder.toString() : null;
            case ITEM_TYPE_NUM_YEARS_EXPERIENCE:
                // Keys and values are parallel arrays: the position of the stored key selects the
                // display value. For example, a key at index 2 shows values[2]. An unknown or null
                // key gives index -1 and so a null summary.
                List<String> yearsOfExperienceKeys = Arrays.asList(resources.getStringArray(R.array.edit_years_experience_keys));
                List<String> yearsOfExperienceValues = Arrays.asList(resources.getStringArray(R.array.edit_years_experience_values));
                int index = yearsOfExperienceKeys.indexOf(mUser.getFosterProperties().getYearsOfExperience());

                return index >= 0? yearsOfExperienceValues.get(index) : null;
            case ITEM_TYPE_MAX_NUM_CHILDREN:
                // An unset maximum gives null, so the summary line is hidden instead of showing
                // "null".
                Integer max = mUser.getSearchPreferences().getMaxNumChildren();
                return max != null ? String.valueOf(max) : null;
            case ITEM_TYPE_WILLING_TO:
                // Chores are listed in a fixed order and joined with ", ". Each separator is added
                // only when something is already in the builder.
                StringBuilder builder = new StringBuilder();
                FosterChores chores = mUser.getFosterProperties().getFosterChores();

                if(chores.isChores()) {
                    builder.append(resources.getString(R.string.user_detail_willing_to_chores));
                }
                if (chores.isDriving()) {
                    if (builder.length() > 0) builder.append(", ");
                    builder.append(resources.getString(R.string.user_detail_willing_to_drive));
                }
                if (chores.isShopping()) {
                    if (builder.length() > 0) builder.append(", ");
                    builder.append(resources.getString(R.string.user_detail_willing_to_shop));
                }
                if (chores.isCooking()) {
                    if (builder.length() > 0) builder.append(", ");
                    builder.append(resources.getString(R.string.user_detail_willing_to_cook));
                }
                if (chores.isHomework()) {
                    if (builder.length() > 0) builder.append(", ");
                    builder.append(resources.getString(R.string.user_detail_willing_to_homework));
                }

                // With no chore set, the result is an empty string, not null, so the summary line
                // stays visible but blank.
                return builder.toString();

            case ITEM_TYPE_RATE:
                // The stored rate is a key into the country's hourly-rate options. A key missing
                // from the map gives null and hides the summary.
                String hourlyRate = mUser.getFosterProperties().getAverageHourlyRate();
                LinkedHashMap<String, String> hourlyRatesMap = mLocalCountrySettingsProvider.getCountrySettings().getHourlyRateOptions();
                return hourlyRatesMap.containsKey(hourlyRate) ? hourlyRatesMap.get(hourlyRate) : null;
            case ITEM_TYPE_NATIVE_LANGUAGE:
                return mUser.getFosterProperties().getNativeLanguage() == null ?
                        null : LocaleUtils.getLanguageDisplayName(mUser.getFosterProperties().getNativeLanguage());
            case ITEM_TYPE_LANGUAGES:
                // A null language list gives null. An empty list gives an empty string, and each
                // other language display name is joined with ", ".
                List<Language> languages = mUser.getFosterProperties().getLanguages();
                if (languages == null) return null;
                StringBuilder b = new StringBuilder();
                for(Language language : languages) {
                    if (b.length() > 0) b.append(", ");
                    b.append(LocaleUtils.getLanguageDisplayName(language));
                }
                return b.toString();
            case ITEM_TYPE_GENDER:
                // Any user for whom isMale is false is shown as female.
                return resources.getString(mUser.isMale()? R.string.gender_male : R.string.gender_female);
            case ITEM_TYPE_BIRTHDATE:
                Date birthdate = mUser.getBirthdate();
                if (birthdate == null) {
                    return null;
                }
                // Formats the date as day, full month name and year in the default locale, for
                // example "5 March 2015" in English.
                Calendar dateOfBirth = Calendar.getInstance();
                dateOfBirth.setTime(birthdate);
                return new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(dateOfBirth.getTime());
            default:
                return null;
        }
    }

    public void onBindAvailabilityViewHolder(EditProfileAvailabilityViewHolder holder, int position) {
        // The calendar gets the availability that AvailabilityUtils derives from the user.
        holder.mCalendarView.applyAvailability(AvailabilityUtils.getUserAvailability(mUser));
        // Each change passes the calendar view itself to the contract, without a null check on the
        // contract.
        holder.mCalendarView.setListener(() -> mAdapterContract.onAvailabilityChanged(holder.mCalendarView));
    }

    /**
     * Loading rows show a static layout, so there is nothing to bind.
     */
    public void onBindLoadingViewHolder(LoadingViewHolder holder, int position) {
        // nothing to bind
    }

    /**
     * The holders are inner classes, so listeners set in a constructor, as in
     * AccountSettingsViewHolder, can read mAdapterContract.
     */
    public class ProfileAddAvatarViewHolder extends RecyclerView.ViewHolder {
        public View editProfileView;
        public TextView hintView;

        public ProfileAddAvatarViewHolder(View itemView) {
            super(itemView);
            editProfileView = itemView.findViewById(R.id.edit_profile);
            hintView = itemView.findViewById(R.id.hint);
        }
    }

    public class ProfileAvatarViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;

        public ProfileAvatarViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar);
        }
    }

    /**
     * deleteViews[i] belongs to photoViews[i]. Both arrays must keep the same length, because the
     * bind loop runs over photoViews.length and indexes both.
     */
    public class ProfilePhotosViewHolder extends RecyclerView.ViewHolder {
        public View [] deleteViews;
        public ImageView [] photoViews;

        public ProfilePhotosViewHolder(View itemView) {
            super(itemView);
            photoViews = new ImageView[] {
                    itemView.findViewById(R.id.photo1),
                    itemView.findViewById(R.id.photo2),
                    itemView.findViewById(R.id.photo3),
                    itemView.findViewById(R.id.photo4),
            };
            deleteViews = new View[] {
                    itemView.findViewById(R.id.delete1),
                    itemView.findViewById(R.id.delete2),
                    itemView.findViewById(R.id.delete3),
                    itemView.findViewById(R.id.delete4),
            };
        }
    }

    public class EditProfileMembershipViewHolder extends RecyclerView.ViewHolder {
        private TextView subtitle;
        private TextView unlockHint;
        private TextView unlockText;

        public EditProfileMembershipViewHolder(View itemView) {
            super(itemView);
            subtitle = itemView.findViewById(R.id.subtitle);
            unlockHint = itemView.findViewById(R.id.unlock_hint);
            unlockText = itemView.findViewById(R.id.unlock_text);
        }
    }

    public class EditProfileAvailabilityViewHolder extends RecyclerView.ViewHolder {
        /**
         * ButterKnife.bind assigns this field by id, so it must not be private.
         */
        @BindView(R.id.availability_calendar)
        public AvailabilityCalendarView mCalendarView;

        public EditProfileAvailabilityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the three care checkboxes with their row layouts and labels. The bind method hides the
     * row layouts for childminders and swaps the labels for parents.
     */
    public class EditProfileAdditionalAvailabilityViewHolder extends RecyclerView.ViewHolder{
        private CheckBox regularCareView;
        private CheckBox occasionalCareView;
        private CheckBox afterSchoolCareView;
        private View regularCareLayout;
        private View occasionalCareLayout;
        private TextView regularCareCareLabel;
        private TextView occasionalCareLabel;
        private TextView afterSchoolCareLabel;
        private TextView afterSchoolDescription;

        public EditProfileAdditionalAvailabilityViewHolder(View itemView) {
            super(itemView);
            regularCareView = itemView.findViewById(R.id.regular_care_check_box);
            occasionalCareView = itemView.findViewById(R.id.occasional_care_check_box);
            afterSchoolCareView = itemView.findViewById(R.id.after_school_care_check_box);
            regularCareLayout = itemView.findViewById(R.id.regular_care_layout);
            occasionalCareLayout = itemView.findViewById(R.id.occasional_care_layout);
            regularCareCareLabel = itemView.findViewById(R.id.regular_care_label);
            occasionalCareLabel = itemView.findViewById(R.id.occasional_care_label);
            afterSchoolCareLabel = itemView.findViewById(R.id.after_school_care_label);
            afterSchoolDescription = itemView.findViewById(R.id.after_school_description);
        }
    }

    public class EditProfileItemTitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public EditProfileItemTitleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(android.R.id.title);
        }
    }

    /**
     * infoView holds the optional side label, such as the private hint on the last name, and
     * summaryView holds the field value.
     */
    public class EditProfileDefaultItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView infoView;
        public TextView summaryView;

        public EditProfileDefaultItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(android.R.id.title);
            infoView = itemView.findViewById(R.id.info);
            summaryView = itemView.findViewById(android.R.id.summary);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class EditProfileChildViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public View deleteView;

        public EditProfileChildViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(android.R.id.title);
            deleteView = itemView.findViewById(R.id.delete);
        }
    }

    public class EditProfileReferenceViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public EditProfileReferenceViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(android.R.id.title);
        }
    }

    public class EditProfileAddItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public EditProfileAddItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(android.R.id.title);
        }
    }

    /**
     * Also used for each child view inside CheckBoxesInCategoryViewHolder, so every such child
     * needs a title and a check_box view.
     */
    public class EditProfileCheckBoxViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public CheckBox checkBox;

        public EditProfileCheckBoxViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(android.R.id.title);
            checkBox = itemView.findViewById(R.id.check_box);
        }
    }

    public class CheckBoxesInCategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public List<EditProfileCheckBoxViewHolder> checkBoxViewHolders;

        public CheckBoxesInCategoryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(android.R.id.title);

            // Wraps every child of the checkboxes container as a checkbox holder.
            // onBindCheckBoxesInCategoryViewHolder then decides which of them are shown.
            ViewGroup checkboxesParent = itemView.findViewById(R.id.checkboxes);
            checkBoxViewHolders = new ArrayList<>();
            for(int i=0; i<checkboxesParent.getChildCount(); i++) {
                checkBoxViewHolders.add(new EditProfileCheckBoxViewHolder(checkboxesParent.getChildAt(i)));
            }
        }
    }

    public class RecommendationsViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView subtitleView;
        private RatingBar starsView;
        private TextView descriptionView;
        private Button askBtn;

        public RecommendationsViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            subtitleView = itemView.findViewById(R.id.subtitle);
            starsView = itemView.findViewById(R.id.rating_bar);
            descriptionView = itemView.findViewById(R.id.description);
            askBtn = itemView.findViewById(R.id.btn_ask);
        }
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {
        private ViewGroup streetRowLayout;
        private TextView streetInfoView;
        private TextView streetView;
        private ViewGroup postalCodeRowLayout;
        private TextView postalCodeView;
        private TextView cityView;

        /**
         * Caps the street text so the private label fits beside it. The maximum width is the row
         * width minus 10dp minus the label's measured text width. Example: a 1000px row at density
         * 2 with a 120px label gives 1000 - 20 - 120 = 860px.
         */
        private Runnable adjustStreetWidthRunnable = new Runnable() {
            @Override
            public void run() {
                if (streetRowLayout.getWidth() > 0) {
                    Rect bounds = new Rect();
                    Paint textPaint = streetInfoView.getPaint();
                    String streetInfoString = itemView.getContext().getString(R.string.edit_private);
                    textPaint.getTextBounds(streetInfoString,0,streetInfoString.length(),bounds);
                    int streetInfoTextWidth = bounds.width();
                    // leave room for the private label plus a 10dp margin
                    int firstMargin = (int) (10 * itemView.getContext().getResources().getDisplayMetrics().density);
                    streetView.setMaxWidth(streetRowLayout.getWidth() - firstMargin - streetInfoTextWidth);
                } else {
                    // Until the row has a width, the runnable reschedules itself every 50 ms.
                    itemView.postDelayed(adjustStreetWidthRunnable, 50);
                }
            }
        };

        /**
         * The width cap is computed once per holder, from the constructor, not on each bind.
         */
        public AddressViewHolder(View itemView) {
            super(itemView);
            streetRowLayout = itemView.findViewById(R.id.street_row_layout);
            streetInfoView = itemView.findViewById(R.id.street_info);
            cityView = itemView.findViewById(R.id.city);
            streetView = itemView.findViewById(R.id.street);
            postalCodeView = itemView.findViewById(R.id.postal_code);
            postalCodeRowLayout = itemView.findViewById(R.id.postal_code_row_layout);

            // posted so the row has been laid out and has a width
            itemView.postDelayed(adjustStreetWidthRunnable, 0);
        }
    }

    /**
     * Nothing here depends on the user, so the holder is complete after construction. The listener
     * checks the contract for null at tap time.
     */
    public class AccountSettingsViewHolder extends RecyclerView.ViewHolder {
        public AccountSettingsViewHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.click_area).setOnClickListener(v -> {
                if (mAdapterContract != null) mAdapterContract.onAccountSettingsClick();
            });
        }
    }

}
