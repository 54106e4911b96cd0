/*
 * Callback that receives the clicked view and its item position.
 */
package com.valmelia.housekeeping.tech.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemCilck(View v, int position);
}
