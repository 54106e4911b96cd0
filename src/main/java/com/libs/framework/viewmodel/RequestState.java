package com.libs.framework.viewmodel;

/**
 * Request state posted through BaseViewModel's request LiveData.
 */
public enum RequestState {
    //正常
    TYPE_SUCCESS,
    //加载中
    TYPE_LOADING,
    //ERROR
    TYPE_ERROR,
    //网络故障
    TYPE_NET_ERROR,
    //空数据
    TYPE_EMPTY
}
