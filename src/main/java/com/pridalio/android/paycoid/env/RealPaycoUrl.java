/*
 * Hosts that UrlManager uses for every environment type other than DEMO and ALPHA.
 */
package com.pridalio.android.paycoid.env;

public class RealPaycoUrl extends PaycoUrl
{
    @Override
    public String getPaycoServerHost() {
        return "auth.example";
    }

    @Override
    public String getApiGatewayHost() {
        return "gateway.example";
    }
}
