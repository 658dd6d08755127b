/*
 * On click, opens the online payment report screen for the current order sheet. The order sheet id
 * is passed as an intent extra whose key is built at runtime. The intent is then started through
 * ActivityLauncher7 from the order sheet activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.payment.online.OnlinePaymentReportActivity;
import com.milevo.payapp.menu.payment.online.ordersheet.OrderSheetForOnlinePaymentActivity;

public class OnlinePaymentReportClickListener implements View.OnClickListener {
    public final OrderSheetForOnlinePaymentActivity activity;

    public OnlinePaymentReportClickListener(OrderSheetForOnlinePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent subIntent = new Intent(activity, OnlinePaymentReportActivity.class);
        // REORDER_TO_FRONT brings an existing report activity forward instead of stacking a new
        // copy.
        subIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        String reportData = this.activity.orderSheet.orderSheetId;
        // Decode the extra key
        short mask = (short) (SeedSource.seed() ^ 0x39ed);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The key is built by adding 2 * mask + index to each code point value. For example,
            // with a mask of 5, the character at index 3 shifts by 13.
            codePoints[length] = codec.toCodePoint(codec.toValue(codePoint) + mask + mask + length);
            length++;
        }
        subIntent.putExtra(new String(codePoints, 0, length), reportData);
        ActivityLauncher7.startIntent(activity, subIntent);
    }
}
