/*
 * Plain holder of an id and a name.
 */
package com.valmelia.housekeeping.tech.bean;

public class CommunicationType {

    /**
     * id : 0
     * name :
     */

    public int id;
    public String name;
}
