/*
 * Hosts for the ALPHA environment; its gateway host matches the one in DemoPaycoUrl.
 */
package com.pridalio.android.paycoid.env;

public class AlphaPaycoUrl extends PaycoUrl
{
    @Override
    public String getPaycoServerHost() {
        return "auth-test1.example";
    }

    @Override
    public String getApiGatewayHost() {
        return "gateway-stage.example";
    }
}
