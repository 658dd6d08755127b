/*
 * Turns the reply of a key request into a security log send. onResult takes the server code,
 * builds an IxLogMessage from it and the system info, and passes the message, serviceKey, built
 * key and full log to LogCallback.sendLog. An empty code, an empty log or key, any thrown
 * exception, and onError are each reported to ErrorLogger under KAF_ERROR, and each of these paths
 * ends with callback.onFail.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.kaf.KafLogType;
import com.belnelor.seculog.IxLogMessage;

public class KafLogSender extends KeyTaskBase {
    /**
     * Its getLocation value is attached to the error reports in the onResult path.
     */
    public final KafLogType logType;
    public final LogCallback callback;
    public final Context context;
    /**
     * Passed through unchanged as the second argument of sendLog.
     */
    public final String serviceKey;

    public KafLogSender(KafLogType logType, LogCallback callback, Context context, String serviceKey) {
        this.logType = logType;
        this.callback = callback;
        this.context = context;
        this.serviceKey = serviceKey;
    }

    private Object handle(int switchValue, Object... methodArguments) {
        switch (switchValue % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                ApiResponse31 response = (ApiResponse31) methodArguments[0];
                int tagSeed = RegisterBank.computeIntHash();
                // (tagSeed | 2) & (~tagSeed | ~2) equals tagSeed XOR 2, so tagSeed 5 gives the key
                // 7.
                String tag = CertificateUtil.decodeStringB("", (short) ((tagSeed | 2) & (~tagSeed | ~2)));
                try {
                    String code = response.getCode();
                    // TextUtils.isEmpty treats null and "" alike, so a missing code takes the else
                    // branch below.
                    if (!TextUtils.isEmpty(code)) {
                        IxLogMessage ixLogMessage = new IxLogMessage(this.context);
                        ixLogMessage.setCheckApp(UserAgentProvider.getSystemInfo());
                        // The server code from the response becomes the log message's server key,
                        // and the built key is read only after this is set.
                        ixLogMessage.setSeverKey(code);
                        String everyLog = ixLogMessage.getEveryLog();
                        String builtKey = ixLogMessage.getBuiltKey();
                        // Both the full log and the built key must be non-empty before anything is
                        // sent.
                        if (!TextUtils.isEmpty(everyLog) && !TextUtils.isEmpty(builtKey)) {
                            this.callback.sendLog(response.message, this.serviceKey, builtKey, everyLog);
                        } else {
                            int seed = RandomGenerator.getSeedInt();
                            // -30966 is 0xffff870a, so the shift is seed XOR 0xffff870a cut to a
                            // short.
                            short messageShift = (short) ((seed | 0xffff870a) & (~seed | ~-30966));
                            // the message text is decoded one code point at a time
                            int[] codePoints = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                // Each code point moves up by twice messageShift plus its
                                // position.
                                codePoints[index] = shifter.fromCode(messageShift + messageShift + index + shifter.toCode(codePoint));
                                index++;
                            }
                            String makeThrowableMessage = new String(codePoints, 0, index);
                            // The report includes everyLog and builtKey, so it shows which of the
                            // two came back empty.
                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.KAF_ERROR, makeThrowableMessage, everyLog, builtKey, this.logType.getLocation());
                            this.callback.onFail();
                        }
                    } else {
                        int seed = SeedProviderT.getSeedValue();
                        // -6206 is 0xffffe7c2, so the key is seed XOR 0xffffe7c2 cut to a short.
                        String message = ByteUtils0.deobfuscateC("", (short) ((seed | 0xffffe7c2) & (~seed | ~-6206)));
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.KAF_ERROR, message, this.logType.getLocation());
                        this.callback.onFail();
                    }
                } catch (Exception e) {
                    // Catches failures from getCode, IxLogMessage and sendLog alike, so a throw
                    // inside sendLog still reports and calls onFail.
                    ErrorLogger.reportThrowable(tag, NeloThrowableEnum.KAF_ERROR, e);
                    this.callback.onFail();
                }
                return null;
            }

            // The case reached from onError, which has no response; it reports a fixed message and
            // fails.
            case 1: {
                NeloThrowableEnum location1 = NeloThrowableEnum.KAF_ERROR;
                int seed = SeedHolder.getValue();
                // 9386 is 0x24aa, so the key is seed XOR 0x24aa cut to a short.
                String message = ByteUtils0.deobfuscateA("", (short) (~9386 & seed | ~seed & 0x24aa));
                short tagKey = (short) (RegisterBank.computeIntHash() ^ 0x20aa);
                int tagSeed = RegisterBank.computeIntHash();
                // The tag uses two keys: the first from a computeIntHash call XOR 0x20aa, and the
                // second from a separate call XOR 0x81f (2079 is 0x81f).
                ErrorLogger.reportSimple(StringDecoder2.decodeWithKeyB("", tagKey, (short) (~2079 & tagSeed | ~tagSeed & 0x81f)), location1, message);
                this.callback.onFail();
                return null;
            }
        }
        return null;
    }

    @Override
    public void onResult(ApiResponse31 response) {
        handle(497332, response);
    }

    @Override
    public void onError() {
        handle(388161);
    }

    @Override
    public Object dispatch(int methodCode, Object... methodArgs) {
        return handle(methodCode, methodArgs);
    }
}
