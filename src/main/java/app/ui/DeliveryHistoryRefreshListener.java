/*
 * Handles a refresh on the meal-ticket delivery history screen. It writes an info log entry, then
 * asks the activity class to reload the history for the held activity.
 */
package app.ui;

import com.milevo.payapp.menu.mealticket.deliverable.view.MealTicketDeliveryHistoryActivity;

/**
 * 식권 택배 수령 기록 > 새로고침 리스너
 */
public class DeliveryHistoryRefreshListener implements ScrollBottomListener {

    public final MealTicketDeliveryHistoryActivity activity;

    public DeliveryHistoryRefreshListener(MealTicketDeliveryHistoryActivity activity) {
        this.activity = activity;
    }

    /**
     * 새로고침 대응
     */
    @Override
    public void onRefresh() {
        // The log tag is built one code point at a time. Each code point is decoded by the codec
        // chosen for it, shifted by base plus offset plus its index, and then re-encoded.
        int seed = KeySeed.seedInt();
        short base = (short) ~(seed ^ 0x4d4b);
        short offset = (short) (KeySeed.seedInt() ^ 0xffff8044);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(base + index + codec.decode(codePoint) + offset);
            index++;
        }
        String tag = new String(codePoints, 0, index);
        int salt = SaltSeed.seedInt();
        // The log message comes from KeyDecoder, keyed by a fresh SaltSeed value.
        ErrorLogger.info(tag, KeyDecoder.decode("", (short) (salt ^ 0xffff8b4e)));

        // The reload is a static call that is passed this listener's activity, and it runs only
        // after logging.
        MealTicketDeliveryHistoryActivity.requestHistory(activity);
    }
}
