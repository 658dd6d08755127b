/*
 * Carries a JSON response made of a result, a message and a numeric code, with setters that all go
 * through one private switch. Each setter passes a fixed index, which is reduced modulo a value
 * computed at runtime, and the case it lands on writes one field.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse54 {

  @SerializedName("result")
  @Expose
  public TransferRequest result;
  @SerializedName("message")
  @Expose
  public String message;
  @SerializedName("code")
  @Expose
  public long code;

  /**
   * Case 1 unboxes params[0] as a Long, so a dispatch caller must pass a Long; passing an Integer
   * throws ClassCastException.
   */
  private Object setField(int instruction, Object... params) {
    switch (instruction % (0x586c8949 ^ DispatchSeed.get())) {
      case 1: {
        code = ((Long) params[0]).longValue();
        break;
      }
      case 2: {
        message = (String) params[0];
        break;
      }
      case 3: {
        result = (TransferRequest) params[0];
        break;
      }
      default:
        return null;
    }

    return null;
  }

  public void setMessage(String message) {
    setField(679282, message);
  }

  public void setResult(TransferRequest result) {
    setField(679283, result);
  }

  public void setCode(long code) {
    setField(776321, code);
  }

  public Object dispatch(int instruction, Object... params) {
    return setField(instruction, params);
  }
}
