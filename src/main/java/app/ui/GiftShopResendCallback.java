/*
 * Handles four text actions for a gift order detail screen. Each action first logs a message built
 * from a decoded prefix and the given text, then acts on the activity's orderId. Primary opens a
 * confirm dialog with CancelGiftConfirmListener, and secondary and tertiary open the payment
 * cancel detail. Quaternary shows a loading dialog and calls GiftShopApi with a
 * GiftResendMmsCallback built from the RESEND_MMS URL. In every case the text argument is appended
 * to the log message and passed along unchanged with the orderId.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderGiftDetailActivity;

/**
 * 기프트샵 재전송 콜백
 *
 * <p>기프트 재전송, 선물 취소, 결제 취소 상세 기능을 제공합니다.
 */
public class GiftShopResendCallback implements TextCallback2 {
    public final GiftShopOrderGiftDetailActivity activity;

    public GiftShopResendCallback(GiftShopOrderGiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void notifySecondary(String errorMessage) {
        // Both the log prefix and the tag are decoded on each call from keys derived from
        // SeedGenerator.
        String message = PayloadCodec.decode("", (short) (SeedGenerator.getCachedInt() ^ 14574)) + errorMessage;
        Logger.info(ApkCertLoader.decodeString("", (short) (SeedGenerator.getCachedInt() ^ 25013)), message);
        GiftShopOrderGiftDetailActivity orderGiftDetailActivity = this.activity;
        // Passes the activity's current orderId and the received text, and nothing here checks
        // either value for empty, unlike the quaternary path.
        GiftShopOrderGiftDetailActivity.openPaymentCancelDetail(orderGiftDetailActivity, orderGiftDetailActivity.orderId, errorMessage);
    }

    @Override
    public void notifyTertiary(String errorMessage) {
        StringBuilder sb = new StringBuilder();
        sb.append(Sha256Util.decodeString("", (short) (RandomGenerator.getSeedInt() ^ (-20853)), (short) (RandomGenerator.getSeedInt() ^ (-2706)))).append(errorMessage);
        short tagKey = (short) (RandomGenerator.getSeedInt() ^ (-16276));
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int value = strategy.measure(ch);
            // Each code point is offset by the tag key XORed with its index before the strategy
            // transform.
            int shifted = tagKey ^ i;
            codePoints[i] = strategy.transform(shifted + value);
            i++;
        }
        Logger.info(new String(codePoints, 0, i), sb.toString());
        GiftShopOrderGiftDetailActivity orderGiftDetailActivity = this.activity;
        GiftShopOrderGiftDetailActivity.openPaymentCancelDetail(orderGiftDetailActivity, orderGiftDetailActivity.orderId, errorMessage);
    }

    @Override
    public void notifyQuaternary(String errorMessage) {
        String message = PayloadCodec.decodeString("", (short) (SeedGenerator.getCachedInt() ^ 24102)) + errorMessage;
        Logger.info(ApkCertLoader.decodeStringWithKey("", (short) (SeedGenerator.getCachedInt() ^ 20314), (short) (SeedGenerator.getCachedInt() ^ 23563)), message);
        GiftShopOrderGiftDetailActivity giftShopOrderGiftDetailActivity = this.activity;
        String str = giftShopOrderGiftDetailActivity.orderId;
        // The request is sent only when both orderId and the text are non-empty; otherwise the
        // call only logs and returns, and no loading dialog is shown.
        if (!TextUtils.isEmpty(giftShopOrderGiftDetailActivity.orderId) && !TextUtils.isEmpty(errorMessage)) {
            ProgressDialogs.showLoading(giftShopOrderGiftDetailActivity, false);

	          // String.format fills the RESEND_MMS template with orderId first and the text
	          // second, so the template's placeholders must follow that order.
	          GiftShopApi.fetchBrandHashTagDetail(giftShopOrderGiftDetailActivity, str, errorMessage,
	              new RequestParams3(), new GiftResendMmsCallback(giftShopOrderGiftDetailActivity, String.format(ApiUrl.GIFT_SHOP_URL.RESEND_MMS.getApiUrl(), str, errorMessage)));
        }
    }

    @Override
    public void notifyPrimary(String errorMessage) {
        short prefixKey = (short) (RegisterBank.computeIntHash() ^ 8481);
        int[] prefixCodePoints = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int i = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            // Unlike the other loops in this class, this one subtracts the key plus the index from
            // each character's measured value.
            prefixCodePoints[i] = strategy.transform(strategy.measure(ch) - (prefixKey + i));
            i++;
        }
        String message = new String(prefixCodePoints, 0, i) + errorMessage;
        short tagKey = (short) (MaskSeed.get() ^ (-25887));
        int[] tagCodePoints = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int j = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int value = strategy.measure(ch);
            // The tag offset is three times the key plus the index, subtracted from each measured
            // value.
            tagCodePoints[j] = strategy.transform(value - (tagKey + tagKey + tagKey + j));
            j++;
        }
        Logger.info(new String(tagCodePoints, 0, j), message);
        GiftShopOrderGiftDetailActivity orderGiftDetailActivity = this.activity;
        // Title and message come from the gift cancel string resources. The text is captured by
        // CancelGiftConfirmListener together with the activity, and the remaining listener slots
        // are passed as null.
        PaycoAlertDialog.showConfirmDialog(orderGiftDetailActivity,
                orderGiftDetailActivity.getString(R.string.gift_shop_cancel_gift_dialog_title),
                orderGiftDetailActivity.getString(R.string.gift_shop_cancel_gift_dialog_message), true, null, null, null,
                new CancelGiftConfirmListener(orderGiftDetailActivity, errorMessage), null);
    }
}
