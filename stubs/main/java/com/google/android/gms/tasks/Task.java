/*
 * Stand-in for Play services' Task: an asynchronous operation that a service finishes later.
 * Listeners run on the main looper once it has finished, at once (posted) if it already had.
 */
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {

    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<OnCompleteListener<TResult>>();
    private boolean complete = false;
    private boolean successful = false;

    public Task<TResult> addOnCompleteListener(Activity activity, final OnCompleteListener<TResult> listener) {
        if (complete) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(Task.this);
                }
            });
        } else {
            listeners.add(listener);
        }
        return this;
    }

    public boolean isSuccessful() {
        return successful;
    }

    // Called by the service that owns the task, on the main thread.
    public void finish(boolean successful) {
        this.successful = successful;
        complete = true;
        for (OnCompleteListener<TResult> listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
    }
}
