package com.calbevio.app.provider.user;

import androidx.lifecycle.LiveData;

import com.calbevio.app.common.Address;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.domain.user.Availability;
import com.calbevio.app.domain.user.FosterChores;
import com.calbevio.app.domain.user.FosterLocation;
import com.calbevio.app.domain.user.Occupation;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.domain.user.UserGroup;
import com.calbevio.app.provider.IDataProvider;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;

import java.io.FileNotFoundException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Remote user operations. Each returns LiveData holding a Resource for a single request.
 */
public interface IRemoteUserProvider extends IDataProvider {
    LiveData<Resource<User>> fetchUserDetails(String userId);
    LiveData<Resource<User>> fetchUserDetails(String userId, String sessionRole);
    LiveData<Resource<User>> fetchUserDetails(String userId, String sessionRole, boolean activeSession);
    /**
     * The overloads add parameters one at a time. activeSession fetches users/me instead of
     * userId, and alsoFetchInActiveUser also asks for an inactive user.
     */
    LiveData<Resource<User>> fetchUserDetails(String userId, String sessionRole, boolean activeSession, boolean alsoFetchInActiveUser);

    /**
     * fetchClusteredUsers sends the map bounds instead of distance, paging and sort. The same pair
     * of arguments also appears on fetchNumUsers and fetchUserGroups.
     */
    LiveData<Resource<List<User>>> fetchUsers(ILocalFiltersProvider filters, boolean fetchClusteredUsers);
    LiveData<Resource<List<User>>> fetchNumUsers(ILocalFiltersProvider filters, boolean fetchClusteredUsers);
    /**
     * Takes a URL path instead of filters.
     */
    LiveData<Resource<List<User>>> fetchMoreUsersFromUrlPath(String urlPath);

    LiveData<Resource<String>> fetchAboutSuggestion();

    LiveData<Resource<List<UserGroup>>> fetchUserGroups(ILocalFiltersProvider filters, boolean fetchClusteredUsers);

    LiveData<Resource<List<User>>> fetchFavorites();
    LiveData<Resource<Void>> deleteFavorite(User user);
    LiveData<Resource<User>> postFavorite(User newFavorite);

    LiveData<Resource<List<User>>> fetchSuggestedRecommendationUsers();

    /**
     * A second overload below adds the Facebook access token and the avatar image.
     */
    LiveData<Resource<User>> createUser(String countryCode, User user, String password, String fcmToken);

    LiveData<Resource<User>> completeRegistration();

    LiveData<Resource<User>> createUser(String countryCode, User user, String password, String fcmToken, String facebookAccessToken, String avatarImage);

    LiveData<Resource<Void>> deleteAccount();

    /**
     * Sends a map of field names to values for the given role. The result is a list of ApiError,
     * not a User.
     */
    LiveData<Resource<List<ApiError>>> validateUserValues(String role, HashMap<String, String> patches);

