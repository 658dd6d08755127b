/*
 * Presenter built on FidoAuthPresenter2 that starts a stepped authentication flow for a
 * ChargeRequest2 and passes the outcome to a PassAuthResultHandler bound to this presenter and
 * that request. Selectors that runRequest does not handle go to the superclass dispatch, so the
 * two classes share one selector space. A static block computes TAG_EMPTY once, when the class
 * loads.
 */
package app.ui;

public class ChargeController extends FidoAuthPresenter2 {
    public static final String TAG_EMPTY;

    private Object runRequest(int i, Object... objArr) {
        int reduced = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reduced) {
            case 11:
                // The PasswordPromptState is cast to ChargeRequest2, so an argument of any other
                // runtime type throws ClassCastException.
                submitRequest((ChargeRequest2) (PasswordPromptState) objArr[0]);
                break;
            case 22:
                ChargeRequest2 chargeRequest22 = (ChargeRequest2) objArr[0];
                prepareAuthUi();
                // The request's step kind, texts, bundle and params are passed to startSteps as
                // they are, after prepareAuthUi has run.
                new StepKinds().startSteps(this.activity, chargeRequest22.stepKind, chargeRequest22.title, chargeRequest22.subtitle, chargeRequest22.message, chargeRequest22.bundle, chargeRequest22.params, new PassAuthResultHandler(this, chargeRequest22));
                break;
            default:
                // The already reduced selector is forwarded, not the raw one.
                return super.dispatch(reduced, objArr);
        }
        return null;
    }

    @Override
    @Deprecated
    public void retryAuth(PasswordPromptState paymentState2) {
        runRequest(1055321, paymentState2);
    }

    public void submitRequest(ChargeRequest2 chargeRequest2) {
        runRequest(315402, chargeRequest2);
    }

    static {
        int seedInt = PcgRandom.seedInt();
        // (a | b) & (~a | ~b) is a XOR b, so mask is 0x32acb033 XOR 0x4fa10ee8, and the next line
        // XORs it with the PCG seed.
        int mask = (0x32acb033 | 0x4fa10ee8) & (~850178099 | ~1335955176);
        int mixed = ~mask & seedInt | ~seedInt & mask;
        int intValue = KeyTable.getIntValue();
        int intHash = RegisterBank.computeIntHash();
        // The first key is mixed XOR the register hash, cut to 16 bits.
        short s = (short) (~mixed & intHash | ~intHash & mixed);
        // (v | c) & (~v | ~c) is v XOR 0x26ec017e, which is then XORed with a fresh register hash.
        short s2 = (short) (RegisterBank.computeIntHash() ^ (intValue | 0x26ec017e) & (~intValue | ~653001086));
        int[] iArr = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // Each output code point is measure(c) minus (s + index) minus s2, re-encoded by the
            // same strategy, so the shift grows by one per position.
            iArr[index] = strategy.transform(strategy.measure(codePoint) - (s + index) - s2);
            index++;
        }
        TAG_EMPTY = new String(iArr, 0, index);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return runRequest(i, objArr);
    }
}
