/*
 * Completes an offline coupon use for OfflineApduService when run. It first checks activity state,
 * builds the Complete result intent as a new task and logs the request action. It then reports an
 * OfflinePaymentException carrying the request id, data, action and current state. Next it resets
 * the service session, starts the result activity and broadcasts a decoded action. When
 * stopAfterResponse is set, it sends a second broadcast from the application context.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.error.OfflinePaymentException;
import com.milevo.payapp.menu.coupon.offline.OfflineCouponUseResultActivity;
import com.milevo.payapp.menu.payment.offline.OfflineApduService;
import com.milevo.payapp.toast.logger.Log2;

public class OfflineCouponCompleteTask implements Runnable {
    public final OfflineApduService service;

    public OfflineCouponCompleteTask(OfflineApduService service) {
        this.service = service;
    }

    @Override
    public void run() {
        handleRun(725280);
    }

    private Object handleRun(int eventCode, Object... args) {
        switch (eventCode % (0x586c8949 ^ DispatchKey.getIntValue())) {
            case 9610:
                ActivityUtils.checkActivityState(this.service.getApplicationContext());
                Intent intent = OfflineCouponUseResultActivity.createIntent(this.service.getApplicationContext(), OfflineCouponUseResultActivity.Type.Complete);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an
                // activity is started from a service context.
                intent.addFlags(268435456);
                Log2.Level logger = Log2.i;
                String logPrefix = KeyUnmasker.unmaskPair("", (short) (ShiftTable.getIntValue() ^ 0x77f8), (short) (ShiftTable.getIntValue() ^ 0xc51));
                // The log line is the decoded prefix followed by the service's requestAction.
                String logMessage = new StringBuilder(logPrefix).append(this.service.requestAction).toString();
                logger.printSend(TagUnmasker.unmask("", (short) (SaltTable.getIntValue() ^ 0x20b2), (short) (SaltTable.getIntValue() ^ 0x6ff2)), logMessage);
                // decode the masked parts of the exception message one code point at a time
                short prefixKey = (short) (ShiftTable.getIntValue() ^ 0x34d7);
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code point rises by prefixKey XOR its index, so index 0 adds prefixKey
                    // and index 1 adds prefixKey ^ 1.
                    prefixCodes[prefixLength] = codec.fromValue((prefixKey ^ prefixLength) + codec.toValue(codePoint));
                    prefixLength++;
                }
                // The report is built in this order: decoded prefix, requestId, separator,
                // requestData, separator, requestAction. The suffix and currentState are appended
                // below.
                StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(this.service.requestId)
                        .append(PartUnmasker.unmask("", (short) (KeyTable.getIntValue() ^ 0x799c))).append(this.service.requestData)
                        .append(KeyUnmasker.unmask("", (short) (SaltTable.getIntValue() ^ 0x5dee))).append(this.service.requestAction);
                short suffixKey = (short) (SeedTable.getIntValue() ^ 0x766d);
                int[] suffixCodes = new int["".length()];
                CodePointIterator suffixIterator = new CodePointIterator("");
                int suffixLength = 0;
                while (suffixIterator.hasNext()) {
                    int codePoint = suffixIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // The shift grows linearly, so the code point at index i rises by suffixKey
                    // plus i.
                    suffixCodes[suffixLength] = codec.fromValue(suffixKey + suffixLength + codec.toValue(codePoint));
                    suffixLength++;
                }
                String details = builder.append(new String(suffixCodes, 0, suffixLength)).append(OfflineApduService.currentState).toString();
                // The exception is passed to the error logger instead of being thrown here, and
                // the steps after it still follow in order.
                ErrorLogger.reportHandledException(new OfflinePaymentException(details));
                // resetSession is static and takes the service as its argument; it runs before the
                // result activity starts and before any broadcast.
                OfflineApduService.resetSession(this.service);
                this.service.startActivity(intent);
                // decode the masked action names one code point at a time
                short actionKey = (short) (DispatchKey.getIntValue() ^ 0xffff8c84);
                int[] actionCodes = new int["".length()];
                CodePointIterator actionIterator = new CodePointIterator("");
                int actionLength = 0;
                while (actionIterator.hasNext()) {
                    int codePoint = actionIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // The shift is three times actionKey plus the index; for example, actionKey 4
                    // at index 2 adds 14.
                    actionCodes[actionLength] = codec.fromValue(actionKey + actionKey + actionKey + actionLength + codec.toValue(codePoint));
                    actionLength++;
                }
                BroadcastHelper.sendAction(this.service, new String(actionCodes, 0, actionLength));
                // Only when stopAfterResponse is true is a second action broadcast, and it is sent
                // through the application context rather than the service.
                if (this.service.stopAfterResponse) {
                    Context applicationContext = this.service.getApplicationContext();
                    short offset = (short) (MaskTable.getIntValue() ^ 0xffffda1d);
                    short key = (short) (MaskTable.getIntValue() ^ 0xffffdeed);
                    int[] stopCodes = new int["".length()];
                    CodePointIterator stopIterator = new CodePointIterator("");
                    int stopLength = 0;
                    while (stopIterator.hasNext()) {
                        int codePoint = stopIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Uses the same position-dependent shift as the coupon title: subtract
                        // offset plus the index, then add key.
                        int shifted = codec.toValue(codePoint) - (offset + stopLength);
                        stopCodes[stopLength] = codec.fromValue(shifted + key);
                        stopLength++;
                    }
                    BroadcastHelper.sendAction(applicationContext, new String(stopCodes, 0, stopLength));
                }
                break;
        }
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return handleRun(id, args);
    }
}
