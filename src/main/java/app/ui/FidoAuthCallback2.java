/*
 * Turns the outcome of a FIDO authentication into a charge request for owner.fragment.
 * onPaymentResult and onStatusChanged both build a request type and two candidate result codes at
 * runtime. They copy the fragment's entered count, keypad label, charge code and name into a
 * request object, then call requestAutoCharge with the settingsId when hasError.autoChargeSettings
 * is set, and requestCharge when it is not. The callback given at construction is passed to those
 * requests; onClose does nothing.
 */
package app.ui;

import com.milevo.payapp.menu.point.charge.giftcard.model.FidoData;

public class FidoAuthCallback2 implements PaymentCallback5 {
    public final FidoAuthPresenter2 callback;
    public final BottomSheetCallbacks owner;

    public FidoAuthCallback2(BottomSheetCallbacks callbacksA, FidoAuthPresenter2 callbacksB) {
        this.owner = callbacksA;
        this.callback = callbacksB;
    }

    @Override
    public void onClose() {
        // Nothing to do when the authentication is closed.
    }

    @Override
    public void onPaymentResult(String extensionData, String encFidoUuid, String encSignData, long timestamp) {
        // Read once, this value picks the branch below. The auto-charge branch reads settingsId
        // again through the same field path.
        AutoChargeSettings autoChargeSettings = this.owner.fragment.hasError.autoChargeSettings;
        // enabledCode and disabledCode are the two candidates; the fragment's button00 flag later
        // decides which one becomes resultCode.
        String enabledCode = CertificateUtil.decodeStringB("", (short) (SeedSource.getSeed() ^ 0xffff8654));
        int seed = RandomGenerator.getSeedInt();
        // ~0x2458 & seed | ~seed & 0x2458 is seed XOR 0x2458, since 9304 is 0x2458.
        String disabledCode = PayloadParser.transformString("", (short) (~9304 & seed | ~seed & 0x2458));
        int shiftSeed = SeedSource.getSeed();
        // -18625 is 0xffffb73f, so the expression is shiftSeed XOR 0xffffb73f, and the short keeps
        // the low 16 bits.
        short shift = (short) ((shiftSeed | 0xffffb73f) & (~shiftSeed | ~-18625));
        int[] codePoints = new int["tiug".length()];
        CodePointIterator iterator = new CodePointIterator("tiug");
        int index = 0;
        // Decodes the obfuscated literal one code point at a time.
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // (shift & shift) + (shift | shift) is 2*shift, and (doubled & index) + (doubled |
            // index) is doubled + index. Each output is therefore value + 2*shift + index, so
            // position 1 adds 2*shift + 1.
            int doubled = (shift & shift) + (shift | shift);
            codePoints[index] = codec.fromValue((doubled & index) + (doubled | index) + value);
            int carry = 1;
            // Adds 1 to index with bit operations only. For example, 3 becomes 2 with carry 2,
            // then 0 with carry 4, then 4 with carry 0.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // index now equals the number of code points read, so the string uses exactly the filled
        // part of the array.
        String requestType = new String(codePoints, 0, index);
        // Only one request is sent: the auto-charge branch returns after requestAutoCharge.
        if (autoChargeSettings != null) {
            AutoChargeInfo2 autoChargeInfo = new AutoChargeInfo2();
            autoChargeInfo.localReceiver = this.owner.fragment.localReceiver;
            autoChargeInfo.enteredCount = this.owner.fragment.enteredCount;
            autoChargeInfo.requestType = requestType;
            autoChargeInfo.keypadLabel = this.owner.fragment.keypadLabels.value;
            autoChargeInfo.chargeCode = this.owner.fragment.hasError.chargeCode;
            autoChargeInfo.chargeName = this.owner.fragment.hasError.chargeName;
            autoChargeInfo.timestamp = timestamp;
            // When button00 is false, disabledCode is sent; when it is true, enabledCode is sent.
            autoChargeInfo.resultCode = !this.owner.fragment.button00 ? disabledCode : enabledCode;
            // The three strings from the authenticator go into FidoData unchanged.
            FidoData fidoData = new FidoData();
            fidoData.extensionData = extensionData;
            fidoData.encFidoOperationUuid = encFidoUuid;
            fidoData.encSignData = encSignData;
            autoChargeInfo.fidoData = fidoData;
            autoChargeInfo.settingsId = this.owner.fragment.hasError.autoChargeSettings.settingsId;
            this.owner.fragment.methodImage.requestAutoCharge(this.owner.fragment.getActivity(), this.callback, this.owner.fragment.refreshReceiver, autoChargeInfo);
            return;
        }
        // Without auto-charge settings, the same fields go into a ListenerCallback sent through
        // requestCharge, with no settingsId.
        ListenerCallback listener = new ListenerCallback();
        listener.localReceiver = this.owner.fragment.localReceiver;
        listener.enteredCount = this.owner.fragment.enteredCount;
        listener.requestType = requestType;
        listener.keypadLabel = this.owner.fragment.keypadLabels.value;
        listener.chargeCode = this.owner.fragment.hasError.chargeCode;
        listener.chargeName = this.owner.fragment.hasError.chargeName;
        listener.timestamp = timestamp;
        listener.resultCode = !this.owner.fragment.button00 ? disabledCode : enabledCode;
        FidoData fidoData2 = new FidoData();
        fidoData2.extensionData = extensionData;
        fidoData2.encFidoOperationUuid = encFidoUuid;
        fidoData2.encSignData = encSignData;
        listener.fidoData = fidoData2;
        this.owner.fragment.methodImage.requestCharge(this.owner.fragment.getActivity(), this.callback, this.owner.fragment.refreshReceiver, listener);
    }

