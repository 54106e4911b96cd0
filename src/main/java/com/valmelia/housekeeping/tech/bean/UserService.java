/*
 * Public-field model of one service offering: pricing, units, images, time settings, sort order,
 * status, sales, discount and dispatch type. Values that look list-like, such as image, checkTypes
 * and timeNum, are kept as single strings.
 */
package com.valmelia.housekeeping.tech.bean;

public class UserService {

    /**
     * id : 0
     * shopId : 0
     * serviceType : 1
     * unitType : 0
     * unitTypeName :
     * serviceName :
     * serviceDescription :
     * image : ["",""]
     * imageRemark :
     * price : 0
     * salePrice : 0
     * vipPrice : 0
     * checkTypes : ["",""]
     * nightPrice : 0
     * travelPrice : 0
     * lowNum : 0
     * timeType : 0
     * timeNum : ["",""]
     * sort : 0
     * status : 0
     * createDate : 2022-07-14 15:38:23
     */

    public int id;
    public int shopId;
    public int serviceType;
    public int unitType;
    public String unitTypeName;
    public String serviceName;
    public String serviceDescription;
    public String image;
    public String imageRemark;
    /**
     * price, salePrice, vipPrice and nightPrice are strings, unlike travelPrice, which is a
     * double, so any arithmetic on them must parse them first.
     */
    public String price;
    public String salePrice;
    public String vipPrice;
    public String checkTypes;
    public String nightPrice;
    public double travelPrice;
    public int lowNum;
    public int timeType;
    public String timeNum;
    public int sort;
    public int status;
    public int isCharge;
    public int sales;
    public String favorablePercent;
    public String createDate;
    public String startDate;
    public String endDate;
    public int dispatchType;
}
