/*
 * A lazily created, process-wide encrypted store for a single third-party flag, kept in the same
 * file name as UserPreference, so both share one set of keys.
 */
package com.pridalio.android.paycoid.preference;

import android.content.Context;

public class ServiceProviderPreference extends BaseSharedPreference {

  public static final String PREFERENCE_KEY = "com.pridalio.android.paycoid";
  public static final String THIRD_PARTY = "third_party";
  public static ServiceProviderPreference serviceProviderPreference;

  /**
   * Synchronized so that concurrent first calls share one instance.
   */
  public static synchronized ServiceProviderPreference get() {
    if (null == serviceProviderPreference) {
      serviceProviderPreference = new ServiceProviderPreference();
    }
    return serviceProviderPreference;
  }

  public ServiceProviderPreference() {
    setEncrypt(true);
  }

  @Override
  public String getPrefName() {
    return PREFERENCE_KEY;
  }

  @Override
  public int getPrefMode() {
    return Context.MODE_PRIVATE;
  }

  /**
   * Returns null when the flag was never stored.
   */
  public Boolean isThirdParty() {
    return getBoolean(THIRD_PARTY);
  }

  public void setThirdParty(boolean flag) {
    put(THIRD_PARTY, flag);
  }
}
