/*
 * Returns a result to the alliance-product web view activity when a view is clicked. It builds an
 * Intent that carries the two ints given at construction plus a boolean true, sets that Intent as
 * the activity's result and finishes the activity. The extra keys are rebuilt at click time from
 * seed-derived short keys and are not held in fields. onClick and dispatch both go through handle,
 * which picks a case from the remainder of the selector divided by a value mixed from
 * MersenneRandom.nextInt(). Any other remainder does nothing and returns null.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.allianceproduct.base.AllianceProductWebViewActivity;

public class AllianceProductResultClickListener implements View.OnClickListener {
    public final AllianceProductWebViewActivity activity;
    public final int firstExtraValue;
    public final int secondExtraValue;

    public AllianceProductResultClickListener(AllianceProductWebViewActivity allianceProductWebViewActivity, int i, int i2) {
        this.activity = allianceProductWebViewActivity;
        this.firstExtraValue = i;
        this.secondExtraValue = i2;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) objArr[0];
                    Intent intent = new Intent();
                    int seed = KeyTable.getIntValue();
                    int seed1 = KeyTable.getIntValue();
                    // The two short keys passed to StringDecoder2.decode are seed XOR 13693 and
                    // seed1 XOR 6229, because (~c & s | ~s & c) is the bitwise XOR of s and c.
                    intent.putExtra(StringDecoder2.decode("", (short) (~13693 & seed | ~seed & 0x357d),
                            (short) (~6229 & seed1 | ~seed1 & 0x1855)), this.firstExtraValue);
                    int seed2 = SeedProviderT.getSeed();
                    // (s | c) & (~s | ~c) is also XOR, so key is the low 16 bits of seed2 XOR
                    // 0xffffe1ff, and step is derived from seed3 the same way.
                    short key = (short) ((seed2 | 0xffffe1ff) & (~seed2 | ~-7681));
                    int seed3 = SeedProviderT.getSeed();
                    short step = (short) ((seed3 | 0xffff8776) & (~seed3 | ~-30858));
                    // decode the key of the second extra
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        short mask = DecodeKeys.table[index % DecodeKeys.table.length];
                        int offset = index * step;
                        int carry = key;
                        // This loop adds key to index * step without using +. XOR gives the sum
                        // without carries and the shifted AND gives the carries, and it repeats
                        // until no carry is left. For example, 3 and 5 pass through 6/2, 4/4 and
                        // 0/8 and end at 8.
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        // Each code is lowered by the offset XOR the DecodeKeys entry for its
                        // position, and the table index wraps with %.
                        codes[index] = codec.fromCode(code - (~offset & mask | ~mask & offset));
                        index++;
                    }
                    // Only the first index entries of codes become the key, since index counts the
                    // code points that were actually read.
                    intent.putExtra(new String(codes, 0, index), this.secondExtraValue);
                    int seed4 = SecureSeed.randomInt();
                    short key2 = (short) ((seed4 | 0x625b) & (~seed4 | ~25179));
                    short step2 = (short) (SecureSeed.randomInt() ^ 0x60fc);
                    // decode the key of the boolean extra
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        short mask = DecodeKeys.table[index2 % DecodeKeys.table.length];
                        // (k & k) + (k | k) equals 2 * key2, so the offset here is 2 * key2 +
                        // index2 * step2. It is XORed with the table entry and added to the code,
                        // not subtracted.
                        int offset = (key2 & key2) + (key2 | key2) + index2 * step2;
                        codes2[index2] = codec.fromCode(((mask | offset) & (~mask | ~offset)) + code);
                        // (n & 1) + (n | 1) equals n + 1 for any n; for example, n = 2 gives 0 + 3
                        // = 3.
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    intent.putExtra(new String(codes2, 0, index2), true);
                    // -1 is RESULT_OK. The result is set before finish() so that it is attached
                    // when the activity closes.
                    this.activity.setResult(-1, intent);
                    this.activity.finish();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handle(832712, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
