/*
 * Holds a service provider code and a next URL, mapped to JSON keys of the same names through
 * Gson's SerializedName. The constructor fills the code from PaycoIdConfig and sets a fixed
 * callback URL, and both can be replaced by setters.
 */
package com.pridalio.android.paycoid.model.user;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.paycoid.auth.PaycoIdConfig;

public class Provision {
    @SerializedName("serviceProviderCode")
    public String serviceProviderCode;

    @SerializedName("nextUrl")
    public String nextUrl;

    public Provision() {
        // The configured code is read once here, so a later change to the configuration does not
        // reach an existing Provision.
        this.serviceProviderCode = PaycoIdConfig.getServiceProviderCode();
        this.nextUrl = "https://payco/agreement/appCallback";
    }

    public String getServiceProviderCode() {
        return serviceProviderCode;
    }

    public void setServiceProviderCode( String serviceProviderCode ) {
        this.serviceProviderCode = serviceProviderCode;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl( String nextUrl ) {
        this.nextUrl = nextUrl;
    }
}
