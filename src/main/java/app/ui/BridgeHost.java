/*
 * Declares what a host supplies: page settings, string lookup, session configuration and
 * selector-keyed dispatch.
 */
package app.ui;

public interface BridgeHost {
    PageSpec getSettings();

    String getStringValue(String str);

    OtpConfig getSession();

    Object dispatch(int i, Object... objArr);
}
