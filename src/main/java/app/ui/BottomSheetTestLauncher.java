/*
 * A Kotlin Function0 whose invoke opens a full alert dialog on a bottom-sheet test activity. The
 * title and message are rebuilt at call time from key-shifted characters, and a new
 * BottomSheetTestProvider is passed in the provider slot. invoke and dispatch share one private
 * switch, and its case is picked by the selector's remainder against a runtime key.
 */
package app.ui;

import com.milevo.payapp.menu.test.BottomSheetTestActivity;

import kotlin.jvm.functions.Function0;

public final class BottomSheetTestLauncher implements Function0 {
    public final BottomSheetTestActivity activity;

    public BottomSheetTestLauncher(BottomSheetTestActivity activity) {
        this.activity = activity;
    }

    // The selector picks the action modulo a runtime key.
    private Object showBottomSheet(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                BottomSheetTestActivity activity = this.activity;
                BottomSheetTestProvider provider = new BottomSheetTestProvider();
                int firstSeed = SeedProviderT.getValue();
                // baseKey is the first seed XOR -3026 in the (a | b) & (~a | ~b) form. addKey is
                // the complement of the second seed XOR 0x3879. Both are cut to 16 bits.
                short baseKey = (short) ((firstSeed | 0xfffff42e) & (~firstSeed | ~-3026));
                int secondSeed = SeedProviderT.getValue();
                short addKey = (short) (~-14458 & secondSeed | ~secondSeed & ~0x3879);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int shifted = strategy.measure(code) - (baseKey + length);
                    // (x & k) + (x | k) equals x + k. For example, with x = 5 and k = 3 it gives 1
                    // + 7 = 8. So each character is shifted down by baseKey plus its index and
                    // then up by addKey.
                    codePoints[length] = strategy.transform((shifted & addKey) + (shifted | addKey));
                    length++;
                }
                String title = new String(codePoints, 0, length);
                int thirdSeed = SecureSeed.randomInt();
                int fourthSeed = SecureSeed.randomInt();
                // The dialog receives the activity, the rebuilt title, a message produced by
                // StringDecoder2.decodeWithKeyA from two 16-bit keys, and the provider. The other
                // slots are passed false or null.
                PaycoAlertDialog.createFull(
                        activity,
                        title,
                        StringDecoder2.decodeWithKeyA("",
                                (short) ((thirdSeed | 0x2d5d) & (~thirdSeed | ~11613)), (short) (~32320 & fourthSeed | ~fourthSeed & 0x7e40)),
                        false,
                        null,
                        null,
                        null,
                        provider,
                        null
                );

                return null;
            }
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return (Object) showBottomSheet(273522);
    }

    public Object dispatch(int selector, Object... args) {
        return showBottomSheet(selector, args);
    }
}
