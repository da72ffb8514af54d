/*
 * Static helpers that read a User, or an auth token provider, to answer profile questions and
 * build display text about a parent's children. isUserCompleted sends a user by role to one of
 * three per-role checks. The three children-text methods walk the user's Child list. They count
 * babies (age under 1), boys, girls and children of unknown gender, track the youngest and oldest
 * age, and format the result with plural and string resources. getUserChildrenInfo does both the
 * counting and the age tracking in one pass and joins the two texts. The last two methods read the
 * user id or role from the provider's current auth token.
 */
package com.calbevio.app.util;

import android.content.res.Resources;

import com.calbevio.app.R;
import com.calbevio.app.domain.user.Child;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;

public class UserUtils {

    public static boolean isBabysitterCompleted(User babysitter) {
        return false;
    }

    public static boolean isChildminderCompleted(User childminder) {
        return false;
    }

    public static boolean isParentCompleted(User parent) {
        return false;
    }

    /**
     * True if user is not null and profile is completed
     * @param user the user
     * @return boolean
     */
    public static final boolean isUserCompleted(User user) {
        if (user == null) {
            return false;
        }
        else {
            // Roles are checked in a fixed order: parent first, then babysitter, and any user that
            // is neither goes to the childminder check. A user flagged as both parent and
            // babysitter is therefore judged only as a parent.
            if (user.isParent()) {
                return isParentCompleted(user);
            }
            else if (user.isBabysitter()) {
                return isBabysitterCompleted(user);
            }
            else {
                return isChildminderCompleted(user);
            }
        }
    }

    /**
     * Gets number of children of user
     * @param user the user
     * @return number of children
     */
    public static int getChildrenNumber(User user) {
        // A null user and a null children list both count as zero children, so callers get 0
        // instead of an exception; an empty list also gives 0 through size().
        if (user != null && user.getChildren() != null) {
            return user.getChildren().size();
        }
        return 0;
    }

    /**
     * Gets user children age string
     * @param res the resources
     * @param user the user
     * @return if only one kid, "'x' years old". If more than one kid, "between 'x' and 'y' years old"
     */
    public static final String getUserChildrenAgeInfo(Resources res, User user) {
        // Only parents get an age text. Any other role, a null user or a null or empty children
        // list gives null.
        if (user != null && user.isParent() && user.getChildren() != null
                && !user.getChildren().isEmpty()) {
            // The starting values let any age of 0 or more replace maxAge, and any age below 99
            // replace minAge. For ages 3, 7, 5 the loop ends with minAge 3 and maxAge 7.
            int minAge = 99;
            int maxAge = -1;
            int age;
            for (Child child : user.getChildren()) {
                age = child.getAge();
                if (age < minAge) {
                    minAge = age;
                }
                if (age > maxAge) {
                    maxAge = age;
                }
            }

            // Equal bounds mean every child has the same age, which includes the one-child case.
            // Ages 4 and 4 use the single-kid plural, with 4 both picking the plural form and
            // filling the text. Ages 3 and 7 use the range string, formatted with 3 and 7.
            return minAge == maxAge ?
                    res.getQuantityString(R.plurals.age_single_kid, minAge, minAge) :
                    res.getString(R.string.age_multiple_kids, minAge, maxAge);
        }
        else {
            return null;
        }
    }

    /**
     * Gets user children number string
     * @param res the resources
     * @param user the user
     * @return "'x' boy(s), 'x' girl(s), 'x' babies" or 'x' children
     */
    public static final String getUserChildrenCountInfo(Resources res, User user) {
        // Unlike the age text, an empty children list passes this check and yields an empty
        // string, because no counter rises above zero and the builder stays empty.
        if (user != null && user.isParent() && user.getChildren() != null) {
            int numBoys = 0;
            int numGirls = 0;
            int numBabies = 0;
            int numUnknown = 0;

            for (Child child : user.getChildren()) {
                // Age is tested before gender, so a child under 1 counts only as a baby whatever
                // isBoy or isGirl returns; gender picks the bucket only from age 1 up.
                if (child.getAge() < 1) {
                    numBabies++;
                }
                else {
                    if (child.isBoy()) {
                        numBoys++;
                    }
                    else if (child.isGirl()) {
                        numGirls++;
                    }
                    else {
                        numUnknown++;
                    }
                }
            }

            String info;
            // One child of unknown gender switches the whole text to a single total, since the
            // per-gender parts could not describe that child. For example, 2 boys, 1 baby and 1
            // unknown give the num_children plural with 4.
            if (numUnknown > 0) {
                int numTotal = numBoys + numGirls + numBabies + numUnknown;
                info = res.getQuantityString(R.plurals.num_children, numTotal, numTotal);
            }
            else {
                // Parts are appended in the fixed order boys, girls, babies, and the length checks
                // put ", " only between parts that exist. For example, 0 boys, 2 girls and 1 baby
                // give the girls text, a comma, then the babies text.
                StringBuilder builder = new StringBuilder();
                if (numBoys > 0) {
                    builder.append(res.getQuantityString(R.plurals.num_boys, numBoys, numBoys));
                }
                if (numGirls > 0) {
                    if (builder.length() > 0) {
                        builder.append(", ");
                    }
                    builder.append(res.getQuantityString(R.plurals.num_girls, numGirls, numGirls));
                }
                if (numBabies > 0) {
                    if (builder.length() > 0) {
                        builder.append(", ");
                    }
                    builder.append(res.getQuantityString(R.plurals.num_babies, numBabies, numBabies));
                }
                info = builder.toString();
            }

            return info;
        }
        else {
            return null;
        }
    }

