/*
 * Gson-mapped data holder for one banner: each field is filled from the JSON key named in its
 * @SerializedName, and the getters return the fields as stored, with no conversion. It extends
 * GaEventData and is Serializable, so an instance can be passed wherever either type is expected.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BannerInfo6
  extends GaEventData
  implements Serializable
{
  @SerializedName("bnnrId")
  public String bannerId;
  @SerializedName("bnnrType")
  public String type;
  @SerializedName("bnnrTitle")
  public String title;
  @SerializedName("dtlTitle")
  public String detailTitle;
  @SerializedName("imgUrlAos")
  public String imgUrlAos;
  @SerializedName("textBgColor")
  public String textBgColor;
  @SerializedName("text")
  public String text;
  @SerializedName("textColor")
  public String textColor;
  @SerializedName("vdoImgUrl")
  public String videoImgUrl;
  @SerializedName("vdoUrl")
  public String videoUrl;
  /**
   * Nested banners are typed as BannerInfo, not as this class; Gson fills this list from the
   * rollingList array, and the field stays null when that key is absent.
   */
  @SerializedName("rollingList")
  public ArrayList<BannerInfo> rollingList;
  /**
   * The start and end values are kept as raw strings; nothing here parses them or checks that the
   * start comes before the end.
   */
  @SerializedName("bnnrStartYmdt")
  public String startYmdt;
  @SerializedName("bnnrEndYmdt")
  public String endYmdt;

  public String getBannerId() { return this.bannerId; }
  /**
   * Returns the field filled from bnnrType; the getter is named getBannerType although the field
   * is named type.
   */
  public String getBannerType() { return this.type; }
  public String getBannerTitle() { return this.title; }
  public String getDetailTitle() { return this.detailTitle; }
  public String getImgUrlAos() { return this.imgUrlAos; }
  public String getTextBgColor() { return this.textBgColor; }
  public String getText() { return this.text; }
  public String getTextColor() { return this.textColor; }
  public String getVideoImgUrl() { return this.videoImgUrl; }
  public String getVideoUrl() { return this.videoUrl; }
  public ArrayList<BannerInfo> getRollingList() { return this.rollingList; }
  public String getStartYmdt() { return this.startYmdt; }
  public String getEndYmdt() { return this.endYmdt; }
}
