/*
 * Serializable stamp event model. Gson fills its four string fields from the JSON keys named in
 * the annotations, and the getters read them through one private switch keyed by a computed
 * remainder.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StampEvent implements Serializable
{

  /**
   * A JSON key that is absent leaves its field null, and the getters return it unchanged.
   */
  @SerializedName("entryYn")
  public String entryYn;

  @SerializedName("endYmdt")
  public String endYmdt;

  @SerializedName("startYmdt")
  public String startYmdt;

  @SerializedName("stampId")
  public String stampId;

  private Object dispatch(int paramInt, Object... paramVarArgs)
  {
    switch (paramInt % (0x586c8949 ^ MersenneRandom.nextInt()))
    {
    case 1:
      return this.endYmdt;
    case 2:
      return this.entryYn;
    case 3:
      return this.stampId;
    case 4:
      return this.startYmdt;
    }
    return null;
  }

  public String getEndYmdt()
  {
    return (String)dispatch(1018921);
  }

  public String getEntryYn()
  {
    return (String)dispatch(582242);
  }

  public String getStampId()
  {
    return (String)dispatch(667153);
  }

  public String getStartYmdt()
  {
    return (String)dispatch(363904);
  }

  public Object dispatch2(int paramInt, Object... paramVarArgs)
  {
    return dispatch(paramInt, paramVarArgs);
  }
}
