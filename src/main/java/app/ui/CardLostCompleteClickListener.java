/*
 * Click handler for the card-lost completion screen. It builds an Intent from a decoded action
 * string and a decoded URI and starts it from the held activity. Both strings are produced at run
 * time by helpers keyed with a runtime value XORed with a constant.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareReportCardLostCompleteActivity;

public final class CardLostCompleteClickListener implements View.OnClickListener {
    public final WelfareReportCardLostCompleteActivity activity;

    public CardLostCompleteClickListener(WelfareReportCardLostCompleteActivity welfareReportCardLostCompleteActivity) {
        this.activity = welfareReportCardLostCompleteActivity;
    }

    @Override
    public final void onClick(View view) {
        WelfareReportCardLostCompleteActivity activity = this.activity;
        Uri uri = Uri.parse(ByteUtils4.decodeTextAlt("", (short) (CipherBase.get() ^ 0x539d)));
        int saltValue = CipherSalt.get();
        String action = PayloadCodec.decodeStringWithKey("", (short) (saltValue ^ 0x55ff));
        // startActivity throws ActivityNotFoundException if nothing on the device resolves this
        // action and URI pair.
        activity.startActivity(new Intent(action, uri));
    }
}
