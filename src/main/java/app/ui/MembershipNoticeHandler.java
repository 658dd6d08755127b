/*
 * Turns callback events into a payment alert for the listener's account. Each case builds a
 * message from the account's display name, a decoded piece of text and the membership_notice
 * string resource, then shows it with the account's dialog title and button. The single-string
 * callback and both two-string callbacks enter one selector switch whose divisor comes from
 * PcgRandom.seedInt(). A selector that hits no case does nothing. In the two-string cases, the
 * second string is the one passed to the alert.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;

public class MembershipNoticeHandler implements StringEventCallback {
  public final MembershipActionListener host;

  public MembershipNoticeHandler(MembershipActionListener actionListener) {
    this.host = actionListener;
  }

  private Object dispatchNotice(int selector, Object... args) {
    switch (selector % (0x586c8949 ^ PcgRandom.seedInt())) {
      case 6142: {
        String item = (String) args[0];
        Activity activity = this.host.activity;
        StringBuilder builder = new StringBuilder().append(this.host.account.displayName);
        int seed = PcgRandom.seedInt();
        // The key is the seed XORed with a fixed constant, since (a | b) & (~a | ~b) equals a ^ b.
        short key = (short) ((seed | 0xffff9cd6) & (~seed | ~-25386));
        // decodes the text placed between the name and the notice
        int[] codes = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int length = 0;
        while (iterator.hasNext()) {
          int ch = iterator.next();
          CharCodec codec = CharCodec.forChar(ch);
          int code = codec.toCode(ch);
          // The mask cycles through KeyTable.values by index, so with a table of 4 entries, index
          // 5 uses entry 1.
          short mask = KeyTable.values[length % KeyTable.values.length];
          int sum = key;
          // The loop adds the index to the key, using XOR for the sum bits and shifted AND for the
          // carries. For key 6 and index 3: 6^3=5 with carry 4, then 5^4=1 with carry 8, then
          // 1^8=9 with carry 0, giving 9.
          int addend = length;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          // Each output code is the input code minus (key + index) XOR mask.
          codes[length] = codec.fromCode(code - (~sum & mask | ~mask & sum));
          // The same carry-adding loop with a constant 1, so it only moves length on to the next
          // index.
          int carry = 1;
          while (carry != 0) {
            int partial = length ^ carry;
            carry = (length & carry) << 1;
            length = partial;
          }
        }
        // The message order is display name, then decoded text, then the notice resource. The item
        // string goes to the alert as its last argument, after false.
        AlertLauncher.showPaymentAlert(activity, builder.append(new String(codes, 0, length)).append(this.host.activity.getString(R.string.membership_notice)).toString(), this.host.account.dialogTitle, this.host.account.dialogButton, false, item);
        return null;
      }
      case 11025: {
        String first = (String) args[0];
        String second = (String) args[1];
        Activity activity = this.host.activity;
        String displayName = this.host.account.displayName;
        int firstSeed = SeedSource.get();
        int secondSeed = SeedSource.get();
        // Same alert as the case above, but the middle text comes from TextDecoder with two
        // seed-derived keys, and the second callback string is passed on.
        AlertLauncher.showPaymentAlert(activity, displayName + TextDecoder.decode("", (short) ((firstSeed | 0x1fe5) & (~firstSeed | ~8165)), (short) ((secondSeed | 0x64b3) & (~secondSeed | ~25779))) + this.host.activity.getString(R.string.membership_notice), this.host.account.dialogTitle, this.host.account.dialogButton, false, second);
        return null;
      }
      case 11475: {
        String first = (String) args[0];
        String second = (String) args[1];
        Activity activity = this.host.activity;
        String displayName = this.host.account.displayName;
        int firstSeed = RandomSeed.nextSeed();
        int secondSeed = RandomSeed.nextSeed();
        // Same shape as the previous case, using StringDecoder and keys from RandomSeed.
        AlertLauncher.showPaymentAlert(activity, displayName + StringDecoder.decode("\"", (short) (~-1369 & firstSeed | ~firstSeed & ~0x558), (short) ((secondSeed | 0xffffbb87) & (~secondSeed | ~-17529))) + this.host.activity.getString(R.string.membership_notice), this.host.account.dialogTitle, this.host.account.dialogButton, false, second);
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public Object invoke(int selector, Object... args) {
    return dispatchNotice(selector, args);
  }

  @Override
  public void onItemSelected(String str) {
    dispatchNotice(18272, str);
  }

  @Override
  public void onPairChanged(String first, String second) {
    dispatchNotice(120645, first, second);
  }

  @Override
  public void onPairUpdated(String first, String second) {
    dispatchNotice(508355, first, second);
  }
}
