/*
 * Bottom-sheet listener for an insufficient-balance charge fragment. Cases 7815, 7816 and 7877 do
 * nothing, while case 7879 builds an EasyPaymentRequest from the fragment's state and sends it
 * through the fragment's presenter. With auto-charge info present, the request goes to the
 * direct-debit charge call. Its useDirectDebitYn is set from one of two rebuilt strings chosen by
 * the switch state, or left null when the direct-debit button is hidden. Without that info, the
 * request goes to the plain charge call.
 */
package app.ui;

public class PaymentSheetCallback implements BottomSheetListener {
    /**
     * The fragment whose insufficientInfo, selectedAccount, autoChargeSwitchOn, context and
     * presenter are read when a request is built.
     */
    public final InsufficientAutoChargeFragment presenter;

    public PaymentSheetCallback(InsufficientAutoChargeFragment fragment) {
        super();
        this.presenter = fragment;
    }

    private Object handleButton(int action, Object... args) {
        // Reduced modulo a MersenneRandom-derived divisor, so the listener methods reach cases
        // only through that remainder.
        switch(action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7815: 
            case 7816: 
            case 7877: {
                return null;
            }
            case 7879: {
                // A null value here selects the plain-charge path below.
                AutoChargeInfo autoChargeInfo = this.presenter.insufficientInfo.autoChargeInfo;
                int seed = SeedGenerator.getCachedInt();
                short key = (short) ((seed | 0x76dd) & (~seed | ~30429));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while(cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    // (k & k) + (k | k) is k + k, so sum starts at twice the key, and the loop
                    // then adds the position.
                    int sum = (key & key) + (key | key);
                    int carry = length;
                    // addition done with xor and carry
                    while(carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }

                    // Subtracts 2 * key + position from the measured character.
                    codes[length] = strategy.transform(measured - sum);
                    ++length;
                }

                // Built once and shared by both request paths.
                String apiVersion = new String(codes, 0, length);
                if(autoChargeInfo != null) {
                    EasyPaymentRequest request = new EasyPaymentRequest();
                    request.apiVersion = apiVersion;
                    request.chargeType = BaseResponse2.CHARGE_TYPE.INSUFFICIENT.getType();
                    // selectedAccount must be non-null, or this line throws NullPointerException.
                    // The cast widens the sequence to long.
                    request.easyPaymentPgSeq = (long) this.presenter.selectedAccount.easyPaymentPgSeq;
                    request.paymentReferenceKey = this.presenter.insufficientInfo.paymentReferenceKey;
                    request.paymentInflowPath = this.presenter.insufficientInfo.paymentInflowPath;
                    // The flag is filled only when the direct-debit button is shown; otherwise it
                    // is sent as null.
                    if(this.presenter.insufficientInfo.autoChargeInfo.showDirectDebitButtonYn) {
                        String useDirectDebitYn;
                        if(this.presenter.autoChargeSwitchOn) {
                            int onSeed = KeyTable.getIntValue();
                            short onKey = (short) (~23788 & onSeed | ~onSeed & 0x5cec);
                            int[] onCodes = new int["".length()];
                            StringCursor onCursor = new StringCursor("");
                            int onLength = 0;
                            while(onCursor.hasNext()) {
                                int ch = onCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int measured = strategy.measure(ch);
                                // sum becomes onKey + onLength through xor-and-carry addition.
                                int sum = onKey;
                                int carry = onLength;
                                while(carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }

                                // The identity (a & b) + (a | b) = a + b adds the measured
                                // character before the transform.
                                onCodes[onLength] = strategy.transform((sum & measured) + (sum | measured));
                                // Increments onLength by one.
                                onLength = (onLength & 1) + (onLength | 1);
                            }

                            useDirectDebitYn = new String(onCodes, 0, onLength);
                        }
                        else {
                            short offKey = (short) (SecureSeed.randomInt() ^ 0x1188);
                            int[] offCodes = new int["".length()];
                            StringCursor offCursor = new StringCursor("");
                            int offLength = 0;
                            while(offCursor.hasNext()) {
                                int ch = offCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int measured = strategy.measure(ch);
                                // doubled is 2 * offKey, so shifted equals 3 * offKey + offLength.
                                int doubled = (offKey & offKey) + (offKey | offKey);
                                int shifted = (doubled & offKey) + (doubled | offKey) + offLength;
                                // Adds the measured character to shifted before the transform.
                                offCodes[offLength] = strategy.transform((shifted & measured) + (shifted | measured));
                                offLength++;
                            }

                            useDirectDebitYn = new String(offCodes, 0, offLength);
                        }

                        request.useDirectDebitYn = useDirectDebitYn;
                    }
                    else {
                        request.useDirectDebitYn = null;
                    }

                    // Sends through the fragment's own presenter field, using the fragment's
                    // context.
                    this.presenter.presenter.requestChargeWithDirectDebit(this.presenter.context, request);
                }
                else {
                    EasyPaymentRequest request = new EasyPaymentRequest();
                    request.apiVersion = apiVersion;
                    request.chargeType = BaseResponse2.CHARGE_TYPE.INSUFFICIENT.getType();
                    request.easyPaymentPgSeq = (long) this.presenter.selectedAccount.easyPaymentPgSeq;
                    request.paymentReferenceKey = this.presenter.insufficientInfo.paymentReferenceKey;
                    request.paymentInflowPath = this.presenter.insufficientInfo.paymentInflowPath;
                    // The plain-charge request carries the same fields except useDirectDebitYn.
                    this.presenter.presenter.requestCharge(this.presenter.context, request);
                }

                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        // Each listener method passes a fixed action number with no arguments, so the case reached
        // depends only on the reduced code.
        this.handleButton(177635);
    }

    @Override
    public void onBottomSheetDialogShow() {
        this.handleButton(1002476);
    }

    @Override
    public void onClickNegativeButton() {
        this.handleButton(153437);
    }

    @Override
    public void onClickPositiveButton() {
        this.handleButton(1063189);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return this.handleButton(action, args);
    }
}
