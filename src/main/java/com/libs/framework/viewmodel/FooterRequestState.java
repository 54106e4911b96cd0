/*
 * States a list's load-more footer can show, from loaded to failed to no more data.
 */
package com.libs.framework.viewmodel;

public enum FooterRequestState {
    //数据加载完毕，底部加载条隐藏
    TYPE_NO_MORE_AND_GONE_VIEW,
    TYPE_SUCCESS,
    //ERROR
    TYPE_ERROR,
    //网络故障
    TYPE_NET_ERROR,
    //加载完毕
    TYPE_NO_MORE,
}
