/*
 * Receives the byte[] result of a Tmoney API call for the prepaid phone bill. onResult forwards
 * the API name, result type and bytes into handle, which hides the progress dialog in both
 * outcomes. On SUCCESS it stores the bytes as the activity's phoneBillToken and posts
 * PrepaidPhoneBillLoadActivity$2$1 to the UI thread to load the bill page. Otherwise it reports
 * the failure and shows an alert whose button opens PrepaidPhoneInputActivity.
 */
package com.milevo.payapp.transportation.tmoney.charge;
import app.ui.ProgressDialogs;

import android.content.Intent;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.fenlera.Tmoney;
import com.fenlera.listener.TmoneyCallback;

import app.ui.AlertDialogHelper;
import app.ui.BaseSeedProvider;
import app.ui.ErrorReporter;
import app.ui.IntMath;
import app.ui.IntMath2;
public class PrepaidPhoneBillLoadActivity$2 extends TmoneyCallback<byte[]> {
    public final PrepaidPhoneBillLoadActivity this$0;

    // Runs the handler selected by the opcode
    private Object handle(int i, Object... objArr) {
        switch (i % (0xa00ffc5f ^ BaseSeedProvider.value())) {
            case 1:
                Tmoney.ApiName tmoneyApiName = (Tmoney.ApiName) objArr[0];
                ResultType resultType = (ResultType) objArr[1];
                byte[] bArr = (byte[]) objArr[2];
                if (resultType == ResultType.SUCCESS) {
                    ProgressDialogs.hideProgress();
                    this.this$0.phoneBillToken = bArr;
                    // WebView methods must be called on the main thread, so the page load is
                    // posted with runOnUiThread instead of being done here.
                    this.this$0.runOnUiThread(new PrepaidPhoneBillLoadActivity$2$1(this));
                    break;
                }
                ProgressDialogs.hideProgress();
                ErrorReporter.report(IntMath2.decodeString("", (short) IntMath.xor(BaseSeedProvider.value(), -24233)), NeloThrowableEnum.TMONEY_V2_PREPAID_PHONE_BILL_CELCHIP_FAIL, tmoneyApiName, resultType);
                // The alert shows the result type's own message, and its intent sends the user
                // back to PrepaidPhoneInputActivity to start over.
                AlertDialogHelper.showWithIntent(this.this$0, resultType.getMessage(), R.string.Tmoney_ok, new Intent(this.this$0, PrepaidPhoneInputActivity.class));
                break;
            case 2:
                onResult((Tmoney.ApiName) objArr[0], (ResultType) objArr[1], (byte[]) objArr[2]);
                break;
        }
        return null;
    }

    public PrepaidPhoneBillLoadActivity$2(PrepaidPhoneBillLoadActivity prepaidPhoneBillLoadActivity) {
        this.this$0 = prepaidPhoneBillLoadActivity;
    }

    public void onResult(Tmoney.ApiName apiName, ResultType resultType, byte[] bArr) {
        handle(99841, apiName, resultType, bArr);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
