/*
 * Handles the start and end events of a payment-method request: both handled cases hide the
 * progress dialog, and one also parses the response body with Gson into an ApiResponse23 using
 * ResponseTypeToken95. The parsed methods go through PaymentGridAdapter.withAllPaymentEntry, and
 * that list is walked in order until an entry matches the stored PG code or payment method id.
 * ActivityLauncher7 then opens the matching entry with its position and the stored selectedIndex.
 * The context, codes and index are fixed at construction.
 */
package app.ui;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.ixdatro.payco.entity.payment.PgCode;

import java.util.Iterator;
import java.util.List;

public class PayMethodSelector extends BaseEventHandler {
    public final Context context;
    public final String pgCode;
    public final String payMethodId;
    public final int selectedIndex;

    public PayMethodSelector(String str, Context context, int i, String str2) {
        super();
        this.pgCode = str;
        this.context = context;
        this.selectedIndex = i;
        this.payMethodId = str2;
    }

    private Object handleEvent(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                {
                    ApiResponse27 apiResponse27 = (ApiResponse27) objArr[0];
                    ProgressDialogs.hideProgress();
                    break;
                }
            case 2:
                {
                    ApiResponse27 apiResponse27 = (ApiResponse27) objArr[0];
                    ProgressDialogs.hideProgress();
                    try {
                        // Parse errors and any other Exception in this block are swallowed, so a
                        // bad body opens nothing once the progress dialog is hidden.
                        ApiResponse23 apiResponse23 = (ApiResponse23) new GsonBuilder().create().fromJson(apiResponse27.body, new ResponseTypeToken95(this).getType());
                        if (apiResponse23 != null) {
                            List<PaymentMethod> withAllPaymentEntry = PaymentGridAdapter.withAllPaymentEntry(((ApiResponseModel) apiResponse23.result).getMethods());
                            if (withAllPaymentEntry != null && withAllPaymentEntry.size() > 0) {
                                int i2 = 0;
                                Iterator<PaymentMethod> it = withAllPaymentEntry.iterator();
                                while (it.hasNext()) {
                                    PaymentMethod paymentMethod = it.next();
                                    // A PG-code match needs pgCode to be non-null, mapped by
                                    // PgCode.fromCode to SELECT_BY_CODE and equal to the entry's
                                    // pgCode; failing that, the entry's easyPaymentPgSeq is
                                    // compared with payMethodId.
                                    if (this.pgCode == null || PgCode.fromCode(this.pgCode) != PgCode.SELECT_BY_CODE || !this.pgCode.equals(paymentMethod.pgCode)) {
                                        if (this.payMethodId != null && this.payMethodId.equals(paymentMethod.easyPaymentPgSeq)) {
                                            ActivityLauncher7.openPaymentMethod(this.context, null, withAllPaymentEntry, i2, this.selectedIndex);
                                            // The break leaves the loop, so only the first
                                            // matching entry is opened.
                                            break;
                                        }
                                        // (i & 1) + (i | 1) equals i + 1, for example 2 gives 0 +
                                        // 3 = 3, so i2 tracks the current entry's position in the
                                        // list.
                                        i2 = (i2 & 1) + (i2 | 1);
                                    } else {
                                        ActivityLauncher7.openPaymentMethod(this.context, null, withAllPaymentEntry, i2, this.selectedIndex);
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        handleEvent(1018921, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        handleEvent(521592, apiResponse27);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
