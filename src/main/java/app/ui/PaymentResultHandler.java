/*
 * Membership result callback built with a title, context, listener and message. For a non-null
 * MembershipInfo, case 615 decodes a reference string and compares it with joinYn. On a match it
 * opens the cached membership screen with the code and color. Before that, it stores null under
 * the title if a cached entry has a different type. Without a match it opens a web view with the
 * membership code and the stored message. Case 651 shows an alert with the notice title and
 * message.
 */
package app.ui;

import android.content.Context;

public class PaymentResultHandler implements MembershipResultCallback {
    public final String title;
    public final Context context;
    public final MembershipDetailListener listener;
    public final String message;

    public PaymentResultHandler(String title, Context context, MembershipDetailListener listener, String message) {
        this.title = title;
        this.context = context;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void onResult(MembershipInfo info) {
        handle(813325, info);
    }

    @Override
    public void onNotice(String title, String message) {
        handle(667801, title, message);
    }

    private Object handle(int i, Object... os) {
        switch (i % (0x586c8949 ^ NetworkProtocolParser.nextInt())) {
            case 615:
                {
                    MembershipInfo membershipInfo = (MembershipInfo) os[0];
                    // A null info ends case 615 with nothing opened or shown.
                    if (membershipInfo != null) {
                        String joinYn = membershipInfo.joinYn;
                        String membershipCode = membershipInfo.membershipCode;
                        String membershipColor = membershipInfo.membershipColor;
                        String joinUrl = membershipInfo.joinUrl;
                        // Decode the expected join flag
                        int seed = SeedGenerator.getCachedInt();
                        // shift is seed XOR 0x7ac3 (31427). offset is seed2 XOR 0x651 (1617),
                        // because (a|b)&(~a|~b) is also XOR.
                        short shift = (short) (~31427 & seed | ~seed & 0x7ac3);
                        int seed2 = SeedGenerator.getCachedInt();
                        short offset = (short) ((seed2 | 0x651) & (~seed2 | ~1617));
                        int[] chars = new int["\n".length()];
                        StringCursor cursor = new StringCursor("\n");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int nextChar = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                            // (shift & index) + (shift | index) equals shift + index, so each
                            // character is shifted by the key plus its position. For example,
                            // shift 3 at index 2 gives 2 + 3 = 5.
                            chars[index] = strategy.transform(strategy.measure(nextChar) - ((shift & index) + (shift | index)) - offset);
                            int carry = 1;
                            // This loop adds 1 to index without using +. From index 1, partial is
                            // 0 and carry is 2, then partial is 2 and carry is 0, which leaves
                            // index at 2.
                            while (carry != 0) {
                                int partial = index ^ carry;
                                carry = (index & carry) << 1;
                                index = partial;
                            }
                        }
                        if (new String(chars, 0, index).equals(joinYn)) {
                            ResultPayload loadMembership = MembershipDetailHelper.loadMembership(this.title);
                            if (loadMembership != null && loadMembership.result != null) {
                                String cachedType = loadMembership.result.membershipType;
                                // A type mismatch is the only thing that resets the entry. The
                                // paths with and without a cached entry both end in the same
                                // openCachedMembership call.
                                if (!membershipInfo.type.equals(cachedType)) {
                                    MembershipDetailHelper.cacheMembershipWithKey(null, this.title);
                                }
                                MembershipDetailHelper.openCachedMembership(this.context, membershipCode, membershipColor, this.listener);
                                break;
                            }
                            MembershipDetailHelper.openCachedMembership(this.context, membershipCode, membershipColor, this.listener);
                            break;
                        }
                        // Reached when the decoded string differs from joinYn, and also when
                        // joinYn is null, because equals(null) is false.
                        ActivityLauncher.openWebView(this.context, membershipCode, this.message, true, this.listener);
                    }
                    break;
                }
            case 651:
                {
                    String noticeTitle = (String) os[0];
                    String noticeMessage = (String) os[1];
                    AlertHelper.showAlert(this.context, noticeTitle, noticeMessage, true, false);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
