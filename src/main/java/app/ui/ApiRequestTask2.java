/*
 * Deferred action that, when invoked, posts a send-money cancel request for the handler it holds.
 * It builds a map with the stored timestamp under one generated key and a generated string under a
 * second generated key, then wraps the map in a JSONObject. It shows a loading indicator over the
 * handler's activity. It then posts the JSON to ApiUrlV2.SEND_MONEY_CANCEL with a
 * SendMoneyCancelCallback built on the same handler.
 */
package app.ui;


import api.ApiClient4;
import com.milevo.payapp.PaycoApplication;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class ApiRequestTask2 implements Function0 {
    /**
     * Handler whose activity hosts the loading indicator and around which the cancel callback is
     * built.
     */
    public final SendMoneyHistoryHandler holder;
    /**
     * Sent as the value of the first map entry, boxed as a Long.
     */
    public final long timestamp;

    public ApiRequestTask2(SendMoneyHistoryHandler handler, long timestamp) {
        this.holder = handler;
        this.timestamp = timestamp;
    }

    private Object handleCall(int opcode, Object... args) {
        // The opcode is reduced modulo a divisor from MersenneRandom. Any remainder other than the
        // request case does nothing and yields null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                {
                    SendMoneyHistoryHandler handler = this.holder;
                    long timestamp = this.timestamp;
                    Map map = new HashMap<>();
                    short firstBase = (short) (StringSeed.value() ^ 0x22c);
                    int firstSeed = StringSeed.value();
                    short firstStep = (short) (~2250 & firstSeed | ~firstSeed & 0x8ca);
                    int[] firstCodes = new int["".length()];
                    CharCursor firstCursor = new CharCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int code = codec.toCode(codePoint);
                        short tableKey = XorTable.keys[firstLength % XorTable.keys.length];
                        // The offset is index × firstStep plus firstBase, added by the carry loop.
                        // For example, step 2, base 5 and index 3 give 11.
                        int sum = firstLength * firstStep;
                        int carry = firstBase;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // ~sum & tableKey | ~tableKey & sum is sum XOR tableKey, which is
                        // subtracted from the code.
                        firstCodes[firstLength] = codec.fromCode(code - (~sum & tableKey | ~tableKey & sum));
                        // (a & 1) + (a | 1) is a + 1.
                        firstLength = (firstLength & 1) + (firstLength | 1);
                    }
                    map.put(new String(firstCodes, 0, firstLength), timestamp);
                    int secondSeed = KeySeed.value();
                    short secondBase = (short) (~16422 & secondSeed | ~secondSeed & 0x4026);
                    short secondStep = (short) (KeySeed.value() ^ 0x2d9d);
                    int[] secondCodes = new int["".length()];
                    CharCursor secondCursor = new CharCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int code = codec.toCode(codePoint);
                        short tableKey = XorTable.keys[secondLength % XorTable.keys.length];
                        // The offset is twice secondBase plus index × secondStep. It is XORed with
                        // the table key and then added to the code, because (m & c) + (m | c)
                        // equals m + c.
                        int offset = secondBase + secondBase + secondLength * secondStep;
                        int mask = (tableKey | offset) & (~tableKey | ~offset);
                        secondCodes[secondLength] = codec.fromCode((mask & code) + (mask | code));
                        // This carry loop increments secondLength by one.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = secondLength ^ carry;
                            carry = (secondLength & carry) << 1;
                            secondLength = partial;
                        }
                    }
                    String secondKey = new String(secondCodes, 0, secondLength);
                    short valueKey = (short) (ShiftSeed.value() ^ 0x1a10);
                    int[] valueCodes = new int["".length()];
                    CharCursor valueCursor = new CharCursor("");
                    int valueLength = 0;
                    while (valueCursor.hasNext()) {
                        int codePoint = valueCursor.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Subtracts valueKey XOR index from each code, so only the index varies
                        // per character.
                        valueCodes[valueLength] = codec.fromCode(codec.toCode(codePoint) - ((valueKey | valueLength) & (~valueKey | ~valueLength)));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = valueLength ^ carry;
                            carry = (valueLength & carry) << 1;
                            valueLength = partial;
                        }
                    }
                    map.put(secondKey, new String(valueCodes, 0, valueLength));
                    JSONObject json = new JSONObject(map);
                    // The loading indicator is shown before the post, and the callback is built on
                    // the same handler.
                    ProgressDialogs.showLoading(handler.activityRef.get(), false);
                    ApiClient4.postJson(ApiUrlV2.SEND_MONEY_CANCEL, PaycoApplication.instance, json, new SendMoneyCancelCallback(handler));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // Function0 entry point. Both switch branches return null, so the result carries nothing.
        return handleCall(698072);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleCall(opcode, args);
    }
}
