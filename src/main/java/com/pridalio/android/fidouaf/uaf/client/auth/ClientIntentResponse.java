package com.pridalio.android.fidouaf.uaf.client.auth;

import android.content.Intent;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafErrorCodeType;
import com.pridalio.android.fidouaf.uaf.common.util.StringUtils;

/**
 * Fields that are left at their defaults are omitted from the response intent.
 */
public class ClientIntentResponse {
    /**
     * The Uaf intent type.
     */
    public String uafIntentType;
    /**
     * The Discovery data.
     */
    public String discoveryData;
    /**
     * The Component name.
     */
    public String componentName;
    /**
     * The Error code.
     */
    public short errorCode;
    /**
     * The Message.
     */
    public String message;
    /**
     * The Channel bindings.
     */
    public String channelBindings;
    /**
     * The Origin.
     */
    public String origin;
    /**
     * The Response code.
     */
    public short responseCode;

    /**
     * Instantiates a new Client intent response.
     */
    public ClientIntentResponse() {
        uafIntentType = "";
        discoveryData = "";
        componentName = "";
        // NO_ERROR is sent only if its code is not above UNKNOWN's code.
        errorCode = UafErrorCodeType.NO_ERROR.getCode();
        message = "";
        channelBindings = "";
        origin = "";
        // -1 marks the response code as unset.
        responseCode = -1;
    }

    /**
     * Gets uaf intent type.
     *
     * @return the uaf intent type
     */
    public String getUafIntentType() {
        return uafIntentType;
    }

    /**
     * Sets uaf intent type.
     *
     * @param uafIntentType the uaf intent type
     */
    public void setUafIntentType(String uafIntentType) {
        this.uafIntentType = uafIntentType;
    }

    /**
     * Gets discovery data.
     *
     * @return the discovery data
     */
    public String getDiscoveryData() {
        return discoveryData;
    }

    /**
     * Sets discovery data.
     *
     * @param discoveryData the discovery data
     */
    public void setDiscoveryData(String discoveryData) {
        this.discoveryData = discoveryData;
    }

    /**
     * Gets component name.
     *
     * @return the component name
     */
    public String getComponentName() {
        return componentName;
    }

    /**
     * Sets component name.
     *
     * @param componentName the component name
     */
    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    /**
     * Gets error code.
     *
     * @return the error code
     */
    public short getErrorCode() {
        return errorCode;
    }

    /**
     * Sets error code.
     *
     * @param errorCode the error code
     */
    public void setErrorCode(short errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Gets message.
     *
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets message.
     *
     * @param message the message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Gets channel bindings.
     *
     * @return the channel bindings
     */
    public String getChannelBindings() {
        return channelBindings;
    }

    /**
     * Sets channel bindings.
     *
     * @param channelBindings the channel bindings
     */
    public void setChannelBindings(String channelBindings) {
        this.channelBindings = channelBindings;
    }

    /**
     * Gets origin.
     *
     * @return the origin
     */
    public String getOrigin() {
        return origin;
    }

    /**
     * Sets origin.
     *
     * @param origin the origin
     */
    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * Gets response code.
     *
     * @return the response code
     */
    public short getResponseCode() {
        return responseCode;
    }

    /**
     * Sets response code.
     *
     * @param responseCode the response code
     */
    public void setResponseCode(short responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Make response intent intent.
     *
     * @return the intent
     */
    public Intent makeResponseIntent() {
        // String fields are added only when not blank, so empty defaults never appear as extras.
        Intent intent = new Intent();
        if(StringUtils.isNotBlank(uafIntentType)){
            intent.putExtra("UAFIntentType", uafIntentType);
        }

        if(StringUtils.isNotBlank(discoveryData)){
            intent.putExtra("discoveryData", discoveryData);
        }

        if(StringUtils.isNotBlank(componentName)){
            intent.putExtra("componentName", componentName);
        }

        // Codes above UNKNOWN's code are never put in the intent.
        if(errorCode <= UafErrorCodeType.UNKNOWN.getCode()){
            intent.putExtra("errorCode", errorCode);
        }

        if(StringUtils.isNotBlank(message)) {
            intent.putExtra("message", message);
        }

        if(StringUtils.isNotBlank(origin)){
            intent.putExtra("origin", origin);
        }

        if(StringUtils.isNotBlank(channelBindings)){
            intent.putExtra("channelBindings", channelBindings);
        }

        // The response code is added only after setResponseCode has set a value other than -1.
        if(responseCode != -1){
            intent.putExtra("responseCode", responseCode);
        }
        
        return intent;
    }


}
