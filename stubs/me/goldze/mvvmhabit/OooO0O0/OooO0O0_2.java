// Stand-in for MVVMHabit's RxBus (me.goldze.mvvmhabit.bus.RxBus), under the obfuscated name the app calls.
package me.goldze.mvvmhabit.OooO0O0;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus over an RxJava PublishSubject: posted events reach the subscribers of their type that
 * are subscribed at the time of posting.
 */
public class OooO0O0_2 {
    private static volatile OooO0O0_2 defaultInstance;

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    /**
     * getDefault: the shared bus.
     */
    public static OooO0O0_2 OooO00o() {
        if (defaultInstance == null) {
            synchronized (OooO0O0_2.class) {
                if (defaultInstance == null) {
                    defaultInstance = new OooO0O0_2();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * post: sends an event to all current subscribers.
     */
    public void OooO0O0(Object event) {
        bus.onNext(event);
    }

    /**
     * toObservable: the events of the given type.
     */
    public <T> Observable<T> OooO0o0(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
