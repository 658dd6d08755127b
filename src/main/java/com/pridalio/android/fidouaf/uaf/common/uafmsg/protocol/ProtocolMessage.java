package com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;

/**
 * This interface defines the functions to be implemented by UAF protocol messages.
 */
public interface ProtocolMessage extends Message {

    /**
     * Get Operation Header of the Message.
     *
     * @return Operation Header of the UAF Object(Registration Request, Registration Response, etc...).
     */
    public OperationHeader getOperationHeader();

}
