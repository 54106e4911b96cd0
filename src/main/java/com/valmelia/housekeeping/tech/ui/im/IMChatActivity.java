/*
 * Shows a chat screen with a fixed title and ten placeholder messages, and lets the voice icon
 * show or hide a voice panel. The messages alternate between two item types, so IMChatAdapter lays
 * them out as alternating left and right rows. show is how other screens open it, for example from
 * the conversation list.
 */
package com.valmelia.housekeeping.tech.ui.im;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valmelia.housekeeping.tech.base.BaseActivity;
import com.valmelia.housekeeping.tech.databinding.AppBaseTitleWhiteLayoutBinding;
import com.valmelia.housekeeping.tech.databinding.ImChatActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class IMChatActivity extends BaseActivity<ImChatActivityBinding> {
    public static void show(Context context) {
        context.startActivity(new Intent(context, IMChatActivity.class));
    }

    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding title) {
        // binding.bar is passed instead of the title argument so the base setup runs on this
        // layout's own bar before its title text is set.
        super.initTitleBar(binding.bar);
        binding.bar.tvActivityTitle.setText("王小芳");
    }

    @Override
    protected void initView() {
        super.initView();

        List<MultiItemEntity> messageList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // The loop index is copied because the anonymous entry below can only capture an
            // effectively final value.
            int finalI = i;
            messageList.add(new MultiItemEntity() {
                @Override
                public int getItemType() {
                    // Even indexes give type 0 and odd ones give type 1, so index 3 maps to the
                    // right-hand layout registered in IMChatAdapter.
                    return finalI % 2;
                }
            });
        }

        IMChatAdapter adapter = new IMChatAdapter(messageList);
        binding.rvChat.setLayoutManager(new LinearLayoutManager(this));
        binding.rvChat.setAdapter(adapter);

        binding.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A visible panel becomes GONE, which frees its space; any other state, including
                // INVISIBLE, becomes VISIBLE.
                binding.viewVoice.setVisibility(binding.viewVoice.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
    }
}
