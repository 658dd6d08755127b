/*
 * Gson-mapped point history row with a point text and a date text. Both setters write through
 * call. An id whose remainder hits neither case changes nothing.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class PointHistoryItem {

  @SerializedName("pointText")
  public String pointText;

  @SerializedName("dateText")
  public String dateText;

  // Call ids are reduced by a runtime key before they select a case.
  private Object call(int id, Object... args) {
    switch (id % (0x586c8949 ^ SeedProviderX.getSeedInt())) {
      case 1:
        // Case order differs from field order: case 1 sets the date and case 2 sets the point
        // text.
        this.dateText = (String) args[0];
        break;
      case 2:
        this.pointText = (String) args[0];
        break;
      default:
        return null;
    }
    return null;
  }

  public void setPointText(String str) {
    call(521592, str);
  }

  public void setDateText(String str) {
    call(594371, str);
  }

  public Object dispatch(int id, Object... args) {
    return call(id, args);
  }
}
