/*
 * Gives view models one object through which they request server data. Each method forwards its
 * arguments to the matching ApiService call and returns that Single unchanged. No threading,
 * caching or error mapping happens here, so subscribers pick their own schedulers and read the
 * BaseResponse themselves. Because the Singles are cold, each subscription sends a fresh request,
 * and a Single that is never subscribed sends nothing.
 */
package com.ys.resemble.data;

import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.entity.ExtensionShareEntry;
import com.ys.resemble.entity.MineUserInfo;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.HomeMultipleEntry;
import com.ys.resemble.entity.CommentListVideoEntry;
import com.ys.resemble.entity.DiscussListEntry;
import com.ys.resemble.entity.ExtensionRecordEntry;
import com.ys.resemble.entity.SpecialList;
import com.ys.resemble.entity.SpecialListEnntry;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.entity.VideoCommentListEntry;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * The view models' model: every request goes to the API server through Retrofit.
 */
public class AppRepository extends BaseModel {

    /**
     * Set once in the constructor and used by every method, so a null service fails with
     * NullPointerException on the first call.
     */
    private final ApiService apiService;

    /**
     * The service is passed in rather than built here, so any ApiService implementation can be
     * used.
     */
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

    /**
     * Both flags reach the server as the text true or false.
     */
    public Single<BaseResponse<Object>> reportSdkInit(boolean init, boolean agreed) {
        return apiService.reportSdkInit(init, agreed);
    }

    public Single<BaseResponse<ExtensionShareEntry>> getExtensionShareInfo() {
        return apiService.getExtensionShareInfo();
    }

    /**
     * Subscribing to the returned Single a second time repeats the update request.
     */
    public Single<BaseResponse<MineUserInfo>> updateUser(String sex, String age) {
        return apiService.updateUser(sex, age);
    }

    public Single<BaseResponse<RecommandVideosEntity>> getVideoInfo(int id) {
        return apiService.getVideoInfo(id);
    }

    public Single<BaseResponse<List<HomeMultipleEntry>>> getRecommendTopics() {
        return apiService.getRecommendTopics();
    }

    /**
     * ids must already be in the single-string form the server reads; nothing joins or checks it
     * here.
     */
    public Single<BaseResponse<List<RecommandVideosEntity>>> getTopicVideos(int topicId, int count, String ids) {
        return apiService.getTopicVideos(topicId, count, ids);
    }

    /**
     * Zero or negative page and size values are forwarded without any check.
     */
    public Single<BaseResponse<List<RecommandVideosEntity>>> getVideoList(int page, int size) {
        return apiService.getVideoList(page, size);
    }

    public Single<BaseResponse<List<HomeMultipleEntry>>> getHomeMultipleList() {
        return apiService.getHomeMultipleList();
    }

    public Single<BaseResponse<List<RecommandVideosEntity>>> getVideoMoreList(int topicId, int page) {
        return apiService.getVideoMoreList(topicId, page);
    }

    public Single<BaseResponse<List<VideoBean>>> getVideoCollections(int id) {
        return apiService.getVideoCollections(id);
    }

    public Single<BaseResponse<List<RecommandVideosEntity>>> getRecommendVideos(int id) {
        return apiService.getRecommendVideos(id);
    }

    public Single<BaseResponse<List<SpecialListEnntry>>> getSpecialList(int id) {
        return apiService.getSpecialList(id);
    }

    public Single<BaseResponse<VideoCommentListEntry>> getCommentList(int vodId) {
        return apiService.getCommentList(vodId);
    }

    /**
     * lastId is forwarded as last_id; this class keeps no state between calls, so the caller has
     * to hold that value.
     */
    public Single<BaseResponse<VideoCommentListEntry.Children>> getDiscussList(int commentId, int lastId) {
        return apiService.getDiscussList(commentId, lastId);
    }

    /**
     * userId comes from the caller; it is not looked up here.
     */
    public Single<BaseResponse<CommentListVideoEntry>> addComment(int vodId, String content, int userId) {
        return apiService.addComment(vodId, content, userId);
    }

    public Single<BaseResponse<DiscussListEntry>> addDiscuss(int commentId, String content, int userId) {
        return apiService.addDiscuss(commentId, content, userId);
    }

    /**
     * Takes id, action and userId in the same order as ApiService.commentAction.
     */
    public Single<BaseResponse<Object>> commentAction(int id, int action, int userId) {
        return apiService.commentAction(id, action, userId);
    }

    public Single<BaseResponse<Object>> sendFeedback(int vodId, String tag, String content) {
        return apiService.sendFeedback(vodId, tag, content);
    }

    public Single<BaseResponse<Object>> sendBarrage(int vodId, int collection, String content) {
        return apiService.sendBarrage(vodId, collection, content);
    }

    /**
     * Each map entry becomes one query parameter; a null key or value makes Retrofit throw.
     */
    public Single<BaseResponse<List<SpecialList>>> getSpecialNewList(Map<String, Object> map) {
        return apiService.getSpecialNewList(map);
    }

    public Single<BaseResponse<List<RecommandVideosEntity>>> getSpecialVideos(int id) {
        return apiService.getSpecialVideos(id);
    }

    public Single<BaseResponse<List<List<String>>>> getChannelFilters() {
        return apiService.getChannelFilters();
    }

    /**
     * The same map rules apply as for getSpecialNewList.
     */
    public Single<BaseResponse<List<RecommandVideosEntity>>> getChannelVideos(Map<String, Object> map) {
        return apiService.getChannelVideos(map);
    }

    public Single<BaseResponse<List<RecommandVideosEntity>>> searchVideos(String keyword) {
        return apiService.searchVideos(keyword);
    }

    public Single<BaseResponse<List<VideoBean>>> getShortVideoList(int page) {
        return apiService.getShortVideoList(page);
    }

    public Single<BaseResponse<List<ExtensionRecordEntry>>> getExtensionRecordList() {
        return apiService.getExtensionRecordList();
    }

    /**
     * The payload is a bare string, not an entity.
     */
    public Single<BaseResponse<String>> getDownloadStatisInfo(Map<String, Object> map) {
        return apiService.getDownloadStatisInfo(map);
    }

    public Single<BaseResponse<VideoBean>> getHomeVideoCollection(Map<String, Object> map) {
        return apiService.getHomeVideoCollection(map);
    }

    /**
     * The eight values are forwarded in the same order as the ApiService method, so swapping two
     * ints still compiles but fills the wrong form fields.
     */
    public Single<BaseResponse<Object>> reportAdEvent(int event, int adType, int adSourceId, int placement, String adId, int status, int adPosition, int adScene) {
        return apiService.reportAdEvent(event, adType, adSourceId, placement, adId, status, adPosition, adScene);
    }

    public Single<BaseResponse<Object>> reportAdClosed(int index) {
        return apiService.reportAdClosed(index);
    }
}
