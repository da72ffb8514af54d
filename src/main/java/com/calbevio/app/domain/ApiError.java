/*
 * Models an error as a code, a title and optional metadata, with static factories for local
 * failures and static helpers that read a list of errors. The factories set only the code (no
 * connection, parse error) or only the title (from an exception). resolveErrorMessage later turns
 * a list into one display string, preferring a title over the code.
 */
package com.calbevio.app.domain;

import android.content.Context;
import android.text.TextUtils;

import com.calbevio.app.R;

import java.util.Collections;
import java.util.List;

public class ApiError {

    private static final String CODE_NO_CONNECTION = "NO_CONNECTION";
    private static final String CODE_PARSE_ERROR = "PARSE_ERROR";
    @SuppressWarnings("WeakerAccess")
    private static final String CODE_INVALID_VALUE = "INVALID_VALUE";

    public Meta meta;
    private String code;
    private String title;

    public void setCode(String code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public static ApiError createNoConnectionError() {
        ApiError noConnectionError = new ApiError();
        noConnectionError.setCode(CODE_NO_CONNECTION);
        return noConnectionError;
    }

    public static ApiError createParseError() {
        ApiError parseError = new ApiError();
        parseError.setCode(CODE_PARSE_ERROR);
        return parseError;
    }

    /**
     * Only the first entry is checked, so an invalid-value error at a later index gives false;
     * null or empty lists also give false.
     */
    public static boolean isInvalidValueError(List<ApiError> errors) {
        return errors != null
                && errors.size() > 0
                && CODE_INVALID_VALUE.equals(errors.get(0).getCode());
    }

    /**
     * Walks the list in order and stops at the first entry with a non-empty title, returning it,
     * or with the no-connection code, returning the localized no-connection text; e.g. [{code
     * NO_CONNECTION}, {title "Bad"}] yields the no-connection text, while a lone parse error has
     * neither and falls through to the unknown-error string. Entries must be non-null.
     */
    public static String resolveErrorMessage(Context context, List<ApiError> errors) {
        if (errors != null && errors.size() > 0) {
            for (int i = 0; i < errors.size(); i++) {
                ApiError error = errors.get(i);
                if (!TextUtils.isEmpty(error.getTitle())) {
                    return error.getTitle();
                } else if (CODE_NO_CONNECTION.equals(error.getCode())) {
                    return context.getString(R.string.error_message_no_connection);
                }
            }
        }
        return context.getString(R.string.error_message_unknown);
    }

    /**
     * Leaves the code null and uses the exception's localized message as the title, so
     * resolveErrorMessage shows that text when it is non-empty; a null exception leaves both
     * fields unset.
     */
    public static ApiError from(Exception e) {
        ApiError error = new ApiError();
        error.setTitle(e == null ? null : e.getLocalizedMessage());
        return error;
    }

    public static List<ApiError> singletonList(Exception e) {
        return Collections.singletonList(from(e));
    }

    public static boolean isNoConnectionError(ApiError apiError) {
        return apiError != null
                && apiError.getCode() != null
                && apiError.getCode().equals(CODE_NO_CONNECTION);
    }

    @Override
    public String toString() {
        return "ApiError{" +
                "meta=" + meta +
                ", code='" + code + '\'' +
                ", title='" + title + '\'' +
                '}';
    }

    public enum AvatarError {
        croppedFace,
        noFaces,
        sunglasses,
        textOverlay,
        moreThanOneFace,
        smallFace,
        angryFace,
        overexposure,
        explicitContent,
        darkImage,
        filterOverlay,
    }

    public class PlaceBounds {
        public float north;
        public float south;
        public float east;
        public float west;
    }

    public class Meta {
        public AvatarError[] optional;
        public AvatarError[] mandatory;
        public PlaceBounds placeBounds;
    }
}
