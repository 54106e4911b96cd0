/*
 * Static facade over the Api proxy: each method issues one call, applies the transformer from
 * RxSchedulers.compose(App.ctx) and subscribes the caller's MyObserver, returning nothing. The Api
 * proxy is created once from HttpManager and cached in a static field. Calls made for the
 * signed-in user read uid and token from App at call time and pass App.getUserid() again as the
 * workId query value, so the values current at the moment of the call are sent.
 */
package com.valmelia.housekeeping.tech.netUtil.netserver;

import com.valmelia.housekeeping.tech.App;
import com.valmelia.housekeeping.tech.netUtil.HttpManager;
import com.valmelia.housekeeping.tech.netUtil.MyObserver;
import com.valmelia.housekeeping.tech.netUtil.RxSchedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StoreService {

    /**
     * Lazily created proxy shared by every method here.
     */
    private static Api api;

    public static Api getRequest() {
        // First use builds the proxy through HttpManager's singleton; later calls reuse it.
        if (api == null) {
            api = HttpManager.getInstance().getRequest(Api.class);
        }
        return api;
    }

    /**
     * Sign-in calls such as this one, login and loginByToken send no uid or token headers.
     */
    public static void sendMsgCode(String phoneNumber, MyObserver<String> subscriber) {
        getRequest().sendMsgCode(phoneNumber).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }

    public static void login(String phone, String code, MyObserver<String> subscriber) {
        getRequest().login(phone, code).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }

    /**
     * The token and workId come from the caller here, not from App.
     */
    public static void loginByToken( String token,String workId,MyObserver<String> subscriber) {
        getRequest().loginByToken( token,workId).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }

    public static void updateMobile(String phone, String code, MyObserver<String> subscriber) {
        // App.getUserid() fills both the uid header and the trailing workId argument.
        getRequest().updateMobile(App.getUserid(), App.getToken(), phone, code,App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }

    public static void feedback(String phone,String content, String type, MyObserver<String> subscriber) {
        // Argument order matches Api.feedback: phone, content, type, then workId.
        getRequest().feedback(App.getUserid(), App.getToken(), phone, content, type,App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }


    /**
     * Takes only the observer; uid, token and workId all come from App.
     */
    public static void userShop(MyObserver<String> subscriber) {
        getRequest().userShop(App.getUserid(), App.getToken(),App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }

    public static void workStatus(MyObserver<String> subscriber) {
        getRequest().workStatus(App.getUserid(), App.getToken(),App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }

    public static void workSum(MyObserver<String> subscriber) {
        getRequest().workSum(App.getUserid(), App.getToken(),App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }

    /**
     * The invite code is the only caller-supplied value.
     */
    public static void userJoin(String inviteCode, MyObserver<String> subscriber) {
        getRequest().userJoin(App.getUserid(), App.getToken(), inviteCode,App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }

    /**
     * Sent without headers, like communicationTypes below.
     */
    public static void getEnums( MyObserver<String> subscriber) {
        getRequest().getEnums().compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }

    /**
     * Wraps one local file as the file part of a multipart form and posts it through
     * Api.uploadImg.
     */
    public static void uploadImg(String path,MyObserver<String> subscriber) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(path);
        // The part's content type is set to multipart/form-data; the file's bytes are read when
        // OkHttp writes the request.
        RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part name is file and .jpg is appended to the file name whatever it is, so photo.png
        // is sent as photo.png.jpg.
        builder.addFormDataPart("file", file.getName() + ".jpg", fileRQ);
        MultipartBody requestBody = builder.build();
        getRequest().uploadImg(requestBody).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }


    /**
     * Parameters arrive with skillTags before description, but the Api method takes description
     * first, so the call below passes the two in the Api's order.
     */
    public static void authentication( String idAImage,
                                       String idBImage,
                                       String name,
                                       String idNo,
                                       String avatarImage,
                                       String jobImage,
                                       String healthImage,
                                       String otherImage,
                                       String skillTags,
                                       String description,MyObserver<String> subscriber) {
        getRequest().authentication(App.getUserid(), App.getToken(), idAImage,
                 idBImage,
                 name,
                 idNo,
                 avatarImage,
                 jobImage,
                 healthImage,
                 otherImage,
                 description,
                 skillTags,App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }



    /**
     * Same header and workId pattern as userShop.
     */
    public static void authenticationInfo( MyObserver<String> subscriber) {
        getRequest().authenticationInfo(App.getUserid(), App.getToken(),App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }

    /**
     * Sends only uid and token, matching Api.workUserSkills which has no workId.
     */
    public static void workUserSkills( MyObserver<String> subscriber) {
        getRequest().workUserSkills(App.getUserid(), App.getToken()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }


    /**
     * Posts to the workUser remove path through Api.shopDelete.
     */
    public static void shopDelete(MyObserver<String> subscriber) {
        getRequest().shopDelete(App.getUserid(), App.getToken(),App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }

    public static void userServices( MyObserver<String> subscriber) {
        getRequest().userServices(App.getUserid(), App.getToken(),App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }

    public static void userShopAddress( MyObserver<String> subscriber) {
        getRequest().userShopAddress(App.getUserid(), App.getToken(),App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }

    public static void userWorkSettingList( MyObserver<String> subscriber) {
        getRequest().userWorkSettingList(App.getUserid(), App.getToken(),App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }

    public static void workUserInfo( MyObserver<String> subscriber) {
        getRequest().workUserInfo(App.getUserid(), App.getToken(),App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }

    /**
     * startTime, endTime and weeks are forwarded unchanged between the headers and workId.
     */
    public static void setTimeAndWeeks( String startTime,
                                                 String endTime,
                                                 String weeks,MyObserver<String> subscriber) {
        getRequest().setTimeAndWeeks(App.getUserid(), App.getToken(), startTime,
                 endTime,
                 weeks,App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }


    /**
     * pageNum, pageSize and status are forwarded as strings in Api order.
     */
    public static void workOrderPage( String pageNum,
                               String pageSize,
                               String status,MyObserver<String> subscriber) {
        getRequest().workOrderPage(App.getUserid(), App.getToken(), pageNum,
                 pageSize,
                 status,App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }

    /**
     * The four order calls below differ only in the Api method; each sends the order id with uid,
     * token and workId.
     */
    public static void workOrderAccept( String id,MyObserver<String> subscriber) {
        getRequest().workOrderAccept(App.getUserid(),App.getToken(),id,App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }

    public static void workOrderUnAccept( String id,MyObserver<String> subscriber) {
        getRequest().workOrderUnAccept(App.getUserid(),App.getToken(),id,App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }
    public static void workOrderSuccess( String id,MyObserver<String> subscriber) {
        getRequest().workOrderSuccess(App.getUserid(),App.getToken(),id,App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }

    public static void workOrderInfo( String id,MyObserver<String> subscriber) {
        getRequest().workOrderInfo(App.getUserid(),App.getToken(),id,App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }

    /**
     * No headers or arguments are sent.
     */
    public static void communicationTypes( MyObserver<String> subscriber) {
        getRequest().communicationTypes().compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }

    /**
     * Chooses the Api overload by location: a 0,0 pair is treated as no location.
     */
    public static void communicationPage( String type,double lat,double lng, int pageNum, MyObserver<String> subscriber) {
        // For example lat 0 and lng 0 call the overload without coordinates, while lat 31.2 and
        // lng 0 still send both, since only both being zero counts as unset.
        if(lat==0&&lng==0){
            // Page size is fixed at 20, and pageNum becomes a string by concatenation, so 3 is
            // sent as 3.
            getRequest().communicationPage(App.getUserid(),App.getToken(), ""+pageNum,"20",type,App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
        }else {
            // Coordinates become strings through the default double text form, so 120.5 is sent as
            // 120.5 and 30 as 30.0.
            getRequest().communicationPage(App.getUserid(),App.getToken(),""+lat,""+lng,""+pageNum,"20",type,App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
        }

    }

    /**
     * Queries the same page path with isMe fixed to 1 and a page size of 20.
     */
    public static void communicationPageMe(String type,double lat,double lng, int pageNum, MyObserver<String> subscriber) {
        getRequest().communicationPageMe(App.getUserid(),App.getToken(),"1", ""+pageNum,"20",type,App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }

    /**
     * Sends the entry id with uid, token and workId.
     */
    public static void communicationInfo( String id,MyObserver<String> subscriber) {
        getRequest().communicationInfo(App.getUserid(),App.getToken(),id,App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }


    /**
     * id and pid pass straight through to Api.commentList.
     */
    public static void commentList( String id,String pid,MyObserver<String> subscriber) {
        getRequest().commentList(App.getUserid(),App.getToken(),id,pid,App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }
    /**
     * The comment text is forwarded as given and ends up in the URL query.
     */
    public static void commentSave( String id,String pid,String comment,MyObserver<String> subscriber) {
        getRequest().commentSave(App.getUserid(),App.getToken(),id,pid, comment,App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }

    /**
     * type is forwarded unchanged next to the id.
     */
    public static void commentLike( String id,String type,MyObserver<String> subscriber) {
        getRequest().commentLike(App.getUserid(),App.getToken(),id,type,App.getUserid()).compose(RxSchedulers.compose(App.ctx)).subscribe(subscriber);
    }
}
