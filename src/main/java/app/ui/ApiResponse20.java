/*
 * Serializable Gson model for a response body with a numeric code, a message and a CardInfo6
 * result. Each getter asks the private dispatcher for one field, chosen by the selector's
 * remainder against a modulus computed at run time.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse20 implements Serializable
{
  @SerializedName("code")
  public int code;
  @SerializedName("message")
  public String message;
  @SerializedName("result")
  public CardInfo6 result;

  private Object dispatchInternal(int selector, Object... args)
  {
    Object result = null;
    // Cases 1 to 3 return code, message and result. Any other remainder returns null, and unboxing
    // that null in getCode throws NullPointerException.
    switch (selector % (0x586C8949 ^ MersenneRandom.nextInt()))
    {
      case 1:
        result = this.code;
        break;
      case 2:
        result = this.message;
        break;
      case 3:
        result = this.result;
        break;
    }
    return result;
  }

  public String getMessage()
  {
    return ((String) dispatchInternal(836972));
  }

  public int getCode()
  {
    return ((int) dispatchInternal(715671));
  }

  public CardInfo6 getResult()
  {
    return ((CardInfo6) dispatchInternal(570113));
  }

  public Object invoke(int methodId, Object... args)
  {
    return dispatchInternal(methodId, args);
  }
}
