/*
 * Base click listener whose onClick does nothing, for subclasses to override.
 */
package com.libs.framework.I;

import android.view.View;

public class AppOnClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
