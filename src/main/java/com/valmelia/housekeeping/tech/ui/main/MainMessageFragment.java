/*
 * Builds the messages screen: two shortcut entries that only show a toast, and a conversation list
 * filled with twenty placeholder strings, "0" through "19". Tapping any conversation opens
 * IMChatActivity, whichever row it is. The root view is padded at the top by the notch height so
 * content starts below the cutout.
 */
package com.valmelia.housekeeping.tech.ui.main;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.libs.framework.utils.AppNotchHelper;
import com.libs.framework.utils.AppToastHelper;
import com.valmelia.housekeeping.tech.base.BaseFragment;
import com.valmelia.housekeeping.tech.databinding.MainMessageFragmentBinding;
import com.valmelia.housekeeping.tech.ui.im.IMChatActivity;
import com.valmelia.housekeeping.tech.ui.main.adapter.ConversationListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainMessageFragment extends BaseFragment<MainMessageFragmentBinding> {

    @Override
    protected void initView() {
        super.initView();
        binding.getRoot().setPadding(0, AppNotchHelper.getNotchSize(getActivity()), 0, 0);

        binding.tvServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click shows a fixed toast text and does not navigate.
                AppToastHelper.show("官方客服");
            }
        });
        binding.tvAnnounce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like the other shortcut, this only shows a fixed toast.
                AppToastHelper.show("系统消息");
            }
        });

        ConversationListAdapter conversationListAdapter = new ConversationListAdapter();

        binding.rvMessage.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvMessage.setAdapter(conversationListAdapter);
        List<String> conversationList = new ArrayList<>();

        // Twenty entries, the strings "0" to "19", one per conversation row.
        for (int i = 0; i < 20; i++) {
            conversationList.add(String.valueOf(i));
        }
        // addData appends to the adapter's current data, which is attached to the list just above.
        conversationListAdapter.addData(conversationList);

        conversationListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {

                // The clicked position is ignored, so every row opens the same chat screen without
                // extras.
                IMChatActivity.show(mActivity);
            }
        });
    }
}
