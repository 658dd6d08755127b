/*
 * Serializable stamp model with a type and an image URL, read from JSON by Gson, plus four string
 * constants decoded once when the class loads. Its dispatch reads the type and sets the URL
 * itself, and it hands every other call id to DispatchingBase.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StampInfo extends DispatchingBase implements Serializable {
    public static final String KEY_ALPHA;
    public static final String KEY_BETA;
    public static final String KEY_GAMMA;
    public static final String KEY_DELTA;

    @SerializedName("stampType")
    public String stampType;
    @SerializedName("imageUrl")
    public String imageUrl;

    static {
        int shiftSeed = ShiftSeed.get();
        short s = (short) (SeedProvider3.computeIntHash() ^ (shiftSeed | 0xad951601) & (~shiftSeed | ~-1382738431));
        int[] codes = new int["".length()];
        CharIterator it = new CharIterator("");
        int n = 0;
        while (it.hasNext()) {
            int c = it.next();
            CharCodec codec = CharCodec.of(c);
            int key = codec.toKey(c);
            // Bitwise addition of s to itself.
            int sum = s;
            int carry = s;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum is 2 * s, and (sum & n) + (sum | n) equals sum + n, so the key drops by 2 * s +
            // n; with s = 5 at n = 3 it drops by 13.
            codes[n] = codec.fromKey(key - ((sum & n) + (sum | n)));
            n++;
        }
        KEY_ALPHA = new String(codes, 0, n);

        int noise = SeedProviderT.getSeed() ^ (~-1910573230 & 0x6eccbf55 | ~1858912085 & 0x8e1ef752);
        // KEY_BETA and KEY_GAMMA come from helper decoders, and each is keyed by one short mixed
        // from a seed provider and fixed constants.
        KEY_BETA = ByteUtils4.decodeText("", (short) (SeedProviderT.getSeed() ^ noise));
        KEY_GAMMA = ByteUtils2.decodeWithShift("",
                (short) (MersenneRandom.nextInt() ^ ((0x69115d56 | 0x2fd3334a) & (~1762745686 | ~802370378) ^ 0xb93df2d3)));

        // The masks are chained from constants, and mask1 and mask2 combine with MersenneRandom
        // values to form the shorts s1 and s2.
        int mask = (0x3b56f27 | 0x7a950612) & (~62222119 | ~2056586770);
        int mask1 = ~-2032164559 & mask | ~mask & 0x86dfa131;
        int mask2 = 0x72065f93 ^ 0x115bd1da;
        int seed = MersenneRandom.nextInt();
        short s1 = (short) (~mask1 & seed | ~seed & mask1);
        short s2 = (short) (MersenneRandom.nextInt() ^ (mask2 | 0x9ca2189c) & (~mask2 | ~-1667098468));
        int[] codes1 = new int["".length()];
        CharIterator it1 = new CharIterator("");
        int n1 = 0;
        while (it1.hasNext()) {
            int c = it1.next();
            CharCodec codec = CharCodec.of(c);
            int key = codec.toKey(c);
            // Bitwise addition of s1 and the index.
            int sum = s1;
            int carry = n1;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The key is lowered by s1 + n1 and raised by s2, so the offset moves by one with each
            // position.
            codes1[n1] = codec.fromKey(key - sum + s2);
            // Adds one to n1 with the carry loop, so n1 ends as the decoded length.
            int step = 1;
            while (step != 0) {
                int partial = n1 ^ step;
                step = (n1 & step) << 1;
                n1 = partial;
            }
        }
        KEY_DELTA = new String(codes1, 0, n1);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getStampType() {
        return this.stampType;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // The remainder is computed once, and the base class receives this reduced value rather
        // than the raw i.
        int i2 = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (i2) {
            case 1:
                return this.stampType;
            case 2:
                // Case 2 assigns imageUrl directly, which has the same effect as setImageUrl.
                this.imageUrl = (String) args[0];
                return null;
            default:
                return super.dispatch(i2, args);
        }
    }
}
