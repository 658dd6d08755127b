package com.cynovio.android.telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Telephone information.
 */
public final class TelephonyInfo
{
    /**
     * Returns the unique device ID, for example, the IMEI for GSM and the MEID or ESN for CDMA phones. Return null
     * if device ID is not available.
     * <p>
     * Requires Manifest.permission.READ_PHONE_STATE
     *
     * @param context {@link Context}
     *
     * @return the unique device ID
     */
    public static String getDeviceId(Context context)
    {
        // Every getter returns null when the device exposes no telephony service, so callers must
        // handle both null and the platform's empty or unknown values.
        TelephonyManager telephonyManager = getTelephonyManager(context);
        if (telephonyManager == null)
        {
            return null;
        }

        // The platform call checks READ_PHONE_STATE itself. Any SecurityException it raises is not
        // caught here and reaches the caller.
        return telephonyManager.getDeviceId();
    }

    /**
     * Returns the ISO country code equivalent of the current registered operator's MCC (Mobile Country Code).
     * May be empty if unknown.
     *
     * @param context {@link Context}
     *
     * @return the ISO country code
     */
    public static String getNetworkCountryIso(Context context)
    {
        TelephonyManager telephonyManager = getTelephonyManager(context);
        if (telephonyManager == null)
        {
            return null;
        }

        // An empty string means the country is unknown. Null only means there is no
        // TelephonyManager.
        return telephonyManager.getNetworkCountryIso();
    }

    /**
     * Returns the numeric name (MCC+MNC) of current registered operator.
     * <p>
     * Availability: Only when user registered to a network. Result may be unreliable on
     * CDMA networks (use getPhoneType() to determine if on a CDMA phone).
     *
     * @param context {@link Context}
     *
     * @return the numeric name (MCC+MNC) of current registered operator
     */
    public static String getNetworkOperator(Context context)
    {
        TelephonyManager telephonyManager = getTelephonyManager(context);
        if (telephonyManager == null)
        {
            return null;
        }

        return telephonyManager.getNetworkOperator();
    }

    /**
     * Returns the alphabetic name of current registered operator.
     * <p>
     * Availability: Only when user is registered to a network. Result may be
     * unreliable on CDMA networks (use getPhoneType() to determine if on a CDMA
     * phone).
     *
     * @param context {@link Context}
     *
     * @return the alphabetic name of current registered operator
     */
    public static String getNetworkOperatorName(Context context)
    {
        TelephonyManager telephonyManager = getTelephonyManager(context);
        if (telephonyManager == null)
        {
            return null;
        }

        return telephonyManager.getNetworkOperatorName();
    }

    /**
     * Returns the ISO country code equivalent for the SIM provider's country code.
     *
     * @param context {@link Context}
     *
     * @return the ISO country code equivalent for the SIM provider's country code
     */
    public static String getSimCountryIso(Context context)
    {
        TelephonyManager telephonyManager = getTelephonyManager(context);
        if (telephonyManager == null)
        {
            return null;
        }

        return telephonyManager.getSimCountryIso();
    }

    /**
     * Returns the MCC+MNC of the SIM provider, or null if the SIM is not ready.
     *
     * @param context {@link Context}
     *
     * @return the MCC+MNC of the SIM provider
     */
    public static String getSimOperator(Context context)
    {
        TelephonyManager telephonyManager = getTelephonyManager(context);
        // Unlike the other getters, this one also returns null whenever the SIM is absent, locked
        // or otherwise not in SIM_STATE_READY.
        if (telephonyManager == null || telephonyManager.getSimState() != TelephonyManager.SIM_STATE_READY)
        {
            return null;
        }

        return telephonyManager.getSimOperator();
    }

    /**
     * Returns the Service Provider Name (SPN).
     *
     * @param context {@link Context}
     *
     * @return the Service Provider Name (SPN)
     */
    public static String getSimOperatorName(Context context)
    {
        TelephonyManager telephonyManager = getTelephonyManager(context);
        if (telephonyManager == null)
        {
            return null;
        }

        return telephonyManager.getSimOperatorName();
    }

    /**
     * Returns the serial number of the SIM, if applicable.
     * <p>
     * Requires Manifest.permission.READ_PHONE_STATE
     *
     * @param context {@link Context}
     *
     * @return the serial number of the SIM
     */
    public static String getSimSerialNumber(Context context)
    {
        TelephonyManager telephonyManager = getTelephonyManager(context);
        if (telephonyManager == null)
        {
            return null;
        }

        // The platform call checks READ_PHONE_STATE itself. A SecurityException is not caught
        // here.
        return telephonyManager.getSimSerialNumber();
    }

    /**
     * Returns null when the system has no telephony service. Every getter above relies on that
     * null check, so keep it when changing the lookup.
     */
    public static TelephonyManager getTelephonyManager(Context context)
    {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
