/*
 * Handles the result of the offline payment message request for its activity. The start event
 * shows the payment check view. The end event hides progress; then, if the response succeeded and
 * its JSON body parses to a successful result with order details, it opens the completion screen
 * with those details, the activity's destination and its direct flag, and schedules the activity's
 * finish task. Every other outcome, including a parse exception, ends by showing the payment check
 * view again.
 */
package app.ui;

import android.content.Intent;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.offline.OfflinePaymentCompleteRenewalActivity;
import com.milevo.payapp.menu.payment.offline.OfflinePaymentMsgActivity;

public class OfflinePaymentMsgListener extends BaseEventHandler {

    public final OfflinePaymentMsgActivity activity;

    public OfflinePaymentMsgListener(OfflinePaymentMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        OfflinePaymentMsgActivity.showPaymentCheck(activity);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // Progress is hidden first so that it is gone on every path, including the early return.
        StoppableWorkerHolder.hideProgress();

        OrderDetailResponse orderDetailResponse;
        if (response.success) {
            try {
                // A parse failure raises an exception that is caught below. A null response, an
                // unsuccessful flag or a null result falls through to the payment check view.
                PaymentResponse4 paymentResponse = new GsonBuilder().create()
                        .fromJson(response.body, PaymentResponse4.class);
                if (paymentResponse != null && paymentResponse.isSuccess()) {
                    orderDetailResponse = paymentResponse.result;
                    if (orderDetailResponse != null) {
                        Intent intent = OfflinePaymentCompleteRenewalActivity.createIntent(activity, orderDetailResponse);

                        // Extra key for the destination
                        short destinationKey = (short) (MaskSeed.get() ^ 0xffffbe84);
                        // The extra key is decoded by subtracting from each code point the table
                        // entry at the index modulo the table length, XORed with the key plus that
                        // index.
                        int[] destinationCodes = new int["".length()];
                        CodePointIterator destinationIt = new CodePointIterator("");
                        int destinationLength = 0;
                        while (destinationIt.hasNext()) {
                            int codePoint = destinationIt.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            destinationCodes[destinationLength] = codec.encode(codec.decode(codePoint)
                                    - (CipherTable.table[destinationLength % CipherTable.table.length] ^ (destinationKey + destinationLength)));
                            destinationLength++;
                        }

                        intent.putExtra(new String(destinationCodes, 0, destinationLength), activity.destination);
                        intent.putExtra(StringDecoder2.decodeWithKeyB("", (short) (RandomGenerator.getSeedInt() ^ 0xffffb85b), (short) (RandomGenerator.getSeedInt() ^ 0xffffc181)), activity.isDirect);
                        activity.startActivity(intent);
                        // The finish task runs one second later through the empty view's message
                        // queue, after the completion screen has been started.
                        activity.emptyView.postDelayed(new OfflinePaymentFinishTask(activity), 1000L);
                        // Returning skips the trailing call that would show the payment check view
                        // again.
                        return;
                    }
                }
            } catch (Exception e) {
                // Log tag
                short tagKey = (short) (RandomGenerator.getSeedInt() ^ 0xffff89b4);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIt = new CodePointIterator("");
                int tagLength = 0;
                while (tagIt.hasNext()) {
                    int codePoint = tagIt.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    tagCodes[tagLength] = codec.encode(codec.decode(codePoint) - (tagKey + tagLength));
                    tagLength++;
                }
                // Only the exception's message is logged, and control continues to the payment
                // check view.
                ErrorLogger.printTrace(new String(tagCodes, 0, tagLength), e.getMessage());
            }
        }
        OfflinePaymentMsgActivity.showPaymentCheck(activity);
    }
}
