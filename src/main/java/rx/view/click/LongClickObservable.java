/*
 * Emits an event for each long click on the wrapped view when the given callable returns true.
 * Subscribing sets a Listener as the view's long-click listener, and disposing clears it. The
 * callable's answer also decides whether the long click counts as handled.
 */
package rx.view.click;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.util.concurrent.Callable;

final class LongClickObservable extends Observable<Object> {
  private final View view;
  private final Callable<Boolean> callable;

  LongClickObservable(View view,Callable<Boolean> callable) {
    this.view = view;
    this.callable =callable;
  }

  @Override protected void subscribeActual(Observer<? super Object> observer) {
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    Listener listener = new Listener(view,callable, observer);
    observer.onSubscribe(listener);
    view.setOnLongClickListener(listener);
  }

  static final class Listener extends MainThreadDisposable implements View.OnLongClickListener {
    private final View view;
    private final Observer<? super Object> observer;
    private final Callable<Boolean>  callable;

    Listener(View view,Callable<Boolean>  callable,Observer<? super Object> observer) {
      this.view = view;
      this.observer = observer;
      this.callable=callable;
    }

    @Override protected void onDispose() {
      view.setOnLongClickListener(null);
    }

    /**
     * Returns true, which consumes the long click, only when an event was emitted. Otherwise it
     * returns false so the view's normal handling goes on.
     */
    @Override
    public boolean onLongClick(View v) {
      if (!isDisposed()) {
        try {
          if (callable.call()) {
            observer.onNext(Notification.INSTANCE);
            return true;
          }
        } catch (Exception e) {
          // A throwing callable ends the stream with onError. dispose then removes the listener,
          // so later long clicks are not delivered.
          observer.onError(e);
          dispose();
        }
      }
      return false;
    }
  }
}
