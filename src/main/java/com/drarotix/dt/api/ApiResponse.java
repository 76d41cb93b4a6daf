/*
 * Wraps the outcome of a Retrofit call in one immutable value: the HTTP code, plus the body on
 * success or an error message on failure. A thrown exception is recorded as code 500 with the
 * exception's message.
 */
package com.drarotix.dt.api;

import android.support.annotation.Nullable;

import java.io.IOException;

import retrofit2.Response;
import timber.log.Timber;

/**
 * 网络请求结果：成功时带 body，失败时带错误信息
 */
public class ApiResponse<T> {
    public final int code;
    @Nullable
    public final T body;
    @Nullable
    public final String errorMessage;

    public ApiResponse(Throwable error) {
        code = 500;
        body = null;
        errorMessage = error.getMessage();
    }

    public ApiResponse(Response<T> response) {
        code = response.code();
        if (response.isSuccessful()) {
            body = response.body();
            errorMessage = null;
        } else {
            // The error body is read as text first; if it is absent, unreadable or blank, the HTTP
            // status message is used instead.
            String message = null;
            if (response.errorBody() != null) {
                try {
                    message = response.errorBody().string();
                } catch (IOException ignored) {
                    Timber.e(ignored, "error while parsing response");
                }
            }
            if (message == null || message.trim().length() == 0) {
                message = response.message();
            }
            errorMessage = message;
            body = null;
        }
    }

    /**
     * Checks only the stored code, so a value built from a Throwable (500) reports false.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
