/*
 * Public-field model of one service order: customer contact and location, service, assigned
 * worker, timestamps, status, price and rating, plus getType, which turns orderMode into a label.
 */
package com.valmelia.housekeeping.tech.bean;

public class OrderInfo {
    public int id;
    public String orderSn;
    public int shopId;
    public int serviceId;
    public String contactName;
    public String contactPhone;
    public String contactAddress;
    public double lng;
    public double lat;
    public String serviceName;
    public String serviceTime;
    public int shopOrder;
    public String createDate;
    public String acceptDate;
    public String userRemark;
    public String workName;
    public String workPhone;
    public int workUserId;
    public int status;
    public int orderMode;
    public String refuseReason;
    public String commentTags;
    public String commentContent;
    public String finishTime;
    public String refuseDate;
    public String serviceImage;
    public double price;
    public int count;
    public int userOrderId;
    public String avatar;
    public int commentScore;

    /**
     * Maps orderMode 1, 2 and 3 to the labels for user-assigned, shop-assigned and
     * technician-grabbed orders, and returns an empty string for any other value, including 0.
     */
    public String getType() {
        switch (orderMode) {
            case 1:
                return "用户指定";
            case 2:
                return "商家指定";
            case 3:
                return "技师抢单";
        }
        return "";
    }
}
