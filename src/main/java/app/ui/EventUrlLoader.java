/*
 * Runnable that reads a string extra from the activity's intent and, if it is non-empty, appends a
 * decoded literal and a URL-encoded, StringDecryptor.encrypt-processed form of it to
 * activity.pendingData. It then starts a login through LoginBridge with that data. run calls
 * dispatch with a fixed key, and all of this happens only in the case that the key maps to.
 */
package app.ui;

import android.text.TextUtils;

import com.milevo.payapp.menu.event.EventDetailActivity;

import java.net.URLEncoder;

public class EventUrlLoader implements Runnable {
  public final EventDetailActivity activity;

  public EventUrlLoader(EventDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    dispatch(33870, new Object[0]);
  }

  public Object dispatch(int key, Object... args) {
    switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 9610:
        // decode the obfuscated intent extra key
        int xorValue = XorSource.value();
        short seed = (short) (~8691 & xorValue | ~xorValue & 0x21f3);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CodePointMapper mapper = CodePointMapper.of(codePoint);
          int value = mapper.toValue(codePoint);
          short keyPart = CipherKeys.table[index % CipherKeys.table.length];
          int sum = seed;
          int carry = index;
          // Adds index to seed without using +: partial holds the carry-less sum and carry holds
          // the carries. For example, 5 and 3 give 6/2, then 4/4, then 0/8, and finally 8.
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          codePoints[index] = mapper.fromValue(value - (~sum & keyPart | ~keyPart & sum));
          // Equals index + 1, because (a & b) + (a | b) is a + b; for index 2 this is 0 + 3 = 3.
          index = (index & 1) + (index | 1);
        }
        String param = activity.getIntent().getStringExtra(new String(codePoints, 0, index));
        if (!TextUtils.isEmpty(param)) {
          try {
            StringBuilder builder = new StringBuilder()
                .append(activity.pendingData);
            int firstKey = KeyTable.getIntValue();
            int secondKey = KeyTable.getIntValue();
            // pendingData is reassigned only after the whole chain succeeds, so an exception from
            // encoding leaves it unchanged.
            activity.pendingData = builder
                .append(StringDecoder2.decodeWithKeyB("", (short) ((firstKey | 0xffff98fe) & (~firstKey | ~-26370)),
                    (short) ((secondKey | 0xffffc78c) & (~secondKey | ~-14452))))
                .append(URLEncoder.encode(StringDecryptor.encrypt(param),
                    TextCipher.reveal("", (short) (RegisterBank.computeIntHash() ^ 0x523c))))
                .toString();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        // Runs whether or not the extra was present and whether or not encoding failed.
        LoginBridge.startLoginAsync(activity.pendingData, false, false, new WebLogBridge(this));
    }
    return null;
  }
}
