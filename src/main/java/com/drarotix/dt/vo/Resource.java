/*
 * Pairs a value with its load Status so the UI can draw one object for the loading, success and
 * error states. Only error() sets a message. All three factories accept data, so an error or a
 * load in progress can still carry content already held.
 */
package com.drarotix.dt.vo;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * 带加载状态的数据
 */
public class Resource<T> {

    @NonNull
    public final Status status;

    @Nullable
    public final String message;

    @Nullable
    public final T data;

    /**
     * data and message may each be null in any status; only status is required.
     */
    public Resource(@NonNull Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    /**
     * A non-null data here lets a caller keep showing earlier content beside msg after a failed
     * refresh.
     */
    public static <T> Resource<T> error(String msg, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }
}
