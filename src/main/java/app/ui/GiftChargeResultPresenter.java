/*
 * Fills in the charge-result part of a PinInputFragment when a TorreDex charge result arrives.
 * onChargeResult passes the result to showResult under a fixed key; when it matches, the notice
 * views are looked up, a stored key/value pair is loaded from PreferenceStore, and the notice
 * block is hidden or shown depending on whether the key is empty. It then shows the charged amount
 * and wires the submit button to a ChargeDialogListener carrying the order id and send key. The
 * fragment's rootView must already be inflated, since the three notice views are found through it.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;

import com.milevo.payapp.model.point.TorreDexChargeResult;

public class GiftChargeResultPresenter implements TorreDexChargeListener {
    public final PinInputFragment views;
    public final String orderId;
    public final String sendKey;

    public GiftChargeResultPresenter(PinInputFragment views, String orderId, String sendKey) {
        this.views = views;
        this.orderId = orderId;
        this.sendKey = sendKey;
    }

	@Override
	public void onChargeResult(TorreDexChargeResult result) {
		showResult(239088, result);
	}

    /**
     * The key is reduced modulo (0x586c8949 XOR MersenneRandom.nextInt()); only 8618 does work,
     * and it then continues into the empty default, so null is returned in every case.
     */
    private Object showResult(int key, Object... args) {
        String sendKey;
        switch(key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8618: {
                TorreDexChargeResult result = (TorreDexChargeResult)args[0];
                PinInputFragment views = this.views;
                String orderId = this.orderId;
                sendKey = this.sendKey;
                // The notice views are looked up on every result and stored on the fragment's
                // fields, which the rest of this case then uses.
                views.sendNotiWrapper = views.rootView.findViewById(R.id.sendNotiWrap);
                views.infoText = views.rootView.findViewById(R.id.infoTxt);
                views.infoDescText = views.rootView.findViewById(R.id.infoDescTxt);
                KeyValue4 jsonWrapper = PreferenceStore.loadKeyValue(ByteUtils4.decodeTextAlt("", ((short)(MersenneRandom.nextInt() ^ 0xffffafce))));
                // TextUtils.isEmpty treats a null key as empty; in that case the wrapper is set to
                // visibility 8 (View.GONE), otherwise the pair is logged and shown.
                if(TextUtils.isEmpty(jsonWrapper.key)) {
                    views.sendNotiWrapper.setVisibility(8);
                }
                else {
                    Object[] logArgs = {jsonWrapper.key, jsonWrapper.value};
                    // decode obfuscated string
                    int seed = XorMaskSource.nextMask();
                    // The log tag is rebuilt per character: the offset is 2 times the mask plus
                    // the index, XORed with a repeating ShiftTable.KEYS entry and added to the
                    // measured code.
                    short mask = (short) ((seed | 0xffffe867) & (~seed | ~-6041));
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        short tableKey = ShiftTable.KEYS[index % ShiftTable.KEYS.length];
                        int shift = (mask & mask) + (mask | mask);
                        int carry = index;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        chars[index] = strategy.transform(((tableKey | shift) & (~tableKey | ~shift)) + measured);
                        int step = 1;
                        while (step != 0) {
                            int next = index ^ step;
                            step = (index & step) << 1;
                            index = next;
                        }
                    }
                    String firstArg = new String(chars, 0, index);
                    int formatSeed = ShortKeySource.nextKey();
                    // The stored key and value are passed as the format arguments of the warning.
                    ErrorLogger.warn(firstArg,
                            ApkCertLoader.decodeString("", (short) (~327 & formatSeed | ~formatSeed & 0x147)), logArgs);
                    // Visibility 0 is View.VISIBLE; the HideClickListener is given the fragment
                    // itself.
                    views.sendNotiWrapper.setVisibility(0);
                    views.sendNotiWrapper.setOnClickListener(new HideClickListener(views));
                    views.infoText.setText(jsonWrapper.key);
                    views.infoDescText.setText(jsonWrapper.value);
                }

                // The switch from the check button to the result block happens whichever notice
                // branch ran.
                views.checkBtn.setVisibility(8);
                views.pinResultWrap.setVisibility(0);
                views.pinWonText.setText(AmountFormatter.formatObject(Integer.valueOf(result.getAmount())));
                views.submitButtonBar.setPositiveButtonEnable(true);
                // The positive button is enabled only at this point, and its listener holds the
                // result together with the order id and send key given to the constructor.
                views.submitButtonBar.setOnBottomActionButtonListener(new ChargeDialogListener(views, result, orderId, sendKey));
            }
            default: {
                break;
            }
        }

        return null;
    }

	@Override
	public Object dispatch(int i, Object... args) {
		return showResult(i, args);
	}
}
