/*
 * Handles a menu intent by reading five string extras, whose keys are decoded at run time. It
 * builds an error message that alternates decoded labels with those extras, reports the message
 * under NeloThrowableEnum.STORE_V2, and then starts StoreMainActivity. All the work goes through
 * one private dispatcher keyed by an opcode remainder.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.store.v2.StoreMainActivity;

/**
 * StoreMenuNavigator 클래스.
 * MenuIntentListener 인터페이스를 구현한
 * 클래스로 메뉴 intent를 처리합니다.
 * intent의 추가 데이터를 오류 로그로 남긴 뒤
 * 스토어 메인 화면을 시작합니다.
 * @see MenuIntentListener
 */
public class StoreMenuNavigator implements MenuIntentListener {
    public final MenuHost host;

    public StoreMenuNavigator(MenuHost host) {
        this.host = host;
    }

    @Override
    public void launchMenuIntent(Activity activity, Intent intent, MenuHost.MenuIntentTypeExt intentType) {
        // intentType travels as args[2] and is cast but not otherwise read.
        dispatchStoreIntent(1188073, activity, intent, intentType);
    }

    private Object dispatchStoreIntent(int opCode, Object... args) {
        // When the remainder of opCode modulo (0x586c8949 XOR MersenneRandom.nextInt()) is not
        // 11463, nothing is logged and no screen is started.
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11463: {

                Activity activity = (Activity) args[0];
                Intent intent = (Intent) args[1];
                MenuHost.MenuIntentTypeExt intentType = (MenuHost.MenuIntentTypeExt) args[2];

                int seed = KeyTable.getIntValue();
                // offset is the seed XOR 0x6d1d (27933 == 0x6d1d), cut to 16 bits.
                short offset = (short) (~27933 & seed | ~seed & 0x6d1d);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    int value = strategy.measure(codePoint);
                    // shifted starts at 2 * offset, and the carry loop adds index, so each code
                    // point is 2 * offset + index + the measured value.
                    int shifted = (offset & offset) + (offset | offset);
                    int carry = index;
                    while (carry != 0) {
                        int partial = shifted ^ carry;
                        carry = (shifted & carry) << 1;
                        shifted = partial;
                    }
                    codePoints[index] = strategy.transform(shifted + value);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                // getStringExtra returns null for a missing key; StringBuilder.append(String) then
                // appends the text "null", so the message still builds.
                String firstExtra = intent.getStringExtra(new String(codePoints, 0, index));

                short key = (short) (NoiseSource.sample() ^ 0x56cf);
                int seed1 = NoiseSource.sample();
                String secondExtra = intent.getStringExtra(ApkCertLoader.decodeStringWithKey("",
                        key, (short) (~30020 & seed1 | ~seed1 & 0x7544)));

                short offset2 = (short) (PcgRandom.seedInt() ^ 0xffffff63);
                short shift2 = (short) (PcgRandom.seedInt() ^ 0xffffa430);
                int[] codePoints2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    // The code point is the measured value minus (offset2 + index2) minus shift2;
                    // the index then advances by (i & 1) + (i | 1) == i + 1.
                    codePoints2[index2] = strategy.transform(strategy.measure(codePoint) - (offset2 + index2) - shift2);
                    index2 = (index2 & 1) + (index2 | 1);
                }
                String thirdExtra = intent.getStringExtra(new String(codePoints2, 0, index2));

                int seed2 = SeedProvider.nextSeedInt();
                // The key folds to seed2 XOR -14233, because ~-14233 == 0x3798 and ~0x3798 ==
                // -14233.
                String fourthExtra = intent.getStringExtra(KeyDecoder.decode("",
                        (short) (~-14233 & seed2 | ~seed2 & ~0x3798)));

                int seed3 = PcgRandom.seedInt();
                short offset3 = (short) ((seed3 | 0xffff9e72) & (~seed3 | ~-24974));
                int[] codePoints3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int codePoint = cursor3.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    int value = strategy.measure(codePoint);
                    // Like the other table loops, the code point is ((2 * offset3 + index3) XOR
                    // tableValue) plus the measured value, and the table repeats cyclically.
                    short tableValue = ShortTable.values[index3 % ShortTable.values.length];
                    int doubled = offset3;
                    int carry = offset3;
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    int shifted = (doubled & index3) + (doubled | index3);
                    int mixed = (tableValue | shifted) & (~tableValue | ~shifted);
                    codePoints3[index3] = strategy.transform((mixed & value) + (mixed | value));
                    index3 = (index3 & 1) + (index3 | 1);
                }
                String fifthExtra = intent.getStringExtra(new String(codePoints3, 0, index3));

