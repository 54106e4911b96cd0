package com.valmelia.housekeeping.tech.ui.bussiness;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.libs.framework.utils.AppToastHelper;
import com.valmelia.housekeeping.tech.base.BaseActivity;
import com.valmelia.housekeeping.tech.bean.ShopInfo;
import com.valmelia.housekeeping.tech.bean.event.UserInfoChangeEvent;
import com.valmelia.housekeeping.tech.databinding.AppBaseTitleWhiteLayoutBinding;
import com.valmelia.housekeeping.tech.databinding.BusinessMyJoinActivityBinding;
import com.valmelia.housekeeping.tech.listener.OnItemClickListener;
import com.valmelia.housekeeping.tech.netUtil.MyObserver;
import com.valmelia.housekeeping.tech.netUtil.netserver.StoreService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的加入商家
 */
public class BusinessMyJoinActivity extends BaseActivity<BusinessMyJoinActivityBinding> {
    /**
     * Set once in `initView` from the intent; only its `shopName` is used here.
     */
    private ShopInfo shopInfo;

    public static void show(Context context) {
        Intent intent = new Intent(context, BusinessMyJoinActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding defaultBar) {
        super.initTitleBar(binding.bar);
    }

    @Override
    protected void initView() {
        super.initView();
        // Callers must put the shop under the `shopInfo` key as JSON text; a null result ends the
        // screen before the list is built.
        shopInfo = JSON.parseObject(getIntent().getStringExtra("shopInfo"), ShopInfo.class);
        if (shopInfo == null) {
            AppToastHelper.show("参数错误");
            finish();
            return;
        }
        // The list always has exactly one row, holding the joined shop's name.
        List<String> list = new ArrayList<>();
        list.add(shopInfo.shopName);
        BusinessJoinAdapter adapter = new BusinessJoinAdapter();
        binding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvList.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnItemListener(new OnItemClickListener() {
            @Override
            public void onItemCilck(View view, int position) {
                // The position is ignored, since the list has only the one shop.
                deleteShop();
            }
        });
    }

    private void deleteShop() {
        // `shopDelete` gets only the observer, so nothing from `shopInfo` is passed with the
        // request.
        StoreService.shopDelete(new MyObserver<String>(this, true) {
            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                AppToastHelper.show(message);
            }

            @Override
            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                AppToastHelper.show("解约成功");
                EventBus.getDefault().post(new UserInfoChangeEvent());
                // The event is posted before `finish`, so subscribers hear of the change even
                // though this screen is closing.
                finish();
            }
        });
    }
}
