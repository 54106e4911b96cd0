/*
 * Stores and reads typed settings in one private SharedPreferences file held in a static field,
 * which init must set before any other method runs. Each setter writes one value through its own
 * editor with apply, and each getter returns the given default when the key is absent. The
 * overload used is picked by the static type of the value or default, and doubles travel through
 * the long overloads as raw bits. clearCache removes every key except those named.
 */
package com.libs.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

public final class AppConfigHelper {
    private static final String APP_CONFIG_FILE = "app_config_file";
    private static SharedPreferences mPref;
    private AppConfigHelper(){}

    public static void init(Context context){
        mPref = context.getSharedPreferences(APP_CONFIG_FILE, Context.MODE_PRIVATE);
    }

    /**
     * ignories是要忽略的key
     */
     public static void clearCache(String ... ignories){
         Map<String, ?> map = mPref.getAll();
         SharedPreferences.Editor edit = mPref.edit();
         // toArrayList gives null when no keys are passed, and that null makes the loop remove
         // every key.
         ArrayList<String> list = AppCollectionHelper.toArrayList(ignories);
         for(Map.Entry<String, ?> entry : map.entrySet()){
             String key = entry.getKey();
             if(list == null || !list.contains(key)){
                 Log.i("clear cache", "key:"+key);
                 edit.remove(key);
             }
         }
         // commit writes synchronously, so the keys are gone from storage when this returns,
         // unlike the setters' apply.
         edit.commit();
     }

    public static void setValue(String key, String value) {
        mPref.edit().putString(key, value).apply();
    }

    public static String getValue(String key, String defValue) {
        return mPref.getString(key, defValue);
    }


    public static void setValue(String key, float value) {
        mPref.edit().putFloat(key, value).apply();
    }

    public static float getValue(String key, float defValue) {
        return mPref.getFloat(key, defValue);
    }

    /**
     * 保存布尔值的数据
     */
    public static void setValue(String key, boolean value) {
        mPref.edit().putBoolean(key, value).apply();
    }

    /**
     * 取出布尔值的数据
     */
    public static boolean getValue(String key, boolean defValue) {
        return mPref.getBoolean(key, defValue);
    }

    /**
     * 保存int类型的数据
     */
    public static void setValue(String key, int value) {
        mPref.edit().putInt(key, value).apply();

    }

    /**
     * 获取int类型的数据
     */
    public static int getValue(String key, int defValue) {
        // getValue(key, 0) calls this int overload; a key saved as another type makes
        // SharedPreferences throw ClassCastException.
        return mPref.getInt(key, defValue);
    }

    /**
     * 保存long类型的数据
     */
    public static void setValue(String key, long value) {
        mPref.edit().putLong(key, value).apply();
    }

    /**
     * 获取long类型的数据
     */
    public static long getValue(String key, long defValue) {
        return mPref.getLong(key, defValue);
    }


    /**
     * 保存double类型的数据
     */
    public static void setValue(String key, double value) {
        // Saves the double's 64-bit IEEE pattern as a long, so storing 1.5 and reading it through
        // the double getter returns 1.5.
        setValue(key, Double.doubleToLongBits(value));
    }

    /**
     * 获取double类型的数据
     */
    public static double getValue(String key, double defValue) {
        // The default is converted to bits too, so a missing key decodes back to defValue
        // unchanged.
        return Double.longBitsToDouble(getValue(key,Double.doubleToLongBits(defValue)));
    }


}
