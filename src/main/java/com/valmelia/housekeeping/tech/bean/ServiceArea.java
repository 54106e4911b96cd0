package com.valmelia.housekeeping.tech.bean;

/**
 * The sample shows district as JSON text listing names with sub-areas. shopId is kept as a String
 * here.
 */
public class ServiceArea {

    /**
     * id : 30655523
     * shopId : 1
     * city : 北京市
     * province : 北京市
     * district : [{"name":"海淀区","list":["八里庄街道"]}]
     * lng : 121.30645
     * lat : 25.46864
     * detail : 服务范围
     * serviceRange : 1000
     */

    public int id;
    public String shopId;
    public String city;
    public String province;
    public String district;
    public double lng;
    public double lat;
    public String detail;
    public int serviceRange;
}
