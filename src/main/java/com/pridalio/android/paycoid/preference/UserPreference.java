/*
 * A lazily created singleton that keeps user-related strings (access token, id, account-manager
 * flag, login type, version, extra info) in encrypted form, each read back with a fallback
 * default. It overrides the name and mode, so it always uses the private file shared with
 * ServiceProviderPreference.
 */
package com.pridalio.android.paycoid.preference;

import android.content.Context;

public class UserPreference extends BaseSharedPreference {

  public static final String PREFERENCE_KEY = "com.pridalio.android.paycoid";
  public static final String ACCESS_TOKEN = "access_token";
  public static final String ID = "id";
  public static final String ACCOUNT_MANAGER_CREATED = "am_created";
  public static final String LOGIN_TYPE = "login_type";
  public static final String VERSION = "version";
  public static final String EXTRA_INFO = "extra_info";

  public static UserPreference userPreference;

  public static synchronized UserPreference get() {
    if (null == userPreference) {
      userPreference = new UserPreference();
    }
    return userPreference;
  }

  /**
   * With encrypt on, every value is written as an encoded string and decoded when the file is
   * first loaded.
   */
  public UserPreference() {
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

  public String getAccessToken() {
    // An absent token gives the empty string, not null.
    return getString(ACCESS_TOKEN, "");
  }

  public void setAccessToken(String accessToken) {
    put(ACCESS_TOKEN, accessToken);
  }

  public String getId() {
    return getString(ID, "");
  }

  public void setId(String id) {
    put(ID, id);
  }

  public String getAccountManagerCreated() {
    return getString(ACCOUNT_MANAGER_CREATED, "");
  }

  public void setAccountManagerCreated(String createdFlag) {
    put(ACCOUNT_MANAGER_CREATED, createdFlag);
  }

  public String getLoginType() {
    // Falls back to "simple" when no login type is stored.
    return getString(LOGIN_TYPE, "simple");
  }

  public void setLoginType(String loginType) {
    put(LOGIN_TYPE, loginType);
  }

  public String getVersion() {
    // A stored version takes precedence over this built-in default string.
    return getString(VERSION, "1.6.11");
  }

  public void setVersion(String version) {
    put(VERSION, version);
  }

  public String getExtraInfo() {
    return getString(EXTRA_INFO, "");
  }

  public void setExtraInfo(String extraInfo) {
    put(EXTRA_INFO, extraInfo);
  }
}
