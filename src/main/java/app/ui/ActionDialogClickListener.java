/*
 * Reports the stored URL through OnlinePaymentLauncher when it is non-empty, then dismisses and
 * clears the controller's arriveDialog. onClick and dispatch both route into one switch keyed by
 * an integer, and only the branch that key selects does any work.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity;

public class ActionDialogClickListener implements View.OnClickListener {
    public final OrderSheetController dialog;
    public final ReservationInfo2 item;
    public final String url;
    public final PaycoMainV5Activity activity;

    public ActionDialogClickListener(OrderSheetController dialog, ReservationInfo2 payableReservationInfo, String url, PaycoMainV5Activity activity) {
        this.dialog = dialog;
        this.item = payableReservationInfo;
        this.url = url;
        this.activity = activity;
    }

    /**
     * The branch is chosen from the remainder of i against a divisor mixed from
     * MersenneRandom.nextInt() and a constant; a remainder that misses the single handled case
     * returns null with no side effects.
     */
    private Object handleClick(int i, Object... os) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                int seed = SeedProviderT.getSeed();
                int seed2 = SeedProviderT.getSeed();
                if (StringDecoder2.decodeWithKeyB("",
                                (short) (~-10202 & seed | ~seed & ~0x27d9),
                                (short) (~-9117 & seed2 | ~seed2 & ~0x239c))
                        .equals(item.orderSheetType)) {

                    // TextUtils.isEmpty covers both null and "", so a missing URL skips the report
                    // but still lets the dialog be dismissed below.
                    if (!TextUtils.isEmpty(this.url)) {
                        OnlinePaymentLauncher.reportPaymentError(activity, this.url);
                    }

                } else {
                    if (!TextUtils.isEmpty(this.url)) {
                        OnlinePaymentLauncher.reportPaymentError(activity, this.url);
                    }
                }

                // The null check covers a click that arrives after the dialog was already cleared;
                // setting the field to null afterwards makes any later click skip dismiss.
                if (dialog.arriveDialog != null) {
                    dialog.arriveDialog.dismiss();
                }
                dialog.arriveDialog = null;
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(444552, view);
    }

    public Object dispatch(int i, Object... os) {
        return handleClick(i, os);
    }
}
