package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' Task: complete at once (Tasks) or when its TaskCompletionSource is set; listeners
 * run on the caller's thread, or on the completing one.
 */
public class Task<T> {
    private final List<OnCompleteListener<T>> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception failure;

    Task() {
    }

    Task(T result, Exception failure) {
        complete(result, failure);
    }

    synchronized void complete(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
        complete = true;
        for (OnCompleteListener<T> listener : waiting) listener.onComplete(this);
        waiting.clear();
    }

    public synchronized Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        if (complete) listener.onComplete(this); else waiting.add(listener);
        return this;
    }

    /**
     * Like addOnFailureListener, this fires only if the task is already complete and ignores the
     * activity; Play services also calls it when the task completes later.
     */
    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        if (isSuccessful()) listener.onSuccess(result);
        return this;
    }

    public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        if (failure != null) listener.onFailure(failure);
        return this;
    }

    public synchronized boolean isSuccessful() { return complete && failure == null; }

    public synchronized Exception getException() { return failure; }

    public synchronized T getResult() { return result; }

    public <X extends Throwable> T getResult(Class<X> type) throws X {
        if (failure == null) return result;
        if (type.isInstance(failure)) throw type.cast(failure);
        throw new RuntimeException(failure);
    }
}
