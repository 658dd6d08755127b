/*
 * Result callback built with a context and two flags. On a membership result it either opens the
 * cached membership detail or starts a login with the join URL; on a notice it shows a cancelable
 * alert. Both callbacks enter dispatch with fixed codes, and any remainder outside the two cases
 * does nothing.
 */
package app.ui;

import android.content.Context;

public class PaycoCallbackHandler implements ResultCallback53 {
    public final boolean useCache;
    public final Context context;
    public final boolean forceLogin;

    public PaycoCallbackHandler(boolean useCache, Context context, boolean forceLogin) {
        this.useCache = useCache;
        this.context = context;
        this.forceLogin = forceLogin;
    }

    private Object dispatch(int i, Object... o) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 615:
                {
                    MembershipInfo2 membershipInfo = (MembershipInfo2) o[0];
                    // A null membership result ends handling with no navigation and no dialog.
                    if (membershipInfo == null) {
                        break;
                    }
                    String joinYn = membershipInfo.joinYn;
                    String membershipCode = membershipInfo.membershipCode;
                    String membershipColor = membershipInfo.membershipColor;
                    String joinUrl = membershipInfo.joinUrl;
                    short key = (short) (SessionSeed.get() ^ 0xffffe5fc);
                    int seed = SessionSeed.get();
                    // The cached detail opens only when joinYn equals the decoded flag string and
                    // useCache is false. Any other combination, including a null joinYn (equals
                    // returns false), goes to the login path.
                    if (ApkCertLoader.decodeStringWithKey("", key, (short) (~-22888 & seed | ~seed & ~0x5967)).equals(joinYn) && !useCache) {
                        MembershipDetailHelper.openCachedMembership(context, membershipCode, membershipColor, null);
                        break;
                    }
                    // IntentLauncher4 receives this handler along with the membership color and
                    // code, so the follow-up step after login can use them.
                    LoginBridge.startLoginAsync(joinUrl, false, false, new IntentLauncher4(this, membershipColor, membershipCode));
                    break;
                }
            case 651:
                {
                    String title = (String) o[0];
                    String message = (String) o[1];
                    // The dialog uses the context captured at construction, not one supplied with
                    // the notice.
                    PaycoAlertDialog.showCancelable(context, title, message, true);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onResult(MembershipInfo2 membershipInfo) {
        dispatch(49135, membershipInfo);
    }

    @Override
    public void onNotice(String title, String message) {
        dispatch(303901, title, message);
    }

    @Override
    public Object invoke(int i, Object... o) {
        return dispatch(i, o);
    }
}
