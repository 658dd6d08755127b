/*
 * Shows a toast that tells the user the bring limit amount, with MealTicketBringFragment as host.
 * waitFor hands the limit to dispatch. Its matching branch formats the amount, appends a suffix,
 * puts the result into a string resource and shows a short CustomToast with a check icon in the
 * host's context.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.res.Resources;
import android.widget.Toast;

public class BringLimitToast implements DelayedAction {
    public final MealTicketBringFragment host;

    public BringLimitToast(MealTicketBringFragment host) {
        this.host = host;
    }

    @Override
    public void waitFor(long limit) {
        dispatch(0xA5A9A, limit);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        Object limitObj = null;

        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 0x2C8C: {
                // args[0] must be a boxed Long. Unboxing throws NullPointerException on null.
                long rawLimit = (Long) args[0];

                // The suffix below is produced with a key taken from this hash value.
                int extraParam = SeedProvider3.computeIntHash();

                String suffix = ApkCertLoader.decodeString("|", (short) (extraParam ^ 0x1901));

                String amountStr = AmountFormatter.formatObject(rawLimit);

                // Formatted amount followed by the decoded suffix
                Object[] fmtArgs = new Object[1];
                String first = amountStr;
                String second = suffix;
                // Amount and suffix are joined into a single argument, so the resource fills only
                // one placeholder.
                fmtArgs[0] = first + second;

                Resources res = host.getResources();
                int stringRes = R.string.mealticket_kickoff_home_bring_limit_amount_alert;

                String message = res.getString(stringRes, fmtArgs);

                CustomToast toast = CustomToast.makeWithIconAndText(host.context, ResourceIds6.drawable.check_toast, message, Toast.LENGTH_SHORT);
                // Showing the toast is the only effect. The method returns nothing useful.
                toast.show();

                limitObj = null;
                break;
            }

            default:
                limitObj = null;
                break;
        }

        // Always null.
        return limitObj;
    }
}
