/*
 * Handles the two buttons of a dialog on the card-lost report screen. The negative button shows a
 * loading indicator and sends a GET request with an empty parameter map to the card-lost report
 * endpoint. The positive button assembles a title, a message and a button label one character at a
 * time, then opens a full alert dialog whose action launches reissuance through the activity's
 * result launcher.
 */
package app.ui;


import api.ApiClient4;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostCompleteActivity;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;

public class CardLostDialogListener implements DialogButtonListener2 {

    /**
     * The screen that supplies the context, the result launcher and the strings. It is held for
     * the life of the listener.
     */
    public final ReportCardLostCompleteActivity activity;

    public CardLostDialogListener(ReportCardLostCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickNegativeButton() {
        ProgressDialogs.showLoading(activity, false);
        // The callback is built with this listener and passed twice to the task, filling both of
        // its callback slots.
        CardLoseReportCallback callback = new CardLoseReportCallback(this);
        ApiClient4.requestWithType(ApiUrlV2.CARD_LOST_REPORT, activity, ApiUrlMethodType.GET, new HashMap<>(), new PointCardLoseReportTask(PointCardLoseReportProvider.class, callback, callback));
    }

    @Override
    public void onClickPositiveButton() {
        ActivityResultLauncher<Intent> act = activity.resultLauncher;
        String cancel = activity.getString(ResourceIds6.string.cancel);
        ReissuanceLaunchAction action = new ReissuanceLaunchAction(activity, act);

        // Each title character is its source code point plus a mix of two values: the entry of
        // Vl.lR picked by index modulo the table length, and twice titleBase plus the index times
        // titleStep.
        short titleBase = (short) (TJ.lR() ^ 0xfffff2b1);
        int titleSeed = TJ.lR();
        short titleStep = (short) ((titleSeed | 0xffffe919) & (~titleSeed | ~-5863));
        int[] titleChars = new int["".length()];
        CodePointIterator titleReader = new CodePointIterator("");
        int titleLength = 0;
        while (titleReader.hasNext()) {
            int code = titleReader.next();
            CharCodec glyph = CharCodec.of(code);
            int value = glyph.toCode(code);
            short mask = Vl.lR[titleLength % Vl.lR.length];
            titleChars[titleLength] = glyph.fromCode((mask ^ (titleBase + titleBase + titleLength * titleStep)) + value);
            titleLength++;
        }
        String title = new String(titleChars, 0, titleLength);

        // Each message code point is lowered by its index XORed with messageKey.
        short messageKey = (short) (VY.lR() ^ 0xffffb02a);
        int[] messageChars = new int["".length()];
        CodePointIterator messageReader = new CodePointIterator("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int code = messageReader.next();
            CharCodec glyph = CharCodec.of(code);
            messageChars[messageLength] = glyph.fromCode(glyph.toCode(code) - (messageLength ^ messageKey));
            messageLength++;
        }
        String message = new String(messageChars, 0, messageLength);

        // The fourth argument is false. The WCQ.Jl label and the cancel string are the two button
        // texts, and the reissuance action is the only non-null handler passed.
        int labelSeed = QR.lR();
        PaycoAlertDialog.createFull(
                activity,
                title,
                message,
                false,
                WCQ.Jl("", (short) ((labelSeed | 0xffff8c9f) & (~labelSeed | ~-29537)), (short) (QR.lR() ^ 0xffff9c67)),
                cancel,
                null,
                action,
                null);
    }
}
