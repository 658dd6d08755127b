/*
 * Fills an info banner layout from a MembershipInfo4 model. The layout has three optional frames:
 * store info, membership benefit and notice. Each frame is shown, with its own click listener,
 * only when the model carries the matching data: a matching store type code, a non-empty
 * membershipLink, or a non-empty noticeLink. If none of the three is shown, the whole layout is
 * hidden. bind forwards its arguments to dispatch in the order activity, root, model.
 */
package app.ui;

import app.AppResources5;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

public class BannerBinder {
    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    Activity activity = (Activity) args[0];
                    View layout = (View) args[1];
                    MembershipInfo4 model = (MembershipInfo4) args[2];
                    // The layout is made visible first, so it ends up visible whenever any frame
                    // shows. It is hidden again at the end only when no frame shows.
                    layout.setVisibility(View.VISIBLE);
                    View storeFrame = layout.findViewById(AppResources5.id.frame_store_info);
                    View membershipFrame = layout.findViewById(AppResources5.id.frame_membership_info);
                    View noticeFrame = layout.findViewById(AppResources5.id.frame_notice);

                    View spacer = layout.findViewById(AppResources5.id.spacer_info_top);
                    // The top spacer is shown only when storeInfo is null.
                    spacer.setVisibility(model.storeInfo != null ? View.GONE : View.VISIBLE);

                    // decodes the obfuscated store type code
                    short shift = (short) (CipherMask.value() ^ 0xffffa867);
                    // The buffer is sized to the encoded literal, one slot per character.
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int offset = shift;
                        int carry = length;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        chars[length] = strategy.transform(measured - offset);
                        length = (length & 1) + (length | 1);
                    }

                    // String.equals returns false for a null storeTypeCode, so a missing type code
                    // hides the store frame.
                    if (new String(chars, 0, length).equals(model.storeTypeCode)) {
                        storeFrame.setVisibility(View.VISIBLE);
                        storeFrame.setOnClickListener(new StoreInfoClickListener(this, model, activity));
                    } else {
                        storeFrame.setVisibility(View.GONE);
                    }

                    // Seeds hasContent from the store frame, so the later checks only need to set
                    // it to true.
                    boolean hasContent = storeFrame.getVisibility() == View.VISIBLE;

                    // TextUtils.isEmpty treats both null and a zero-length link as absent.
                    if (!TextUtils.isEmpty(model.membershipLink)) {
                        membershipFrame.setVisibility(View.VISIBLE);
                        membershipFrame.setOnClickListener(new MembershipBenefitClickListener(this, model, activity));
                        hasContent = true;
                    } else {
                        membershipFrame.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(model.noticeLink)) {
                        noticeFrame.setVisibility(View.VISIBLE);
                        noticeFrame.setOnClickListener(new ActionClickListener30(this, model, activity));
                        hasContent = true;
                    } else {
                        noticeFrame.setVisibility(View.GONE);
                    }

                    // Reached only when all three frames are GONE.
                    if (!hasContent) {
                        layout.setVisibility(View.GONE);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public void bind(Activity activity, View root, MembershipInfo4 model) {
        dispatch(145561, activity, root, model);
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
