/*
 * Hosts for the DEMO environment; its gateway host matches the one in AlphaPaycoUrl.
 */
package com.pridalio.android.paycoid.env;

public class DemoPaycoUrl extends PaycoUrl
{
    @Override
    public String getPaycoServerHost() {
        return "auth-test2.example";
    }

    @Override
    public String getApiGatewayHost() {
        return "gateway-stage.example";
    }
}
