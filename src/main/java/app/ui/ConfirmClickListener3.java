/*
 * Click handler that opens a detail dialog for one membership entry. It uses the title, code,
 * detail and link of the MembershipInfo4 passed to the constructor, and the activity hosts the
 * dialog.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public class ConfirmClickListener3 implements View.OnClickListener {
    public final CouponSection presenter;
    public final Activity context;
    public final MembershipInfo4 confirmInfo;

    public ConfirmClickListener3(CouponSection presenter, Activity activity, MembershipInfo4 confirmInfo) {
        this.presenter = presenter;
        this.context = activity;
        this.confirmInfo = confirmInfo;
    }

    @Override
    public void onClick(View v) {
        int firstSeed = SeedGenerator.getCachedInt();
        int secondSeed = SeedGenerator.getCachedInt();
        // The code text shown is confirmInfo.code with a suffix from ByteUtils2.decodeWithKey
        // appended. Both keys for that call are derived from two seed values read fresh on each
        // click.
        ActivityLauncher7.showDetailDialog(this.context, this.confirmInfo.title, this.confirmInfo.code + ByteUtils2.decodeWithKey("", (short) ((firstSeed | 0xffffcc60) & (~firstSeed | ~-13216)), (short) ((secondSeed | 0xffff8f28) & (~secondSeed | ~-28888))), this.confirmInfo.detail, this.confirmInfo.link);
    }

    /**
     * A matching selector calls onClick with os[0] as the view; any other selector returns null
     * without acting.
     */
    public Object dispatch(int i, Object... os) {
        switch (i % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 7872:
                onClick((View) os[0]);
                return null;
            default:
                return null;
        }
    }

}
