package com.libs.permission.request;

/**
 * The outcome of a permission request.
 */
public interface Action {
    void onSuccess();

    void onCancel();
}
