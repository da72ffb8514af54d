/*
 * String helpers for joining values into one string, splitting into a set or an integer list,
 * comparing without regard to case, and collapsing blank lines. All the join overloads end in the
 * three-argument collection version, which returns null for a null or empty collection.
 */
package com.calbevio.app.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import timber.log.Timber;

public class StringUtils {

    /**
     * Drops null entries and joins the rest with ", " when the flag is set or "," when it is not.
     * For example, ("a", null, "b") with true gives "a, b". This overload never adds the
     * ampersand, because it calls the two-argument join. If every entry is null, the list is empty
     * and the result is null.
     */
    public static <E> String joinIntoString(boolean isDutchLang, String... strings) {

        if (strings == null) {
            return null;
        }

        List<String> members = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            if (strings[i] != null) {
                members.add(strings[i]);
            }
        }

        String separator = isDutchLang ? ", " : ",";
        return joinIntoString(members, separator);
    }

    public static <E> String joinIntoString(Collection<E> c) {
        return joinIntoString(c, ",");
    }

    public static <E> String joinIntoString(Collection<E> c, String separator) {
        return joinIntoString(c, separator, false);
    }

    /**
     * When isDutchLang is true, " & " replaces the separator before the last element only. For
     * example, ["a", "b", "c"] with ", " gives "a, b & c". The separator is added only once the
     * builder is non-empty, so if the first element's text is empty, no separator comes before the
     * second.
     */
    public static <E> String joinIntoString(Collection<E> c, String separator, boolean isDutchLang) {

        if (c == null) {
            return null;
        }

        int size = c.size();
        if (size == 0) {
            return null;
        }

        int iteration = 0;
        final StringBuilder sb = new StringBuilder();
        final Iterator<E> iter = c.iterator();
        while (iter.hasNext()) {
            final E elem = iter.next();
            if (sb.length() > 0) {
                boolean isLast = iteration == size - 1;
                sb.append( (isLast && isDutchLang) ? " & " : separator);
            }
            sb.append(elem.toString());
            iteration += 1;
        }
        return sb.toString();
    }

    /**
     * Duplicates collapse into one entry and the order is lost; String.split also drops trailing
     * empty strings.
     */
    public static Set<String> split(String raw, String regex) {
        String[] arr = raw.split(regex);
        Set<String> res = new HashSet<>();
        for (String string : arr) {
            res.add(string);
        }
        return res;
    }

    /**
     * StringTokenizer skips empty tokens, so "1,,2" gives [1, 2]. Tokens that fail to parse are
     * logged and skipped, so "1,x,3" gives [1, 3], and a token with a space such as " 2" is
     * dropped too.
     */
    public static List<Integer> splitToIntList(String raw) {

        if (raw == null) {
            return null;
        }

        List<Integer> res = new ArrayList<>();
        StringTokenizer st = new StringTokenizer(raw, ",");
        while (st.hasMoreElements()) {
            String token = st.nextToken();
            try {
                Integer elem = Integer.parseInt(token);
                res.add(elem);
            } catch (NumberFormatException e) {
                Timber.e(e, "Malformed integer list");
            }
        }

        return res;
    }

    /**
     * Treats null and the empty string as equal, so null and "" give true. Otherwise it compares
     * the lower-cased forms, so "Abc" and "aBC" also match.
     */
    public static boolean equalsCaseInsensitive(String str1, String str2) {

        if (TextUtils.isEmpty(str1) && !TextUtils.isEmpty(str2)) {
            return false;
        }

        if (!TextUtils.isEmpty(str1) && TextUtils.isEmpty(str2)) {
            return false;
        }

        if (TextUtils.isEmpty(str1) && TextUtils.isEmpty(str2)) {
            return true;
        }

        return TextUtils.equals(str1.toLowerCase(), str2.toLowerCase());
    }

    /**
     * Removes every carriage return and collapses each run of newlines into one, so "a\n\n\nb"
     * becomes "a\nb". A skipped '\r' does not update prevC, so "\r\n\r\n" also becomes a single
     * "\n".
     */
    public static String getExcessiveEntersRemovedString(String str) {

        if (TextUtils.isEmpty(str)) {
            return str;
        }

        StringBuilder newStr = new StringBuilder();

        // Starting at 0 instead of a newline means a newline at the very start of the string is
        // kept.
        char prevC = 0;

        for (char c : str.toCharArray()) {

            if (c == '\r') continue;

            if (c == '\n' && prevC == '\n') {
                Timber.d("double enter!");
                continue;
            }

            newStr.append(c);
            prevC = c;
        }

        return newStr.toString();
    }
}
