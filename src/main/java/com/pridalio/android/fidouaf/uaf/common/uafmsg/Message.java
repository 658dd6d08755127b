package com.pridalio.android.fidouaf.uaf.common.uafmsg;

import java.io.Serializable;

/**
 * An abstract interface of UAF Message.
 */
public interface Message extends Serializable
{
    /**
     * Serialize to JSON value as String
     *
     * @return the JSON string
     */
    String toJson();

    /**
     * Validate to fields of instance is meet to validation rule
     */
    void validate();

    /**
     * An interface for building a instance of object
     */
    interface MessageBuilder
    {
        /**
         * Build a instance
         *
         * @return {@link Message} instance
         */
        Message build();
    }
}
