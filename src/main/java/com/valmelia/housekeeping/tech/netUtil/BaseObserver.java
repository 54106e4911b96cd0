/*
 * Unwraps each BaseBean response into a success or error callback for subclasses, optionally with
 * a progress dialog over the request. onSubscribe keeps the Disposable and shows the dialog,
 * onNext routes by response code, onError and onComplete close the dialog, and cancelling the
 * dialog disposes the request.
 */
package com.valmelia.housekeeping.tech.netUtil;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<BaseBean<T>> {

    private Context mContext;
    private Disposable disposable;
    private ProgressDialog progressDialog;

    /**
     * 成功回调
     */
    protected abstract void onHandleSuccess(T data);

    /**
     * 错误回调
     */
    protected abstract void onHandleError(String msg);

    /**
     * 不需要进行进度对话框显示
     */
    protected BaseObserver(Context context) {
        mContext = context.getApplicationContext();
    }

    protected BaseObserver(Context context, boolean showDialog) {
        mContext = context.getApplicationContext();
        //如果需要显示请求等待框
        if (showDialog) {
            // The dialog is built on the caller's context rather than the application one, since a
            // dialog needs a window-bearing context to show.
            progressDialog = new ProgressDialog(context);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    disposable.dispose();
                }
            });
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept so the dialog's cancel listener can dispose the running request.
        disposable = d;
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void onNext(BaseBean<T> response) {
        // Codes 0, 10200 and 200 count as success: code 200 passes getData() on, while any other
        // code, say 500, passes getMessage() to onHandleError.
        if (response.getCode() == 0 || 10200 == response.getCode() || 200 == response.getCode()) {
            onHandleSuccess(response.getData());
        } else {
            onHandleError(response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        e.printStackTrace();
        onHandleError(e.getMessage());
    }

    @Override
    public void onComplete() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
