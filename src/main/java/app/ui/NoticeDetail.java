/*
 * Serializable Gson model of a notice whose message and icon switch to expiry-specific variants
 * when an expiry block is present and near. getMessage and getMessageIconUrl make the same choice.
 * If isExpireInfoEnabled is true they take the after or before variant depending on
 * expireInfo.isExpired(); otherwise they take the plain fields.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NoticeDetail implements Serializable {

  @SerializedName("message")
  public String message;

  @SerializedName("title")
  public String title;

  @SerializedName("messageIconUrl")
  public String messageIconUrl;

  @SerializedName("expireInfo")
  public NotiMessage expireInfo;

  public String getMessage() {
    String msg;

    // The expiry check is recomputed and logged on every call; nothing is cached between calls.
    if (isExpireInfoEnabled()) {
      if (expireInfo.isExpired()) {
        msg = expireInfo.afterMessage;
      } else {
        msg = expireInfo.beforeMessage;
      }
    } else {
      msg = message;
    }

    return msg;
  }

  public String getMessageIconUrl() {
    String iconUrl;

    if (isExpireInfoEnabled()) {
      if (expireInfo.isExpired()) {
        iconUrl = expireInfo.afterMessageIconUrl;
      } else {
        iconUrl = expireInfo.beforeMessageIconUrl;
      }
    } else {
      iconUrl = messageIconUrl;
    }

    return iconUrl;
  }

  public boolean isExpireInfoEnabled() {
    // Without an expiry block, the plain message and icon are always used.
    if (expireInfo == null) {
      return false;
    } else {
      String expire = expireInfo.expire;

      int seed = DecodeSeed.value();
      int diffMinutes = DateTimeUtil.getDiffMinutes(expire,
          StringDecoder.decode("", (short) ((seed | 0x452f) & (~seed | ~17711))));
      int logSeed = DispatchKey.value();
      String logMessage = new StringBuilder(TextDecoder.decode("",
          (short) ((logSeed | 0xffffdc7b) & (~logSeed | ~-9093)))).append(diffMinutes).toString();
      Logger2.debug("", logMessage);

      // The check is true for any difference of 1440 minutes or less, negatives included. For
      // example, 1500 keeps the plain message, while 1440, 30 or -5 switch to the expiry variants.
      if (diffMinutes <= 1440) {
        return true;
      } else {
        return false;
      }
    }
  }

  // Routes a numeric call code to the matching member.
  public Object dispatch(int code, Object... args) {
    // Codes map to the three accessors by their remainder against the DispatchKey-derived divisor,
    // and unmatched codes return null.
    switch (code % (0x586c8949 ^ DispatchKey.value())) {
      case 1:
        return getMessage();
      case 2:
        return getMessageIconUrl();
      case 3:
        return isExpireInfoEnabled();
      default:
        return null;
    }
  }
}
