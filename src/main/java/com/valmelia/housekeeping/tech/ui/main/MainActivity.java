/*
 * Hosts the main screen, which has a bottom tab bar of five fragments: order, busy time, message,
 * feed and mine. Each tab has a normal icon, a selected icon and a label. initView adds the tabs,
 * then sets a click listener, and only then calls init with the support fragment manager. The
 * private getEnums helper asks StoreService for enum data and shows a toast with any error
 * message.
 */
package com.valmelia.housekeeping.tech.ui.main;

import android.content.Context;
import android.content.Intent;

import com.libs.framework.utils.AppToastHelper;
import com.orhanobut.logger.Logger;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.base.BaseActivity;
import com.valmelia.housekeeping.tech.databinding.MainActivityBinding;
import com.valmelia.housekeeping.tech.netUtil.MyObserver;
import com.valmelia.housekeeping.tech.netUtil.netserver.StoreService;
import com.valmelia.housekeeping.tech.widget.MainNavigateTabBar;

public class MainActivity extends BaseActivity<MainActivityBinding> {

    /**
     * These constants are the tab labels; each one is passed as the third TabParam argument, after
     * the tab's icon pair.
     */
    public static final String TAB_PAGE_ORDER = "订单";
    public static final String TAB_PAGE_WORK_TIME = "忙时";
    public static final String TAB_PAGE_MSG = "消息";
    public static final String TAB_PAGE_FEED = "圈子";
    public static final String TAB_PAGE_MINE = "我的";

    /**
     * Starts this activity from the given context without extras.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected StatusBarStyle initStatusBar() {
        return StatusBarStyle.FULLDARK;
    }

    @Override
    protected void initView() {
        super.initView();
        // Logger.e logs the thread name at error level, so the line still appears when lower log
        // levels are filtered out.
        Logger.e("MainActivity current thread:" + Thread.currentThread().getName());
        // The order of the addTab calls is the order of the tabs: order first, mine last.
        binding.mainNavigateTabbar.addTab(MainOrderFragment.class, new MainNavigateTabBar.TabParam(R.mipmap.ic_home_tab_order, R.mipmap.ic_home_tab_order_selected, TAB_PAGE_ORDER));
        binding.mainNavigateTabbar.addTab(MainBusyTimeFragment.class, new MainNavigateTabBar.TabParam(R.mipmap.ic_home_tab_work_time, R.mipmap.ic_home_tab_work_time_selected, TAB_PAGE_WORK_TIME));
        binding.mainNavigateTabbar.addTab(MainMessageFragment.class, new MainNavigateTabBar.TabParam(R.mipmap.ic_home_tab_msg, R.mipmap.ic_home_tab_msg_selected, TAB_PAGE_MSG));
        binding.mainNavigateTabbar.addTab(MainFeedFragment.class, new MainNavigateTabBar.TabParam(R.mipmap.ic_home_tab_feed, R.mipmap.ic_home_tab_feed_selected, TAB_PAGE_FEED));
        binding.mainNavigateTabbar.addTab(MainMineFragment.class, new MainNavigateTabBar.TabParam(R.mipmap.ic_home_tab_mine, R.mipmap.ic_home_tab_mine_selected, TAB_PAGE_MINE));
        binding.mainNavigateTabbar.setTabClickListener(new MainNavigateTabBar.OnTabClickListener() {
            @Override
            public boolean onTabClick(MainNavigateTabBar.ViewHolder holder) {
                return true;
            }
        });
        // init gets the support fragment manager only after all five tabs and the click listener
        // are in place.
        binding.mainNavigateTabbar.init(getSupportFragmentManager());
    }

    private void getEnums() {
        // On error the base handler runs first and then the message is toasted; on success only
        // the base handler runs, so the returned string is not used here.
        StoreService.getEnums(new MyObserver<String>(this, true) {
            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                AppToastHelper.show(msg);
            }

            @Override
            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
            }
        });
    }
}
