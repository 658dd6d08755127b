/*
 * Reacts to a bottom sheet about a searched account. Each of the four BottomSheetListener
 * callbacks passes a fixed code to dispatch, which reduces it modulo a value derived from
 * DispatchSeed and runs the matching case. Every handled case writes an info entry through
 * ErrorLogger, with a tag and message decoded at run time. One case also asks the presenter's view
 * to cancel the account selection, and another asks it to select the stored SearchAccountResult.
 * The handler keeps only the presenter and result given at construction.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult;

public class AccountDialogHandler implements BottomSheetListener {
    /**
     * Result handed to the view when the selecting case runs.
     */
    public final SearchAccountResult searchAccountResult;
    /**
     * Presenter whose view receives cancelAccountSelection or selectAccount.
     */
    public final SendMoneyAccountPresenter presenter;

    public AccountDialogHandler(SendMoneyAccountPresenter sendMoneyAccountPresenter, SearchAccountResult searchAccountResult) {
        this.presenter = sendMoneyAccountPresenter;
        this.searchAccountResult = searchAccountResult;
    }

    /**
     * The code is taken modulo the XOR of a constant with DispatchSeed.value() to choose a case. A
     * code that lands on no case does nothing, and every case returns null.
     */
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 7815: {
                // Two HashSeed-derived keys drive the tag decoding. Each code point is lowered by
                // the key-table entry XORed with (position * step + key), and the key table wraps
                // by position.
                short key = (short) (HashSeed.value() ^ 0x11f6);
                short step = (short) (HashSeed.value() ^ 0x2b89);
                int[] iArr = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i2 = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.read();
                    CharMapper mapper = CharMapper.forCode(codePoint);
                    int value = mapper.toValue(codePoint);
                    short s = KeyTable.keys[i2 % KeyTable.keys.length];
                    iArr[i2] = mapper.fromValue(value - (s ^ (i2 * step + key)));
                    i2++;
                }
                String tag = new String(iArr, 0, i2);
                short first = (short) (SaltSeed.value() ^ 0x161d);
                // The message is decoded by TextCipher with two SaltSeed-derived keys.
                ErrorLogger.info(tag, TextCipher.decodeWithKeys("", first, (short) (SaltSeed.value() ^ 0x28e5)));
                return null;
            }
            case 7816: {
                short key = (short) (HashSeed.value() ^ 0x3b4e);
                int[] iArr2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int i6 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.read();
                    CharMapper mapper = CharMapper.forCode(codePoint);
                    // Each code point is lowered by the key XORed with its position, without the
                    // key table.
                    iArr2[i6] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ i6));
                    i6++;
                }
                ErrorLogger.info(new String(iArr2, 0, i6), StringCipher.decode("", (short) (SaltSeed.value() ^ 0x7553), (short) (SaltSeed.value() ^ 0x4f51)));
                return null;
            }
            case 7877: {
                short key = (short) (DispatchSeed.value() ^ 0xffffe519);
                int[] iArr = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i2 = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.read();
                    CharMapper mapper = CharMapper.forCode(codePoint);
                    int value = mapper.toValue(codePoint);
                    short s = KeyTable.keys[i2 % KeyTable.keys.length];
                    // Here the shift is (key + position) XORed with the key-table entry.
                    iArr[i2] = mapper.fromValue(value - ((key + i2) ^ s));
                    i2++;
                }
                String tag = new String(iArr, 0, i2);
                short offset = (short) (ValueSeed.value() ^ 0xffffe2f9);
                short shift = (short) (ValueSeed.value() ^ 0xffffb80f);
                int[] iArr2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int i3 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.read();
                    CharMapper mapper = CharMapper.forCode(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The message decoding raises each code point by offset + position and lowers
                    // it by shift, with no key table.
                    iArr2[i3] = mapper.fromValue(offset + i3 + value - shift);
                    i3++;
                }
                ErrorLogger.info(tag, new String(iArr2, 0, i3));
                // The log entry is written before the view is told to drop the selection, so it is
                // recorded even if that call throws.
                this.presenter.view.cancelAccountSelection();
                return null;
            }
            case 7879: {
                int seed = TokenSeed.value();
                ErrorLogger.info(LabelCipher.decode("", (short) (seed ^ 0xffffc785)), MessageCipher.decode("", (short) (SaltSeed.value() ^ 0xe18)));
                // Hands the stored search result to the view as the chosen account.
                this.presenter.view.selectAccount(this.searchAccountResult);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        dispatch(735615, new Object[0]);
    }

    @Override
    public void onBottomSheetDialogShow() {
        dispatch(56336, new Object[0]);
    }

    @Override
    public void onClickNegativeButton() {
        dispatch(990407, new Object[0]);
    }

    @Override
    public void onClickPositiveButton() {
        dispatch(165569, new Object[0]);
    }

        /**
         * Public route into the private-style dispatch for callers outside the class.
         */
        public Object compute(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
