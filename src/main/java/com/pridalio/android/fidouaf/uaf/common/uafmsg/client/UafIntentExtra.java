/*
 * Declares string constants used as keys, one each for the intent type, message, discovery data,
 * component name, request type, channel bindings, origin, error code and response code.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.client;

public class UafIntentExtra {

    public static final String UAF_INTENT_TYPE = "UAFIntentType";

    public static final String MESSAGE = "message";

    public static final String DISCOVERY_DATA = "discoveryData";

    public static final String COMPONENT_NAME = "componentName";

    public static final String REQUEST_TYPE = "requestType";
    public static final String CHANNEL_BINDINGS = "channelBindings";
    public static final String ORIGIN = "origin";

    public static final String ERROR_CODE = "errorCode";
    public static final String RESPONSE_CODE = "responseCode";

}