    @Override
    public void onStatusChanged(String fidoResultCode, long timestamp) {
        AutoChargeSettings autoChargeSettings = this.owner.fragment.hasError.autoChargeSettings;
        int codeSeed = CodeSeed.value();
        // 28431 is 0x6f0f, so offset is codeSeed XOR 0x6f0f. step comes from a second
        // CodeSeed.value() call.
        short offset = (short) (~28431 & codeSeed | ~codeSeed & 0x6f0f);
        short step = (short) (CodeSeed.value() ^ 0x450);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // Decodes the obfuscated literal one code point at a time.
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Java evaluates index * step first and then XORs with offset, so each value is
            // reduced by (index*step) ^ offset.
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ offset));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String enabledCode = new String(codePoints, 0, index);
        int seed = RandomGenerator.getSeedInt();
        // base is seed XOR 0x1b0c (6924) and delta is seed2 XOR 0x591d (22813). The two come from
        // separate getSeedInt calls.
        short base = (short) ((seed | 0x1b0c) & (~seed | ~6924));
        int seed2 = RandomGenerator.getSeedInt();
        short delta = (short) (~22813 & seed2 | ~seed2 & 0x591d);
        int[] codePoints2 = new int["9;".length()];
        CodePointIterator iterator2 = new CodePointIterator("9;");
        int index2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each value is reduced by base + index2 + delta, so the amount taken off grows by one
            // per position.
            codePoints2[index2] = codec.fromValue(codec.toValue(codePoint) - (base + index2) - delta);
            index2++;
        }
        String disabledCode = new String(codePoints2, 0, index2);
        int typeSeed = TypeSeed.value();
        // -32308 is 0xffff81cc, so the key is typeSeed XOR 0xffff81cc, truncated to a short.
        String requestType = TextDecoder.decode("7,<.", (short) ((typeSeed | 0xffff81cc) & (~typeSeed | ~-32308)));
        if (autoChargeSettings != null) {
            AutoChargeInfo autoChargeInfo = new AutoChargeInfo();
            autoChargeInfo.localReceiver = this.owner.fragment.localReceiver;
            autoChargeInfo.enteredCount = this.owner.fragment.enteredCount;
            autoChargeInfo.requestType = requestType;
            autoChargeInfo.keypadLabel = this.owner.fragment.keypadLabels.value;
            autoChargeInfo.chargeCode = this.owner.fragment.hasError.chargeCode;
            autoChargeInfo.chargeName = this.owner.fragment.hasError.chargeName;
            autoChargeInfo.timestamp = timestamp;
            // Unlike onPaymentResult, this path sends the authenticator's result code and no
            // FidoData.
            autoChargeInfo.fidoResultCode = fidoResultCode;
            autoChargeInfo.resultCode = !this.owner.fragment.button00 ? disabledCode : enabledCode;
            autoChargeInfo.settingsId = this.owner.fragment.hasError.autoChargeSettings.settingsId;
            this.owner.fragment.methodImage.requestAutoCharge(this.owner.fragment.getActivity(), this.callback, this.owner.fragment.refreshReceiver, autoChargeInfo);
            return;
        }
        // The non-auto branch uses CdataResponse with the same fields and no settingsId.
        CdataResponse cdataResult = new CdataResponse();
        cdataResult.localReceiver = this.owner.fragment.localReceiver;
        cdataResult.enteredCount = this.owner.fragment.enteredCount;
        cdataResult.requestType = requestType;
        cdataResult.keypadLabel = this.owner.fragment.keypadLabels.value;
        cdataResult.chargeCode = this.owner.fragment.hasError.chargeCode;
        cdataResult.chargeName = this.owner.fragment.hasError.chargeName;
        cdataResult.timestamp = timestamp;
        cdataResult.fidoResultCode = fidoResultCode;
        cdataResult.resultCode = !this.owner.fragment.button00 ? disabledCode : enabledCode;
        this.owner.fragment.methodImage.requestCharge(this.owner.fragment.getActivity(), this.callback, this.owner.fragment.refreshReceiver, cdataResult);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Keys 812, 7055 and 11442 select the three callbacks. (Long) unboxes to long, so a null
        // timestamp throws NullPointerException.
        switch (code % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 812:
                onPaymentResult((String) args[0], (String) args[1], (String) args[2], (Long) args[3]);
                break;
            case 7055:
                onClose();
                break;
            case 11442:
                onStatusChanged((String) args[0], (Long) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }
}
