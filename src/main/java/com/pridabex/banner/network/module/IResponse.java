package com.pridabex.banner.network.module;

/**
 * Marker type for response bodies passed to Listener.onReceived.
 */
public interface IResponse {
    //ResponseData implement interface
}
