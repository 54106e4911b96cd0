/*
 * Holds an id, a name, and image and icon URLs for one skill.
 */
package com.valmelia.housekeeping.tech.bean;

public class Skill {
    public int id;
    public String imgUrl;
    public String iconUrl;
    public String name;
}
