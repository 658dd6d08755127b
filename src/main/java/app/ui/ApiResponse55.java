/*
 * Gson-mapped response wrapper that adds an auth URL, a generic result and a title to
 * BaseResponse. Each setter writes its field through call.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse55<T> extends BaseResponse {
  @SerializedName("authUrl")
  public String authUrl;
  @Expose
  @SerializedName("result")
  public T result;
  @SerializedName("title")
  public String title;

  // Call ids are reduced by a runtime key before they select a case.
  private Object call(int id, Object... args) {
    int caseId = id % (0x586c8949 ^ SeedProviderX.getSeedInt());
    switch (caseId) {
      case 3:
        this.authUrl = (String) args[0];
        break;
      case 4:
        this.result = (T) args[0];
        break;
      case 5:
        this.title = (String) args[0];
        break;
      default:
        // An id that matches no local case goes to the parent's dispatch. The parent receives the
        // already reduced caseId, not the raw id.
        return super.dispatch(caseId, args);
    }
    return null;
  }

  public void setAuthUrl(String str) {
    call(849103, str);
  }

  public void setResult(T t) {
    call(48524, t);
  }

  public void setTitle(String str) {
    call(351775, str);
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return call(id, args);
  }
}
