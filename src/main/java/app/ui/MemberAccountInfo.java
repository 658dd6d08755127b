/*
 * Holds a member's name and bank account list, with Gson mapping the JSON keys memberName and
 * accountList onto the public fields. The account list is assigned directly, while the name is set
 * through dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberAccountInfo {

  @SerializedName("memberName")
  @Expose
  public String memberName;
  @SerializedName("accountList")
  @Expose
  public List<BankAccountInfo3> accountList = null;

  private Object dispatch(int code, Object... args) {
    // The name is assigned from args[0] only when code modulo this computed value is 2; any other
    // remainder leaves the field unchanged and returns null.
    switch ((code % (0x586C8949 ^ MersenneRandom.nextInt()))) {
    case 2:
    {
      this.memberName = ((String) args[0]);
      return null;
    }
    }
    return null;
  }

  public void setMemberName(String memberName) {
    dispatch(460942, memberName);
  }

  public void setAccountList(List<BankAccountInfo3> accountList) {
    this.accountList = accountList;
  }

  public Object call(int code, Object... args) {
    return dispatch(code, args);
  }
}
