/*
 * Click listener that opens a detail screen for a shared membership item. onClick forwards a fixed
 * id and the view to handleCall, where the remainder against a runtime mask picks the case. That
 * case takes the title, image URL and link URL from shareInfo, appends a derived suffix to the
 * description, and passes all four to ActivityLauncher7.openDetail from the held activity.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public class ShareClickListener2 implements View.OnClickListener {
    public final EventListBinder owner;
    public final Activity activity;
    public final MembershipInfo4 shareInfo;

    public ShareClickListener2(EventListBinder owner, Activity activity, MembershipInfo4 shareInfo) {
        this.owner = owner;
        this.activity = activity;
        this.shareInfo = shareInfo;
    }

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                Activity activity = this.activity;
                String title = shareInfo.title;
                StringBuilder builder = new StringBuilder().append(shareInfo.description);
                int value = KeyMask.value();
                // ~-20898 equals 0x51a1, so s is (value & 0x51a1) | (~value & ~0x51a1): the
                // complement of value XOR 0x51a1, cut to a short.
                short s = (short) (~-20898 & value | ~value & ~0x51a1);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int length = 0;
                while (stringCursor.hasNext()) {
                    int next = stringCursor.next();
                    CopyableRandom forCode = CopyableRandom.forCode(next);
                    int measured = forCode.measure(next);
                    int i2 = s;
                    int i3 = s;
                    // The two carry loops first add s to itself and then add the position, so each
                    // code is the measured value minus (2s + position). For example, s = 3 at
                    // position 1 subtracts 7.
                    while (i3 != 0) {
                        int i4 = i2 ^ i3;
                        i3 = (i2 & i3) << 1;
                        i2 = i4;
                    }
                    int i5 = length;
                    while (i5 != 0) {
                        int i6 = i2 ^ i5;
                        i5 = (i2 & i5) << 1;
                        i2 = i6;
                    }
                    iArr[length] = forCode.transform(measured - i2);
                    length++;
                }
                // Only the description gets the suffix; the title and both URLs are passed on
                // unchanged.
                ActivityLauncher7.openDetail(activity, title, builder.append(new String(iArr, 0, length)).toString(), shareInfo.imageUrl, shareInfo.linkUrl);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleCall(723542, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
