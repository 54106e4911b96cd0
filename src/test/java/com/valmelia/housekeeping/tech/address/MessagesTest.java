/*
 * Walks the main screen's message tab: the list loads 20 conversations, the two header shortcuts
 * show toasts, the first row opens a chat whose rows and voice panel are then checked.
 */
package com.valmelia.housekeeping.tech.address;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.ScreenTest;
import com.valmelia.housekeeping.tech.ui.im.IMChatActivity;
import com.valmelia.housekeeping.tech.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MessagesTest extends ScreenTest {

    @Test
    public void messagesTabOpensChat() throws Exception {
        session(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 2 of the tab bar is the message tab.
        main.binding.mainNavigateTabbar.getChildAt(2).performClick();
        // rv_message exists only once the tab's content is attached, so the wait checks both that
        // it is present and that it is shown.
        waitFor(() -> main.findViewById(R.id.rv_message) != null && main.findViewById(R.id.rv_message).isShown());
        RecyclerView list = main.findViewById(R.id.rv_message);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(20, list.getAdapter().getItemCount());

        main.findViewById(R.id.tv_server).performClick();
        assertEquals("官方客服", toast());
        main.findViewById(R.id.tv_announce).performClick();
        assertEquals("系统消息", toast());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        IMChatActivity chat = next(main, IMChatActivity.class);
        assertEquals("王小芳", chat.binding.bar.tvActivityTitle.getText().toString());
        RecyclerView rows = chat.binding.rvChat;
        waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null);
        assertEquals(10, rows.getAdapter().getItemCount());
        // Left rows put the avatar at the start, right rows at the end.
        View left = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_avatar);
        View right = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_avatar);
        assertTrue(left.getLeft() < right.getLeft());

        assertEquals(View.GONE, chat.binding.viewVoice.getVisibility());
        // Each tap on ivVoice toggles the voice panel between VISIBLE and GONE.
        chat.binding.ivVoice.performClick();
        assertEquals(View.VISIBLE, chat.binding.viewVoice.getVisibility());
        chat.binding.ivVoice.performClick();
        assertEquals(View.GONE, chat.binding.viewVoice.getVisibility());
    }
}