    /**
     * Gets user children info string which includes number and age
     * @param res the resources
     * @param user the user
     * @param delimiter placed between the number and the age part
     * @return [children num][delimiter][children age]
     */
    public static final String getUserChildrenInfo(Resources res, User user, String delimiter) {
        // The counting matches getUserChildrenCountInfo and the age tracking matches
        // getUserChildrenAgeInfo, done here in one pass. A change to either rule needs the same
        // change here to keep the three texts consistent.
        if (user != null && user.isParent() && user.getChildren() != null) {
            int numBoys = 0;
            int numGirls = 0;
            int numBabies = 0;
            int numUnknown = 0;

            int minAge = 99;
            int maxAge = -1;
            int age;
            for (Child child : user.getChildren()) {
                if (child.getAge() < 1) {
                    numBabies++;
                }
                else {
                    if (child.isBoy()) {
                        numBoys++;
                    }
                    else if (child.isGirl()) {
                        numGirls++;
                    }
                    else {
                        numUnknown++;
                    }
                }

                // Age tracking runs for every child after the bucket is chosen, so babies also set
                // minAge; a 0-year-old and a 5-year-old give the range 0 to 5.
                age = child.getAge();
                if (age < minAge) {
                    minAge = age;
                }
                if (age > maxAge) {
                    maxAge = age;
                }
            }

            String info;
            if (numUnknown > 0) {
                int numTotal = numBoys + numGirls + numBabies + numUnknown;
                info = res.getQuantityString(R.plurals.num_children, numTotal, numTotal);
            }
            else {
                StringBuilder builder = new StringBuilder();
                if (numBoys > 0) {
                    builder.append(res.getQuantityString(R.plurals.num_boys, numBoys, numBoys));
                }
                if (numGirls > 0) {
                    if (builder.length() > 0) {
                        builder.append(", ");
                    }
                    builder.append(res.getQuantityString(R.plurals.num_girls, numGirls, numGirls));
                }
                if (numBabies > 0) {
                    if (builder.length() > 0) {
                        builder.append(", ");
                    }
                    builder.append(res.getQuantityString(R.plurals.num_babies, numBabies, numBabies));
                }
                info = builder.toString();
            }

            // With an empty list the starting min and max are never replaced, so the age part is
            // skipped. The result is then the count text alone, which is an empty string here. The
            // delimiter is only inserted when both parts exist.
            String ageInfo = user.getChildren().isEmpty() ? null : minAge == maxAge ?
                    res.getQuantityString(R.plurals.age_single_kid, minAge, minAge) :
                    res.getString(R.string.age_multiple_kids, minAge, maxAge);

            return ageInfo == null ? info : info + delimiter + ageInfo;
        }
        else {
            return null;
        }
    }

    public static String getLoggedInUserId(ILocalAuthTokenProvider authTokenProvider) {
        String loggedInUserId = null;
        // A null provider and a provider with no current token both give null. getAuthToken is
        // called a second time for the read, so the id comes from what that second call returns.
        if (authTokenProvider != null && authTokenProvider.getAuthToken() != null) {
            loggedInUserId = authTokenProvider.getAuthToken().getUserId();
        }
        return loggedInUserId;
    }

    public static String getLoggedInUserRole(ILocalAuthTokenProvider authTokenProvider) {
        String userRole = null;
        if (authTokenProvider != null && authTokenProvider.getAuthToken() != null) {
            userRole = authTokenProvider.getAuthToken().getUserRole();
        }
        return userRole;
    }

}
