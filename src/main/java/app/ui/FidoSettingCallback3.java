/*
 * Turns a string from an earlier authentication step on the payment-password FIDO settings screen
 * into a FIDO UAF transaction. Cases 1 and 8493 each take a string and build a three-entry
 * Hashtable: the incoming string, a value decoded from seed-derived offsets, and the current
 * session key from AuthFlowManager, each stored under a decoded key name. The table is wrapped in
 * a ValueTable and passed to FidoUafManager along with the activity and a new FidoSettingListener
 * that wraps this callback.
 */
package app.ui;

import com.milevo.payapp.menu.setting.fido.PaymentPwSettingFidoActivity;

import java.util.Hashtable;

public class FidoSettingCallback3 implements ResultCallback39 {
    public final PaymentPwSettingFidoActivity activity;

    public FidoSettingCallback3(PaymentPwSettingFidoActivity activity) {
        this.activity = activity;
    }

    /**
     * The index is reduced modulo a runtime value before a case is chosen, so which case an entry
     * point reaches depends on that value as well as on the literal index.
     */
    private Object handleCallback(int index, Object... args) {
        switch (index % (0x586c8949 ^ DispatchSeed.get())) {
            case 1:
                {
                    // args[0] is cast to String, so a result object that is not a string throws
                    // ClassCastException here.
                    String auth = (String) args[0];

                    ValueTable vt = new ValueTable();
                    // Hashtable rejects null keys and values, so a null auth string or a null
                    // session key throws NullPointerException before the transaction starts.
                    Hashtable<String, String> authMap = new Hashtable<>();
                    short firstShift = (short) (TertiarySeed.get() ^ 0xfffff46d);
                    int seed = TertiarySeed.get();
                    // Expressions of the form (s | C) & (~s | ~C) equal s ^ C. For s = 5 and C = 3
                    // this gives 7 & ~1 = 6, which is 5 ^ 3.
                    authMap.put(AppUtils3.decodeWithOffset("", firstShift, (short) ((seed | 0xffff888d) & (~seed | ~-30579))), auth);

                    // Decodes the second key inline
                    int keySeed = RegisterBank.computeIntHash();
                    // ~C & s | ~s & C is another way of writing s ^ C, so keyBase and keyStep are
                    // each a seed XORed with its constant.
                    short keyBase = (short) (~25825 & keySeed | ~keySeed & 0x64e1);
                    int stepSeed = RegisterBank.computeIntHash();
                    short keyStep = (short) ((stepSeed | 0x322a) & (~stepSeed | ~12842));
                    int[] keyCodes = new int["".length()];
                    CodePointIterator keyIterator = new CodePointIterator("");
                    int keyLength = 0;
                    // Each code point is shifted by (position × keyStep) XOR keyBase before it is
                    // converted back, so the same character decodes differently at each position.
                    // One code point is written for each code point read.
                    while (keyIterator.hasNext()) {
                        int codePoint = keyIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        keyCodes[keyLength] = codec.fromCode((keyLength * keyStep ^ keyBase) + codec.toCode(codePoint));
                        keyLength++;
                    }
                    String key = new String(keyCodes, 0, keyLength);

                    // Decodes the value for the second key inline
                    short valueBase = (short) (SeedGenerator.getCachedInt() ^ 0x5a0e);
                    int valueSeed = SeedGenerator.getCachedInt();
                    short valueStep = (short) (~26269 & valueSeed | ~valueSeed & 0x669d);
                    int[] valueCodes = new int["".length()];
                    CodePointIterator valueIterator = new CodePointIterator("");
                    int valueLength = 0;
                    while (valueIterator.hasNext()) {
                        int codePoint = valueIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // The mask cycles through MaskTable.values by position and wraps to the
                        // start once the text is longer than the table.
                        short mask = MaskTable.values[valueLength % MaskTable.values.length];
                        int offset = valueLength * valueStep;
                        // Because + binds tighter than ^, and (offset & base) + (offset | base)
                        // equals offset + base, the amount subtracted is mask XOR (position ×
                        // valueStep + valueBase).
                        valueCodes[valueLength] = codec.fromCode(code - (mask ^ (offset & valueBase) + (offset | valueBase)));
                        // (n & 1) + (n | 1) is n + 1: for n = 2 it gives 0 + 3 = 3, and for n = 3
                        // it gives 1 + 3 = 4.
                        valueLength = (valueLength & 1) + (valueLength | 1);
                    }
                    authMap.put(key, new String(valueCodes, 0, valueLength));

                    String sessionKey = AuthFlowManager.getInstance().getSessionKey();

                    // Decodes the session key name inline
                    int sessionSeed = SeedGenerator.getCachedInt();
                    short sessionBase = (short) (~12700 & sessionSeed | ~sessionSeed & 0x319c);
                    int sessionStepSeed = SeedGenerator.getCachedInt();
                    short sessionStep = (short) (~15294 & sessionStepSeed | ~sessionStepSeed & 0x3bbe);
                    int[] sessionCodes = new int["".length()];
                    CodePointIterator sessionIterator = new CodePointIterator("");
                    int sessionLength = 0;
                    while (sessionIterator.hasNext()) {
                        int codePoint = sessionIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        short mask = MaskTable.values[sessionLength % MaskTable.values.length];
                        int sum = sessionBase + sessionBase;
                        int addend = sessionLength * sessionStep;
                        // This loop adds addend to sum by repeated XOR and shifted carry, so sum
                        // ends as 2 × sessionBase + position × sessionStep. For base 4, step 3 and
                        // position 2 it yields 8 + 6 = 14.
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        sessionCodes[sessionLength] = codec.fromCode((mask ^ sum) + code);
                        // The carry loop increments sessionLength by one: from 0, next is 1 and
                        // the carry becomes 0, which ends the loop.
                        int carry = 1;
                        while (carry != 0) {
                            int next = sessionLength ^ carry;
                            carry = (sessionLength & carry) << 1;
                            sessionLength = next;
                        }
                    }
                    authMap.put(new String(sessionCodes, 0, sessionLength), sessionKey);

                    vt.values = authMap;

                    // The transaction starts only after all three entries are in the table, and
                    // FidoSettingListener gets this callback as its constructor argument.
                    FidoUafManager.getInstance().startTransaction(this.activity, vt, new FidoSettingListener(this));

                    break;
                }

            case 1089:
                {
                    int errorCode = ((Integer) args[0]).intValue();

                    String exceptionInfo = (String) args[1];

                    String description = (String) args[2];

                    break;
                }

            case 8493:
                {
                    // Builds the same three-entry table as case 1, but two of the keys are decoded
                    // through the shared helpers instead of inline.
                    String authCode = (String) (Object) args[0];

                    ValueTable values = new ValueTable();
                    Hashtable<String, String> map = new Hashtable<>();

                    map.put(KeyDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x6c57)), authCode);

                    // Decodes the second key inline
                    short keyBase = (short) (KeyTable.getIntValue() ^ 0x78fd);
                    int[] keyCodes = new int["".length()];
                    CodePointIterator keyIterator = new CodePointIterator("");
                    int keyLength = 0;
                    while (keyIterator.hasNext()) {
                        int codePoint = keyIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is lowered by twice keyBase plus its position; for
                        // example, position 2 with keyBase 5 subtracts 12.
                        keyCodes[keyLength] = codec.fromCode(codec.toCode(codePoint) - (keyBase + keyBase + keyLength));
                        int carry = 1;
                        while (carry != 0) {
                            int next = keyLength ^ carry;
                            carry = (keyLength & carry) << 1;
                            keyLength = next;
                        }
                    }
                    String key = new String(keyCodes, 0, keyLength);

                    int valueSeed = TertiarySeed.get();
                    map.put(key, ByteUtils4.decodeText("", (short) ((valueSeed | 0xffffff4c) & (~valueSeed | ~-180))));

                    // The session key is read from AuthFlowManager when this case runs, so it is
                    // whatever session is current at that moment.
                    String sessionKey = AuthFlowManager.getInstance().getSessionKey();
                    int sessionSeed = RegisterBank.computeIntHash();
                    map.put(ByteUtils2.decodeWithShift("", (short) ((sessionSeed | 0x55a3) & (~sessionSeed | ~21923))), sessionKey);

                    values.values = map;

                    FidoUafManager.getInstance().startTransaction(this.activity, values, new FidoSettingListener(this));

                    break;
                }

            default:
                return null;
        }

        return null;

    }

    /**
     * Passes the given code into the shared switch under a fixed index, which is then reduced by
     * the runtime modulus.
     */
    public void requestFidoAuth(String authCode) {
        handleCallback(727801, authCode);
    }

    @Override
    public void onError(int errorCode, String exceptionInfo, String description) {
        handleCallback(559069, errorCode, exceptionInfo, description);
    }

    @Override
    public void onSuccess(Object result) {
        handleCallback(469433, result);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return handleCallback(index, args);
    }
}
