/*
 * Static helpers shaped so that a method reference fits compose. Order matters: requests compose
 * applySchedulers first and handleErrors after, so the OK check runs on the main thread after
 * observeOn. schedulers and ioToMain are aliases of applySchedulers, and handleResult is an alias
 * of handleErrors.
 */
package com.ys.resemble.rx;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * The transformers the view models compose their requests with, as method references:
 * {@code .compose(RxTransformers::applySchedulers)}.
 */
public class RxTransformers {

    /**
     * Runs the request on the IO scheduler and delivers on the main thread.
     */
    public static <T> SingleSource<T> applySchedulers(Single<T> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> SingleSource<T> schedulers(Single<T> upstream) {
        return applySchedulers(upstream);
    }

    public static <T> SingleSource<T> ioToMain(Single<T> upstream) {
        return applySchedulers(upstream);
    }

    /**
     * Turns a response that is not OK into an error, so onError ends what the request started.
     */
    public static <T extends BaseResponse<?>> SingleSource<T> handleErrors(Single<T> upstream) {
        // flatMap passes an OK response through unchanged; any other response becomes an
        // IllegalStateException carrying the server's message, so the success path only ever sees
        // OK responses.
        return upstream.flatMap(response -> response.isOk()
                ? Single.just(response)
                : Single.<T>error(new IllegalStateException(response.getMessage())));
    }

    public static <T extends BaseResponse<?>> SingleSource<T> handleResult(Single<T> upstream) {
        return handleErrors(upstream);
    }
}
