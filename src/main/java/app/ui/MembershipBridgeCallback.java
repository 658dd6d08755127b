/*
 * Handles the membership lookup for the bridge screen: it either starts a login flow with one of
 * two URLs or shows a notice dialog. onResult and onNotice both enter one dispatch keyed by an int
 * code. The held activity supplies the launch intent and hosts the dialog.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.payment.membership.MembershipBridgeActivity;

import java.util.Objects;

/**
 * 멤버십 브릿지 콜백.
 * - onResult: 수신 값이 인코딩된 기준 값과 같으면 intent extra 의 값으로, 아니면 joinUrl 로 LoginBridge 호출.
 * - onNotice: 다이얼로그 표시.
 */
public class MembershipBridgeCallback implements ResultCallback53 {

    public final MembershipBridgeActivity activity;
    public final String extraKey;
    public final String fallbackMessage;

    public MembershipBridgeCallback(
            MembershipBridgeActivity activity,
            String extraKey,
            String fallbackMessage) {
        this.activity = activity;
        this.extraKey = extraKey;
        this.fallbackMessage = fallbackMessage;
    }

    @Override
    public void onResult(MembershipInfo2 membership) {
        dispatch(437295, membership);
    }

    @Override
    public void onNotice(String tag, String message) {
        dispatch(121951, tag, message);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % ((int) (SeedProvider3.computeIntHash() ^ 0x586c8949))) {
            // A null membership ends handling with no login and no dialog.
            case 615: {
                MembershipInfo2 membership = (MembershipInfo2) args[0];
                if (membership == null) {
                    return null;
                }
                String joinYn  = membership.joinYn;
                String joinUrl = membership.joinUrl;
                String color   = membership.membershipColor;

                // 인코딩된 비교 값 복원
                short key = (short) (SeedProviderT.value() ^ 0xffffa5cb);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    codePoints[index] = mapper.fromValue(key + key + key + index + value);
                    index++;
                }

                // equals is called on the decoded string, so a null joinYn takes the else branch.
                if (new String(codePoints, 0, index).equals(joinYn)) {
                    // A missing intent or a missing extra returns without starting login. The
                    // extra is read again for the call, and requireNonNull guards that second
                    // read.
                    if (this.activity.getIntent() == null) {
                        return null;
                    }
                    Intent intent = this.activity.getIntent();
                    // 인코딩된 extra 이름 복원
                    short base = (short) (KeySeedSource.value() ^ 0x4847);
                    short offset = (short) (KeySeedSource.value() ^ 0x1829);
                    int[] nameCodePoints = new int["".length()];
                    CodePointIterator nameIterator = new CodePointIterator("");
                    int nameIndex = 0;
                    while (nameIterator.hasNext()) {
                        int codePoint = nameIterator.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        nameCodePoints[nameIndex] = mapper.fromValue(mapper.toValue(codePoint) - (base + nameIndex) + offset);
                        nameIndex++;
                    }
                    String extraName = new String(nameCodePoints, 0, nameIndex);
                    if (intent.getStringExtra(extraName) == null) {
                        return null;
                    }
                    // Login starts with both boolean flags false, and MembershipBridgeCallback2
                    // receives this callback to continue the flow.
                    LoginBridge.startLoginAsync(
                            Objects.requireNonNull(
                                    this.activity.getIntent().getStringExtra(extraName)),
                            false,
                            false,
                            new MembershipBridgeCallback2(this));
                } else {
                    // Otherwise joinUrl is passed as it is, and ScreenNavigator gets the
                    // membership color.
                    LoginBridge.startLoginAsync(joinUrl, false, false,
                            new ScreenNavigator(this, color));
                }
                return null;
            }
            // Notices show a dialog on the activity, with the two booleans passed as true then
            // false in the order that DialogHelper6.showWithCancelFlags takes them.
            case 651: {
                String tag = (String) args[0];
                String message = (String) args[1];
                DialogHelper6.showWithCancelFlags(this.activity, tag, message, true, false);
                return null;
            }
            default: return null;
        }
    }

}
