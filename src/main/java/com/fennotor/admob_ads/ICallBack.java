package com.fennotor.admob_ads;

/**
 * Receives the rewarded video events that Admanager reports. The id names the ad kind ("video").
 */
public interface ICallBack {
    void onCloseCallBack(String id);

    void onCompleteCallBack(String id);
}
