/*
 * Holds the numeric status codes an authenticator command can report, 0 through 7, along with a
 * table from code to constant name and two static helpers: a range test and a plain number-to-text
 * conversion.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr;

import java.util.HashMap;
import java.util.Map;

public final class AuthenticatorCommandStatusCode {

  /**
   * Always throws, so no instance can ever be created and the class serves only as a static
   * holder.
   */
  public AuthenticatorCommandStatusCode() {
    throw new AssertionError();
  }

  public static final short UAF_CMD_STATUS_OK = 0;
  public static final short UAF_CMD_STATUS_ERR_UNKNOWN = 1;
  public static final short UAF_CMD_STATUS_ACCESS_DENIED = 2;
  public static final short UAF_CMD_STATUS_USER_NOT_ENROLLED = 3;
  public static final short UAF_CMD_STATUS_CANNOT_RENDER_TRANSACTION_CONTENT = 4;
  public static final short UAF_CMD_STATUS_USER_CANCELLED = 5;
  public static final short UAF_CMD_STATUS_CMD_NOT_SUPPORTED = 6;
  public static final short UAF_CMD_STATUS_ATTESTATION_NOT_SUPPORTED = 7;

  /**
   * Filled once by the static initializer below and keyed by boxed shorts, so a lookup has to pass
   * a Short; an int key autoboxes to Integer and finds nothing.
   */
  public static Map<Short, String> sAuthenticatorStatusCode;

  static {
    sAuthenticatorStatusCode = new HashMap<>();
    sAuthenticatorStatusCode.put(UAF_CMD_STATUS_OK, "UAF_CMD_STATUS_OK");
    sAuthenticatorStatusCode.put(UAF_CMD_STATUS_ERR_UNKNOWN, "UAF_CMD_STATUS_ERR_UNKNOWN");
    sAuthenticatorStatusCode.put(UAF_CMD_STATUS_ACCESS_DENIED, "UAF_CMD_STATUS_ACCESS_DENIED");
    sAuthenticatorStatusCode.put(UAF_CMD_STATUS_USER_NOT_ENROLLED, "UAF_CMD_STATUS_USER_NOT_ENROLLED");
    sAuthenticatorStatusCode.put(UAF_CMD_STATUS_CANNOT_RENDER_TRANSACTION_CONTENT, "UAF_CMD_STATUS_CANNOT_RENDER_TRANSACTION_CONTENT");
    sAuthenticatorStatusCode.put(UAF_CMD_STATUS_USER_CANCELLED, "UAF_CMD_STATUS_USER_CANCELLED");
    sAuthenticatorStatusCode.put(UAF_CMD_STATUS_ATTESTATION_NOT_SUPPORTED, "UAF_CMD_STATUS_ATTESTATION_NOT_SUPPORTED");
  }

  /**
   * True for any non-null code from 0 to 7 inclusive, so 6 gives true and 8 or -1 give false; it
   * tests only the numeric range, not the table.
   */
  public static boolean contains(Short code) {
    return code != null && code >= UAF_CMD_STATUS_OK && code <= UAF_CMD_STATUS_ATTESTATION_NOT_SUPPORTED;
  }

  public static String stringValueOf(Short code) {
    return String.valueOf(code);
  }
}
