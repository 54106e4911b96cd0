/*
 * Bottom-sheet dialog that offers album, camera or cancel. Choosing album or camera first requests
 * the matching permission group through PermissionHelper, with a PermissionReminder. When the
 * permission is granted, the dialog closes and the registered CallBack receives onAlbum or
 * onCamera. When it is refused, an error toast shows and the dialog stays open. The binding is
 * inflated in onCreateView and the listeners are attached in onViewCreated, which relies on it
 * being set.
 */
package com.valmelia.housekeeping.tech.ui.user.dialog;

import android.content.Context;
import android.view.View;

import com.libs.framework.dialog.BottomBaseDialog;
import com.libs.framework.utils.AppToastHelper;
import com.libs.permission.Permission;
import com.libs.permission.PermissionHelper;
import com.libs.permission.request.Action;
import com.valmelia.housekeeping.tech.databinding.AppPickPhotoDialogBinding;
import com.valmelia.housekeeping.tech.widget.PermissionReminder;

public class PickPhotoDialog extends BottomBaseDialog<PickPhotoDialog> {

    private AppPickPhotoDialogBinding mBinding;

    public PickPhotoDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        mBinding = AppPickPhotoDialogBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    /**
     * Optional receiver for the chosen source; it may be null, and is set through setCallBack
     * before the user taps.
     */
    CallBack mCallBack;

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void onViewCreated(View root) {
        super.onViewCreated(root);

        mBinding.tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for the storage group on every album tap, not just once per dialog.
                PermissionHelper.with(mContext)
                        .permission(Permission.GROUP.STORAGE)
                        .reminder(new PermissionReminder())
                        .onCallback(new Action() {
                            @Override
                            public void onSuccess() {
                                // The dialog is dismissed before the caller is told; the null
                                // check lets it run without a callback, and a grant then only
                                // closes it.
                                dismiss();
                                if (mCallBack != null) {
                                    mCallBack.onAlbum();
                                }
                            }

                            @Override
                            public void onCancel() {
                                // On refusal the dialog stays open, so the user can pick again or
                                // cancel.
                                AppToastHelper.error("获取权限失败");
                            }
                        }).start();
            }
        });
        mBinding.tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the album row, but asks for the camera group and reports onCamera.
                PermissionHelper.with(mContext)
                        .permission(Permission.GROUP.CAMERA)
                        .reminder(new PermissionReminder())
                        .onCallback(new Action() {
                            @Override
                            public void onSuccess() {
                                dismiss();

                                if (mCallBack != null) {
                                    mCallBack.onCamera();
                                }
                            }

                            @Override
                            public void onCancel() {
                                AppToastHelper.error("获取权限失败");
                            }
                        }).start();
            }
        });
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Left empty, so no view state is changed before the dialog shows.
     */
    @Override
    public void setUiBeforShow() {

    }

    /**
     * Implemented by the caller; a granted choice calls exactly one of these methods.
     */
    public interface CallBack {
        void onAlbum();

        void onCamera();
    }
}
