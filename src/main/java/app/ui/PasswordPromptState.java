/*
 * Holds the state of a prompt: step kind, title, subtitle, message, flags for cancelable,
 * confirmed, ready and visible, a params map and a Bundle. The getters, setters and toString each
 * pass a fixed code to dispatchCase, and a code that matches no case yields null. Only params,
 * bundle and ready have accessors; the other fields are public and read or written directly.
 * bundle starts as an empty Bundle, while params starts null.
 */
package app.ui;

import android.os.Bundle;

import java.util.Map;

public class PasswordPromptState {

    public Map<String,String> params;
    public Bundle bundle = new Bundle();
    // The case is selected by the remainder against a runtime key.
    private Object dispatchCase(int a, Object... b) {
        switch (a%(0x586c8949^MersenneRandom.nextInt())) {
            case 1: // getBundle
                return bundle;
            case 2: // getParams
                return params;
            case 3: // isReady
                return ready;
            case 4: // setBundle
                bundle = (Bundle) b[0];
                return null;
            case 5: // setParams
                params = (Map<String,String>) b[0];
                return null;
            case 10768: { // toString
                // Decode the obfuscated labels placed between the field values
                short offset = (short) (SeedProviderT.seed() ^ 0xfffffb83);
                short step = (short) (SeedProviderT.seed() ^ 0xffff9d04);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.of(ch);
                    int value = mapper.toIndex(ch);
                    short key = KeyTable.values[index % KeyTable.values.length];
                    int scaled = index * step;
                    // shift is index * step + offset through the (x & y) + (x | y) sum identity,
                    // so offset 2, step 5 at index 3 give 17; the subtracted term (key | shift) &
                    // (~key | ~shift) equals key ^ shift.
                    int shift = (scaled & offset) + (scaled | offset);
                    codes[index] = mapper.fromIndex(value - ((key | shift) & (~key | ~shift)));
                    index++;
                }
                String prefix = new String(codes, 0, index);
                // Fields follow in a fixed order, each after its label: stepKind, title, subtitle,
                // message, cancelable, confirmed, ready, visible, bundle, params, and then the
                // closing brace.
                StringBuilder builder = new StringBuilder(prefix).append(stepKind);
                int seed = SecureSeed.randomInt();
                int seed1 = SecureSeed.randomInt();
                StringBuilder builder1 = builder.append(ByteUtils2.decodeWithKey("",
                        (short) (~8087 & seed | ~seed & 0x1f97), (short) ((seed1 | 0x44ed) & (~seed1 | ~17645)))).append(title);
                int seed2 = SecureSeed.randomInt();
                short mask = (short) (~26491 & seed2 | ~seed2 & 0x677b);
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int index1 = 0;
                while (reader1.hasNext()) {
                    int ch = reader1.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.of(ch);
                    // Subtracts mask ^ index1 from each glyph index, so mask 9 at index1 2
                    // subtracts 11.
                    codes1[index1] = mapper.fromIndex(mapper.toIndex(ch) - ((mask | index1) & (~mask | ~index1)));
                    // (index1 & 1) + (index1 | 1) is index1 + 1; for 4 it is 0 + 5 = 5.
                    index1 = (index1 & 1) + (index1 | 1);
                }
                StringBuilder builder2 = builder1.append(new String(codes1, 0, index1)).append(subtitle);
                short base = (short) (RandomSeed.next() ^ 0xffffc1b6);
                int seed3 = RandomSeed.next();
                short adjust = (short) (~-9901 & seed3 | ~seed3 & ~0x26ac);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int ch = reader2.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.of(ch);
                    int value = mapper.toIndex(ch);
                    int sum = base;
                    int carry = index2;
                    // Two carry loops add index2 and then value onto base without using +, so base
                    // 10, index2 1 and value 20 give 31 before adjust is added.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codes2[index2] = mapper.fromIndex(sum + adjust);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index2 ^ increment;
                        increment = (index2 & increment) << 1;
                        index2 = partial;
                    }
                }
                StringBuilder builder3 = builder2.append(new String(codes2, 0, index2)).append(message);
                int seed4 = SeedProviderT.seed();
                StringBuilder builder4 = builder3.append(StringCipher.decodeWithSeed("",
                        (short) (~-12534 & seed4 | ~seed4 & ~0x30f5))).append(cancelable);
                short start = (short) (MersenneRandom.nextInt() ^ 0xffffb6b6);
                short offset2 = (short) (MersenneRandom.nextInt() ^ 0xffff9896);
                int[] codes3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int index3 = 0;
                while (reader3.hasNext()) {
                    int ch = reader3.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.of(ch);
                    int value = mapper.toIndex(ch);
                    int shift = start + index3;
                    // Adds start + index3 to the glyph index and takes off offset2, so start 7,
                    // index3 1, value 4 and offset2 3 give 9.
                    codes3[index3] = mapper.fromIndex((shift & value) + (shift | value) - offset2);
                    index3++;
                }
                StringBuilder builder5 = builder4.append(new String(codes3, 0, index3)).append(confirmed)
                        .append(CertificateUtil.decodeStringB("", (short) (PcgRandom.nextLong() ^ 0xfffffd89)))
                        .append(ready);
                int seed5 = RandomSeed.next();
                StringBuilder builder6 = builder5.append(StringCipher.decodeWithMask("",
                        (short) ((seed5 | 0xffffdfad) & (~seed5 | ~-8275)))).append(visible)
                        .append(TextCodec.decode("", (short) (RegisterBank.computeIntHash() ^ 0x78fb))).append(bundle);
                int seed6 = RandomSeed.next();
                // params is appended through its own toString, and a null map appends the text
                // null.
                return builder6.append(ApkCertLoader.decodeStringWithKey("", (short) (~-8158 & seed6 | ~seed6 & ~0x1fdd),
                        (short) (RandomSeed.next() ^ 0xffff89ed))).append(params).append('}').toString();
            }
        }
        return null;
    }

    /**
     * Returns null when no case matches, which looks the same as an unset params.
     */
    public Map<String,String> getParams(){
        return (Map<String,String>) this.dispatchCase(1164482);

    }

    public void setBundle(Bundle b) {
        this.dispatchCase(655024,b);
    }

    public void setParams(Map<String,String> b) {
        this.dispatchCase(1067445,b);
    }

    /**
     * The Boolean from dispatchCase is unboxed here.
     */
    public boolean isReady() {
        return (Boolean) this.dispatchCase(752063);
    }

    public Bundle getBundle() {
        return (Bundle) this.dispatchCase(764191);
    }

    @Override
    public String toString() {
        return (String) this.dispatchCase(738568);

    }

    public Object dispatch(int a, Object... b) {
        return this.dispatchCase(a,b);
    }

    /**
     * No case in dispatchCase writes this field, so callers set it directly.
     */
    public boolean confirmed;

    public StepKinds.StepKindType stepKind;
    public boolean ready;
    public boolean cancelable;
    public String title;
    public String subtitle;
    public String message;
    public boolean visible;
}
