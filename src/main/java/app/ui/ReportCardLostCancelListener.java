/*
 * Callback for the card lost-report cancel activity, bound to one activity, card company code and
 * card number. Each of its three callbacks passes its reason strings to dispatch. Each dispatch
 * case builds a different click listener carrying the card lost reason, then shows an alert
 * through DialogHelper3 with the activity, the card data, a message derived at runtime and that
 * listener. The cases differ only in the listener type and in how the message is derived:
 * ShiftStringDecoder with two seeded shorts, KeyedStringDecoder with one, or a loop over each
 * character.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostCancelActivity;

public class ReportCardLostCancelListener implements StringEventCallback {
    public final ReportCardLostCancelActivity activity;
    public final String cardCompanyCode;
    public final String cardNo;

    public ReportCardLostCancelListener(ReportCardLostCancelActivity activity, String cardCompanyCode, String cardNo) {
        this.activity = activity;
        this.cardCompanyCode = cardCompanyCode;
        this.cardNo = cardNo;
    }

    // Runs the operation selected by the given code
    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.get())) {
            case 6142:
                {
                    String cardLostReason = (String) args[0];
                    ReportCardLostCancelActivity activity = this.activity;
                    String cardCompanyCode = this.cardCompanyCode;
                    String cardNo = this.cardNo;
                    ReportCardLostClickListener listener = new ReportCardLostClickListener(this, cardLostReason);
                    // Two OffsetSeed values become the decoder's shorts, each XORed with a small
                    // fixed constant.
                    int seed = OffsetSeed.get();
                    int seed1 = OffsetSeed.get();
                    // The dialog gets ReportCardLostClickListener, built from this callback and
                    // the selected reason.
                    DialogHelper3.showAlertDialog(activity, cardCompanyCode, cardNo,
                            ShiftStringDecoder.decode("", (short) (~122 & seed | ~seed & 0x7a),
                            (short) (~11435 & seed1 | ~seed1 & 0x2cab)), listener);
                    break;
                }
            case 11025:
                {
                    // The pair cases read the reason from the second argument, not the first.
                    String alertTextOrReason = (String) args[0];
                    String cardLostReason = (String) args[1];
                    ReportCardLostCancelActivity activity = this.activity;
                    String cardCompanyCode = this.cardCompanyCode;
                    String cardNo = this.cardNo;
                    // This case uses ReportCardLostCancelClickListener, again holding this
                    // callback and the reason.
                    ReportCardLostCancelClickListener listener = new ReportCardLostCancelClickListener(this, cardLostReason);
                    int seed = StringSeed.get();
                    DialogHelper3.showAlertDialog(activity, cardCompanyCode, cardNo,
                            KeyedStringDecoder.decode("", (short) ((seed | 0xfffff40a) & (~seed | ~-3062))), listener);
                    break;
                }
            case 11475:
                {
                    String alertTextOrReason = (String) args[0];
                    String cardLostReason = (String) args[1];
                    ReportCardLostCancelActivity activity = this.activity;
                    String cardCompanyCode = this.cardCompanyCode;
                    String cardNo = this.cardNo;
                    // This case uses CardLostReportListener and derives its message inline below.
                    CardLostReportListener listener = new CardLostReportListener(this, cardLostReason);
                    // base and step come from DispatchSeed XORed with fixed constants; the same
                    // seed class also sets the dispatch modulus.
                    short base = (short) (DispatchSeed.get() ^ 0xffffc153);
                    int seed = DispatchSeed.get();
                    short step = (short) ((seed | 0xfffff56f) & (~seed | ~-2705));
                    // Decodes the dialog message
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toCode(codePoint);
                        short tableKey = KeyTable.keys[index % KeyTable.keys.length];
                        int key = index * step;
                        int carry = base;
                        // Adds base to index * step with XOR and carry: index 2, step 3 and base 4
                        // give key 10.
                        while (carry != 0) {
                            int sum = key ^ carry;
                            carry = (key & carry) << 1;
                            key = sum;
                        }
                        // Each output code is the input code minus (tableKey XOR key), with
                        // tableKey cycling through KeyTable.keys.
                        codes[index] = codec.fromCode(value - (tableKey ^ key));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    // After the loop, index is the message length.
                    DialogHelper3.showAlertDialog(activity, cardCompanyCode, cardNo, new String(codes, 0, index), listener);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * Selecting a reason sends only the reason; the two pair callbacks below send the alert text
     * and the reason.
     */
    @Override
    public void onItemSelected(String cardLostReason) {
        dispatch(806722, cardLostReason);
    }

    @Override
    public void onPairUpdated(String alertTextOrReason, String cardLostReason) {
        dispatch(908645, alertTextOrReason, cardLostReason);
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public void onPairChanged(String alertTextOrReason, String cardLostReason) {
        dispatch(157035, alertTextOrReason, cardLostReason);
    }
}
