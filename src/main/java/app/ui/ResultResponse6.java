/*
 * Gson response model that adds a result field to ErrorResponse3. setResult routes through
 * dispatch, which assigns result only when the reduced key equals 4 and otherwise passes the
 * reduced key to the parent.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse6 extends ErrorResponse3 {
  @Expose
  @SerializedName(value = "result")
  public TransferRequest4 result;

  public void setResult(TransferRequest4 result)  {
    dispatch(679284, result);
  }

  @Override public Object dispatch(int key, Object... args) {
    int index = key % (0x586c8949 ^ MersenneRandom.nextInt());
    if (index != 4) {
      return super.dispatch(index, args);
    }
    result = (TransferRequest4) args[0];
    return null;
  }
}
