/*
 * Finishes an offline payment session held by an OfflineApduService. It builds an Intent for
 * OfflinePaymentMsgActivity from the service's fields, reports the session as a handled
 * OfflinePaymentException, resets the session, starts the activity and sends one or two
 * broadcasts. The refund flag and, when set, the destination go into the intent unchanged. The
 * result style extra depends on which of two decoded strings requestAction equals. Every key and
 * log text is rebuilt at run time from seeded decoder calls and loops.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.error.OfflinePaymentException;
import com.milevo.payapp.menu.payment.offline.OfflineApduService;
import com.milevo.payapp.menu.payment.offline.OfflinePaymentMsgActivity;
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;
import com.milevo.payapp.toast.logger.Log2;
import com.milevo.payapp.widget.EmptyView;

public class OfflinePaymentRunnable implements Runnable {
    /**
     * Supplies all of the state read by run(); the runnable keeps no state of its own.
     */
    public final OfflineApduService service;

    public OfflinePaymentRunnable(OfflineApduService offlineApduService) {
        this.service = offlineApduService;
    }

    @Override
    public void run() {
        dispatchRun(555460);
    }

    private Object dispatchRun(int opcode, Object... args) {
        // Opcode modulo (0x586c8949 XOR MersenneRandom.next()) selects the branch; any remainder
        // other than the single case does nothing and returns null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.next())) {
            case 9610:
                {
                    ActivityUtils.ensureActive(this.service.getApplicationContext());
                    Context context = this.service.getApplicationContext();
                    Intent intent = new Intent(context, OfflinePaymentMsgActivity.class);
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), which startActivity
                    // needs when called from a Service context rather than an Activity.
                    intent.addFlags(268435456);
                    boolean refundFlow = this.service.isRefundFlow;
                    int seed = KeyTable.getIntValue();
                    int seed1 = KeyTable.getIntValue();
                    // Each short argument is an XOR of a seed value with a constant: the forms ~c
                    // & s | ~s & c and (s | c) & (~s | ~c) both equal s ^ c, and the cast keeps
                    // the low 16 bits.
                    intent.putExtra(StringDecoder2.decodeWithKeyA("",
                            (short) (~9254 & seed | ~seed & 0x2426), (short) ((seed1 | 0x7f12) & (~seed1 | ~32530))), refundFlow);
                    String requestAction = this.service.requestAction;
                    int seed2 = SeedGenerator.getCachedInt();
                    short key = (short) (~7969 & seed2 | ~seed2 & 0x1f21);
                    int seed3 = SeedGenerator.getCachedInt();
                    short step = (short) ((seed3 | 0x6795) & (~seed3 | ~26517));
                    // decodes the string the request action is compared against
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        short mask = MaskTable.values[index % MaskTable.values.length];
                        // offset starts at index * step, and the loop below adds key without the +
                        // operator. XOR gives the sum bits and AND shifted left gives the carries,
                        // repeated until no carry is left. For offset 3 and key 5 the steps are
                        // (6, carry 2), (4, carry 4), (0, carry 8), (8, carry 0), so offset ends
                        // at 8.
                        int offset = index * step;
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        // (mask | offset) & (~mask | ~offset) equals mask ^ offset, so each code
                        // point becomes its mapped value minus (mask XOR offset), mapped back by
                        // the same CharMapper.
                        codes[index] = mapper.fromValue(value - ((mask | offset) & (~mask | ~offset)));
                        int increment = 1;
                        // This is the same carry loop with increment 1, so index grows by exactly
                        // one per code point and ends as the decoded length passed to new String.
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    boolean actionMatches = requestAction.equals(new String(codes, 0, index));
                    int seed4 = MersenneRandom.next();
                    int seed5 = MersenneRandom.next();
                    // The result style key is decoded once and reused for both the complete and
                    // the cancel style extras.
                    String resultStyleKey = KeyedStringDecoder.decode("", (short) ((seed4 | 0xffffdf8b) & (~seed4 | ~-8309)),
                            (short) (~-26256 & seed5 | ~seed5 & ~0x668f));
                    // If the action does not match the first string, it is compared against a
                    // second decoded string; if neither matches, no style extra is set.
                    if (actionMatches) {
                        intent.putExtra(resultStyleKey, EmptyView.offlinePaymentPayCompleteStyle);
                        if (this.service.isCancelled) {
                            String requestId = this.service.requestId;
                            int seed6 = RegisterBank.computeIntHash();
                            short idKey = (short) ((seed6 | 0x2121) & (~seed6 | ~8481));
                            int[] idCodes = new int["".length()];
                            CodePointReader idReader = new CodePointReader("");
                            int idIndex = 0;
                            while (idReader.hasNext()) {
                                int codePoint = idReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                // Each code point is shifted down by idIndex XOR idKey, written in
                                // the ~a & b | ~b & a form; with idKey 0x21 and idIndex 2 the
                                // subtracted amount is 0x23.
                                idCodes[idIndex] = mapper.fromValue(mapper.toValue(codePoint) - (~idIndex & idKey | ~idKey & idIndex));
                                idIndex++;
                            }
                            intent.putExtra(new String(idCodes, 0, idIndex), requestId);
                        }
                    } else {
                        String otherAction = this.service.requestAction;
                        int seed6 = RegisterBank.computeIntHash();
                        short actionKey = (short) ((seed6 | 0x2858) & (~seed6 | ~10328));
                        short actionKey1 = (short) (RegisterBank.computeIntHash() ^ 0x30c5);
                        int[] actionCodes = new int["".length()];
                        CodePointReader actionReader = new CodePointReader("");
                        int actionIndex = 0;
                        while (actionReader.hasNext()) {
                            int codePoint = actionReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Unlike the other decoders, this one adds: code = actionKey +
                            // actionIndex + value + actionKey1.
                            actionCodes[actionIndex] = mapper.fromValue(actionKey + actionIndex + mapper.toValue(codePoint) + actionKey1);
                            // (i & 1) + (i | 1) equals i + 1, because a & b plus a | b is always a
                            // + b; from 4 it gives 0 + 5 = 5.
                            actionIndex = (actionIndex & 1) + (actionIndex | 1);
                        }
                        if (otherAction.equals(new String(actionCodes, 0, actionIndex))) {
                            intent.putExtra(resultStyleKey, EmptyView.offlinePaymentCancelCompleteStyle);
                        }
                    }
                    // A null destination leaves the extra out rather than putting a null value.
                    if (this.service.destination != null) {
                        DestinationAfterOfflinePayment destinationAfterOfflinePayment = this.service.destination;
                        int seed6 = KeyTable.getIntValue();
                        intent.putExtra(PayloadParser.unmaskString("",
                                (short) ((seed6 | 0xdc9) & (~seed6 | ~3529))), destinationAfterOfflinePayment);
                    }
                    // The info log line is written only for sessions that stop after the response;
                    // its text is a decoded prefix followed by requestAction.
                    if (this.service.stopAfterResponse) {
                        Log2.Level log2 = Log2.i;
                        int seed6 = RegisterBank.computeIntHash();
                        short logKey = (short) (~17365 & seed6 | ~seed6 & 0x43d5);
                        int seed7 = RegisterBank.computeIntHash();
                        short logKey1 = (short) ((seed7 | 0x1022) & (~seed7 | ~4130));
                        int[] logCodes = new int["".length()];
                        CodePointReader logReader = new CodePointReader("");
                        int logIndex = 0;
                        while (logReader.hasNext()) {
                            int codePoint = logReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            // shifted starts as logKey + logIndex, and the carry loop then adds
                            // the code point value; logKey1 is subtracted after the loop.
                            int shifted = logKey + logIndex;
                            while (value != 0) {
                                int sum = shifted ^ value;
                                value = (shifted & value) << 1;
                                shifted = sum;
                            }
                            logCodes[logIndex] = mapper.fromValue(shifted - logKey1);
                            logIndex++;
                        }
                        String logPrefix = new String(logCodes, 0, logIndex);
                        String logMessage = new StringBuilder(logPrefix).append(this.service.requestAction).toString();
                        log2.printSend(ShortKeyDecoder.decode("", (short) (SeedSource.nextSeed() ^ 0xffffce27)), logMessage);
                    }
                    int seed8 = SeedGenerator.getCachedInt();
                    String reportPrefix = PayloadParser.transformString("",
                            (short) (~8348 & seed8 | ~seed8 & 0x209c));
                    // The report text is four decoded labels interleaved with requestId,
                    // requestData, requestAction and the static OfflineApduService.currentState,
                    // in that order.
                    StringBuilder builder = new StringBuilder(reportPrefix).append(this.service.requestId);
                    int seed9 = RegisterBank.computeIntHash();
                    StringBuilder builder1 = builder.append(StringUnmasker.unmask("",
                            (short) (~25938 & seed9 | ~seed9 & 0x6552))).append(this.service.requestData);
                    int seed10 = KeyTable.getIntValue();
                    int seed11 = KeyTable.getIntValue();
                    StringBuilder builder2 = builder1.append(PairKeyDecoder.decode("",
                            (short) ((seed10 | 0x6ae9) & (~seed10 | ~27369)), (short) (~13285 & seed11 | ~seed11 & 0x33e5)))
                            .append(this.service.requestAction);
                    short stateKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffa7b2);
                    int seed12 = RandomGenerator.getSeedInt();
                    String reportMessage = builder2.append(DualKeyDecoder.decode("", stateKey,
                            (short) ((seed12 | 0xfffff715) & (~seed12 | ~-2283)))).append(OfflineApduService.currentState).toString();
                    // The exception is passed to the logger rather than thrown, so run() carries
                    // on to reset and launch.
                    ErrorLogger.reportHandledException(new OfflinePaymentException(reportMessage));
                    // The report and all intent extras are built before resetSession, so they hold
                    // the values read from the service beforehand.
                    OfflineApduService.resetSession(this.service);
                    this.service.startActivity(intent);
                    // The first broadcast is sent on every run, after the activity start has been
                    // requested.
                    BroadcastHelper.sendAction(this.service, StringRestorer.restore("", (short) (SeedProviderT.nextSeed() ^ 0xffff8313)));
                    // stopAfterResponse is read again here, after resetSession, so the second
                    // broadcast depends on whatever value the service holds at this point.
                    if (this.service.stopAfterResponse) {
                        Context applicationContext = this.service.getApplicationContext();
                        int seed13 = KeyTable.getIntValue();
                        short broadcastKey = (short) (~28795 & seed13 | ~seed13 & 0x707b);
                        int[] broadcastCodes = new int["".length()];
                        CodePointReader broadcastReader = new CodePointReader("");
                        int broadcastIndex = 0;
                        while (broadcastReader.hasNext()) {
                            int codePoint = broadcastReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            short mask = MaskTable.values[broadcastIndex % MaskTable.values.length];
                            // mixed is 2 * broadcastKey + broadcastIndex. XOR with the cycling
                            // MaskTable entry, then adding the code point value through the carry
                            // loop, gives the output code.
                            int mixed = broadcastKey + broadcastKey + broadcastIndex;
                            int shifted = ~mixed & mask | ~mask & mixed;
                            while (value != 0) {
                                int sum = shifted ^ value;
                                value = (shifted & value) << 1;
                                shifted = sum;
                            }
                            broadcastCodes[broadcastIndex] = mapper.fromValue(shifted);
                            broadcastIndex = (broadcastIndex & 1) + (broadcastIndex | 1);
                        }
                        BroadcastHelper.sendAction(applicationContext, new String(broadcastCodes, 0, broadcastIndex));
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchRun(i, objArr);
    }
}
