/*
 * On a click, starts an activity from the held ReportCardLostCompleteActivity with an Intent whose
 * action and URI are built at run time from seeded keys. Both onClick and dispatch go through
 * handleCall, which chooses its work by the remainder of the selector.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostCompleteActivity;

public final class CardLostReportClickListener implements View.OnClickListener {

    public final ReportCardLostCompleteActivity activity;

    public CardLostReportClickListener(ReportCardLostCompleteActivity activity) {
        this.activity = activity;
    }

    // Routes a selector code to the matching handler.
    private Object handleCall(int selector, Object... args) {
        // The divisor is 0x586c8949 XOR DispatchKey.value(). Only a remainder of 7872 does
        // anything, and every other remainder returns null with no side effect.
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                {
                    View view = (View) args[0];
                    ReportCardLostCompleteActivity target = this.activity;
                    short uriKey = (short) (SecureSeed.randomInt() ^ 0x2dee);
                    // Both keys for the URI come from SecureSeed.randomInt() calls, so the string
                    // is derived again on each click rather than cached.
                    int seed = SecureSeed.randomInt();
                    // The second key, (seed | 0x272) & (~seed | ~626), equals seed XOR 0x272,
                    // because 626 is 0x272 and (a|b)&(~a|~b) is a^b.
                    Uri uriValue = Uri.parse(StringDecoder.decode("", uriKey, (short) ((seed | 0x272) & (~seed | ~626))));
                    int seed1 = SeedGenerator.getCachedInt();
                    // The same identity gives seed1 XOR 0x546f as the first key for the action
                    // string.
                    String action = AppUtils2.decodeWithKey("",
                            (short) ((seed1 | 0x546f) & (~seed1 | ~21615)), (short) (SeedGenerator.getCachedInt() ^ 0x3d13));
                    // The Intent is started from the activity's own context. The clicked view is
                    // cast but never read.
                    target.startActivity(new Intent(action, uriValue));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        // The click forwards selector 456682 along with the view. Whether it acts depends on its
        // remainder under the run-time divisor.
        handleCall(456682, view);
    }

    public Object dispatch(int selector, Object... args) {
        return handleCall(selector, args);
    }
}
