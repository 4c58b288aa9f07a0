/*
 * Pushes IOExceptions into ApiFallbackRetry's retry function through a PublishProcessor and reads
 * the AppPrefs base URL after each failure. Among the three configured domains, b has is_open 0
 * and is skipped, so the first two failures select a and then c. The third failure switches to the
 * address of a local ApiServer, and the fourth ends the retry stream with the same exception.
 */
package com.ys.resemble.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.entity.ApiconfEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.subscribers.TestSubscriber;
import standin.api.ApiServer;

import static org.junit.Assert.assertEquals;

/**
 * The order ApiFallbackRetry switches API domains in when requests fail.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiFallbackRetryTest {

    @Test
    public void rotatesThroughOpenDomainsThenTheFallbackThenGivesUp() throws Exception {
        ApiServer fallback = new ApiServer();
        String fallbackUrl = fallback.start();
        // The fallback is reached through errorDomainUrl on the local server, so the expected base
        // URL is that server's own address.
        ApiFallbackRetry.errorDomainUrl = fallbackUrl + "common/error.png";
        List<ApiconfEntry> domains = new Gson().fromJson("[{api:'http://a.example/',is_open:1},"
                + "{api:'http://b.example/',is_open:0},{api:'http://c.example/',is_open:1}]", new TypeToken<List<ApiconfEntry>>() {
        }.getType());
        AppApplication.apiConfList = domains;
        PublishProcessor<Throwable> errors = PublishProcessor.create();
        TestSubscriber<Object> retries = new TestSubscriber<>();
        new ApiFallbackRetry().apply(errors).subscribe(retries);
        IOException failure = new IOException("down");

        errors.onNext(failure);
        assertEquals("http://a.example/", AppPrefs.getBaseUrl31100());
        errors.onNext(failure);
        assertEquals("http://c.example/", AppPrefs.getBaseUrl31100());
        errors.onNext(failure);
        // The third switch finishes off the calling thread, so the loop polls for up to 100 × 50
        // ms, which is 5 seconds, before asserting.
        for (int i = 0; i < 100 && !fallbackUrl.equals(AppPrefs.getBaseUrl31100()); i++) {
            Thread.sleep(50);
        }
        assertEquals(fallbackUrl, AppPrefs.getBaseUrl31100());
        errors.onNext(failure);
        // Once the fallback has been used, a further failure is passed on unchanged instead of
        // producing another retry.
        retries.assertError(failure);
        fallback.stop();
    }
}
