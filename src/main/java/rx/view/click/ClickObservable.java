/*
 * Emits one event for each click on the wrapped view. Subscribing sets a Listener as the view's
 * click listener, and disposing the subscription clears it. A subscription off the main thread is
 * rejected by Preconditions.checkMainThread before any listener is set.
 */
package rx.view.click;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ClickObservable extends Observable<Object> {
  private final View view;

  ClickObservable(View view) {
    this.view = view;
  }

  @Override protected void subscribeActual(Observer<? super Object> observer) {
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    Listener listener = new Listener(view, observer);
    // onSubscribe runs before the listener is set, so the observer already holds the disposable
    // when the first click arrives.
    observer.onSubscribe(listener);
    view.setOnClickListener(listener);
  }

  static final class Listener extends MainThreadDisposable implements View.OnClickListener {
    private final View view;
    private final Observer<? super Object> observer;

    Listener(View view, Observer<? super Object> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override public void onClick(View v) {
      // Clicks that arrive after dispose are dropped instead of being sent to the observer.
      if (!isDisposed()) {
        observer.onNext(Notification.INSTANCE);
      }
    }

    @Override protected void onDispose() {
      view.setOnClickListener(null);
    }
  }
}
