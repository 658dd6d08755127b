package com.pridabex.banner.network.module;

/**
 * Marker type for request packets. It declares no methods.
 */
public interface IRequest {
    //RequestPacket implement interface
}
