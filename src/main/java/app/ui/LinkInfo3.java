/*
 * Gson model with exposed link and code fields. Each setter passes its value to the private
 * dispatcher, which writes args[0] to code in case 1 or to link in case 2. The case is chosen by a
 * modulus computed at run time.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkInfo3
{
  @Expose
  @SerializedName("link")
  public String link;

  @Expose
  @SerializedName("code")
  public String code;

  private Object dispatchInternal(int selector, Object... args)
  {
    Object result = null;
    switch (selector % (0x586C8949 ^ MersenneRandom.nextInt()))
    {
      case 1:
        this.code = (String) args[0];
        break;
      case 2:
        this.link = (String) args[0];
        break;
    }
    return result;
  }

  public void setCode(String code)
  {
    dispatchInternal(363901, code);
  }

  public void setLink(String link)
  {
    dispatchInternal(424552, link);
  }

  public Object invoke(int methodId, Object... args)
  {
    return dispatchInternal(methodId, args);
  }
}
