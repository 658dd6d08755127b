/*
 * Receives the outcome of a FIDO authentication and passes it on to the presenter's host: a
 * cancel, a success and a failure each log a message, hide the loading indicator, then call the
 * matching host callback. onCancel, onSuccess, onFailure and invokeNative all go through dispatch,
 * which picks a case from the id taken modulo a constant mixed with DispatchSeed at runtime. Log
 * tags, messages, parameter keys and the format string are built at runtime from seed values and
 * the shared KeyMaterial table instead of plain literals. The presenter field gives every case
 * access to one host, listener and request, and the cancel case also sets a flag on that listener.
 */
package app.ui;

import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.util.Hashtable;

public class FidoPassAuthHandler extends ListenerBase {

    /**
     * Shared with every case: its host receives each outcome, its listener goes back to the host
     * on cancel and failure, and its request supplies the key and payload on success.
     */
    public final CouponRequestHandler presenter;

    public FidoPassAuthHandler(CouponRequestHandler couponRequestHandler) {
        this.presenter = couponRequestHandler;
    }

    // Each public entry point passes an id that selects its body here.
    public Object dispatch(int id, Object... args) {
        // The divisor XORs a constant with DispatchSeed.get(), so the case an id reaches depends
        // on that runtime value, not on the literal id alone.
        switch (id % (0x586c8949 ^ DispatchSeed.get())) {
            case 1:
                {
                    int seed = MaskSeed.get();
                    // The form (a | b) & (~a | ~b) equals a ^ b, and 30425 is 0x76d9, so the key
                    // is the seed XOR 0x76d9, cut to 16 bits.
                    short key = (short) ((seed | 0x76d9) & (~seed | ~30425));
                    short step = (short) (MaskSeed.get() ^ 0x5c3d);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toCode(codePoint);
                        int offset = index * step;
                        // This is key ^ offset, with offset growing by step for each character.
                        int mask = ~key & offset | ~offset & key;
                        // Because a + b equals (a & b) + (a | b), this stores mask + value; with
                        // mask 5 and value 3 it gives 1 + 7 = 8.
                        codes[index] = codec.fromCode((mask & value) + (mask | value));
                        index++;
                    }
                    String tag = new String(codes, 0, index);
                    int messageSeed1 = KeyTable.getIntValue();
                    int messageSeed2 = KeyTable.getIntValue();
                    // The cancel is logged first; hideLoading and the host callback follow.
                    ErrorLogger.info(tag,
                            StringDecoder.decode("", (short) (~22506 & messageSeed1 | ~messageSeed1 & 0x57ea),
                            (short) (~28627 & messageSeed2 | ~messageSeed2 & 0x6fd3)));
                    this.presenter.host.hideLoading();
                    // The flag is set on the same listener object before it is handed to
                    // onAuthCancelled, so the host already sees it set.
                    this.presenter.listener.commonFailIntercept = true;
                    this.presenter.host.onAuthCancelled(this.presenter.listener);
                    break;
                }
            case 2:
                {
                    FidoAuthResult result = (FidoAuthResult) args[0];
                    int seed = KeyTable.getIntValue();
                    // 0x3cf7 is 15607, so this again XORs the seed with one constant.
                    short key = (short) (~15607 & seed | ~seed & 0x3cf7);
                    int stepSeed = KeyTable.getIntValue();
                    short step = (short) ((stepSeed | 0x305) & (~stepSeed | ~773));
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toCode(codePoint);
                        short keyByte = KeyMaterial.keys[index % KeyMaterial.keys.length];
                        int sum = key;
                        int addend = key;
                        // This loop adds addend to sum through carries alone, so sum ends at key +
                        // key; with key 3, the first pass gives partial 0 and addend 6, the second
                        // gives sum 6.
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        int shifted = sum + index * step;
                        // The mask is shifted XOR one entry of KeyMaterial.keys, picked by cycling
                        // through the table with index.
                        int mask = ~shifted & keyByte | ~keyByte & shifted;
                        codes[index] = codec.fromCode((mask & value) + (mask | value));
                        int increment = 1;
                        // Adds one to index by carry propagation; from 3 it goes 2, then 0, then
                        // 4.
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    String tag = new String(codes, 0, index);
                    int messageSeed = DispatchSeed.get();
                    ErrorLogger.info(tag, ShortKeyDecoder.decodeMessage("", (short) (~-25095 & messageSeed | ~messageSeed & ~0x6206)));
                    this.presenter.host.hideLoading();
                    // Both values are read from the parameter table that the authentication result
                    // returns; Hashtable.get gives null for a key that is not present.
                    Hashtable<String, String> params = result.getParams();
                    int firstKeySeed = CipherSeed.get();
                    String firstParam = params.get(PairKeyDecoder.decode("", (short) (~21877 & firstKeySeed | ~firstKeySeed & 0x5575),
                            (short) (CipherSeed.get() ^ 0x84d)));
                    int secondKeySeed = ShiftSeed.get();
                    // The form is an XOR, and 0xffffa124 is -24284 as an int, so after the short
                    // cast only the low 16 bits of seed XOR 0xa124 remain.
                    short secondKey = (short) ((secondKeySeed | 0xffffa124) & (~secondKeySeed | ~-24284));
                    int[] keyCodes = new int["".length()];
                    CharIterator keyIterator = new CharIterator("");
                    int keyIndex = 0;
                    while (keyIterator.hasNext()) {
                        int codePoint = keyIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toCode(codePoint);
                        short keyByte = KeyMaterial.keys[keyIndex % KeyMaterial.keys.length];
                        int sum = secondKey;
                        int addend = keyIndex;
                        // Adds keyIndex to secondKey by the same carry loop, so sum is secondKey +
                        // keyIndex.
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // Subtracts keyByte ^ sum, instead of adding a mask as the other loops do.
                        keyCodes[keyIndex] = codec.fromCode(value - ((keyByte | sum) & (~keyByte | ~sum)));
                        int increment = 1;
                        while (increment != 0) {
                            int next = keyIndex ^ increment;
                            increment = (keyIndex & increment) << 1;
                            keyIndex = next;
                        }
                    }
                    String secondParam = params.get(new String(keyCodes, 0, keyIndex));
                    // The request's key and payload are passed back together with the two values
                    // read from the result parameters.
                    this.presenter.host.onAuthSucceeded(this.presenter.request.key, firstParam, secondParam, this.presenter.request.payload);
                    break;
                }
            case 461:
                {
                    FidoAuthError error = (FidoAuthError) args[0];
                    int seed = CipherSeed.get();
                    short key = (short) ((seed | 0x4263) & (~seed | ~16995));
                    short offset = (short) (CipherSeed.get() ^ 0x434d);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toCode(codePoint);
                        // sum starts at key + index, and the carry loop below adds value to it, so
                        // each character becomes key + index + value - offset.
                        int sum = key + index;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.fromCode(sum - offset);
                        // Since (i & 1) + (i | 1) equals i + 1, this steps index by one; with
                        // index 2 it gives 0 + 3 = 3.
                        index = (index & 1) + (index | 1);
                    }
                    String message = new String(codes, 0, index);
                    int tagSeed = OffsetSeed.get();
                    String tag = ShortKeyDecoder.decodeTag("",
                            (short) (~-30827 & tagSeed | ~tagSeed & ~0x786a));
                    ErrorLogger.info(tag, message);
                    this.presenter.host.hideLoading();
                    // The format arguments go in a fixed order, the error itself and then its
                    // code, message and detail, which the runtime-built format string reads by
                    // position.
                    Object[] formatArgs = new Object[4];
                    Integer code = error.code;
                    String errorMessage = error.message;
                    String detail = error.detail;
                    formatArgs[0] = error;
                    formatArgs[1] = code;
                    formatArgs[2] = errorMessage;
                    formatArgs[3] = detail;
                    String report = String.format(FormatDecoder.decode("",
                            (short) (ShiftSeed.get() ^ 0xffffdf62)), formatArgs);
                    // The same tag is used for this error report as for the info line above, filed
                    // under the FIDO pass auth failure category.
                    ErrorLogger.error(tag, NeloThrowableEnum.PAYCO_FIDO_PASS_AUTH_HELPER_FAIL, report);
                    // The failure reaches the host only after both log calls and hideLoading.
                    this.presenter.host.onAuthFailed(error, this.presenter.listener);
                    break;
                }
            default:
                return null;
        }
        // Every handled case returns null, and none of the listener methods read the result.
        return null;
    }

    @Override
    public void onFailure(FidoAuthError error) {
        dispatch(873821, error);
    }

    @Override
    public void onCancel() {
        // No arguments are passed, so the cancel case reads nothing from args.
        dispatch(1115961);
    }

    @Override
    public void onSuccess(FidoAuthResult result) {
        dispatch(824842, result);
    }

    @Override
    public Object invokeNative(int id, Object... args) {
        return dispatch(id, args);
    }
}
