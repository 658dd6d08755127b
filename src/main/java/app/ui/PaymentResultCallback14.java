/*
 * Reacts to the confirm or cancel of a payment dialog. Each branch first writes a boolean
 * preference under a decoded key and then calls the presenter's callback, forwarding the two
 * stored options on confirm.
 */
package app.ui;

public class PaymentResultCallback14 implements CancelCallback2 {
    public final boolean firstOption;
    public final boolean secondOption;
    public final TargetCouponPresenter presenter;

    public PaymentResultCallback14(TargetCouponPresenter targetCouponPresenter, boolean z, boolean z2) {
        this.presenter = targetCouponPresenter;
        this.firstOption = z;
        this.secondOption = z2;
    }

private Object handle(int i, Object... args) {
      switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 2892:
            // Stores false under a key decoded by StringDecoder2 before confirmation is reported.
            PaymentPreferenceStore.getInstance().putBoolean(StringDecoder2.decodeWithKeyA("", (short) (MersenneRandom.nextInt() ^ -390), (short) (MersenneRandom.nextInt() ^ -4451)), false);
            this.presenter.callback.onPaymentConfirm(this.firstOption, this.secondOption);
          return null;
        case 7833: {
            PaymentPreferenceStore store = PaymentPreferenceStore.getInstance();
            short offset = (short) (CodeKeySource.get() ^ 20253);
            short shift = (short) (CodeKeySource.get() ^ 17774);
            // inline decoding of the preference key, one character at a time
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int ch = iterator.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // Each code point is lowered by offset plus its index and raised by shift; with
                // offset 3, index 2 and shift 1, code 10 becomes 10 - 5 + 1 = 6.
                codes[index] = mapper.fromCode(mapper.toCode(ch) - (offset + index) + shift);
                index++;
            }
            // Only the first index entries are used, one per code point read.
            store.putBoolean(new String(codes, 0, index), true);
            // The preference is written as true before the cancel is reported, so the callback
            // sees the stored value.
            this.presenter.callback.onPaymentCancel();
          return null;
        }
        default:
          return null;
      }
    }

    @Override
    public void onConfirmed() {
        handle(597262);
    }

    @Override
    public void onCanceled() {
        handle(68483);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
