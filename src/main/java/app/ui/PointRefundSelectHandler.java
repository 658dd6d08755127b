/*
 * Handles the start and end events of the point refund list request for a
 * PointRefundSelectActivity. One case treats the event as a failure: it hides progress, logs the
 * body under POINT_REFUND with a built tag and prefix, and shows the server-error dialog. The
 * other case parses the body into a RefundPointResponse. A nonzero code opens an error guide or
 * logs and shows the server's message. A zero code checks for refundable trades, copies positive
 * fees into the activity's static fields and adds three trade lists. The case depends on the code
 * modulo a MersenneRandom-derived value.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.point.refund.PointRefundErrorGuideActivity;
import com.milevo.payapp.menu.point.refund.main.PointRefundSelectActivity;

import java.util.List;

public class PointRefundSelectHandler extends BaseEventHandler {
    public final PointRefundSelectActivity activity;

    public PointRefundSelectHandler(PointRefundSelectActivity pointRefundSelectActivity) {
        this.activity = pointRefundSelectActivity;
    }

    @Override
    public void onEventStart(ApiResponse27 networkResult) {
        handleRefundResponse(557981, networkResult);
    }

    @Override
    public void onEventEnd(ApiResponse27 networkResult) {
        handleRefundResponse(909752, networkResult);
    }

    private Object handleRefundResponse(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 networkResult = (ApiResponse27) objArr[0];
                ProgressDialogs.hideProgress();
                NeloThrowableEnum throwableEnum = NeloThrowableEnum.POINT_REFUND;
                int seed = SeedSource.getCachedInt();
                // key is the cached seed XOR 0x66c6. Below, (shift & measure) + (shift | measure)
                // equals shift + measure, so each code is measure + key + index.
                short key = (short) ((~26310 & seed) | (~seed & 0x66c6));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                    int measure = strategy.measure(nextChar);
                    int shift = key + index;
                    codes[index] = strategy.transform((shift & measure) + (shift | measure));
                    index++;
                }
                String prefix = new String(codes, 0, index);
                // The logged message is the built prefix followed by the raw response body.
                String message = new StringBuilder(prefix).append(networkResult.body).toString();
                int seed2 = MersenneRandom.nextInt();
                short key2 = (short) ((seed2 | 0xffff9bb2) & (~seed2 | ~-25678));
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagIndex = 0;
                while (tagCursor.hasNext()) {
                    int nextChar = tagCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                    // (k & k) + (k | k) is 2k, so each tag code is 3 times key2 plus the index
                    // plus the measure, before ShiftStrategy maps it back.
                    tagCodes[tagIndex] = strategy.transform((key2 & key2) + (key2 | key2) + key2 + tagIndex + strategy.measure(nextChar));
                    tagIndex++;
                }
                // This path logs through warnNelo, while the parse path below uses reportSimple.
                ErrorLogger.warnNelo(new String(tagCodes, 0, tagIndex), throwableEnum, message);
                PointRefundSelectActivity.showErrorDialog(this.activity, R.string.alertdialog_title, R.string.point_withdraw_server_error);
                return null;
            }
            case 2: {
                ApiResponse27 networkResult = (ApiResponse27) objArr[0];
                int seed = SeedProvider.getCachedInt();
                int seed2 = SeedProvider.getCachedInt();
                // logTag and logPrefix are built before parsing so that both the error-code branch
                // and the catch block can use them.
                String logTag = StringDecoder.decodeWithShift("", (short) ((~6656 & seed) | (~seed & 0x1a00)), (short) ((seed2 | 0x1f9a) & (~seed2 | ~8090)));
                int seed3 = SeedProvider.getCachedInt();
                int seed4 = SeedProvider.getCachedInt();
                String logPrefix = StringDecoder2.decode("", (short) ((seed3 | 0x4db0) & (~seed3 | ~19888)), (short) ((seed4 | 0x4906) & (~seed4 | ~18694)));
                ProgressDialogs.hideProgress();
                try {
                    RefundPointResponse response = (RefundPointResponse) JsonHelper.fromJson(networkResult.body, RefundPointResponse.class);
                    // Any nonzero code is treated as failure; only 0 continues to the list
                    // handling.
                    if (response.code != 0) {
                        ErrorGuide errorGuide = response.errorGuide;
                        if (errorGuide != null) {
                            // The guide screen is started through the activity's
                            // errorGuideLauncher, so its result returns to that activity. No
                            // dialog is shown on this path.
                            this.activity.errorGuideLauncher.launch(PointRefundErrorGuideActivity.createIntent(this.activity, errorGuide));
                            return null;
                        }
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.POINT_REFUND, new StringBuilder(logPrefix).append(networkResult.body).toString());
                        PointRefundSelectActivity pointRefundSelectActivity = this.activity;
                        int titleRes = R.string.alertdialog_title;
                        String str = response.message;
                        // A message that StringUtils2.isEmpty rejects is replaced by the generic
                        // unknown-error string.
                        String dialogMessage = StringUtils2.isEmpty(str) ? pointRefundSelectActivity.getString(R.string.point_withdraw_unknown_error) : str;
                        PaycoAlertDialog.showWithCancelFlags(pointRefundSelectActivity, pointRefundSelectActivity.getString(titleRes), dialogMessage, true, false);
                        return null;
                    }
                    PointRefundSelectActivity pointRefundSelectActivity = this.activity;
                    TradeFeeSummary tradeFeeSummary = response.result;
                    // total counts all three trade lists and treats a null list as size 0. For
                    // example, 2 fixed-amount items, a null fixed-rate list and 3 exemptions give
                    // 5.
                    if (tradeFeeSummary != null) {
                        List<TradeFeeItem> amountList = tradeFeeSummary.feeFixedAmountTradeList;
                        int exemptionSize = 0;
                        int total;
                        if (amountList == null) {
                            total = 0;
                        } else {
                            total = amountList.size();
                        }
                        List<TradeFeeItem> rateList = tradeFeeSummary.feeFixedRateTradeList;
                        int rateSize;
                        if (rateList == null) {
                            rateSize = 0;
                        } else {
                            rateSize = rateList.size();
                        }
                        // adds rateSize to total through carry-based addition
                        while (rateSize != 0) {
                            int sum = total ^ rateSize;
                            rateSize = (total & rateSize) << 1;
                            total = sum;
                        }
                        List<TradeFeeItem> exemptionList = tradeFeeSummary.feeExemptionTradeList;
                        if (exemptionList != null) {
                            exemptionSize = exemptionList.size();
                        }
                        // Same carry addition for the exemption count. With total 2 and
                        // exemptionSize 3: 2^3=1 with carry 4, then 1^4=5 with carry 0, which
                        // leaves 5.
                        while (exemptionSize != 0) {
                            int sum = total ^ exemptionSize;
                            exemptionSize = (total & exemptionSize) << 1;
                            total = sum;
                        }
                        // A zero total shows the empty-list dialog but does not return. Processing
                        // goes on with the fee fields and the lists.
                        if (total <= 0) {
                            PointRefundSelectActivity.showErrorDialog(pointRefundSelectActivity, R.string.point_withdraw_no_refundable_desc1, R.string.point_withdraw_refundable_point_list_empty);
                        }
                    } else {
                        PointRefundSelectActivity.showErrorDialog(pointRefundSelectActivity, R.string.point_withdraw_no_refundable_desc1, R.string.point_withdraw_refundable_point_list_empty);
                    }
                    // Only positive values overwrite the activity's static feeFixedAmount and
                    // feeFixedRate. A zero or negative value keeps whatever was stored before.
                    if (tradeFeeSummary.feeFixedAmount > 0) {
                        PointRefundSelectActivity.feeFixedAmount = tradeFeeSummary.feeFixedAmount;
                    }
                    if (tradeFeeSummary.feeFixedRate > 0) {
                        PointRefundSelectActivity.feeFixedRate = tradeFeeSummary.feeFixedRate;
                    }
                    // Lists are added in this order: exemption, then fixed amount, then fixed
                    // rate.
                    PointRefundSelectActivity.addRefundPointList(pointRefundSelectActivity, tradeFeeSummary.feeExemptionTradeList, PointRefundSelectActivity.REFUND_POINT_TYPE.EXEMPTION);
                    PointRefundSelectActivity.addRefundPointList(pointRefundSelectActivity, tradeFeeSummary.feeFixedAmountTradeList, PointRefundSelectActivity.REFUND_POINT_TYPE.AMOUNT);
                    PointRefundSelectActivity.addRefundPointList(pointRefundSelectActivity, tradeFeeSummary.feeFixedRateTradeList, PointRefundSelectActivity.REFUND_POINT_TYPE.RATE);
                    return null;
                } catch (Exception e) {
                    NeloThrowableEnum throwableEnum = NeloThrowableEnum.POINT_REFUND;
                    int seed5 = SeedSupplier.getCachedInt();
                    String errorPrefix = StringDecoder.decodeWithKey("", (short) ((seed5 | 0x3033) & (~seed5 | ~12339)), (short) (SeedSupplier.getCachedInt() ^ 0x2d2e));
                    StringBuilder builder = new StringBuilder(errorPrefix).append(e.getMessage());
                    int seed6 = SeedProvider.getCachedInt();
                    short key = (short) ((seed6 | 0x4a8a) & (~seed6 | ~19082));
                    int seed7 = SeedProvider.getCachedInt();
                    short step = (short) ((seed7 | 0x1eba) & (~seed7 | ~7866));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int nextChar = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        int measure = strategy.measure(nextChar);
                        short tableKey = KeyTable.table[index % KeyTable.table.length];
                        int shift = (key & key) + (key | key) + index * step;
                        int mixed = (tableKey | shift) & (~tableKey | ~shift);
                        codes[index] = strategy.transform((mixed & measure) + (mixed | measure));
                        index = (index & 1) + (index | 1);
                    }
                    // The report is errorPrefix, then the exception message, the built text and
                    // the raw body, under the same logTag as the error-code path.
                    ErrorLogger.reportSimple(logTag, throwableEnum, builder.append(new String(codes, 0, index)).append(networkResult.body).toString());
                    PointRefundSelectActivity.showErrorDialog(this.activity, R.string.alertdialog_title, R.string.point_withdraw_unknown_error);
                    return null;
                }
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleRefundResponse(i, objArr);
    }
}
