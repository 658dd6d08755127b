/*
 * Gson model holding a notice title and a list of detail lines, mapped from the JSON keys title
 * and detail.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CashbackNotice {

  @SerializedName("detail")
  public List<String> detail;

  @SerializedName("title")
  public String title;

  public void setDetail(List<String> detail) {
    this.detail = detail;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  // Routes a numeric call code to the matching member.
  public Object dispatch(int code, Object... args) {
    // Only setTitle can be reached through dispatch, so setDetail has to be called directly.
    switch (code % (0x586c8949 ^ DispatchKey.value())) {
      case 2:
        setTitle((String) args[0]);
        return null;
      default:
        return null;
    }
  }
}
