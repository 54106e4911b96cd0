/*
 * Retrofit service interface for the work API. Each method maps to a path relative to
 * HttpManager's base URL and returns an Observable of a BaseBean whose data is a String, so
 * callers get the payload as text. Most calls are POSTs that send their arguments as URL query
 * parameters rather than a body, and signed-in calls carry uid and token as HTTP headers. Three
 * methods share the communication page path with different query sets.
 */
package com.valmelia.housekeeping.tech.netUtil.netserver;

import com.valmelia.housekeeping.tech.netUtil.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Api {
    /**
     * GET on the api path with the act value as a query parameter.
     */
    @GET("api")
    Observable<BaseBean<String>> getMainList(@Query("act") String act);

    /**
     * Form-encoded: id and mac go in the request body as fields, not in the URL.
     */
    @FormUrlEncoded
    @POST("index/index/delete_pic")
    Observable<BaseBean<String>> deleteFile(@Field("id") String id, @Field("mac") String mac);

    /**
     * GET list request; page and mac go in the query string.
     */
    @GET("index/index/pic_list")
    Observable<BaseBean<String>> getFileList(@Query("page") String page, @Query("mac") String mac);

    /**
     * The String body is sent as text by the scalars converter; uploadImg posts to the same path
     * with a multipart body instead.
     */
    @POST("work/api/aliSts/upload")
    Observable<BaseBean<String>> uploadFile(@Body String content);

    /**
     * The Java parameter is named mobile but is sent as the phone query parameter.
     */
    @POST("work/api/commons/sendMsgCode")
    Observable<BaseBean<String>> sendMsgCode(@Query("phone")String mobile);

    /**
     * Sends phone and code together as query parameters, with no uid or token headers.
     */
    @POST("work/api/commons/login")
    Observable<BaseBean<String>> login(@Query("phone")String mobile,@Query("code")String code);

    /**
     * Takes the token as a query parameter here rather than a header, alongside workId.
     */
    @POST("work/api/commons/loginByToken")
    Observable<BaseBean<String>> loginByToken(@Query("token")String token,@Query("workId") String workId);

    /**
     * Takes no arguments and no headers.
     */
    @POST("work/api/commons/getEnums")
    Observable<BaseBean<String>> getEnums();

    /**
     * The uid and token headers are attached to the request; workId is sent separately in the
     * query.
     */
    @POST("work/api/workUser/info")
    Observable<BaseBean<String>> workUserInfo(@Header("uid")String uid, @Header("token") String token, @Query("workId") String workId);

    /**
     * Unlike its neighbours, sends only the two headers and no workId.
     */
    @POST("work/api/workUser/skills")
    Observable<BaseBean<String>> workUserSkills(@Header("uid")String uid, @Header("token") String token);



    /**
     * Eleven query parameters follow the headers in this exact order; callers pass them
     * positionally, so description comes before skillTags here.
     */
    @POST("work/api/workUser/authentication")
    Observable<BaseBean<String>> authentication(@Header("uid")String uid, @Header("token") String token,
                                                @Query("idAImage") String idAImage,
                                                @Query("idBImage") String idBImage,
                                                @Query("name") String name,
                                                @Query("idNo") String idNo,
                                                @Query("avatarImage") String avatarImage,
                                                @Query("jobImage") String jobImage,
                                                @Query("healthImage") String healthImage,
                                                @Query("otherImage") String otherImage,
                                                @Query("description") String description,
                                                @Query("skillTags") String skillTags,
                                                @Query("workId")String workId);

    /**
     * Same header and workId shape as workUserInfo, on the authenticationInfo path.
     */
    @POST("work/api/workUser/authenticationInfo")
    Observable<BaseBean<String>> authenticationInfo(@Header("uid")String uid, @Header("token") String token,@Query("workId")String workId);


    /**
     * The shop, services and shop address calls below all take just the headers plus workId.
     */
    @POST("work/api/workUser/shop")
    Observable<BaseBean<String>> userShop(@Header("uid")String uid, @Header("token") String token,@Query("workId")String workId);

    @POST("work/api/workUser/services")
    Observable<BaseBean<String>> userServices(@Header("uid")String uid, @Header("token") String token,@Query("workId")String workId);

    @POST("work/api/workUser/shopAddress")
    Observable<BaseBean<String>> userShopAddress(@Header("uid")String uid, @Header("token") String token,@Query("workId")String workId);

    /**
     * Header-plus-workId request on the workSettingList path.
     */
    @POST("work/api/workUser/workSettingList")
    Observable<BaseBean<String>> userWorkSettingList(@Header("uid")String uid, @Header("token") String token,@Query("workId") String workId);

    /**
     * startTime, endTime and weeks are passed through as strings with no formatting applied here.
     */
    @POST("work/api/workUser/setTimeAndWeeks")
    Observable<BaseBean<String>> setTimeAndWeeks(@Header("uid")String uid, @Header("token") String token,
                                                 @Query("startTime") String startTime,
                                                 @Query("endTime") String endTime,
                                                 @Query("weeks") String weeks,
                                                 @Query("workId") String workId);

    /**
     * Paging values are strings, so callers convert numbers before calling; status is sent as its
     * own query parameter.
     */
    @POST("work/api/workOrder/page")
    Observable<BaseBean<String>> workOrderPage(@Header("uid")String uid, @Header("token") String token,
                                               @Query("pageNum") String pageNum,
                                               @Query("pageSize") String pageSize,
                                               @Query("status") String status,
                                                @Query("workId")String workId);

    /**
     * Accept, unAccept, success and info below share one shape: headers, order id and workId.
     */
    @POST("work/api/workOrder/accept")
    Observable<BaseBean<String>> workOrderAccept(@Header("uid")String uid, @Header("token") String token,@Query("id")String id, @Query("workId") String workId);

    @POST("work/api/workOrder/unAccept")
    Observable<BaseBean<String>> workOrderUnAccept(@Header("uid")String uid, @Header("token") String token,@Query("id")String id, @Query("workId") String workId);

    @POST("work/api/workOrder/success")
    Observable<BaseBean<String>> workOrderSuccess(@Header("uid")String uid, @Header("token") String token,@Query("id")String id, @Query("workId") String workId);

    @POST("work/api/workOrder/info")
    Observable<BaseBean<String>> workOrderInfo(@Header("uid")String uid, @Header("token") String token,@Query("id")String id, @Query("workId") String workId);



    /**
     * Sends phone and code in the query, next to workId.
     */
    @POST("work/api/workUser/updateMobile")
    Observable<BaseBean<String>> updateMobile(@Header("uid")String uid, @Header("token") String token,
                                               @Query("phone") String phone,
                                               @Query("code") String code,
                                              @Query("workId") String workId);

    /**
     * phone, content and type are all query parameters, so the feedback text travels in the URL.
     */
    @POST("work/api/workUser/feedback")
    Observable<BaseBean<String>> feedback(@Header("uid")String uid, @Header("token") String token,
                                               @Query("phone") String phone,
                                               @Query("content") String content,
                                               @Query("type") String type,
                                          @Query("workId") String workId);

    /**
     * Named shopDelete in Java but posts to the workUser remove path.
     */
    @POST("work/api/workUser/remove")
    Observable<BaseBean<String>> shopDelete(@Header("uid")String uid, @Header("token") String token,@Query("workId") String workId);

    /**
     * Header-plus-workId request; workSum below has the same shape.
     */
    @POST("work/api/workUser/workStatus")
    Observable<BaseBean<String>> workStatus(@Header("uid")String uid, @Header("token") String token,@Query("workId") String workId);

    @POST("work/api/workUser/sum")
    Observable<BaseBean<String>> workSum(@Header("uid")String uid, @Header("token") String token,@Query("workId") String workId);

    /**
     * The invite code goes in the query next to workId.
     */
    @POST("work/api/workUser/join")
    Observable<BaseBean<String>> userJoin(@Header("uid")String uid, @Header("token") String token,@Query("inviteCode") String inviteCode,@Query("workId") String workId);


    /**
     * Multipart upload to the same path as uploadFile; the body already holds the file part built
     * by the caller.
     */
    @POST("work/api/aliSts/upload")
    Observable<BaseBean<String>> uploadImg(@Body RequestBody body);

    //服务圈

    @POST("work/api/communication/types")
    Observable<BaseBean<String>> communicationTypes();

    /**
     * With lat and lng: both go in the query as strings along with paging, type and workId.
     */
    @POST("work/api/communication/page")
    Observable<BaseBean<String>> communicationPage(@Header("uid")String uid, @Header("token") String token,
                                                      @Query("lat") String lat,
                                                      @Query("lng") String lng,
                                                      @Query("pageNum") String pageNum,
                                                      @Query("pageSize") String pageSize,
                                                      @Query("type") String type,
                                                    @Query("workId")String workId);

    /**
     * Same path without lat and lng; StoreService picks this when lat and lng are both zero.
     */
    @POST("work/api/communication/page")
    Observable<BaseBean<String>> communicationPage(@Header("uid")String uid, @Header("token") String token,
                                                   @Query("pageNum") String pageNum,
                                                   @Query("pageSize") String pageSize,
                                                   @Query("type") String type,
                                                   @Query("workId")String workId);


    /**
     * Same path again, adding isMe in place of coordinates.
     */
    @POST("work/api/communication/page")
    Observable<BaseBean<String>> communicationPageMe(@Header("uid")String uid, @Header("token") String token,
                                                    @Query("isMe") String isMe,
                                                   @Query("pageNum") String pageNum,
                                                   @Query("pageSize") String pageSize,
                                                   @Query("type") String type,
                                                   @Query("workId")String workId);

    /**
     * Posts one id with headers and workId to the info path.
     */
    @POST("work/api/communication/info")
    Observable<BaseBean<String>> communicationInfo(@Header("uid")String uid, @Header("token") String token,
                                                     @Query("id") String id,
                                                   @Query("workId")String workId);

    /**
     * Sends both id and pid, with headers and workId.
     */
    @POST("work/api/communication/commentList")
    Observable<BaseBean<String>> commentList(@Header("uid")String uid, @Header("token") String token,
                                                     @Query("id") String id,
                                                     @Query("pid") String pid,
                                                   @Query("workId")String workId);

    /**
     * The comment text is a query parameter, so it is carried in the URL of the POST.
     */
    @POST("work/api/communication/comment")
    Observable<BaseBean<String>> commentSave(@Header("uid")String uid, @Header("token") String token,
                                             @Query("id") String id,
                                             @Query("pid") String pid,
                                             @Query("comment") String comment,
                                               @Query("workId")String workId);

    /**
     * Posts id and type to the like path with the usual headers and workId.
     */
    @POST("work/api/communication/like")
    Observable<BaseBean<String>> commentLike(@Header("uid")String uid, @Header("token") String token,
                                             @Query("id") String id,
                                             @Query("type") String type,
                                                @Query("workId")String workId);

}
