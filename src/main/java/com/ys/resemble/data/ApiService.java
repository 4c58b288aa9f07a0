package com.ys.resemble.data;

import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.entity.ExtensionShareEntry;
import com.ys.resemble.entity.MineUserInfo;

import io.reactivex.Single;
import me.goldze.mvvmhabit.http.BaseResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The API server's endpoints, as Retrofit calls them.
 */
public interface ApiService {

    @GET("api/app/config")
    Single<BaseResponse<AdInfoEntry>> getAppConfig();

    @GET("api/user/info")
    Single<BaseResponse<MineUserInfo>> getUserInfo();

    @FormUrlEncoded
    @POST("api/user/invite")
    Single<BaseResponse<Object>> reportInviteCode(@Field("code") String code);

    @FormUrlEncoded
    @POST("api/sdk/init")
    Single<BaseResponse<Object>> reportSdkInit(@Field("init") boolean init, @Field("agreed") boolean agreed);

    @GET("api/share/info")
    Single<BaseResponse<ExtensionShareEntry>> getExtensionShareInfo();
}
