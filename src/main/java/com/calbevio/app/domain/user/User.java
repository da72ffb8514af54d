/*
 * Room entity for a user profile: one row per id in the User table, with the embedded
 * SearchPreferences and FosterProperties fields stored as columns of the same row. Besides plain
 * accessors it derives values for the UI: role and gender tests against the string constants,
 * avatar URLs sized from a template, the combined photo list, placeholder drawables by role and
 * then gender, the recommendation state from a nullable average, and whether premium came through
 * Google Play. Identity rests on the id alone, so equals and hashCode ignore every other field.
 */
package com.calbevio.app.domain.user;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.calbevio.app.R;
import com.calbevio.app.database.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A user profile as stored in the User table. The fields from created to
 * shareProfileWithPartners come from the server; deleted, saved, preparedToHide, hiddenDate,
 * hidden, the page orders and visitedOnMap are kept on the device only. Search preferences and
 * foster properties are embedded, so their fields are columns of this table.
 */
@Entity
@TypeConverters(Converters.class)
public class User {

    /**
     * isParent, isBabysitter and isChildminder recognise only these three exact, case-sensitive
     * strings; any other role, including null, makes all three return false.
     */
    public static final String ROLE_PARENT = "parent";
    public static final String ROLE_BABYSITTER = "babysitter";
    public static final String ROLE_CHILDMINDER = "childminder";
    /**
     * isMale and isFemale match these case-sensitively; a gender that is null or any other string
     * makes both false, and the placeholder methods then pick the female image.
     */
    public static final String GENDER_MALE = "male";
    public static final String GENDER_FEMALE = "female";
    /**
     * subscriptionPsp of a premium subscription bought through Google Play.
     */
    public static final String PSP_GOOGLE = "google";
    /**
     * Placeholders in the avatar URL template, both replaced by the requested width.
     */
    private static final String AVATAR_WIDTH = "{width}";
    private static final String AVATAR_HEIGHT = "{height}";

    /**
     * The only field that equals and hashCode look at, stored in a column named _id; Room needs a
     * non-null primary key, so every row must have an id before insert.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "_id")
    private String id;
    /**
     * Kept as the raw server string; the role tests below compare it against the ROLE constants
     * rather than converting it.
     */
    private String role;
    private String firstName;
    private String lastName;
    private String email;
    private String about;
    private String avatar;
    /**
     * Optional; when set it holds the {width} and {height} placeholders that getAvatarUrlForWidth
     * fills in, and when it is null that method falls back to avatar.
     */
    private String avatarUrlTemplate;
    private String publicProfileUrl;
    /**
     * Boolean rather than boolean, so it has three states: true, false, and null when the value
     * was never set.
     */
    private Boolean availableForChat;
    /**
     * Lists and Dates such as these are stored through the converters named in the TypeConverters
     * annotation on the class; getAllPhotoUrls accepts a null list and then returns only the
     * avatar.
     */
    private List<Photo> photos;
    private Date created;
    private Date updated;
    private Date lastLogin;
    private Date availabilityUpdated;
    private Date lastSearchActivity;
    /**
     * Defaults to 0.0 until set; UserGroup.addUser copies latitude and longitude into the marker,
     * so an unset pair places the marker at 0,0.
     */
    private double latitude;
    private double longitude;
    /**
     * Null means the user has no recommendations; hasRecommendations tests exactly that, and the
     * getter narrows the value to Float.
     */
    private Double averageRecommendationScore;
    private boolean completed;
    private List<User> similarUsers;
    private List<Child> children;
    private String gender;
    /**
     * A primitive, so an unset age reads as 0, not null.
     */
    private int age;
    private String education;
    private List<Reference> references;
    private List<Recommendation> recommendations;
    private Date birthdate;
    private String province;
    private String city;
    private String street;
    private String houseNumber;
    private String postalCode;
    /**
     * On its own this flag says nothing about the payment channel; isAndroidPremium combines it
     * with subscriptionPsp.
     */
    private boolean premium;
    /**
     * isAndroidPremium compares this case-sensitively with PSP_GOOGLE; any other value, or null,
     * does not count as a Play subscription.
     */
    private String subscriptionPsp;
    private boolean subscriptionCancelled;
    private boolean disabledSafetyMessages;
    private Date premiumExpiryDate;
    private boolean receiveNewMessagesMail;
    private String receiveMatchMail;
    private boolean hasPublicProfile;
    private boolean shareProfileWithPartners;
    private boolean disabled;
    private boolean deleted;
    private double distance;
    private boolean saved;
    private boolean preparedToHide;
    /**
     * Null when no hide date is recorded; it is a separate field from the hidden flag, and this
     * class does not keep the two in step.
     */
    private Date hiddenDate;
    private boolean hidden;
    /**
     * Position on the search and saved pages; -1 when the user is not on that page.
     */
    private int searchPageOrder = -1;
    private int savedPageOrder = -1;
    private boolean visitedOnMap;
    /**
     * Embedded, so each field of SearchPreferences becomes a column of this table; under Room's
     * rules, a row whose embedded columns are all null reads back with this field set to null.
     */
    @Embedded
    private SearchPreferences searchPreferences;
    /**
     * Its fields are flattened into columns in the same way as searchPreferences, so the field
     * names of the two embedded types must not clash with each other or with this class's columns.
     */
    @Embedded
    private FosterProperties fosterProperties;

