package com.valmelia.housekeeping.tech.ui.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.libs.framework.utils.UIHelper;
import com.libs.framework.view.GridSpacingDecoration;
import com.valmelia.housekeeping.tech.base.BaseActivity;
import com.valmelia.housekeeping.tech.databinding.AppBaseTitleWhiteLayoutBinding;
import com.valmelia.housekeeping.tech.databinding.OrderMakeDeferenceActivityBinding;
import com.valmelia.housekeeping.tech.ui.feed.adapter.FeedPostPicAdapter;

/**
 * Picture grid for one order, opened from the process panel of the order detail. Confirm only
 * closes the screen.
 */
public class OrderMakeDeferenceActivity extends BaseActivity<OrderMakeDeferenceActivityBinding> {
    private int orderId;
    private FeedPostPicAdapter mPicAdapter;
    public static void show(Context context,int id){
        Intent intent=new Intent(context, OrderMakeDeferenceActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }
    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding bar) {
        super.initTitleBar(binding.bar);
    }

    @Override
    protected void initView() {
        super.initView();
        // Defaults to 0 when the launcher passed no id.
        orderId=getIntent().getIntExtra("id",0);

        // Three columns; the 5dp spacing is converted to pixels for the decoration.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        binding.rvGrid.setLayoutManager(layoutManager);
        binding.rvGrid.addItemDecoration(new GridSpacingDecoration(UIHelper.dpToPx(5)));
        mPicAdapter = new FeedPostPicAdapter(this, 70);
        // Appended before setAdapter, so the first layout already includes this entry.
        mPicAdapter.appendAddPic();
        binding.rvGrid.setAdapter(mPicAdapter);
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
