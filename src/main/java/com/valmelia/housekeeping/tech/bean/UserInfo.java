package com.valmelia.housekeeping.tech.bean;

/**
 * App.setUserInfo saves the whole object as JSON and getUserInfo reads it back. The sample shows
 * serviceIds and weeks as comma-separated strings.
 */
public class UserInfo {
    /**
     * id : 2
     * userName :
     * phone :
     * address :
     * description :
     * avatar :
     * sex : 0
     * score : 0
     * skillTags : 家政
     * serviceIds : 5,9,8,11,14,18
     * shopRemark : 商家备注
     * shopName :
     * weeks : 1,2,3
     * startDate : 09:00
     * endDate : 18:30
     * createDate : 2022-07-28 15:45:19
     * loginDate : 1970-01-01 00:00:00
     * type : 0
     * token :
     * tokenExprice : 1969-12-31 16:00:00
     * status : 0
     * refuseReason :
     * refuseDate : 1970-01-01 00:00:00
     */

    public int id;
    public String userName;
    public String phone;
    public String address;
    public String citys;
    public String description;
    public String avatar;
    public int sex;
    public int score;
    public String skillTags;
    public String serviceIds;
    public String serviceTypes;
    public String shopRemark;
    public String shopName;
    public String weeks;
    public String startDate;
    public String endDate;
    public String createDate;
    public String loginDate;
    public int type;
    public String token;
    public String tokenExprice;
    public String auditStatus;//审核状态
    public int status;
    public String refuseReason;
    public String refuseDate;
    public int shopId;
    public String joinDate;
}
