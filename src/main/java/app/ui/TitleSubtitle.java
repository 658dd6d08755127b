package app.ui;

import com.google.gson.annotations.SerializedName;

public class TitleSubtitle {
  @SerializedName("titleMessage")
  public String title;
  @SerializedName("subtitle")
  public String subtitle;
}
