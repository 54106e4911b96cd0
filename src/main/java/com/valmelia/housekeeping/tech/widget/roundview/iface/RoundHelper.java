/*
 * Lets a view expose its rounding helper, typed as a RoundBaseHelper subclass, through getHelper.
 */
package com.valmelia.housekeeping.tech.widget.roundview.iface;

import com.valmelia.housekeeping.tech.widget.roundview.helper.RoundBaseHelper;

public interface RoundHelper<T extends RoundBaseHelper> {
    /**
     * 返回帮助类
     *
     * @return {@link RoundBaseHelper}
     */
    T getHelper();
}
