/*
 * Carries a connectivity change: the no-argument constructor means NO_NETWORK and leaves the type
 * null, while the one-argument constructor marks CONNECTED with the given WIFI or DATA type.
 */
package com.zalrera.android.api.net;

/**
 * Description: 网络状态改变事件
 */
public class NetworkChangeEvent {

    /**
     * Description: 网络状态定义
     */
    public enum NetworkStatus {
        /**
         * 无网络
         */
        NO_NETWORK,
        /**
         * 有网络
         */
        CONNECTED
    }

    /**
     * Description: 网络类型
     */
    public enum NetworkType {
        /**
         * Wifi
         */
        WIFI,
        /**
         * 数据连接
         */
        DATA
    }

    private NetworkStatus mStatus = null;
    /**
     * Stays null for NO_NETWORK, so check getStatus before reading the type.
     */
    private NetworkType mType = null;


    public NetworkChangeEvent() {
        mStatus = NetworkStatus.NO_NETWORK;
    }

    public NetworkChangeEvent(NetworkType networkType) {
        mStatus = NetworkStatus.CONNECTED;
        mType = networkType;
    }

    public NetworkStatus getStatus() {
        return mStatus;
    }

    public NetworkType getType() {
        return mType;
    }
}
