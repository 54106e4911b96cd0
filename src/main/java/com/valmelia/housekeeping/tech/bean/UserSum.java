/*
 * Summary figures for a user: good and return rates as strings, and successful orders and follows
 * as ints.
 */
package com.valmelia.housekeeping.tech.bean;

public class UserSum {
    /**
     * goodRate : 0.0
     * successOrder : 0
     * follow : 0
     * returnRate : 0.0
     */

    public String goodRate;
    public int successOrder;
    public int follow;
    public String returnRate;
}
