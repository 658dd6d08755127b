/*
 * On a click, records that a notice dialog was shown by passing its key, its sequence, the
 * exposure period and the button type to FloatingBannerExposureCache.saveExposure. The dialog and
 * spec are fixed at construction, and onClick routes through dispatchCase.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.model.common.dialog.PaycoDialogExposureSpec;
import com.milevo.payapp.model.common.dialog.PaycoSimpleNoticeForDialog;

public class DialogDismissListener6 implements View.OnClickListener {
    public final PaycoSimpleNoticeForDialog dialog;
    public final PaycoDialogExposureSpec spec;

    public DialogDismissListener6(PaycoSimpleNoticeForDialog dialog, PaycoDialogExposureSpec spec) {
        this.dialog = dialog;
        this.spec = spec;
    }

    private Object dispatchCase(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0x586c8949 ^ MersenneRandom
                .nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                // mExposureDay counts days and is multiplied by 86400000L, the milliseconds in a
                // day. The long literal keeps the product from overflowing int; for example 3 days
                // gives 259200000 ms.
                FloatingBannerExposureCache.saveExposure(this.dialog.mDialogKey, this.dialog.mDialogSeq, this.spec.mExposureDay * 86400000L, this.spec.mButtonType);
                break;
        }
        return obj;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }

    @Override
    public void onClick(View view) {
        this.dispatchCase(92782, view);
    }
}
