/*
 * Builds the screen for composing a feed post. initTitleBar styles the bar's right-hand label as a
 * filled action button whose click shows a toast. initView sets up a three-column photo grid
 * backed by FeedPostPicAdapter, plus two rows that open FeedTypeDialog and ChooseAddressActivity.
 * show is the static entry point that starts the screen from any Context.
 */
package com.valmelia.housekeeping.tech.ui.feed.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.libs.framework.utils.AppToastHelper;
import com.libs.framework.utils.UIHelper;
import com.libs.framework.view.GridSpacingDecoration;
import com.valmelia.housekeeping.tech.base.BaseActivity;
import com.valmelia.housekeeping.tech.databinding.AppBaseTitleWhiteLayoutBinding;
import com.valmelia.housekeeping.tech.databinding.FeedPostActivityBinding;
import com.valmelia.housekeeping.tech.ui.address.ChooseAddressActivity;
import com.valmelia.housekeeping.tech.ui.feed.FeedTypeDialog;
import com.valmelia.housekeeping.tech.ui.feed.adapter.FeedPostPicAdapter;

public class FeedPostActivity extends BaseActivity<FeedPostActivityBinding> {

    private FeedPostPicAdapter mPicAdapter;

    /**
     * Starts the activity with an Intent that carries no extras, so the screen always opens with
     * nothing filled in.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, FeedPostActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding baseTitleLayoutBinding) {
        // Styles this screen's own binding.bar rather than the passed-in binding.
        super.initTitleBar(binding.bar);
        binding.bar.tvRightTitle.setVisibility(View.VISIBLE);
        binding.bar.tvRightTitle.setText("发布");
        binding.bar.tvRightTitle.setTextColor(Color.parseColor("#ffffff"));
        binding.bar.tvRightTitle.getDelegate().setBackgroundColor(Color.parseColor("#C5A481"));

        binding.bar.tvRightTitle.setOnClickListener((v) -> {
            AppToastHelper.show("发布");

        });
    }


    @Override
    protected void initView() {
        super.initView();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        binding.rvGrid.addItemDecoration(new GridSpacingDecoration(UIHelper.dpToPx(5)));
        binding.rvGrid.setLayoutManager(gridLayoutManager);
        // 50 is the total dp the adapter subtracts from the screen width before splitting it into
        // three square cells. The add tile is appended before setAdapter so the grid first shows
        // just that tile.
        mPicAdapter = new FeedPostPicAdapter(this, 50);
        mPicAdapter.appendAddPic();
        binding.rvGrid.setAdapter(mPicAdapter);

        binding.llFeedType.setOnClickListener((v) -> {
            new FeedTypeDialog(mActivity).show();
        });

        binding.llFeedLocation.setOnClickListener((v) -> {
            // Started with startActivity, so no chosen address comes back to this screen through a
            // result.
            startActivity(new Intent(mActivity, ChooseAddressActivity.class));
        });

    }


}
