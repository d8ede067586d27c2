// Stand-in for the Facebook SDK's com.facebook.FacebookCallback: the outcome of a Facebook request.
package com.facebook;

public interface FacebookCallback<T> {

    void onSuccess(T result);

    void onCancel();

    void onError(FacebookException error);
}
