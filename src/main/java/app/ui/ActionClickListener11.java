/*
 * Click handler for an order sheet row. onClick and invoke both go through dispatch. When the
 * adapter's activity reference still yields an Activity, the matching branch reports a payment
 * error to OnlinePaymentLauncher for this row's reserve order number.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public class ActionClickListener11 implements View.OnClickListener {

        public final OrderSheetAdapter activityRef;
        public final OrderSummary item;

        public ActionClickListener11(OrderSheetAdapter ref, OrderSummary item) {
            this.activityRef = ref;
            this.item = item;
        }

        private Object dispatch(int id, Object... args) {
            // The id is reduced modulo a value built from MersenneRandom.nextInt(), and the
            // remainder picks the branch. Any other remainder returns null without acting.
            switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 7872:
                    View v = (View) args[0];
                    // Both the reference and the Activity it yields are checked, so a click after
                    // either is gone does nothing.
                    if (activityRef.activityRef != null) {
                        Activity ctx = activityRef.activityRef.get();
                        if (ctx != null) {
                            String type = item.orderSheetType;
                            // Either way the type comparison goes, reportPaymentError receives the
                            // same context and order number.
                            if (ByteUtils4.decodeTextAlt("", (short) (SecureSeed.randomInt() ^ 0x3a1c)).equals(type)) {
                                OnlinePaymentLauncher.reportPaymentError(ctx, item.reserveOrderNo);
                            } else {
                                OnlinePaymentLauncher.reportPaymentError(ctx, item.reserveOrderNo);
                            }
                        }
                    }
                    return null;
            }
            return null;
        }

        @Override
        public void onClick(View v) {
            dispatch(796322, v);
        }

        public Object invoke(int id, Object... args) {
            return dispatch(id, args);
        }
    }
