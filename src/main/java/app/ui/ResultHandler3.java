package app.ui;

import android.content.Context;

public class ResultHandler3 implements ResultCallback53 {
    public final String key;
    public final Context context;
    public final String url;
    public final MembershipDetailListener2 callback;

    public ResultHandler3(String key, Context context, String url, MembershipDetailListener2 callback) {
        this.key = key;
        this.context = context;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onResult(MembershipInfo2 info) {
        handle(861845, info);
    }

    @Override
    public void onNotice(String title, String message) {
        handle(1055961, title, message);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 651: {
                String title = (String) args[0];
                String message = (String) args[1];
                DialogHelper6.showWithCancelFlags(this.context, title, message, true, false);
                return null;
            }
            case 615: {
                MembershipInfo2 info = (MembershipInfo2) args[0];
                if (info != null) {
                    String joinYn = info.joinYn;
                    String membershipCode = info.membershipCode;
                    String membershipColor = info.membershipColor;
                    String joinUrl = info.joinUrl;
                    if (StringDecoderM.decodeStringB("\u0006", (short) (KeyTable.getIntValue() ^ 0x5a22)).equals(joinYn)) {
                        ResultPayload payload = MembershipDetailHelper.loadMembership(key);
                        if ((payload != null) && (payload.result != null)) {
                            String cachedType = payload.result.type;
                            if (!info.type.equals(cachedType)) {
                                MembershipDetailHelper.cacheMembershipWithKey(null, key);
                            }
                        }

                        MembershipDetailHelper.openMembershipDetailByKey(context, membershipCode, url, callback);
                    } else {
                        ActivityLauncher7.openWebView(context, membershipCode, "", true, callback);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) { return handle(selector, args); }
}
