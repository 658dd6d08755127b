/*
 * Acts as the ResultCallback for a PasswordFragment. When asked to send a request with a token, it
 * builds a ValueTable of three string entries and hands it to FidoUafManager to start a
 * registration. Each public method forwards a fixed ordinal to the private dispatchRequest. The
 * branch taken is the remainder of that ordinal against a value mixed from
 * MersenneRandom.nextInt(), so that generator sets which case each method reaches. The fragment is
 * the only state and is read for its readiness and its activity.
 */
package app.ui;

import java.util.Hashtable;

public class ApiRequestHandler implements ResultCallback {
    public final PasswordFragment fragment;

    public ApiRequestHandler(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The divisor is 0x586c8949 XOR the next MersenneRandom value, drawn again on every call. Case
     * 8493 calls sendRequest, which re-enters this method with its own ordinal.
     */
    private Object dispatchRequest(int __op_ordinal, Object... __op_args) {
        switch (__op_ordinal % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                String token = (String) __op_args[0];
                // When the fragment reports ready, nothing is built or sent and null is returned.
                if (fragment.isReady()) {
                    return null;
                } else {
                    // The map gets three entries: a decoded key mapped to the token, a decoded tag
                    // mapped to a value derived below, and a decoded label mapped to the session
                    // nonce.
                    ValueTable table = new ValueTable();
                    Hashtable<String, String> map = new Hashtable<>();

                    int d0a = SeedGenerator.getCachedInt();
                    // ~6153 & d0a | ~d0a & 0x1809 is d0a XOR 6153 (0x1809), cut to a short.
                    String decodedKey = CipherText.decode("", (short) (~6153 & d0a | ~d0a & 0x1809));
                    map.put(decodedKey, token);

                    String label = "";
                    int d1a = SeedGenerator.getCachedInt();
                    // (d1a | 844) & (~d1a | ~844) equals d1a XOR 844, cut to a short.
                    short d1b = (short) ((d1a | 844) & (~d1a | ~844));
                    String tag = ShiftText.decodeKey("", d1b);

                    short k2a = (short) (SeedProviderT.currentSeed() ^ 0xffffbbd5);

                    StringBuilder outB = new StringBuilder();
                    StringCursor cur2 = new StringCursor(label);
                    int cnt = 0;
                    while (cur2.hasNext()) {
                        int pos = cur2.nextChar();
                        ShiftStrategy s2 = ShiftStrategy.forCode(pos);
                        int baseVal = s2.measure(pos);

                        // (k2a & k2a) + (k2a | k2a) + k2a is just 3 * k2a in int arithmetic; for
                        // example, k2a = 10 gives 30.
                        int shift = (k2a & k2a) + (k2a | k2a) + k2a;

                        // add the character index, then the measured value, using carry loops
                        int step = cnt;
                        // Each pass XORs for the sum bits and moves the AND one bit left as the
                        // carry, until no carry remains. For shift 30 and step 2: 28 with carry 4,
                        // then 24 with carry 8, then 16 with carry 16, then 0 with carry 32, then
                        // 32, which is 30 + 2.
                        while (step != 0) {
                            int sum = shift ^ step;
                            step = (shift & step) << 1;
                            shift = sum;
                        }
                        int shiftedB = baseVal;
                        while (shiftedB != 0) {
                            int sum = shift ^ shiftedB;
                            shiftedB = (shift & shiftedB) << 1;
                            shift = sum;
                        }
                        // Each output code point is s2.transform of 3 * k2a plus the index plus
                        // the measured value, so equal characters at different positions map
                        // differently.
                        outB.appendCodePoint(s2.transform(shift));
                        cnt++;
                    }
                    String tagValue = outB.toString();

                    map.put(tag, tagValue);

                    // The nonce is read from the AppSession singleton at the moment the request is
                    // built.
                    String nonce = AppSession.getInstance().getNonce();

                    String noncekey = "";
                    int gA = RegisterBank.computeIntHash();
                    short sA = (short) (gA ^ 0x336f);
                    int gB = RegisterBank.computeIntHash();
                    // (gB | 3293) & (~gB | ~3293) is gB XOR 3293; both shorts come from separate
                    // RegisterBank hash calls.
                    short sB = (short) ((gB | 3293) & (~gB | ~3293));
                    String nonceLabel = MaskedText.decode(noncekey, sA, sB);
                    map.put(nonceLabel, nonce);

                    table.values = map;

                    // The handler itself, wrapped in a ListenerAdapter, is passed as the listener
                    // for this registration.
                    FidoUafManager.getInstance().startRegistration(
                            fragment.requireActivity(),
                            table,
                            new ListenerAdapter(this)
                    );

                }
                break;
            }
            case 1089: {
                int resultCode = (int) __op_args[0];
                String enc = (String) __op_args[1];
                String sigB64 = (String) __op_args[2];
                // errors are not handled
                break;
            }
            case 8493:
                sendRequest((String) __op_args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    public void sendRequest(String token) {
        dispatchRequest(970401, token);
    }

    @Override
    public void onError(int code, String message, String extra) {
        // onError packs code, message and extra in that order, matching the int, String, String
        // casts of case 1089.
        dispatchRequest(207299, code, message, extra);
    }

    @Override
    public void onSuccess(Object resultObj) {
        // onSuccess forwards the result object alone under its own ordinal.
        dispatchRequest(299613, resultObj);
    }

    @Override
    public Object dispatch(int __op_ordinal, Object... __op_args) {
        return dispatchRequest(__op_ordinal, __op_args);
    }
}
