/*
 * Builds the technician's profile tab by re-running a chain of StoreService requests, first from
 * initView and again on every UserInfoChangeEvent posted to the default EventBus. The token login
 * result is stored in App and drawn into the header. Then the totals and the work status are
 * requested, and the status picks which completion prompts show and, when joinStatus is 1, starts
 * a shop lookup. The fields hold the latest parsed responses and are shared with the click
 * handlers, which gate navigation on workStatus's authStatus and joinStatus. Registering in
 * onCreate is paired with unregistering in onDestroy.
 */
package com.valmelia.housekeeping.tech.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.libs.framework.utils.AppToastHelper;
import com.valmelia.housekeeping.tech.App;
import com.valmelia.housekeeping.tech.base.BaseFragment;
import com.valmelia.housekeeping.tech.bean.ShopInfo;
import com.valmelia.housekeeping.tech.bean.UserInfo;
import com.valmelia.housekeeping.tech.bean.UserSum;
import com.valmelia.housekeeping.tech.bean.UserWorkStatus;
import com.valmelia.housekeeping.tech.bean.event.UserInfoChangeEvent;
import com.valmelia.housekeeping.tech.databinding.MainMineFragmentBinding;
import com.valmelia.housekeeping.tech.netUtil.MyObserver;
import com.valmelia.housekeeping.tech.netUtil.netserver.StoreService;
import com.valmelia.housekeeping.tech.ui.bussiness.BusinessJoinActivity;
import com.valmelia.housekeeping.tech.ui.bussiness.BusinessMyJoinActivity;
import com.valmelia.housekeeping.tech.ui.comment.CommentManageActivity;
import com.valmelia.housekeeping.tech.ui.service.ServiceAreaActivity;
import com.valmelia.housekeeping.tech.ui.service.ServiceListActivity;
import com.valmelia.housekeeping.tech.ui.service.ServiceTimeActivity;
import com.valmelia.housekeeping.tech.ui.user.UserModifyActivity;
import com.valmelia.housekeeping.tech.ui.user.UserQRCodeActivity;
import com.valmelia.housekeeping.tech.ui.user.UserSettingActivity;
import com.valmelia.housekeeping.tech.utils.GlideUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Profile tab. loginByToken starts a refresh chain: the user info, then the totals and work
 * status, then the shop whenever the technician has joined one.
 */
public class MainMineFragment extends BaseFragment<MainMineFragmentBinding> {

