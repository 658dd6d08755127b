/*
 * Handles a membership lookup result for MembershipBridgeActivity. onResult passes the
 * MembershipInfo2 to dispatch, which compares joinYn with a string built at run time. On a match
 * it shows PaymentDialogs' option dialog with the membership code, a flag from comparing info.type
 * with a second built string, and the stored listener. Otherwise it starts an asynchronous login
 * with the join URL and a NavigationAction carrying this host, the color and the code. onNotice
 * passes its two strings to LicenseActivity.showPopup.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.MembershipBridgeActivity;

public class NavigationHost implements ResultCallback53 {
    public final MembershipBridgeActivity activity;
    public final MembershipResponseCallback listener;

    public NavigationHost(MembershipBridgeActivity activity, MembershipResponseCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onResult(MembershipInfo2 info) {
        dispatch((int) 861845, info);
    }

    @Override
    public void onNotice(String str, String str2) {
        dispatch((int) 546501, str, str2);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 615: {
                MembershipInfo2 info = (MembershipInfo2) objArr[0];
                // A null info skips to the final return and does nothing.
                if (info != null) {
                    String str = info.joinYn;
                    String str2 = info.membershipCode;
                    String str3 = info.membershipColor;
                    String str4 = info.joinUrl;
                    // Decode the value that joinYn is compared against
                    int seed = SecureSeed.randomInt();
                    // base and step are each mixed from a SecureSeed.randomInt() value, so the
                    // built string depends on what SecureSeed returns.
                    short base = (short) (~4640 & seed | ~seed & 0x1220);
                    int seed2 = SecureSeed.randomInt();
                    short step = (short) (~30676 & seed2 | ~seed2 & 0x77d4);
                    int[] codes = new int["'".length()];
                    StringCursor cursor = new StringCursor("'");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        int offset = length * step;
                        // (offset | base) & (~offset | ~base) equals offset XOR base. For index 2,
                        // step 3 and base 5: offset 6, and 6 XOR 5 is 3, so the code drops by 3.
                        codes[length] = mapper.fromCode(code - ((offset | base) & (~offset | ~base)));
                        length++;
                    }
                    if (new String(codes, 0, length).equals(str)) {
                        MembershipBridgeActivity membershipBridgeActivity = this.activity;
                        int seed3 = SecureSeed.randomInt();
                        short typeBase = (short) ((seed3 | 0x125d) & (~seed3 | ~4701));
                        int seed4 = SecureSeed.randomInt();
                        short typeShift = (short) ((seed4 | 0x1b32) & (~seed4 | ~6962));
                        int[] typeCodes = new int["".length()];
                        StringCursor typeCursor = new StringCursor("");
                        int typeLength = 0;
                        while (typeCursor.hasNext()) {
                            int ch = typeCursor.nextChar();
                            CharMapper mapper = CharMapper.forChar(ch);
                            // (typeBase & typeLength) + (typeBase | typeLength) equals typeBase +
                            // typeLength. With typeBase 4, index 1 and shift 2, the code drops by
                            // 7.
                            typeCodes[typeLength] = mapper.fromCode(mapper.toCode(ch) - ((typeBase & typeLength) + (typeBase | typeLength)) - typeShift);
                            typeLength++;
                        }
                        PaymentDialogs.showOptionDialog(membershipBridgeActivity, str2, new String(typeCodes, 0, typeLength).equals(info.type), this.listener);
                        break;
                    }
                    // This runs only when joinYn does not match, because the break above skips it
                    // on a match.
                    LoginBridge.startLoginAsync(str4, false, false, new NavigationAction(this, str3, str2));
                }
                break;
            }
            case 651:
                LicenseActivity.showPopup(this.activity, (String) objArr[0], (String) objArr[1], true, false);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
