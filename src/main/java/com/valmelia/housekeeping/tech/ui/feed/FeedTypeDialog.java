package com.valmelia.housekeeping.tech.ui.feed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.libs.framework.dialog.BottomBaseDialog;
import com.libs.framework.utils.UIHelper;
import com.libs.framework.view.GridSpacingDecoration;
import com.valmelia.housekeeping.tech.databinding.FeedTypeDialogBinding;
import com.valmelia.housekeeping.tech.ui.feed.adapter.FeedTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class FeedTypeDialog extends BottomBaseDialog<FeedTypeDialog> {

    /**
     * Set in `onCreateView`, which must run before `onViewCreated` reads it.
     */
    FeedTypeDialogBinding mBinding;

    public FeedTypeDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        mBinding = FeedTypeDialogBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void setUiBeforShow() {


    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        FeedTypeAdapter mAdapter = new FeedTypeAdapter();
        mBinding.rvFeedType.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The gap is 10 dp, turned into pixels for the decoration.
        mBinding.rvFeedType.addItemDecoration(new GridSpacingDecoration(UIHelper.dpToPx(10)));
        mBinding.rvFeedType.setAdapter(mAdapter);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            list.add("");
        }
        mAdapter.setNewData(list);


        // Confirm just dismisses; no choice is read from the grid or passed back to the caller.
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
}
