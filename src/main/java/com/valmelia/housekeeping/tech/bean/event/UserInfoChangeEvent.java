package com.valmelia.housekeeping.tech.bean.event;

/**
 * 用户信息 变更 进行通知用户信息
 */
public class UserInfoChangeEvent {

}
