/*
 * Plain data holder with public, mutable String fields and no methods or validation. Every field
 * stays null until a caller assigns it. The image fields hold their values as strings, and several
 * are documented above as comma-separated lists.
 */
package com.valmelia.housekeeping.tech.bean.event;

/**
 * {
 * "workId":"工号码",
 * "realName":"真实姓名",
 * "aliName":"阿里云户名",
 * "aliAccount":"阿里支付宝账户",
 * "skillTags":"个人特长",
 * "description":"个人描述",
 * "password":"用户密码",
 * "createDate":"入职时间",
 * "idNumber":"身份证号码",
 * "jobImage":"工牌图"，多个逗号隔开,
 * "healthImage:"健康资料图多个逗号隔开",
 * "idAImage:"身份证人像面",
 * "idBImage":"身份证国徽面",
 * "credentialsImages":"证书和其他资料图,
 * "avatarImage":"头像图片,
 * }
 */
public class AuthInfo {

    public String workId;

    public String realName;

    public String aliName;

    public String aliAccount;

    public String skillTags;

    public String description;

    public String password;

    public String createDate;

    public String idNumber;
    public String jobImage;
    public String healthImage;
    public String idAImage;
    public String idBImage;
    public String credentialsImages;
    public String avatarImage;


}
