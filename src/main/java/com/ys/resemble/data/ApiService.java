/*
 * Declares the server endpoints as Retrofit methods. Each call returns a Single that emits the
 * parsed BaseResponse wrapper or an error, and no request is sent until it is subscribed. GET
 * methods pass their arguments as URL query parameters, while POST methods send a form-encoded
 * body built from the @Field values. The paths have no leading slash, so they resolve against the
 * base URL the Retrofit instance was built with. AppRepository, the only caller shown, passes
 * every argument through unchanged.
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
import me.goldze.mvvmhabit.http.BaseResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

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

    /**
     * Both booleans are written into the form body as the text true or false.
     */
    @FormUrlEncoded
    @POST("api/sdk/init")
    Single<BaseResponse<Object>> reportSdkInit(@Field("init") boolean init, @Field("agreed") boolean agreed);

    @GET("api/share/info")
    Single<BaseResponse<ExtensionShareEntry>> getExtensionShareInfo();

    /**
     * Both values are strings, so the caller decides their format; Retrofit leaves a null value
     * out of the form.
     */
    @FormUrlEncoded
    @POST("api/user/update")
    Single<BaseResponse<MineUserInfo>> updateUser(@Field("sex") String sex, @Field("age") String age);

    @GET("api/video/info")
    Single<BaseResponse<RecommandVideosEntity>> getVideoInfo(@Query("id") int id);

    @GET("api/home/recommend")
    Single<BaseResponse<List<HomeMultipleEntry>>> getRecommendTopics();

    /**
     * ids travels as one query value, so any joining of several ids into it happens before this
     * call.
     */
    @GET("api/home/recommend/topic")
    Single<BaseResponse<List<RecommandVideosEntity>>> getTopicVideos(@Query("topic_id") int topicId, @Query("count") int count, @Query("ids") String ids);

    /**
     * page and size go straight into the query string, with no bounds applied on this side.
     */
    @GET("api/home/list")
    Single<BaseResponse<List<RecommandVideosEntity>>> getVideoList(@Query("page") int page, @Query("size") int size);

    @GET("api/home/modules")
    Single<BaseResponse<List<HomeMultipleEntry>>> getHomeMultipleList();

    @GET("api/home/more")
    Single<BaseResponse<List<RecommandVideosEntity>>> getVideoMoreList(@Query("topic_id") int topicId, @Query("page") int page);

    @GET("api/video/collections")
    Single<BaseResponse<List<VideoBean>>> getVideoCollections(@Query("id") int id);

    @GET("api/video/recommend")
    Single<BaseResponse<List<RecommandVideosEntity>>> getRecommendVideos(@Query("id") int id);

    @GET("api/video/specials")
    Single<BaseResponse<List<SpecialListEnntry>>> getSpecialList(@Query("id") int id);

    @GET("api/comment/list")
    Single<BaseResponse<VideoCommentListEntry>> getCommentList(@Query("vod_id") int vodId);

    /**
     * The result is the nested VideoCommentListEntry.Children type, not a whole comment list.
     */
    @GET("api/comment/discuss")
    Single<BaseResponse<VideoCommentListEntry.Children>> getDiscussList(@Query("comment_id") int commentId, @Query("last_id") int lastId);

    /**
     * user_id travels in the body next to the content, so the caller must supply the id itself.
     */
    @FormUrlEncoded
    @POST("api/comment/add")
    Single<BaseResponse<CommentListVideoEntry>> addComment(@Field("vod_id") int vodId, @Field("content") String content, @Field("user_id") int userId);

    @FormUrlEncoded
    @POST("api/comment/reply")
    Single<BaseResponse<DiscussListEntry>> addDiscuss(@Field("comment_id") int commentId, @Field("content") String content, @Field("user_id") int userId);

    @FormUrlEncoded
    @POST("api/comment/action")
    Single<BaseResponse<Object>> commentAction(@Field("id") int id, @Field("action") int action, @Field("user_id") int userId);

    @FormUrlEncoded
    @POST("api/video/feedback")
    Single<BaseResponse<Object>> sendFeedback(@Field("vod_id") int vodId, @Field("tag") String tag, @Field("content") String content);

    @FormUrlEncoded
    @POST("api/video/barrage")
    Single<BaseResponse<Object>> sendBarrage(@Field("vod_id") int vodId, @Field("collection") int collection, @Field("content") String content);

    @GET("api/special/list")
    Single<BaseResponse<List<SpecialList>>> getSpecialNewList(@QueryMap Map<String, Object> map);

    @GET("api/special/videos")
    Single<BaseResponse<List<RecommandVideosEntity>>> getSpecialVideos(@Query("id") int id);

    /**
     * The payload is a list of string lists, with no entity type around it.
     */
    @GET("api/channel/filters")
    Single<BaseResponse<List<List<String>>>> getChannelFilters();

    @GET("api/channel/videos")
    Single<BaseResponse<List<RecommandVideosEntity>>> getChannelVideos(@QueryMap Map<String, Object> map);

    /**
     * Retrofit URL-encodes the keyword as a query value, so callers pass raw text.
     */
    @GET("api/search")
    Single<BaseResponse<List<RecommandVideosEntity>>> searchVideos(@Query("keyword") String keyword);

    @GET("api/short_video/list")
    Single<BaseResponse<List<VideoBean>>> getShortVideoList(@Query("page") int page);

    @GET("api/share/records")
    Single<BaseResponse<List<ExtensionRecordEntry>>> getExtensionRecordList();

    /**
     * Unlike the list endpoints, this payload is a bare string.
     */
    @GET("api/video/download_stats")
    Single<BaseResponse<String>> getDownloadStatisInfo(@QueryMap Map<String, Object> map);

    @GET("api/video/collection")
    Single<BaseResponse<VideoBean>> getHomeVideoCollection(@QueryMap Map<String, Object> map);

    /**
     * Eight form fields are sent under the names shown; the ints go out as decimal text and adId
     * as given.
     */
    @FormUrlEncoded
    @POST("api/ad/event")
    Single<BaseResponse<Object>> reportAdEvent(@Field("event") int event, @Field("ad_type") int adType, @Field("ad_source_id") int adSourceId,
                                              @Field("placement") int placement, @Field("ad_id") String adId, @Field("status") int status,
                                              @Field("ad_position") int adPosition, @Field("ad_scene") int adScene);

    @FormUrlEncoded
    @POST("api/ad/closed")
    Single<BaseResponse<Object>> reportAdClosed(@Field("index") int index);
}
