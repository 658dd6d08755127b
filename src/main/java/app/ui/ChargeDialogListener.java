/*
 * Dialog listener whose handled positive case builds an intent for the charge-confirmation screen
 * and hands it to the hosting charge activity. The constructor captures a PIN fragment, a charge
 * result and two strings. The case copies these into locals and puts each into the intent under a
 * key produced by its own decoding loop. It then starts the charge and closes the current screen.
 * The other case does nothing.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.point.charge.PointChargeBaseActivity;
import com.milevo.payapp.menu.point.charge.giftcard.ChargeConfirmActivity;
import com.milevo.payapp.model.point.TorreDexChargeResult;

public class ChargeDialogListener implements DialogListener {
  /**
   * Provides the activity used to build and launch the intent, and the pgType extra.
   */
  public final PinInputFragment fragment;
  public final String amountText;
  public final String balanceLabel;
  /**
   * Stored whole as an extra. Its amount is also sent separately as a string.
   */
  public final TorreDexChargeResult balanceValue;

  public ChargeDialogListener(PinInputFragment pinInputFragment, TorreDexChargeResult torreDexChargeResult, String str, String str2) {
    this.fragment = pinInputFragment;
    this.balanceValue = torreDexChargeResult;
    this.amountText = str;
    this.balanceLabel = str2;
  }

  // Call ids are reduced by a runtime key before they select a case.
  private Object call(int id, Object... args) {
    switch (id % (0x586c8949 ^ SeedProviderX.getSeedInt())) {
      // This case has no action and simply returns null.
      case 7877:
        break;
      case 7879:
        {
          PinInputFragment fragment = this.fragment;
          TorreDexChargeResult balanceValue = this.balanceValue;
          String amountText = this.amountText;
          String balanceLabel = this.balanceLabel;
          // fragment.getActivity() must be non-null. It must also be a PointChargeBaseActivity, or
          // the cast on the launch line fails.
          Intent intent = new Intent(fragment.getActivity(), ChargeConfirmActivity.class);
          intent.putExtra(Regex.decode("", (short) (SeedProviderQ.getSeedInt() ^ 0xfffff831)), fragment.pgType);
          // Each loop below decodes one extra key.
          short resultKey = (short) (SeedProviderW.randomInt() ^ 0x304c);
          int[] resultCodes = new int["".length()];
          CodePointIterator resultIterator = new CodePointIterator("");
          int resultIndex = 0;
          while (resultIterator.hasNext()) {
            int nextChar = resultIterator.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measured = forCode.measure(nextChar);
            // Starting sum at twice the key and then adding key gives three times the key. With
            // key 2: sum 4 and carry 2 give 6.
            int sum = resultKey + resultKey;
            int carry = resultKey;
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            // Each code point is offset by three times the key plus its index before transform.
            resultCodes[resultIndex] = forCode.transform(sum + resultIndex + measured);
            resultIndex++;
          }
          intent.putExtra(new String(resultCodes, 0, resultIndex), balanceValue);
          int typeSeed = SeedProviderT.getSeedInt();
          short typeKey = (short) (~-3161 & typeSeed | ~typeSeed & ~0xc58);
          short typeOffset = (short) (SeedProviderT.getSeedInt() ^ 0xffffc2da);
          int[] typeCodes = new int["".length()];
          CodePointIterator typeIterator = new CodePointIterator("");
          int typeIndex = 0;
          while (typeIterator.hasNext()) {
            int nextChar = typeIterator.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measured = forCode.measure(nextChar);
            int sum = typeKey;
            // Here carry starts at the index, so sum ends as key plus index. With key 5 at index
            // 3: 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then 8.
            int carry = typeIndex;
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            int shifted = measured - sum;
            int addend = typeOffset;
            // The same carry loop adds typeOffset. Each code is therefore the measured value minus
            // (key plus index) plus the offset.
            while (addend != 0) {
              int partial = shifted ^ addend;
              addend = (shifted & addend) << 1;
              shifted = partial;
            }
            typeCodes[typeIndex] = forCode.transform(shifted);
            typeIndex++;
          }
          intent.putExtra(new String(typeCodes, 0, typeIndex), ChargeConfirmActivity.chargeType);
          String pointAmount = String.valueOf(balanceValue.getAmount());
          short amountXor = (short) (SeedProviderQ.getSeedInt() ^ 0xffffad9a);
          short amountStep = (short) (SeedProviderQ.getSeedInt() ^ 0xffffb99f);
          int[] amountCodes = new int["".length()];
          CodePointIterator amountIterator = new CodePointIterator("");
          int amountIndex = 0;
          while (amountIterator.hasNext()) {
            int nextChar = amountIterator.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // The index times a step, XORed with a second key, is added to the measured code. The
            // same character therefore maps to different codes at different positions.
            amountCodes[amountIndex] = forCode.transform((amountIndex * amountStep ^ amountXor) + forCode.measure(nextChar));
            // (i & 1) + (i | 1) equals i + 1. For example, 2 gives 0 + 3 = 3.
            amountIndex = (amountIndex & 1) + (amountIndex | 1);
          }
          intent.putExtra(new String(amountCodes, 0, amountIndex), pointAmount);
          short textAddend = (short) (SeedProviderW.randomInt() ^ 0x7da9);
          int textSeed = SeedProviderW.randomInt();
          short textStep = (short) ((textSeed | 0x149c) & (~textSeed | ~5276));
          int[] textCodes = new int["".length()];
          CodePointIterator textIterator = new CodePointIterator("");
          int textIndex = 0;
          while (textIterator.hasNext()) {
            int nextChar = textIterator.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measured = forCode.measure(nextChar);
            // The table is indexed modulo its length, so it repeats for longer input.
            short tableKey = CipherTable.table[textIndex % CipherTable.table.length];
            int product = textIndex * textStep;
            // Because + binds tighter than ^, this subtracts tableKey XOR (product + addend) from
            // the measured code.
            textCodes[textIndex] = forCode.transform(measured - (tableKey ^ (product & textAddend) + (product | textAddend)));
            textIndex = (textIndex & 1) + (textIndex | 1);
          }
          intent.putExtra(new String(textCodes, 0, textIndex), amountText);
          int labelSeed = SeedProviderQ.getSeedInt();
          int labelStepSeed = SeedProviderQ.getSeedInt();
          // The label string goes under a key decoded by a helper from two seed-derived shorts.
          intent.putExtra(PairDecoder.decode("",
              (short) (~-10982 & labelSeed | ~labelSeed & ~0x2ae5), (short) ((labelStepSeed | 0xffffb82c) & (~labelStepSeed | ~-18388))),
              balanceLabel);
          ((PointChargeBaseActivity) fragment.getActivity()).startChargeForResult(intent);
          ActivityTransitions.closeAndGoBack(fragment.getActivity());
          break;
        }
      default:
        return null;
    }
    return null;
  }

  @Override
  public void onClickNegativeButton() {
    call(383907);
  }

  @Override
  public void onClickPositiveButton() {
    call(747809);
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return call(id, args);
  }
}
