/*
 * Function0 that, when invoked, hands a URL string from StringDecoder to UrlHandler together with
 * the campus QR auth activity, and then finishes that activity. invoke() returns handleCall's
 * result, which is null in every case.
 */
package app.ui;

import com.milevo.payapp.menu.campus.activities.CampusQRAuthActivity;

import kotlin.jvm.functions.Function0;

public final class CampusQRAuthFinisher implements Function0 {
    public final CampusQRAuthActivity activity;

    public CampusQRAuthFinisher(CampusQRAuthActivity campusQRAuthActivity) {
        this.activity = campusQRAuthActivity;
    }

    // Routes each call by its call id.
    private Object handleCall(int i, Object... objArr) {
        switch (i % (1483508041 ^ MersenneRandom.nextInt())) {
            case 6662:
                UrlHandler.handleUrl(this.activity, null, StringDecoder.decode("", (short) (SecureSeed.randomInt() ^ 11674)));
                // finish() runs only after handleUrl returns, so the URL is handled while the
                // activity is still running.
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return handleCall(285652, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
