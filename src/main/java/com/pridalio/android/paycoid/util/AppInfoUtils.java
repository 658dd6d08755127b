package com.pridalio.android.paycoid.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import com.pridalio.android.paycoid.auth.PaycoIdConstants;
import com.pridalio.android.paycoid.auth.PaycoIdInstance;
import com.pridalio.android.paycoid.log.Logger;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class AppInfoUtils {
    public static final String TAG = AppInfoUtils.class.getSimpleName();

    /**
     * call the method {@link AppInfoUtils#getIpAddress(boolean)}
     *
     * @return ip address
     */
    public static String getIpAddress() {
        return getIpAddress(true);
    }

    /**
     * 단말의 ip Address를 return한다.
     *
     * @param useIPv4 if 'true', use IPv4 in return
     * @return IP Address
     */
    public static String getIpAddress(boolean useIPv4) {

        final String default_ip = "127.0.0.1";

        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());

            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());

                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress().toUpperCase();

                        // IPv6 text always contains ':' and IPv4 text never does.
                        boolean isIPv4 = sAddr.indexOf(':') < 0;

                        if (useIPv4) {
                            if (isIPv4) {
                                return sAddr;
                            }
                        } else {
                            if (!isIPv4) {
                                int delim = sAddr.indexOf('%'); // drop ip6 zone index suffix
                                // Example: "FE80::1%WLAN0" becomes "FE80::1".
                                return delim < 0 ? sAddr : sAddr.substring(0, delim);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) { /*Nothing to do */ }

        return default_ip;
    }

    /**
     * call the method {@link System#getProperty(String) http.agent}
     *
     * @return  user agent string
     */
    public static String getDefaultUserAgentByURLConnection() {

        String userAgent = "";

        try {
            // May be null if the property is unset.
            userAgent = System.getProperty("http.agent");
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
        }

        return userAgent;
    }

    /**
     * If you want to get the information about sdk, call the method {@link AppInfoUtils#getUserAgentString(WebView, String, String)}
     *
     * format : <agent> ";" <serviceCode> "|" <serviceVersion> "|" <osType>"|"<Version>"|"<model>
     * osType : Android
     *
     * @return default user agent string in server api
     */
    public static String getDefaultApiUserAgent() {
        // The SDK name and version are literals here. getDefaultApiUserAgentBy3rd uses
        // PAYCOLOGINSDK and a caller-supplied version in the same layout.
        return String.format( "%1$s;%2$s|%3$s|%4$s|%5$s|%6$s",
                AppInfoUtils.getDefaultUserAgentByURLConnection(),
                "PAYCOIDSDK",
                "1.6.11",
                "Android",
                PaycoIdConstants.OS_VERSION,
                PaycoIdConstants.DEVICE_MODEL );
    }

    /**
     *
     * @param version sdk version
     * @return default user agent string
     */
    public static String getDefaultApiUserAgentBy3rd(final String version) {
        return String.format( "%1$s;%2$s|%3$s|%4$s|%5$s|%6$s",
                AppInfoUtils.getDefaultUserAgentByURLConnection(),
                "PAYCOLOGINSDK",
                version,
                "Android",
                PaycoIdConstants.OS_VERSION,
                PaycoIdConstants.DEVICE_MODEL );
    }

    /**
     * Appends the sdk information to the user agent string of the WebView.
     *
     * @param webView webview
     * @param serviceCode sdk service code
     * @param serviceVersion sdk version
     * @return concatenated string
     */
    public static String getUserAgentString(final WebView webView, final String serviceCode, final String serviceVersion) {
        // Same layout as getDefaultApiUserAgent, but it starts from the WebView's own user agent.
        return String.format( "%1$s;%2$s|%3$s|%4$s|%5$s|%6$s",
                webView.getSettings().getUserAgentString(),
                serviceCode,
                serviceVersion,
                "Android",
                PaycoIdConstants.OS_VERSION,
                PaycoIdConstants.DEVICE_MODEL );
    }

    /**
     * make sure that the value is valid
     * call the method {@link AppInfoUtils#getRawMobileNumber()} and {@link AppInfoUtils#getNetworkOperatorName()}
     *
     * @return The exception returns "". However, if NetworkOperatorName or RawMobileNumber is empty,
     * the empty string("") is returned.
     */
    public static String getValidMobileNumber() {
        // NetworkOperatorName 또는 RawMobileNumber가 없을때 빈 문자열 리턴.
        String validMobileNumber = "";

        // An operator name is required too, so a number without a registered network counts as
        // unavailable. getRawMobileNumber is called twice, so telephony is queried again.
        if (StringUtils.isNotBlank(AppInfoUtils.getNetworkOperatorName()) &&
                StringUtils.isNotBlank(AppInfoUtils.getRawMobileNumber())) {

            validMobileNumber = AppInfoUtils.getRawMobileNumber();
        }

        return validMobileNumber;
    }

    /**
     * get the phone number
     *
     * @return Returns the last 10 characters of the phone number string for line 1, for example,
     * the MSISDN for a GSM phone. Returns null if it is unavailable.
     */
    public static String getRawMobileNumber() {
        String userPhoneNumber = "";

        try {
            TelephonyManager tm =
                    (TelephonyManager) PaycoIdInstance.getInstance().getAppContext().getSystemService(Context.TELEPHONY_SERVICE);

            // Needs phone permissions. A SecurityException is caught below and "" is returned. The
            // value may also be null when the SIM does not provide it.
            userPhoneNumber = tm.getLine1Number();

            if (StringUtils.isNotBlank(userPhoneNumber)) {
                // Keeps the last 10 characters. For example, "+821012345678" becomes "1012345678".
                userPhoneNumber = userPhoneNumber.substring(userPhoneNumber.length() - 10, userPhoneNumber.length());
            }

        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
        }

        return userPhoneNumber;
    }

    /**
     * get the network operator name
     *
     * @return the name. if current registered operator name is long enough to display,
     * otherwise the MCC-MNC string. Return empty if the exception happen
     * or temporarily unavailable.
     */
    public static String getNetworkOperatorName() {
        String networkOperatorName = "";
        try {
            TelephonyManager tm = (TelephonyManager) PaycoIdInstance.getInstance().getAppContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);

            // Empty when no operator is registered, which makes getValidMobileNumber return "".
            networkOperatorName = tm.getNetworkOperatorName();
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
        }

        return networkOperatorName;
    }
}
