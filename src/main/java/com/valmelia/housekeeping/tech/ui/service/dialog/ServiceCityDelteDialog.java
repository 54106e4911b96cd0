/*
 * A bottom-sheet dialog built from the delete-confirmation layout binding. onCreateView inflates
 * and stores mBinding, and setUiBeforShow reads it, so it must run after onCreateView. Tapping the
 * cancel text dismisses the dialog.
 */
package com.valmelia.housekeeping.tech.ui.service.dialog;

import android.content.Context;
import android.view.View;

import com.libs.framework.dialog.BottomBaseDialog;
import com.valmelia.housekeeping.tech.databinding.ServiceCityDeleteDialogBinding;

public class ServiceCityDelteDialog extends BottomBaseDialog<ServiceCityDelteDialog> {

    /**
     * Null until onCreateView runs; it holds the views that setUiBeforShow wires up.
     */
    ServiceCityDeleteDialogBinding mBinding;

    public ServiceCityDelteDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        mBinding = ServiceCityDeleteDialogBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
