package com.valmelia.housekeeping.tech.bean;

/**
 * Per the sample, weeks and shopImage are comma-separated lists and startDate and endDate are
 * HH:mm times. All are plain strings.
 */
public class ShopInfo {
    /**
     * id : 1
     * phone :
     * shopName :
     * shopDescription : 简要描述
     * shopImage : image1,image2
     * shopTypes : 技师 / 巡捕
     * score : 0
     * serviceName :
     * servicePhone :
     * proPercent : 6
     * weeks : 1,2,3
     * startDate : 09:00
     * endDate : 18:30
     * shopAvatar :
     * serviceAvatar :
     * createDate : 2022-07-28 15:45:19
     * type : 0
     * token :
     * tokenExprice : 1969-12-31 16:00:00
     * orderMode : 1
     * appointmentDay : 3
     * appointmentTime : 9
     * status : 0
     * inviteCode :
     * refuseReason :
     * refuseDate : 1970-01-01 00:00:00
     * isUp : 0
     * balance : 0.0
     */

    public int id;
    public String phone;
    public String shopName;
    public String shopDescription;
    public String shopImage;
    public String shopTypes;
    public int score;
    public String serviceName;
    public String servicePhone;
    public int proPercent;
    public String weeks;
    public String startDate;
    public String endDate;
    public String shopAvatar;
    public String serviceAvatar;
    public String createDate;
    public int type;
    public String token;
    public String tokenExprice;
    public int orderMode;
    public int appointmentDay;
    public int appointmentTime;
    public int status;
    public String inviteCode;
    public String refuseReason;
    public String refuseDate;
    public int isUp;
    public double balance;
}
