package com.kt.ollehusimmanager.otaclient;

/**
 * Told when the card service is ready, or why it could not be reached (an error code such as
 * "7000" when binding failed).
 */
public abstract class UFinConnection {

	public abstract void onServiceConnected();

	public abstract void onServiceConnectFail(String errorCode);
}
