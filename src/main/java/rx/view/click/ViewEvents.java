package rx.view.click;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.jakewharton.rxbinding2.internal.Functions;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;

/**
 * Static factory methods for creating {@linkplain Observable observables} for {@link View}.
 */
public final class ViewEvents {
  /**
   * Create an observable of click events on {@code view}.
   * <p>
   * <em>Warning:</em> The created observable keeps a strong reference to {@code view}. Unsubscribe
   * to free this reference.
   * <p>
   * <em>Warning:</em> The created observable uses {@link View#setOnClickListener} to listen to
   * clicks. Only one observable can be used for a view at a time.
   *
   * @param view the view to observe
   * @return an {@linkplain Observable observable} of click events on {@code view}.
   */
  @CheckResult @NonNull
  public static Observable<Object> clicks( @NonNull View view) {
    Preconditions.checkNotNull(view, "view == null");
    return new ClickObservable(view);
  }

  /**
   * Uses setOnLongClickListener, so only one such observable can be used for a view at a time. It
   * also keeps a strong reference to the view until disposed.
   */
  @CheckResult @NonNull
  public static Observable<Object> longClicks( @NonNull View view) {
    Preconditions.checkNotNull(view, "view == null");
    // The always-true callable makes every long click emit and also be consumed.
    return new LongClickObservable(view,Functions.CALLABLE_ALWAYS_TRUE);
  }
}
