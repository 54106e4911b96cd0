package com.valmelia.housekeeping.tech.bean;

//如果joinStatus=0,auditStatus=0  审核中
//如果joinStatus=1,auditStatus=0  加入成功审核中
//如果joinStatus=0,auditStatus=1  审核通过
//如果joinStatus=0,auditStatus=2  加入填写资料
//如果joinStatus=1,auditStatus=2  立即接单
public class UserWorkStatus {
    /**
     * Read together with authStatus. The table above maps each pair to a screen state.
     */
    public int joinStatus;//加入商家状态：0.无，1.有
    public int authStatus;//认证状态：0.审核中，1.完成，2.拒绝
}