    /**
     * Set by getUserShop's success callback and read only by the settingJoinBusiness handler,
     * which serializes it to JSON for BusinessMyJoinActivity.
     */
    private ShopInfo shopInfo;
    private UserInfo userInfo;
    /**
     * Stays null until getWorkStatus succeeds; until then the click handlers that read its
     * authStatus and joinStatus do nothing.
     */
    private UserWorkStatus workStatus;
    /**
     * Latest parsed totals from workSum; only used to fill the four counter views.
     */
    private UserSum userSum;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering events to this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onUserInfoChange(UserInfoChangeEvent event) {
        // Any user info change re-runs the whole chain, so the header, totals, work status and
        // shop are all reloaded, not just the user fields.
        loginByToken();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this registration the @Subscribe method above would never receive
        // UserInfoChangeEvent, and the tab would only load once.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.llModifyUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSettingActivity.show(mActivity);
            }
        });

        // Passes the current authStatus under the extra key "state"; the settingUserInfo handler
        // builds the same intent.
        binding.authState1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (workStatus == null) return;
                Intent intent = new Intent(getActivity(), UserModifyActivity.class).putExtra("state", workStatus.authStatus);
                startActivity(intent);
            }
        });


        binding.tvJoinBusiness1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (workStatus == null) return;

                // Joining a shop requires authStatus exactly 1; any other value, such as 0, shows
                // a toast and stops.
                if (1 != workStatus.authStatus) {
                    AppToastHelper.show("请先完成个人认证");
                    return;
                }


                BusinessJoinActivity.show(mActivity);
            }
        });

        binding.tvServiceArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (workStatus == null) return;
                // Every service-related entry (area, items, times, areas) requires joinStatus
                // exactly 1; any other value shows a toast and returns without navigating.
                if (1 != workStatus.joinStatus) {
                    AppToastHelper.show("暂未加入商家");
                    return;
                }
                ServiceAreaActivity.show(mActivity);
            }
        });

        binding.settingJoinBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (workStatus == null) return;
                if (1 != workStatus.joinStatus) {
                    AppToastHelper.show("暂未加入商家");
                    return;
                }
                // shopInfo is fetched once joinStatus is 1; until its answer arrives it may still
                // be unset here.
                Intent intent = new Intent(getActivity(), BusinessMyJoinActivity.class).putExtra("shopInfo", JSON.toJSONString(shopInfo));
                startActivity(intent);
            }
        });

        binding.settingUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (workStatus == null) return;
                Intent intent = new Intent(getActivity(), UserModifyActivity.class).putExtra("state", workStatus.authStatus);
                startActivity(intent);
            }
        });

        binding.settingUserQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (workStatus == null) return;

                if (1 != workStatus.authStatus) {
                    AppToastHelper.show("请先完成个人认证");
                    return;
                }


                UserQRCodeActivity.show(mActivity);
            }
        });

        binding.settingCommentManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only handler that does not read workStatus, so it works before the status
                // request has answered.
                CommentManageActivity.show(mActivity);
            }
        });

        binding.settingServiceItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (workStatus == null) return;
                if (1 != workStatus.joinStatus) {
                    AppToastHelper.show("暂未加入商家");
                    return;
                }

                ServiceListActivity.show(mActivity);
            }
        });

        binding.settingServiceTimes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (workStatus == null) return;
                if (1 != workStatus.joinStatus) {
                    AppToastHelper.show("暂未加入商家");
                    return;
                }

                ServiceTimeActivity.show(mActivity);
            }
        });

        binding.settingServiceAreas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (workStatus == null) return;
                if (1 != workStatus.joinStatus) {
                    AppToastHelper.show("暂未加入商家");
                    return;
                }


                ServiceAreaActivity.show(mActivity);
            }
        });

        // The first load runs here, after every listener is attached, so a click that comes before
        // the answers arrive hits the null checks rather than missing handlers.
        loginByToken();
    }

    /**
     * Fetches the totals and writes the good rate, return rate, followers and successful orders
     * into four text views; it runs alongside getWorkStatus and neither depends on the other.
     */
    private void workSum() {

        StoreService.workSum(new MyObserver<String>(getActivity(), true) {

            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                AppToastHelper.show(msg);
            }

            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                // goodRate and returnRate are set as they are, while follow and successOrder are
                // turned into strings by concatenation, so a follow of 12 is shown as "12".
                userSum = JSON.parseObject(data, UserSum.class);

                binding.tvGood.setText(userSum.goodRate);
                binding.tvBack.setText(userSum.returnRate);
                binding.tvGuanzhu.setText("" + userSum.follow);
                binding.tvDan.setText("" + userSum.successOrder);

            }
        });

    }

    /**
     * Stores the status so the click handlers stop being no-ops, then either hides the completion
     * panel or updates its auth and join parts.
     */
    private void getWorkStatus() {

        StoreService.workStatus(new MyObserver<String>(getActivity(), true) {

            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                AppToastHelper.show(msg);
            }

            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                workStatus = JSON.parseObject(data, UserWorkStatus.class);

                // Fully set up only when verified and joined. Only then is the completion panel
                // hidden. A joined technician's shop is looked up, which also fills in tvUserState.
                if (1 == workStatus.authStatus && 1 == workStatus.joinStatus) {
                    binding.llCompleteInfo.setVisibility(View.GONE);
                    // Trace: authStatus 1 and joinStatus 1 hide the panel and look up the shop.
                    // authStatus 0 and joinStatus 1 keep the panel, show the review text and still
                    // reach getUserShop in the else branch, so the shop is fetched whenever
                    // joinStatus is 1.
                    getUserShop();
                } else {
                    binding.llCompleteInfo.setVisibility(View.VISIBLE);

                    // authStatus: 1 verified, 0 under review, anything else not yet submitted
                    if (1 == workStatus.authStatus) {
                        // Inside this branch joinStatus cannot also be 1, so a verified technician
                        // here still sees the join prompt below.
                        binding.authState1.setVisibility(View.GONE);
                        binding.authState.setVisibility(View.VISIBLE);
                    } else if (workStatus.authStatus == 0) {

                        binding.authState1.setVisibility(View.VISIBLE);
                        binding.authState.setVisibility(View.GONE);
                        binding.authState1.setText("审核中");
                    } else {
                        binding.authState1.setVisibility(View.VISIBLE);
                        binding.authState.setVisibility(View.GONE);
                        binding.authState1.setText("去完成");
                    }
                    // This join state is only shown while the completion panel is visible. Once
                    // joined, getUserShop sets the texts instead.
                    if (1 != workStatus.joinStatus) {
                        binding.settingJoinBusiness.setSubTitle("暂未加入");
                        binding.tvUserState.setText("商家：暂无加入商家，快去绑定吧");
                        binding.tvJoinBusiness.setVisibility(View.GONE);
                        binding.tvJoinBusiness1.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvJoinBusiness1.setVisibility(View.GONE);
                        binding.tvJoinBusiness.setVisibility(View.VISIBLE);
                        getUserShop();
                    }
                }
            }
        });

    }

    /**
     * Sends the stored token and user id. Only a success continues the chain; an error shows a
     * toast and leaves the totals, status and shop at their previous values.
     */
    private void loginByToken() {

        StoreService.loginByToken(App.getToken(), App.getUserid(), new MyObserver<String>(getActivity(), true) {

            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                AppToastHelper.show(msg);
            }

            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                UserInfo info = JSON.parseObject(data, UserInfo.class);
                // Saving before rendering means App's user, id and token are replaced by the
                // response's values before the follow-up requests start.
                saveUser(info);

                GlideUtil.loadNetHeadSmall(getActivity(), info.avatar, binding.ivUserAvatar);
                binding.tvUserName.setText(info.userName);

                // status 1 selects the online text and colour; any other value selects the paused
                // ones.
                binding.tvUserOnline.setText(1 == info.status ? "在线" : "暂停");
                binding.viewUserOnline.setBackgroundColor(Color.parseColor(1 == info.status ? "#24BF36" : "#999999"));

                // Both requests start together once login succeeds, and their callbacks may arrive
                // in either order.
                workSum();
                getWorkStatus();
            }
        });

    }

    private void saveUser(UserInfo info) {
        App.setUserInfo(info);
        // The numeric id is turned into a string by concatenation, so an id of 42 is stored as
        // "42".
        App.setUserid(info.id + "");
        App.setToken(info.token);

    }

    /**
     * Called from getWorkStatus whenever joinStatus is 1. A null parse result still overwrites
     * shopInfo but leaves both texts as they were.
     */
    private void getUserShop() {

        StoreService.userShop(new MyObserver<String>(getActivity(), true) {

            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                AppToastHelper.show(msg);
            }

            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                shopInfo = JSON.parseObject(data, ShopInfo.class);
                if (shopInfo != null) {
                    binding.tvUserState.setText("商家：" + shopInfo.shopName);
                    binding.settingJoinBusiness.setSubTitle(shopInfo.shopName + "");
                }
            }
        });

    }


}