    LiveData<Resource<User>> patchAbout(String about);
    LiveData<Resource<User>> patchAfterSchool(User user, boolean isAvailableAfterSchool);
    LiveData<Resource<User>> patchAgeGroups(User user, HashMap<String, Boolean> patches);
    LiveData<Resource<User>> patchAvailability(Availability availability);
    LiveData<Resource<User>> patchAvailableOccasionally(User user, boolean isAvailableOccasionally);
    LiveData<Resource<User>> patchAvailableRegularly(User user, boolean isAvailableRegularly);
    /**
     * Takes the image as a base64 string, not a file path. The second overload adds a validate
     * flag that asks the server to validate the avatar.
     */
    LiveData<Resource<User>> patchAvatar(String base64) throws FileNotFoundException;
    LiveData<Resource<User>> patchAvatar(String base64, boolean validate) throws FileNotFoundException;
    LiveData<Resource<User>> patchBirthdate(User user, Date birthdate);
    /**
     * Sends the gender together with the birthdate, unlike the User overload above.
     */
    LiveData<Resource<User>> patchBirthdate(String gender, Date birthdate);
    LiveData<Resource<User>> patchDisableSafetyTips(boolean disabled);
    LiveData<Resource<User>> patchEducation(String educationField);
    LiveData<Resource<User>> patchEmail(String email);
    LiveData<Resource<User>> patchFirstName(User user, String firstName);
    /**
     * Boxed Booleans, so null can be passed for either flag.
     */
    LiveData<Resource<User>> patchFosterAvailability(Availability availability, Boolean availableAfterSchool, Boolean availableOccasionally);
    /**
     * Takes the regular flag instead of the after-school one, without the Availability.
     */
    LiveData<Resource<User>> patchFosterAvailability(Boolean availableRegularly, Boolean availableOccasionally);
    LiveData<Resource<User>> patchFosterChores(User user, FosterChores chores);
    LiveData<Resource<User>> patchFosterLocation(User user, FosterLocation fosterLocation);
    LiveData<Resource<User>> patchGender(User user, String gender);
    LiveData<Resource<User>> patchHasPublicProfile(boolean withPublicProfile);
    LiveData<Resource<User>> patchHasReferences(User user, boolean hasReferences);
    LiveData<Resource<User>> patchIsEducated(User user, boolean isEducated);
    LiveData<Resource<User>> patchIsSmoker(boolean isSmoker);
    LiveData<Resource<User>> patchLanguages(User user, List<String> languages);
    LiveData<Resource<User>> patchLastName(User user, String lastName);
    LiveData<Resource<User>> patchLocationChildPlace(boolean locationChildPlace);
    LiveData<Resource<User>> patchLocationMyPlace(boolean locationMyPlace);
    LiveData<Resource<User>> patchLookingForAfterSchoolCare(boolean isLookingForAfterSchoolCare);
    LiveData<Resource<User>> patchLookingForOccasionalCare(boolean isLookingForOccasionalCare);
    LiveData<Resource<User>> patchLookingForRegularCare(boolean isLookingForRegularCare);
    LiveData<Resource<User>> patchLookingForRoles(boolean lookingForBabysitters, boolean lookingForChildminders);
    LiveData<Resource<User>> patchMaxNumChildren(User user, int maxNumChildren);
    LiveData<Resource<User>> patchNativeLanguage(User user, String nativeLanguage);
    LiveData<Resource<User>> patchNumYearsOfExperience(User user, String years);
    LiveData<Resource<User>> patchOccupation(Occupation selectedOccupation);
    /**
     * Takes the availability plus only the occasional-care flag. The overload below takes both
     * flags and no Availability.
     */
    LiveData<Resource<User>> patchParentAvailability(Availability availability, Boolean lookingForOccasionalCare);
    LiveData<Resource<User>> patchParentAvailability(Boolean lookingForRegularCare, Boolean lookingForOccasionalCare);
    LiveData<Resource<User>> patchPassword(String password);
    LiveData<Resource<User>> patchRate(User user, String rate);
    LiveData<Resource<User>> patchReceiveMatchMail(String receiveMatchMail);
    LiveData<Resource<User>> patchSubscriptionAutoRenewal(boolean autoRenewal);
    LiveData<Resource<User>> patchRole(String role);
    LiveData<Resource<User>> patchShareProfileWithPartners(boolean shareProfileWithPartners);
    LiveData<Resource<User>> patchAvailableFromDate(Date availableFromDate);
    /**
     * Three overloads: city, street and house number; those plus postal code and zone; or a whole
     * Address.
     */
    LiveData<Resource<User>> patchAddress(String city, String street, String houseNumber);
    LiveData<Resource<User>> patchAddress(String city, String street, String houseNumber, String postalCode, String zone);
    LiveData<Resource<User>> patchAddress(Address address);
    LiveData<Resource<User>> patchAccountDisabled(boolean disabled);
    /**
     * isPositive picks the positive or the negative feedback field, and isAccepted is its value.
     */
    LiveData<Resource<User>> patchUserFeedbackEvent(boolean isPositive, boolean isAccepted);
}
