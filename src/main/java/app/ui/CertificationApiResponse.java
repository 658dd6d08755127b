/*
 * Holds a certification API reply that Gson fills from JSON: the attempt count and maximum
 * attempts, a CertificationResponse result, a status code and a message. @Expose with
 * @SerializedName maps short JSON keys such as tryCnt onto the longer field names. Fields can be
 * written directly, through the setters, or through invoke and dispatchSetter by a numeric code.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CertificationApiResponse {
  @Expose
  @SerializedName("tryCnt")
  public int tryCount;

  @Expose
  @SerializedName("maxTryCnt")
  public int maxTryCount;

  @Expose
  @SerializedName("result")
  public CertificationResponse result;

  @Expose
  @SerializedName("code")
  public int code;

  @Expose
  @SerializedName("message")
  public String message;

  public void setCode(int code) {
    this.code = code;
  }

  public void setMaxTryCount(int maxTryCount) {
    this.maxTryCount = maxTryCount;
  }

  public void setResult(CertificationResponse result) {
    this.result = result;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setTryCount(int tryCount) {
    this.tryCount = tryCount;
  }

  /**
   * Reduces code modulo a value derived from MersenneRandom.nextInt() and uses a remainder of 1 to
   * 5 to pick one setter, casting args[0] to that setter's type; any other remainder changes
   * nothing, and the method always returns null.
   */
  private Object dispatchSetter(int code, Object... args) {
    switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 1:
        // args[0] must be a non-null Integer here, since unboxing a null throws
        // NullPointerException.
        int anInt = (Integer) args[0];
        setCode(anInt);
        break;
      case 2:
        int anInt1 = (Integer) args[0];
        setMaxTryCount(anInt1);
        break;
      case 3:
        java.lang.String s = (java.lang.String) args[0];
        setMessage(s);
        break;
      case 4:
        CertificationResponse response = (CertificationResponse) args[0];
        setResult(response);
        break;
      case 5:
        int anInt2 = (Integer) args[0];
        setTryCount(anInt2);
        break;
    }
    return null;
  }

  public Object invoke(int code, Object... args) {
    return dispatchSetter(code, args);
  }
}
