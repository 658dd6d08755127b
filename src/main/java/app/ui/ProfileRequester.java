/*
 * Requests the member profile with only the BASIC scope from MemberProfileRequester. The caller's
 * string callback is wrapped in an InputChangeListener2 that also receives this requester.
 */
package app.ui;

import com.ixdatro.payco.login.model.MemberProfileScope;

public class ProfileRequester {

  private Object dispatchRequest(int cmd, Object... args) {
    switch (cmd % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 1:
        LoadCallback2<String> callback = (LoadCallback2<String>) args[0];
        MemberProfileRequester.requestProfile(
            new MemberProfileScope[]{MemberProfileScope.BASIC},
            new InputChangeListener2(this, callback));
        // Returns at once, so the result reaches the caller only through the callback.
        return null;
      default:
        return null;
    }
  }

  public void requestMemberProfile(LoadCallback2<String> callback) {
    dispatchRequest(339641, callback);
  }

  public Object dispatch(int i, Object... args) {
    return dispatchRequest(i, args);
  }
}
