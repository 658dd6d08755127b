/*
 * Turns the result of a lockscreen request into calls on a ResultCallback32. The start handler
 * logs a message built from the response and reports failure. The end handler parses the body into
 * a StampPayload. A failed transport, an invalid payload or an exception leads to onFail. A
 * stampId equal to a decoded reference string leads to onResult with the payload's result, and any
 * other valid payload leads to onSuccess.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.online.pushui.LockscreenOverActivity;

public class LockscreenCallback extends BaseEventHandler {

    public final LockscreenOverActivity activity;
    public final ResultCallback32 listener;

    public LockscreenCallback(LockscreenOverActivity activity, ResultCallback32 listener) {
        this.activity = activity;
        this.listener = listener;
    }

    private Object handleResult(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 apiResponse27 = (ApiResponse27) objArr[0];
                // Each short is the random value XOR a constant, keeping only the low 16 bits.
                short key = (short) (MersenneRandom.nextInt() ^ 0xffff8083);
                short step = (short) (MersenneRandom.nextInt() ^ 0xffffa873);
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i2 = 0;
                while (codePointIterator.hasNext()) {
                    int nextChar = codePointIterator.nextChar();
                    CharCodec forCode = CharCodec.forCode(nextChar);
                    int shifted = forCode.measure(nextChar) - (key + i2);
                    // (a & b) + (a | b) equals a + b, so each code point becomes its measure minus
                    // (key + index), plus step.
                    iArr[i2] = forCode.transform((shifted & step) + (shifted | step));
                    i2++;
                }
                String prefix = new String(iArr, 0, i2);
                String message = new StringBuilder(prefix).append(apiResponse27.message).toString();
                short seedInt = (short) (RandomGenerator.getSeedInt() ^ 54828);
                int seedInt2 = RandomGenerator.getSeedInt();
                // The decoded tag and the message built from the response are traced before the
                // listener hears of the failure.
                ErrorLogger.printTrace(StringDecoder2.decodeWithKeyA("", seedInt, (short) ((seedInt2 | 0xffffe790) & (~seedInt2 | ~-6256))), message);
                this.listener.onFail();
                return null;
            }
            case 2: {
                ApiResponse27 apiResponse272 = (ApiResponse27) objArr[0];
                Exception e;
                // The labeled block gives both try blocks one exit to the shared logging path
                // below. The first catch leaves it with break, the second falls out of it, and in
                // both cases e holds the cause.
                failure:
                {
                    StampPayload stampPayload;
                    try {
                        if (!apiResponse272.success) {
                            this.listener.onFail();
                            return null;
                        }
                        stampPayload = (StampPayload) new GsonBuilder().create().fromJson(apiResponse272.body, StampPayload.class);
                        // A null parse result throws NullPointerException here, which the catch
                        // turns into the failure path. isValid is checked before result is read.
                        if (!stampPayload.isValid()) {
                            this.listener.onFail();
                            return null;
                        }
                    } catch (Exception e2) {
                        e = e2;
                        break failure;
                    }
                    int randomInt = SecureSeed.randomInt();
                    String stampId = StringDecoderN.decodeWithKey("", (short) (~22088 & randomInt | ~randomInt & 0x5648), (short) (SecureSeed.randomInt() ^ 27050));
                    try {
                        // The decoded constant is the receiver, so a null result.stampId compares
                        // unequal and leads to onSuccess. A null result throws and goes to the
                        // failure path instead.
                        if (stampId.equals(stampPayload.result.stampId)) {
                            this.listener.onResult(stampPayload.result);
                            return null;
                        }
                        this.listener.onSuccess();
                        return null;
                    } catch (Exception e2) {
                        e = e2;
                    }
                }
                int seedValue = SeedProviderT.getSeedValue();
                // (v | k) & (~v | ~k) is v XOR k, so seedValue2 is the seed XOR -14792, truncated
                // to 16 bits.
                short seedValue2 = (short) ((seedValue | 0xffffc638) & (~seedValue | ~-14792));
                short seedValue3 = (short) (SeedProviderT.getSeedValue() ^ 39705);
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i2 = 0;
                while (codePointIterator.hasNext()) {
                    int nextChar = codePointIterator.nextChar();
                    CharCodec forCode = CharCodec.forCode(nextChar);
                    int measure = forCode.measure(nextChar);
                    short s = ShortTable.values[i2 % ShortTable.values.length];
                    // (a & a) + (a | a) is 2a, so the offset is twice seedValue2 plus the index
                    // times seedValue3. Each code point then adds that offset XOR a ShortTable
                    // entry, cycling through the table by index.
                    int offset = (seedValue2 & seedValue2) + (seedValue2 | seedValue2) + i2 * seedValue3;
                    iArr[i2] = forCode.transform(((s | offset) & (~s | ~offset)) + measure);
                    i2++;
                }
                // The decoded text, the exception message and the exception itself are logged
                // before onFail.
                ErrorLogger.logError(new String(iArr, 0, i2), e.getMessage(), e);
                this.listener.onFail();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        handleResult(109171, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        handleResult(424552, apiResponse27);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handleResult(key, args);
    }
}
