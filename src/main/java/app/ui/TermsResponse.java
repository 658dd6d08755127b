/*
 * Holds a response model whose termsInfo Gson fills from the "termsInfo" key. The setter goes
 * through dispatchSet.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class TermsResponse extends BaseResponse {

  @SerializedName(value = "termsInfo")
  public LinkInfo6 termsInfo;

  private Object dispatchSet(int i, Object... os) {
    int key = i % (0x586c8949 ^ MersenneRandom.nextInt());
    switch (key) {
      case 3: {
        termsInfo = (LinkInfo6) os[0];
        return null;
      }
      default: {
        // Unmatched values go to the parent's dispatch as the reduced key, not the original i.
        return super.dispatch(key, os);
      }
    }
  }

  public void setTermsInfo(LinkInfo6 termsInfo) {
    dispatchSet(3, termsInfo);
  }

  @Override
  public Object dispatch(int i, Object... os) {
    return dispatchSet(i, os);
  }
}
