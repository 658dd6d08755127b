package com.kt.ollehusimmanager.otaclient;

import com.kt.ollehusimmanager.rcvdata.OTAResultData;

/**
 * Replies to one asynchronous request sent through ServiceClient.sendRequest.
 */
public interface RequestCallback {

	void onResult(OTAResultData data);

	void onProgress(String msg);

	void onConnected();

	void onError(String code);

	void onSuccess();
}
