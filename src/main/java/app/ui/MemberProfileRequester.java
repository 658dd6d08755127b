// Stand-in for the PAYCO login SDK's member profile request (imported as app.ui.MemberProfileRequester):
// without the SDK no profile can be fetched, so every request ends with a failure.
package app.ui;

import com.ixdatro.payco.login.model.MemberProfileScope;

public final class MemberProfileRequester {

    private MemberProfileRequester() {
    }

    public static void request(MemberProfileScope[] scopes, ScreenHost callback) {
        callback.onFailure("");
    }

    public static void requestProfile(MemberProfileScope[] scopes, ScreenHost callback) {
        request(scopes, callback);
    }
}
