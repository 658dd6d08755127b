/*
 * Gson model holding two strings read from the pointText and dateText JSON keys.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class PointCardTextInfo {

  @SerializedName("pointText")
  public String pointText;
  @SerializedName("dateText")
  public String dateText;
}
