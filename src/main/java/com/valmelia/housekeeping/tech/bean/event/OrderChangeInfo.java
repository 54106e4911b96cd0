/*
 * Carries one public mutable boolean flag, which is false unless the constructor sets it.
 */
package com.valmelia.housekeeping.tech.bean.event;

public class OrderChangeInfo {
    public boolean isFresh;

    public OrderChangeInfo() {
    }

    public OrderChangeInfo(boolean isFresh) {
        this.isFresh = isFresh;
    }
}
