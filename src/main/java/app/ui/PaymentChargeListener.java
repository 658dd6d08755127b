/*
 * Declares ways to start a point charge for a ChargePgType: from an Activity with one or three
 * strings, or from a Context, plus a code-based dispatch hook.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.milevo.payapp.menu.point.charge.ChargePgType;

public interface PaymentChargeListener extends ActivityResultHandler4 {
    @Override
    Object dispatch(int i, Object... objArr);

    void startCharge(Activity activity, ChargePgType chargePgType, String str);

    void startChargeWithDetails(Activity activity, ChargePgType chargePgType, String str, String str2, String str3);

    void startPgChargeFromContext(Context context, ChargePgType chargePgType);
}
