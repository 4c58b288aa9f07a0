/*
 * Retry handler for an RxJava error stream: while the network is up, each failure moves the
 * Retrofit global domain to the next usable entry of AppApplication.apiConfList and retries after
 * one second. When the list runs out, or is empty, loadErrorDomain fetches errorDomainUrl once and
 * installs its body as the base URL. From then on every failure is passed on. currentApiIndex and
 * errorDomainLoaded belong to the instance, so a new instance starts again from the first entry.
 */
package com.ys.resemble.util;

import com.ys.resemble.app.AppApplication;
import com.ys.resemble.entity.ApiconfEntry;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Response;

import org.reactivestreams.Publisher;

public class ApiFallbackRetry implements Function<Flowable<Throwable>, Publisher<?>> {
    /**
     * The fallback (错误地址), whose body is the API base URL to switch to; runs and tests point
     * it at the API stand-in.
     */
    public static String errorDomainUrl = "https://fallback.example/common/error.png";
    /**
     * 当前重复尝试次数
     */
    private int retryCount;
    /**
     * 当前使用的接口索引
     */
    private int currentApiIndex = -1;

    /**
     * 是否加载过错误地址
     */
    private boolean errorDomainLoaded = false;

    /**
     * 重试的延迟时长
     */
    private final int retryDelayMillis = 1000;


    /**
     * 开始重连
     */
    @Override
    public Publisher<?> apply(@NonNull Flowable<Throwable> flowable) throws Exception {
        // Each error is handled on its own: returning the timer lets one item through, which asks
        // for another attempt, while returning Flowable.error ends retrying with that throwable.
        return flowable.flatMap(new Function<Throwable, Publisher<?>>() {
            @Override
            public Publisher<?> apply(@NonNull Throwable throwable) throws Exception {
                // When either ScoreFormatter check holds, the error passes through at once and no
                // domain is changed.
                if (ScoreFormatter.shouldSkipRetry(BaseApplication.getInstance()) || ScoreFormatter.isRetrySkipped()) {
                    return Flowable.error(throwable);
                }
                if(NetworkUtil.isNetworkAvailable(BaseApplication.getInstance())){//如果有网
                    if (AppApplication.apiConfList.size() > 0) {
                        // Once errorDomainLoaded is set, a non-empty list also falls through to
                        // the final error.
                        if (!errorDomainLoaded) {
                            //重新切换路由器
                            switchToNextApi(AppApplication.apiConfList, currentApiIndex);
                            KLog.d("devuser", "get error, it will try after "
                                    + retryDelayMillis + " millisecond, retry count " + retryCount);
                            return Flowable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                        }
                    } else {
                        if (!errorDomainLoaded){
                            // With an empty list the error domain is loaded at once, so such an
                            // instance gets exactly one timed retry.
                            loadErrorDomain();
                            KLog.d("devuser", "get net error, it will try after "
                                    + retryDelayMillis + " millisecond, retry count " + retryCount);
                            return Flowable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                        }
                    }
                }
                // 没有网络或已加载过错误地址，走正常的错误流程
                return Flowable.error(throwable);
            }
        });
    }


    /**
     * 重新切换接口
     * @param currentApiIndex 当前使用的接口索引
     */
    public void switchToNextApi(List<ApiconfEntry> apiConfEntries, int currentApiIndex) {
        // 检查索引是否有效
        int nextApiIndex = currentApiIndex + 1;
        // Trace with three open entries: calls with index -1, 0 and 1 pick entries 0, 1 and 2. The
        // fourth call gets nextApiIndex 3, which is not below 3, so the error domain is loaded.
        if (nextApiIndex >= apiConfEntries.size()) {
            // 可以加载错误地址了
            loadErrorDomain();
        } else {
            for (int i = 0; i < apiConfEntries.size(); i++){//切换下一个域名地址
                if (i == nextApiIndex){
                    // An entry is used if its is_open is 1 or AppPrefs.getAllUrlSet() is 1. A
                    // skipped entry raises nextApiIndex, so the next pass tests the following
                    // entry. For example, with entry 0 closed and entry 1 open, entry 1 is chosen.
                    // If every remaining entry is skipped, currentApiIndex ends on the last index
                    // and the domain is left as it was.
                    if (apiConfEntries.get(i).getIs_open() == 1 || AppPrefs.getAllUrlSet() == 1) {
                        // 设置下一个接口
                        AppPrefs.setBaseUrl31100(apiConfEntries.get(i).getApi());//设置当前路由器
                        // 更新当前接口索引
                        this.currentApiIndex = i;
                        //切换路由器
                        RetrofitUrlManager.getInstance().setGlobalDomain(AppPrefs.getBaseUrl31100());
                        break;
                    } else {
                        nextApiIndex += 1;
                        this.currentApiIndex = i;
                    }
                }
            }
        }
    }

    /**
     * 加载错误地址
     */
    public void loadErrorDomain() {
        KLog.d("devuser","进入了");
        // The flag is set before the request is made, so apply stops retrying however the fetch
        // ends.
        errorDomainLoaded = true;
        HttpClientUtil.fetch(errorDomainUrl, new HttpClientUtil.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    // The whole body, trimmed of surrounding whitespace, is stored in preferences
                    // and set as the global domain.
                    String result = response.body().string().trim();
                    AppPrefs.setBaseUrl31100(result);
                    //切换路由器
                    RetrofitUrlManager.getInstance().setGlobalDomain(result);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(IOException e) {

            }
        });


    }

}
