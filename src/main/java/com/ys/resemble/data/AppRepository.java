package com.ys.resemble.data;

import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.entity.ExtensionShareEntry;
import com.ys.resemble.entity.MineUserInfo;

import io.reactivex.Single;
import me.goldze.mvvmhabit.base.OooO0OO_2;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * The view models' model: every request goes to the API server through Retrofit.
 */
public class AppRepository extends OooO0OO_2 {

    private final ApiService apiService;

    public AppRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public Single<BaseResponse<AdInfoEntry>> getAppConfig() {
        return apiService.getAppConfig();
    }

    public Single<BaseResponse<MineUserInfo>> getUserInfo() {
        return apiService.getUserInfo();
    }

    public Single<BaseResponse<Object>> reportInviteCode(String code) {
        return apiService.reportInviteCode(code);
    }

    public Single<BaseResponse<Object>> reportSdkInit(boolean init, boolean agreed) {
        return apiService.reportSdkInit(init, agreed);
    }

    public Single<BaseResponse<ExtensionShareEntry>> getExtensionShareInfo() {
        return apiService.getExtensionShareInfo();
    }
}
