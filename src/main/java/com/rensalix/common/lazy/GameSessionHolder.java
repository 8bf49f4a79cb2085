/*
 * Holds a value that may arrive after callers ask for it. whenLoaded runs a callback at once if a
 * value is present and queues it otherwise. Any non-null set that follows a null value drains that
 * queue. Every non-null set then notifies all listeners. Setting null clears the value and
 * notifies nobody.
 */
package com.rensalix.common.lazy;

import com.rensalix.core.function.Callback;
import com.rensalix.core.listeners.Listener;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one value that is set later (board actor, painter, session). whenLoaded callbacks run
 * once, at the first value; listeners run on every later change.
 */
public class GameSessionHolder<T> {
  private T value;
  private final List<Callback<? super T>> pending = new ArrayList<>();
  private final List<Listener<? super T>> listeners = new ArrayList<>();

  public GameSessionHolder() {
  }

  public GameSessionHolder(T value) {
    this.value = value;
  }

  public T get() {
    return value;
  }

  public void set(T value) {
    final boolean first = this.value == null;
    this.value = value;
    if (value == null) {
      return;
    }
    if (first) {
      // The queue is copied and cleared before the callbacks run, so the loop works on a snapshot
      // even if a callback changes the holder.
      final List<Callback<? super T>> callbacks = new ArrayList<>(pending);
      pending.clear();
      for (Callback<? super T> callback : callbacks) {
        callback.onLoaded(value);
      }
    }
    // Listeners also see the first value, after the queued callbacks have run.
    for (Listener<? super T> listener : new ArrayList<>(listeners)) {
      listener.onChanged(value);
    }
  }

  public void whenLoaded(Callback<? super T> callback) {
    if (value != null) {
      callback.onLoaded(value);
    } else {
      pending.add(callback);
    }
  }

  public void addListener(Listener<? super T> listener) {
    listeners.add(listener);
  }
}
