/*
 * Callback for a payment-password screen that either finishes the activity or sends a password
 * request. Each PaymentCallback5 method passes a fixed code to route; one branch closes the
 * screen, one casts its four arguments and returns, and one shows progress, builds a HashMap of
 * six request parameters and POSTs it. Parameter names and values are rebuilt from strings with
 * key-dependent character shifts and combined with the text and number arguments. The reply is
 * parsed as PasswordResponse and handed to a PasswordRequestCallback created with this controller,
 * the text and the number.
 */
package app.ui;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.menu.welfarepoint.card.configuration.WelfarePointCardConfigurePaymentPasswordActivity;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;

public class WelfarePointPasswordController implements PaymentCallback5 {
    /**
     * Host activity: shows the progress, serves as request context and is finished on close.
     */
    public final WelfarePointCardConfigurePaymentPasswordActivity activity;


    public WelfarePointPasswordController(WelfarePointCardConfigurePaymentPasswordActivity welfarePointCardConfigurePaymentPasswordActivity) {
        this.activity = welfarePointCardConfigurePaymentPasswordActivity;
    }

    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.get())) {
            case 812:
                {
                    String first = (String) args[0];
                    String second = (String) args[1];
                    String third = (String) args[2];
                    ((Long) args[3]).longValue();
                    return null;
                }
            case 7055:
                // Closing the screen is the only work of this branch.
                this.activity.finish();
                return null;
            case 11442:
                {
                    String text = (String) args[0];
                    long number = (Long) args[1];
                    // Progress is shown before the parameters are built and the request is queued;
                    // this branch never hides it.
                    ProgressDialogs.showProgress(this.activity, false);
                    WelfarePointCardConfigurePaymentPasswordActivity host = this.activity;
                    // Carries the text and number along; the same object is passed twice to
                    // ResponseHandler below.
                    PasswordRequestCallback callback = new PasswordRequestCallback(this, text, number);
                    // request parameter names and values are decoded at runtime
                    short firstKey = (short) (CipherKey.get() ^ 0xffffa96b);
                    short firstStep = (short) (CipherKey.get() ^ 0xffffa2ce);
                    int[] firstChars = new int["".length()];
                    CodePointIterator firstIterator = new CodePointIterator("");
                    int firstLength = 0;
                    while (firstIterator.hasNext()) {
                        int codePoint = firstIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int charCode = codec.toCode(codePoint);
                        // offset is firstKey + index, added to the character by (a & b) + (a | b),
                        // which equals a + b, and firstStep is then added the same way; with
                        // firstKey 10, index 2, char 65 and step 3 the result is 65 + 12 + 3 = 80.
                        int offset = firstKey + firstLength;
                        int sum = (offset & charCode) + (offset | charCode);
                        firstChars[firstLength] = codec.fromCode((sum & firstStep) + (sum | firstStep));
                        // Carry loop: firstLength grows by 1, giving the next write index and
                        // finally the string length.
                        int carry = 1;
                        while (carry != 0) {
                            int next = firstLength ^ carry;
                            carry = (firstLength & carry) << 1;
                            firstLength = next;
                        }
                    }
                    String firstValue = new String(firstChars, 0, firstLength);
                    int maskSeed = MaskKey.get();
                    String secondValue = SingleKeyDecoder.decode("",
                            (short) ((maskSeed | 0xfffff870) & (~maskSeed | ~-1936)));
                    HashMap<String, String> map = new HashMap<>();
                    int shiftSeed = ShiftKey.get();
                    int otherShiftSeed = ShiftKey.get();
                    // The first key is ShiftKey XOR 0x5767 (22375); the second, written as ~c & s
                    // | ~s & c, is ShiftKey XOR 0x7e80 (32384).
                    map.put(DualKeyDecoder.decode("",
                            (short) ((shiftSeed | 0x5767) & (~shiftSeed | ~22375)), (short) (~32384 & otherShiftSeed | ~otherShiftSeed & 0x7e80)), firstValue);
                    int dispatchSeed = DispatchKey.get();
                    // -25753 is 0xffff9b67, so secondKey is DispatchKey XOR it; each character
                    // drops by secondKey + index.
                    short secondKey = (short) ((dispatchSeed | 0xffff9b67) & (~dispatchSeed | ~-25753));
                    int[] secondChars = new int["".length()];
                    CodePointIterator secondIterator = new CodePointIterator("");
                    int secondLength = 0;
                    while (secondIterator.hasNext()) {
                        int codePoint = secondIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        secondChars[secondLength] = codec.fromCode(codec.toCode(codePoint) - ((secondKey & secondLength) + (secondKey | secondLength)));
                        secondLength++;
                    }
                    map.put(new String(secondChars, 0, secondLength), secondValue);
                    short thirdKey = (short) (OffsetKey.get() ^ 0x48a0);
                    int[] thirdChars = new int[""
                            .length()];
                    CodePointIterator thirdIterator = new CodePointIterator("");
                    int thirdLength = 0;
                    while (thirdIterator.hasNext()) {
                        int codePoint = thirdIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int charCode = codec.toCode(codePoint);
                        // sum starts at twice thirdKey by the and/or identity and the carry loop
                        // adds thirdKey once more, so each character drops by 3 × thirdKey +
                        // index; key 5 at index 1 subtracts 16.
                        int sum = (thirdKey & thirdKey) + (thirdKey | thirdKey);
                        int addend = thirdKey;
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        thirdChars[thirdLength] = codec.fromCode(charCode - (sum + thirdLength));
                        int carry = 1;
                        while (carry != 0) {
                            int next = thirdLength ^ carry;
                            carry = (thirdLength & carry) << 1;
                            thirdLength = next;
                        }
                    }
                    // The number argument is sent as its decimal string.
                    map.put(new String(thirdChars, 0, thirdLength), String.valueOf(number));
                    int cipherSeed = CipherKey.get();
                    // -13022 is 0xffffcd22, so this key is CipherKey XOR it; the text argument is
                    // stored under the resulting name.
                    map.put(KeyedDecoder.decode("", (short) ((cipherSeed | 0xffffcd22) & (~cipherSeed | ~-13022))), text);
                    int otherCipherSeed = CipherKey.get();
                    // ~-9196 is 0x23eb, so c & s | ~s & ~c is the complement of s XOR c, and
                    // fourthKey is CipherKey XOR -9196.
                    short fourthKey = (short) (~-9196 & otherCipherSeed | ~otherCipherSeed & ~0x23eb);
                    short fourthStep = (short) (CipherKey.get() ^ 0xffffa0fd);
                    int[] fourthChars = new int["".length()];
                    CodePointIterator fourthIterator = new CodePointIterator("");
                    int fourthLength = 0;
                    while (fourthIterator.hasNext()) {
                        int codePoint = fourthIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int charCode = codec.toCode(codePoint);
                        int product = fourthLength * fourthStep;
                        // ~k & p | ~p & k equals k XOR p, so each character drops by fourthKey XOR
                        // (index × fourthStep).
                        fourthChars[fourthLength] = codec.fromCode(charCode - (~fourthKey & product | ~product & fourthKey));
                        int carry = 1;
                        while (carry != 0) {
                            int next = fourthLength ^ carry;
                            carry = (fourthLength & carry) << 1;
                            fourthLength = next;
                        }
                    }
                    String fourthName = new String(fourthChars, 0, fourthLength);
                    int keyMaskSeed = MaskKey.get();
                    int stepMaskSeed = MaskKey.get();
                    map.put(fourthName,
                            PairDecoder.decode("", (short) (~-15863 & keyMaskSeed | ~keyMaskSeed & ~0x3df6),
                            (short) ((stepMaskSeed | 0xffffbad1) & (~stepMaskSeed | ~-17711))));
                    int otherDispatchSeed = DispatchKey.get();
                    // ~-26164 is 0x6633, so in this complement form the key is DispatchKey XOR
                    // -26164.
                    String fifthName = RotatingDecoder.decode("", (short) (~-26164 & otherDispatchSeed | ~otherDispatchSeed & ~0x6633));
                    int lastMaskSeed = MaskKey.get();
                    // -24086 is 0xffffa1ea, so the key is MaskKey XOR that constant.
                    map.put(fifthName, KeyedDecoder.decodeMasked("", (short) ((lastMaskSeed | 0xffffa1ea) & (~lastMaskSeed | ~-24086))));
                    // POSTs the six parameters to WELFARE_POINT_PASSWORD; ResponseHandler parses
                    // the reply as PasswordResponse, with the callback passed in both listener
                    // positions.
                    ApiClient.request(ApiUrlV2.WELFARE_POINT_PASSWORD, host, ApiUrlMethodType.POST, map, new ResponseHandler(PasswordResponse.class, callback, callback));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override // app.ui.PaymentCallback5
    public void onPaymentResult(String first, String second, String third, long number) {
        route(983342, first, second, third, number);
    }

    @Override // app.ui.PaymentCallback5
    public void onClose() {
        route(370955);
    }

    @Override // app.ui.PaymentCallback5
    public void onStatusChanged(String text, long number) {
        route(1066752, text, number);
    }

    @Override // app.ui.PaymentCallback5
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
