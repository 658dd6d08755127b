/*
 * Text watcher that keeps a two-step certification form in step with the length of its input. All
 * three TextWatcher callbacks and dispatch go through call. Two cases only unbox their arguments.
 * The third case logs the text and a count, then sets the two check boxes and the submit button
 * according to the text length.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class AmountTextWatcher7 implements TextWatcher {
  public final AccountCertiView setDialog;

  public AmountTextWatcher7(AccountCertiView accountCertiView) {
    this.setDialog = accountCertiView;
  }

  // Call ids are reduced by a runtime key before they select a case.
  private Object call(int id, Object... args) {
    switch (id % (0x586c8949 ^ SeedProviderX.getSeedInt())) {
      case 1472:
        {
          Editable editable = (Editable) args[0];
          // This case only casts its argument and does nothing else.
          break;
        }
      case 1685:
        {
          CharSequence charSequence = (CharSequence) args[0];
          ((Integer) args[1]).intValue();
          ((Integer) args[2]).intValue();
          ((Integer) args[3]).intValue();
          break;
        }
      case 8512:
        {
          // The array carries the text and the count argument (args[3]) to the log call below. The
          // other two int arguments are unboxed and then dropped.
          Object[] logArgs = new Object[2];
          CharSequence charSequence = (CharSequence) args[0];
          logArgs[0] = charSequence;
          ((Integer) args[1]).intValue();
          ((Integer) args[2]).intValue();
          logArgs[1] = ((Integer) args[3]).intValue();
          int seed = SeedProviderQ.getSeedInt();
          short key = (short) ((seed | 0xfffff099) & (~seed | ~-3943));
          int[] codes = new int["".length()];
          CodePointIterator codePointIterator = new CodePointIterator("");
          int index = 0;
          // Decodes the log tag.
          while (codePointIterator.hasNext()) {
            int nextChar = codePointIterator.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measured = forCode.measure(nextChar);
            int sum = key;
            int carry = key;
            // This loop adds carry into sum using XOR and a shifted AND until no carry is left.
            // Because both start equal to key, the result is double the key: with key 3 the sum
            // becomes 0, then 6.
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            // (a & b) + (a | b) equals a + b, so shift is the doubled key plus the position. That
            // value is then added to the measured code in the same way.
            int shift = (sum & index) + (sum | index);
            codes[index] = forCode.transform((shift & measured) + (shift | measured));
            index++;
          }
          String tag = new String(codes, 0, index);
          int keySeed = SeedProviderK.getSeedInt();
          Logger.log(tag,
              TextDecoder.decode("",
              (short) ((keySeed | 0x14c8) & (~keySeed | ~5320)), (short) (SeedProviderK.getSeedInt() ^ 0x7fac)), logArgs);
          // One character ticks only the first box and keeps submit disabled. Two characters tick
          // both boxes, enable submit and hide the keyboard. Any other length, including zero or
          // three, clears both boxes and disables submit.
          int length = charSequence.length();
          if (length == 1) {
            this.setDialog.firstCheckBox.setChecked(true);
            this.setDialog.secondCheckBox.setChecked(false);
            this.setDialog.submitBtn.setEnabled(false);
            break;
          }
          if (length == 2) {
            this.setDialog.firstCheckBox.setChecked(true);
            this.setDialog.secondCheckBox.setChecked(true);
            this.setDialog.submitBtn.setEnabled(true);
            SoftInputHelper.hideKeyboard(this.setDialog.inputView);
            break;
          }
          this.setDialog.firstCheckBox.setChecked(false);
          this.setDialog.secondCheckBox.setChecked(false);
          this.setDialog.submitBtn.setEnabled(false);
          break;
        }
      default:
        return null;
    }
    return null;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // Each callback passes its own fixed id. Which case it reaches depends on the remainder
    // against the runtime key.
    call(838442, editable);
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    call(389845, charSequence, i, i2, i3);
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    call(166202, charSequence, i, i2, i3);
  }

  public Object dispatch(int id, Object... args) {
    return call(id, args);
  }
}