    public String getId() {
        return id;
    }

    /**
     * Accepts any value, including null, but Room needs a non-null id for the row, and equals then
     * treats all users with a null id as the same user.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Calling equals on the constant keeps this null-safe: a user without a role is simply not a
     * parent.
     */
    public boolean isParent() {
        return ROLE_PARENT.equals(role);
    }

    public boolean isBabysitter() {
        return ROLE_BABYSITTER.equals(role);
    }

    public boolean isChildminder() {
        return ROLE_CHILDMINDER.equals(role);
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * The avatar image URL, as the server gives it in the avatar attribute.
     */
    public String getAvatarUrl() {
        // Returns the same field as getAvatar, so both change together through setAvatar.
        return avatar;
    }

    /**
     * The avatar template with {width} and {height} set to the given width (avatars are square).
     * Without a template the plain avatar URL is returned.
     */
    public String getAvatarUrlForWidth(int width) {
        // A missing template falls back to avatar, which may itself be null, so callers can get
        // null back.
        if (avatarUrlTemplate == null) {
            return avatar;
        }
        String size = String.valueOf(width);
        // String.replace swaps every occurrence; for the template a/{width}x{height}.jpg and width
        // 120, the result is a/120x120.jpg.
        return avatarUrlTemplate.replace(AVATAR_WIDTH, size).replace(AVATAR_HEIGHT, size);
    }

    public String getAvatarUrlTemplate() {
        return avatarUrlTemplate;
    }

    public void setAvatarUrlTemplate(String avatarUrlTemplate) {
        this.avatarUrlTemplate = avatarUrlTemplate;
    }

    /**
     * The avatar followed by the profile photos, skipping empty URLs.
     */
    public List<String> getAllPhotoUrls() {
        // A new list on each call, so callers may change it; it is empty when neither the avatar
        // nor the photos give a URL.
        List<String> urls = new ArrayList<>();
        // TextUtils.isEmpty treats null and the empty string alike, so neither one reaches the
        // list.
        if (!TextUtils.isEmpty(getAvatarUrl())) {
            urls.add(getAvatarUrl());
        }
        // A missing photo list is treated the same as an empty one.
        if (photos != null) {
            for (Photo photo : photos) {
                if (!TextUtils.isEmpty(photo.getUrl())) {
                    urls.add(photo.getUrl());
                }
            }
        }
        return urls;
    }

    /**
     * The image shown while no avatar is loaded: the job one for parents, otherwise by gender
     * (female unless male).
     */
    public int getPlaceHolderResId() {
        // Role is checked first, so a parent's gender never affects the image.
        if (isParent()) {
            return R.drawable.placeholder_job;
        }
        // Only an exact male gender selects the male image; null or any other gender falls through
        // to female.
        return isMale() ? R.drawable.placeholder_sitter_male : R.drawable.placeholder_sitter_female;
    }

    /**
     * The large form of getPlaceHolderResId, for full-width photos.
     */
    public int getBigPlaceHolderResId() {
        // Uses the same role-then-gender order as getPlaceHolderResId, so the small and big images
        // always agree in kind.
        if (isParent()) {
            return R.drawable.placeholder_big_job;
        }
        return isMale() ? R.drawable.placeholder_big_sitter_male : R.drawable.placeholder_big_sitter_female;
    }

    public String getPublicProfileUrl() {
        return publicProfileUrl;
    }

    public void setPublicProfileUrl(String publicProfileUrl) {
        this.publicProfileUrl = publicProfileUrl;
    }

    public Boolean getAvailableForChat() {
        return availableForChat;
    }

    public void setAvailableForChat(Boolean availableForChat) {
        this.availableForChat = availableForChat;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    public Date getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(Date lastLogin) {
        this.lastLogin = lastLogin;
    }

    public Date getAvailabilityUpdated() {
        return availabilityUpdated;
    }

    public void setAvailabilityUpdated(Date availabilityUpdated) {
        this.availabilityUpdated = availabilityUpdated;
    }

    public Date getLastSearchActivity() {
        return lastSearchActivity;
    }

    public void setLastSearchActivity(Date lastSearchActivity) {
        this.lastSearchActivity = lastSearchActivity;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Null while the user has no recommendations.
     */
    public Float getAverageRecommendationScore() {
        // Null passes through unchanged; otherwise the double is narrowed, so 4.333333333333333
        // becomes about 4.3333335f.
        return averageRecommendationScore == null ? null : averageRecommendationScore.floatValue();
    }

    public boolean hasRecommendations() {
        // True even for an average of 0.0, since only null means there are no recommendations.
        return averageRecommendationScore != null;
    }

    public void setAverageRecommendationScore(Double averageRecommendationScore) {
        this.averageRecommendationScore = averageRecommendationScore;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public List<User> getSimilarUsers() {
        return similarUsers;
    }

    public void setSimilarUsers(List<User> similarUsers) {
        this.similarUsers = similarUsers;
    }

    public List<Child> getChildren() {
        return children;
    }

    public void setChildren(List<Child> children) {
        this.children = children;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public boolean isMale() {
        return GENDER_MALE.equals(gender);
    }

    public boolean isFemale() {
        return GENDER_FEMALE.equals(gender);
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public List<Reference> getReferences() {
        return references;
    }

    public void setReferences(List<Reference> references) {
        this.references = references;
    }

    public List<Recommendation> getRecommendations() {
        return recommendations;
    }

    public void setRecommendations(List<Recommendation> recommendations) {
        this.recommendations = recommendations;
    }

    public Date getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(Date birthdate) {
        this.birthdate = birthdate;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    /**
     * Premium bought through Google Play, which is then managed in the Play subscriptions.
     */
    public boolean isAndroidPremium() {
        // Both conditions are required: a user with premium false and a google psp gets false, and
        // so does premium bought through another psp.
        return premium && PSP_GOOGLE.equals(subscriptionPsp);
    }

    public String getSubscriptionPsp() {
        return subscriptionPsp;
    }

    public void setSubscriptionPsp(String subscriptionPsp) {
        this.subscriptionPsp = subscriptionPsp;
    }

    public boolean isSubscriptionCancelled() {
        return subscriptionCancelled;
    }

    public void setSubscriptionCancelled(boolean subscriptionCancelled) {
        this.subscriptionCancelled = subscriptionCancelled;
    }

    public boolean isDisabledSafetyMessages() {
        return disabledSafetyMessages;
    }

    public void setDisabledSafetyMessages(boolean disabledSafetyMessages) {
        this.disabledSafetyMessages = disabledSafetyMessages;
    }

    public Date getPremiumExpiryDate() {
        return premiumExpiryDate;
    }

    public void setPremiumExpiryDate(Date premiumExpiryDate) {
        this.premiumExpiryDate = premiumExpiryDate;
    }

    public boolean isReceiveNewMessagesMail() {
        return receiveNewMessagesMail;
    }

    public void setReceiveNewMessagesMail(boolean receiveNewMessagesMail) {
        this.receiveNewMessagesMail = receiveNewMessagesMail;
    }

    public String getReceiveMatchMail() {
        return receiveMatchMail;
    }

    public void setReceiveMatchMail(String receiveMatchMail) {
        this.receiveMatchMail = receiveMatchMail;
    }

    public boolean hasPublicProfile() {
        return hasPublicProfile;
    }

    public void setHasPublicProfile(boolean hasPublicProfile) {
        this.hasPublicProfile = hasPublicProfile;
    }

    public boolean isShareProfileWithPartners() {
        return shareProfileWithPartners;
    }

    public void setShareProfileWithPartners(boolean shareProfileWithPartners) {
        this.shareProfileWithPartners = shareProfileWithPartners;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public boolean isPreparedToHide() {
        return preparedToHide;
    }

    public void setPreparedToHide(boolean preparedToHide) {
        this.preparedToHide = preparedToHide;
    }

    public Date getHiddenDate() {
        return hiddenDate;
    }

    public void setHiddenDate(Date hiddenDate) {
        this.hiddenDate = hiddenDate;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public int getSearchPageOrder() {
        return searchPageOrder;
    }

    public void setSearchPageOrder(int searchPageOrder) {
        this.searchPageOrder = searchPageOrder;
    }

    public int getSavedPageOrder() {
        return savedPageOrder;
    }

    public void setSavedPageOrder(int savedPageOrder) {
        this.savedPageOrder = savedPageOrder;
    }

    public boolean isVisitedOnMap() {
        return visitedOnMap;
    }

    public void setVisitedOnMap(boolean visitedOnMap) {
        this.visitedOnMap = visitedOnMap;
    }

    public SearchPreferences getSearchPreferences() {
        return searchPreferences;
    }

    public void setSearchPreferences(SearchPreferences searchPreferences) {
        this.searchPreferences = searchPreferences;
    }

    public FosterProperties getFosterProperties() {
        return fosterProperties;
    }

    public void setFosterProperties(FosterProperties fosterProperties) {
        this.fosterProperties = fosterProperties;
    }

    /**
     * Users are the same when their ids are, so list lookups match a stored row with a fresh copy.
     */
    @Override
    public boolean equals(Object obj) {
        // TextUtils.equals is null-safe, so two users whose ids are both null count as equal;
        // because of instanceof, subclasses of User also match.
        return obj instanceof User && TextUtils.equals(id, ((User) obj).id);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal ids give equal hashes, and a null id hashes to 0, like every
        // other null-id user it equals.
        return id == null ? 0 : id.hashCode();
    }
}
