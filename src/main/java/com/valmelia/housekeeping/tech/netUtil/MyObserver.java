package com.valmelia.housekeeping.tech.netUtil;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;

public class MyObserver<T> extends BaseObserver<T> {
    protected MyObserver(Context context) {
        super(context);
    }

    protected MyObserver(Context context, boolean showDialog) {
        super(context, showDialog);
    }

    @Override
    protected void onHandleSuccess(T data) {
        // Answers carry tokens, phone and ID numbers: logged only where the tag is enabled.
        if (Log.isLoggable("TAG", Log.DEBUG)) {
            Log.i("TAG", "RESULT:"+JSON.toJSONString(data));
        }
    }

    @Override
    protected void onHandleError(String msg) {
        Log.i("TAG", "ERROR:"+msg);
    }

}
