/*
 * Carries one result of a data request: a Status tag plus optional data, paging/metadata, links
 * and an error list. Each static factory fixes the status and fills only the fields meaning
 * something for it. Success carries data with optional Meta and Links. Error and logout carry the
 * error list and optional data. Loading carries data only. All fields are public and mutable after
 * creation.
 */
package com.calbevio.app.provider;

import androidx.annotation.NonNull;

import com.calbevio.app.domain.ApiError;

import java.util.List;

/**
 * A generic class that holds a value with its loading status.
 */
public class Resource<T> {

    public Status status;

    public T data;

    public Meta meta;

    public Links links;

    public List<ApiError> errors;

    private Resource(Status status, T data, Meta meta, Links links, List<ApiError> errors) {
        this.status = status;
        this.data = data;
        this.meta = meta;
        this.links = links;
        this.errors = errors;
    }

    public static <T> Resource<T> success(T data) {
        return success(data, null, null);
    }

    /**
     * Errors are always null on a success result, and meta and links may be null when the
     * one-argument overload is used.
     */
    public static <T> Resource<T> success(T data, Meta meta, Links link) {
        return new Resource<>(Status.SUCCESS, data, meta, link, null);
    }

    /**
     * Data may be passed so observers can keep showing previously loaded content alongside the
     * errors.
     */
    public static <T> Resource<T> error(List<ApiError> errors, T data) {
        return new Resource<>(Status.ERROR, data, null, null, errors);
    }

    public static <T> Resource<T> logout(List<ApiError> errors, T data) {
        return new Resource<>(Status.LOGOUT, data, null, null, errors);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null, null, null);
    }

    @NonNull
    @Override
    public String toString() {
        // Only status and data are printed; meta, links and errors are left out.
        return "Status: " + status + ", data: " + data;
    }

    public enum Status { SUCCESS, ERROR, LOGOUT, LOADING }

    public static class Meta {
        public int totalCount;

        public int totalPages;

        public int totalUnreadMessagesCount;

        public String accessToken;

        public boolean askForRecommendation;

        public boolean askDisableSafetyMessages;

        public boolean reenabled;

        public String safetyTips;

    }

    public static class Links {
        public String completionUrl;
        public String recommendationUrl;
        public String newMessagesUrl;
        public String first;
        public String last;
        public String next;
        public String self;
    }

}
