/*
 * Builds a single Retrofit-backed AppRepository on first use. That first call fixes the base URL,
 * so a later change to the saved URL is not picked up by the existing repository.
 */
package com.ys.resemble.app;

import com.youlin.xslc.R;
import com.ys.resemble.data.ApiService;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.util.AppPrefs;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one AppRepository, against the API base URL the settings hold (AppPrefs'
 * BaseUrl31100, else the app's default).
 */
public class AppRepositoryProvider {

    private static AppRepository repository;

    /**
     * synchronized so that concurrent first calls still build only one repository.
     */
    public static synchronized AppRepository getRepository() {
        if (repository == null) {
            // Retrofit requires the base URL to end in "/"; otherwise baseUrl throws
            // IllegalArgumentException.
            String baseUrl = AppPrefs.getBaseUrl31100();
            if (StringUtils.isEmpty(baseUrl)) {
                baseUrl = BaseApplication.getInstance().getString(R.string.api_base_url);
            }
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            repository = new AppRepository(retrofit.create(ApiService.class));
        }
        return repository;
    }
}
