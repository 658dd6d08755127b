/*
 * Implements a no-argument Kotlin function that passes a fixed code through dispatch to
 * handleCall, whose matching branch opens a decoded URL via UrlHandler for the stored activity and
 * then finishes that activity.
 */
package app.ui;

import com.milevo.payapp.menu.campus.activities.CampusQRAuthActivity;

import kotlin.jvm.functions.Function0;

public final class CampusQRAuthFinisher2 implements Function0 {
    public final CampusQRAuthActivity activity;

    public CampusQRAuthFinisher2(CampusQRAuthActivity campusQRAuthActivity) {
        this.activity = campusQRAuthActivity;
    }

    private Object handleCall(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.getKey())) {
            case 6662: {
                int hash = RegisterBank.computeIntHash();
                // The short key equals hash XOR 0x3a0c, since (a | k) & (~a | ~k) is a ^ k; the
                // URL is handled while the activity is still alive, before finish() below.
                UrlHandler.handleUrl(this.activity, null, PayloadCodec.decodeStringWithKey("", (short) ((hash | 0x3a0c) & (~hash | ~14860))));
                this.activity.finish();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(989192, new Object[0]);
    }

    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }
}
