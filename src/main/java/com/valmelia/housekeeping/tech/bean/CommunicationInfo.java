/*
 * Public-field model of one post: its author, text, media URL, location, counts and review status,
 * plus a helper that formats the distance.
 */
package com.valmelia.housekeeping.tech.bean;

public class CommunicationInfo {
    /**
     * id : 0
     * userId : 0
     * userType : 0
     * userName :
     * skillTags :
     * avatar :
     * createDate :
     * status : 0
     * title :
     * content :
     * sourceType : 0
     * isSelected : 0
     * commentCount : 0
     * dynamicType : 0
     * score : 0
     * likeCount : 0
     * resUrl : ["", ""]
     * address :
     * juli : 0
     * lng : 0
     * lat : 0
     * isLike : false
     */

    public int id;
    public int userId;
    public int userType;
    public String userName;
    public String skillTags;
    public String avatar;
    public String createDate;
    public int status;
    public String title;
    public String content;
    public int sourceType;
    public int isSelected;
    public int commentCount;
    public int dynamicType;
    public double score;
    public int likeCount;
    public double lng;
    public double lat;
    /**
     * Defaults to false, so the field stays false when the source has no value for it.
     */
    public boolean isLike = false;
    public String address;
    public double juli;
    public String resUrl;
    public String refuseReason;
    public String refuseDate;

    /**
     * Values up to 1000 keep their unit with the "m" suffix, and larger values are divided by 1000
     * and get "km". For example, 1500 gives "1.5km", while 1000 gives "1000.0m" because juli is a
     * double and is printed with its decimal part.
     */
    public String getjuli(){
        if (juli>1000){
            return (juli/1000.0)+"km";
        }
        return juli+"m";
    }
}