                // 인텐트 데이터로 오류 로그 메시지 구성
                NeloThrowableEnum throwableEnum = NeloThrowableEnum.STORE_V2;
                int seed4;
                // The message is assembled in a fixed order: label 1, then the first extra, label
                // 2, the second extra, and so on up to the fifth extra; reordering these appends
                // changes which label precedes which value.
                StringBuilder builder = new StringBuilder(ApkCertLoader.decodeString("",
                        (short) (~-9439 & (seed4 = PcgRandom.seedInt()) | ~seed4 & ~0x24de))).append(firstExtra);

                int seed5 = SeedGenerator.getCachedInt();
                short offset4 = (short) ((seed5 | 0x4b95) & (~seed5 | ~19349));
                int[] codePoints4 = new int["".length()];
                StringCursor cursor4 = new StringCursor("");
                int index4 = 0;
                while (cursor4.hasNext()) {
                    int codePoint = cursor4.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    // Each code point is offset4 plus index4 plus the measured value, with index4
                    // then incremented by the carry loop.
                    codePoints4[index4] = strategy.transform(offset4 + index4 + strategy.measure(codePoint));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index4 ^ increment;
                        increment = (index4 & increment) << 1;
                        index4 = partial;
                    }
                }
                StringBuilder builder1 = builder.append(new String(codePoints4, 0, index4)).append(secondExtra);

                int seed6 = SeedGenerator.getCachedInt();
                StringBuilder builder2 = builder1.append(BinaryTools.xorWithKey("",
                        (short) (~18805 & seed6 | ~seed6 & 0x4975))).append(thirdExtra);

                int seed7 = SecureSeed.randomInt();
                short offset5 = (short) (~3214 & seed7 | ~seed7 & 0xc8e);
                short shift5 = (short) (SecureSeed.randomInt() ^ 0x71c);
                int[] codePoints5 = new int["".length()];
                StringCursor cursor5 = new StringCursor("");
                int index5 = 0;
                while (cursor5.hasNext()) {
                    int codePoint = cursor5.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    // The code point is the measured value minus (offset5 + index5), then plus
                    // shift5.
                    int shifted = strategy.measure(codePoint) - (offset5 + index5);
                    codePoints5[index5] = strategy.transform((shifted & shift5) + (shifted | shift5));
                    index5++;
                }
                StringBuilder builder3 = builder2.append(new String(codePoints5, 0, index5)).append(fourthExtra);

                int seed8 = SeedGenerator.getCachedInt();
                int seed9 = SeedGenerator.getCachedInt();
                String message = builder3.append(StringUnmasker.unmask("",
                        (short) (~8984 & seed8 | ~seed8 & 0x2318), (short) (~10141 & seed9 | ~seed9 & 0x279d)))
                        .append(fifthExtra).toString();

                // 오류 보고 후 스토어 메인 화면 시작
                short tagKey = (short) (SeedProvider.nextSeedInt() ^ 0xffffd6fd);
                int seed10 = SeedProvider.nextSeedInt();
                // Reporting happens before navigation, so an exception from reportSimple would
                // prevent the store screen from opening.
                ErrorLogger.reportSimple(TextDecoder.decodeWithOffsets("", tagKey,
                        (short) (~-29453 & seed10 | ~seed10 & ~0x730c)), throwableEnum, message);
                // Opens the store main screen from the given activity; the null result is
                // discarded by launchMenuIntent.
                activity.startActivity(StoreMainActivity.newIntent(activity));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Public access to the same dispatcher, for any opcode and argument array.
        return dispatchStoreIntent(i, objArr);
    }

}
