/*
 * Caches the signed-in user's profile, id and token in static fields and keeps each one in shared
 * preferences under its own key. Getters read from preferences only when the cached value is
 * missing, and setters write to the cache and to preferences. Every getter and setter needs ctx,
 * so onCreate must set it before any of them is called. onCreate also sets up a framework helper
 * and the logger, and gives the video player global config the Ijk player factory with logging
 * turned off.
 */
package com.valmelia.housekeeping.tech;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.libs.framework.utils.AppHelper;
import com.valmelia.housekeeping.tech.bean.UserInfo;
import com.valmelia.housekeeping.tech.utils.DLog;
import com.valmelia.housekeeping.tech.utils.PreferencesUtils;

public class App extends Application {
    public static Context ctx;
    public static final int PAGESIZE = 20;

    private static UserInfo userInfo;
    private static String token;
    private static String userid;

    public static UserInfo getUserInfo() {
        if (userInfo == null) {
            // The profile is kept as JSON text, so this parse is the only point where stored data
            // becomes a UserInfo, and it runs only once per process while the cached object stays
            // non-null.
            userInfo = JSON.parseObject(PreferencesUtils.getString(ctx, "userInfo"), UserInfo.class);
        }
        return userInfo;
    }

    public static void setUserInfo(UserInfo userInfo) {
        // The JSON is written before the cache is replaced, so preferences hold the same object
        // that later getters return.
        PreferencesUtils.putString(ctx, "userInfo", JSON.toJSONString(userInfo));
        App.userInfo = userInfo;
    }

    public static String getUserid() {
        // An empty string counts the same as null here, so a stored empty id is read from
        // preferences again on every call.
        if (TextUtils.isEmpty(userid)) {
            userid = PreferencesUtils.getString(ctx, "userid");
        }
        return userid;
    }

    public static void setUserid(String userid) {
        App.userid = userid;
        PreferencesUtils.putString(ctx, "userid", userid);
    }

    public static String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = PreferencesUtils.getString(ctx, "token");
        }
        return token;

    }

    public static void setToken(String token) {
        App.token = token;
        PreferencesUtils.putString(ctx, "token", token);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        ctx = getApplicationContext();
        AppHelper.init(this);
        DLog.init();
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setLogEnabled(false)//能否打印日志，不影响崩溃日志
                .setPlayerFactory(IjkPlayerFactory.create())
                .build());
    }
}
