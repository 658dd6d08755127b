/*
 * Builds the option lists for a year, month and day picker and opens that picker as a dropdown
 * anchored beside a tapped view. Year options come from the current calendar year, month labels
 * are produced at run time by character-decoding routines, and day options depend on the year and
 * month already shown in two TextViews. The three lookup methods turn a TextView's text back into
 * a position in such a list, treating one run-time-built string specially. invoke routes an
 * integer opcode to any of these methods through a private switch.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.gnb.SubGnbActivity;

import java.util.ArrayList;
import java.util.Calendar;

public class PickerHelper {
    /**
     * Three strings built once when the class loads, each by decoding a short literal with keys
     * drawn from run-time sources.
     */
    public static final String firstText;
    public static final String secondText;
    public static final String thirdText;

    static {
        // Since & binds tighter than ^, and (A | B) & (~A | ~B) is simply A XOR B, mask is the
        // cached value XORed with one fixed constant.
        int mask = SeedGenerator.getCachedInt() ^ (0x6fb292fe | 0x370dfec4) & (~0x6fb292fe | ~0x370dfec4);
        int key = 0x51d0f134 ^ 0x246c7b3a;
        int seed = SecureSeed.randomInt();
        // The first key argument, ~mask & seed | ~seed & mask, is again just mask XOR seed.
        firstText = ApkCertLoader.decodeStringWithKey(
                "\ud00f\u2d5d",
                (short) (~mask & seed | ~seed & mask),
                (short) (SecureSeed.randomInt() ^ (~0x75bcf731 & key | ~key & 0x75bcf731)));

        int v = KeyTable.getIntValue() ^ (0x6122bd73 | 0x47cea1b3) & (~0x6122bd73 | ~0x47cea1b3);
        int l = 0x361baf39 ^ 0x361bd82a;
        int v2 = KeyTable.getIntValue();
        int l2 = KeyTable.getIntValue();
        secondText = Sha256Util.decodeString("\u3482", (short) (~v & v2 | ~v2 & v), (short) ((l2 | l) & (~l2 | ~l)));

        int q = RegisterBank.computeIntHash() ^ (~0x1a9b1dc7 & 0x2bf19fb2 | ~0x2bf19fb2 & 0x1a9b1dc7);
        short qs = (short) (RandomGenerator.getSeedInt() ^ q);
        // Each character goes through the strategy chosen for it: measure yields a number, the key
        // XORed with the character's position is added, and transform maps the sum back to a code
        // point collected into qArr.
        int[] qArr = new int["\u920a".length()];
        StringDecoder qd = new StringDecoder("\u920a");
        int qi = 0;
        while (qd.hasNext()) {
            int c = qd.nextChar();
            ShiftStrategy s = ShiftStrategy.forCode(c);
            qArr[qi] = s.transform((qs ^ qi) + s.measure(c));
            qi++;
        }
        thirdText = new String(qArr, 0, qi);
    }

    public String[] getYearOptions() {
        ArrayList<String> list = new ArrayList();
        // Field 1 of Calendar is YEAR, so this is the current year from the device clock.
        int year = Calendar.getInstance().get(1);
        // Twenty entries, newest first: if the current year is Y the array reads Y, Y-1, down to
        // Y-19.
        for (int i = 0; i <= 19; i++) {
            list.add(Integer.toString(year));
            year--;
        }
        return (String[]) list.toArray(new String[0]);
    }

    public String[] getMonthOptions() {
        // Each of the twelve slots is filled by its own routine or inline loop with its own keys.
        String[] options = new String[12];
        options[0] = ByteUtils2.decodeWithShift(
                "''",
                (short) (MaskProvider.getMask() ^ 0xffffd2ed));

        short ye = (short) (RegisterBank.computeIntHash() ^ 0x5d07);
        short mo = (short) (RegisterBank.computeIntHash() ^ 0x2b60);
        int[] moArr = new int["gh".length()];
        StringDecoder moDec = new StringDecoder("gh");
        int moi = 0;
        while (moDec.hasNext()) {
            int c = moDec.nextChar();
            ShiftStrategy s = ShiftStrategy.forCode(c);
            // Per character, the position-shifted key ye + moi is subtracted from the measured
            // value and mo is added before transform.
            moArr[moi] = s.transform((s.measure(c) - (ye + moi)) + mo);
            moi++;
        }
        options[1] = new String(moArr, 0, moi);

        short da = (short) (RandomGenerator.getSeedInt() ^ 0xffffca21);
        short da2 = (short) (RandomGenerator.getSeedInt() ^ 0xffffd68c);
        int[] daArr = new int["?I".length()];
        StringDecoder daDec = new StringDecoder("?I");
        int dai = 0;
        while (daDec.hasNext()) {
            int c = daDec.nextChar();
            ShiftStrategy s = ShiftStrategy.forCode(c);
            int m = s.measure(c);
            int p = dai * da2;
            // (p | da) & (~p | ~da) equals p XOR da, so each character is offset by da XOR
            // (position times da2); at position 0 that is da itself.
            daArr[dai] = s.transform(((p | da) & (~p | ~da)) + m);
            dai++;
        }
        options[2] = new String(daArr, 0, dai);

        options[3] = AppUtils2.decodeWithKey(
                "U",
                (short) (KeyTable.getIntValue() ^ 0x3674),
                (short) (KeyTable.getIntValue() ^ 0x1acf));

        options[4] = ByteUtils2.decodeWithKey(
                "L",
                (short) (SeedProvider.getSeed() ^ 0xffff822c),
                (short) (SeedProvider.getSeed() ^ 0xffffccaa));

        options[5] = CertificateUtil.decodeStringA(
                "\r",
                (short) (SeedProvider.getSeed() ^ 0xffffc5f5));

        int seedA = RandomGenerator.getSeedInt();
        // ~-13810 is 0x35f1, so this keeps the bits where seedA and 0x35f1 agree, the complement
        // of seedA XOR 0x35f1; ib follows the same form with 0x482.
        short ia = (short) (~-13810 & seedA | ~seedA & ~0x35f1);
        int seedB = RandomGenerator.getSeedInt();
        short ib = (short) (~-1155 & seedB | ~seedB & ~0x482);
        int[] ibArr = new int["[".length()];
        StringDecoder ibDec = new StringDecoder("[");
        int ibdx = 0;
        while (ibDec.hasNext()) {
            int c = ibDec.nextChar();
            ShiftStrategy s = ShiftStrategy.forCode(c);
            int m = s.measure(c);
            int sum = ia + ibdx;
            ibArr[ibdx] = s.transform(sum + m + ib);
            ibdx++;
        }
        options[6] = new String(ibArr, 0, ibdx);

        short ta = (short) (KeyTable.getIntValue() ^ 0x30bc);
        int[] taArr = new int["\u0015".length()];
        StringDecoder tdec = new StringDecoder("\u0015");
        int tdx = 0;
        while (tdec.hasNext()) {
            int c = tdec.nextChar();
            ShiftStrategy s = ShiftStrategy.forCode(c);
            int m = s.measure(c);
            // The table is indexed cyclically by position, so a literal longer than the table
            // reuses its values from the start.
            short k = ShortTable.values[tdx % ShortTable.values.length];
            // x + y with x = ta & tdx and y = ta | tdx always equals ta + tdx (5 & 3 = 1, 5 | 3 =
            // 7, sum 8), so the subtracted offset is the table value XOR (ta + tdx).
            int x = ta & tdx;
            int y = ta | tdx;
            taArr[tdx] = s.transform(m - ((k | (x + y)) & (~k | ~(x + y))));
            tdx++;
        }
        options[7] = new String(taArr, 0, tdx);

        options[8] = StringDecoder2.decodeWithKeyB(
                "%",
                (short) (RegisterBank.computeIntHash() ^ 0x584b),
                (short) (RegisterBank.computeIntHash() ^ 0x7f78));

        short dSh = (short) (MersenneRandom.nextInt() ^ 0xffff8ac4);
        int[] shArr = new int["|".length()];
        StringDecoder shDec = new StringDecoder("|");
        int shIdx = 0;
        while (shDec.hasNext()) {
            int c = shDec.nextChar();
            ShiftStrategy st = ShiftStrategy.forCode(c);
            int m = st.measure(c);
            int sh = dSh + shIdx;
            // The subtracted offset grows by one with each character position.
            shArr[shIdx] = st.transform(m - sh);
            shIdx++;
        }
        options[9] = new String(shArr, 0, shIdx);

        options[10] = PayloadParser.transformString(
                "%",
                (short) (RegisterBank.computeIntHash() ^ 0x1086));

        short lastKey = (short) (RegisterBank.computeIntHash() ^ 0x706f);
        int[] lastArr = new int["4".length()];
        StringDecoder lastDec = new StringDecoder("4");
        int lastIdx = 0;
        while (lastDec.hasNext()) {
            int c = lastDec.nextChar();
            ShiftStrategy st = ShiftStrategy.forCode(c);
            int m = st.measure(c);
            // The key is counted twice, plus the position, before the measured value is added.
            lastArr[lastIdx] = st.transform(lastKey + lastKey + lastIdx + m);
            lastIdx++;
        }
        options[11] = new String(lastArr, 0, lastIdx);
        return options;
    }

    public String[] getDayOptions(TextView yearText, TextView monthText) {
        String[] days = null;
        // Calendar fields used below are 1 = YEAR, 2 = MONTH and 5 = DAY_OF_MONTH.
        Calendar c = Calendar.getInstance();
        try {
            int year = Integer.parseInt(yearText.getText().toString());
            // The displayed month is 1-based while Calendar.MONTH is 0-based, so a shown 2 selects
            // February.
            int month = Integer.parseInt(monthText.getText().toString()) - 1;
            c.set(1, year);
            c.set(2, month);
            // getActualMaximum gives the length of the chosen month in the chosen year, so
            // February yields 29 or 28 depending on the year.
            int maxDate = c.getActualMaximum(5);
            ArrayList<String> list = new ArrayList();
            // Days run from the last day down to 1, for example 30, 29 and on to 1 for a 30-day
            // month.
            while (maxDate >= 1) {
                list.add(Integer.toString(maxDate));
                maxDate--;
            }
            return (String[]) list.toArray(new String[0]);
        } catch (Exception e) {
            e.printStackTrace();
            return days;
        }
    }

    public int findOptionIndex(TextView view, String[] options) {
        String value = view.getText().toString();
        int selectedIdx = 0;
        // The string compared against the text is rebuilt on every call; seedShort is the cached
        // value XOR 0x5afe by the same OR and AND-NOT identity.
        int seed = SeedGenerator.getCachedInt();
        short seedShort = (short) ((seed | 0x5afe) & (~seed | ~0x5afe));
        int[] codes = new int["\u52b8".length()];
        StringDecoder decoder = new StringDecoder("\u52b8");
        int idx = 0;
        while (decoder.hasNext()) {
            int code = decoder.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int measured = strategy.measure(code);
            short toggleKey = ShortTable.values[idx % ShortTable.values.length];
            // Each position XORs a cyclic table entry with twice the key plus the position before
            // adding the measured value.
            codes[idx] = strategy.transform((toggleKey ^ (seedShort + seedShort + idx)) + measured);
            idx++;
        }
        // -1 when the text equals the decoded value, otherwise the matching index (0 if none)
        if (!new String(codes, 0, idx).equals(value)) {
            // The scan stops at the first equal entry, so with duplicate options the earliest
            // index wins.
            int i = 0;
            for (String option : options) {
                if (option.equals(value)) {
                    selectedIdx = i;
                    break;
                }
                i++;
            }
        } else {
            selectedIdx = -1;
        }
        return selectedIdx;
    }

    /**
     * Same contract as findOptionIndex: -1 when the text equals a run-time-built string, otherwise
     * the index of the first equal option, and 0 when nothing matches.
     */
    public int findOptionIndexAlt(TextView view, String[] options) {
        int idx = 0;
        String text = view.getText().toString();
        int seed = SeedProvider.getSeed();
        // ~-10768 is 0x2a0f, so seedShort is the complement of seed XOR 0x2a0f.
        short seedShort = (short) (~-10768 & seed | ~seed & ~0x2a0f);
        int[] codes = new int["\u2b8e".length()];
        StringDecoder decoder = new StringDecoder("\u2b8e");
        int codeIdx = 0;
        while (decoder.hasNext()) {
            int code = decoder.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int measured = strategy.measure(code);
            int shift = seedShort + seedShort + codeIdx;
            codes[codeIdx] = strategy.transform(measured - shift);
            codeIdx += 1;
        }
        int i = 0;
        if (!new String(codes, 0, codeIdx).equals(text)) {
            for (String option : options) {
                if (option.equals(text)) {
                    // idx counts the options already passed, so it holds the matching position
                    // when the loop breaks.
                    i = idx;
                    break;
                }
                idx++;
            }
        } else {
            i = -1;
        }
        return i;
    }

    /**
     * Same contract as the other two lookups, except the string compared against the text is two
     * characters long.
     */
    public int findOptionIndexLast(TextView view, String[] options) {
        String value = view.getText().toString();
        int foundIdx = 0;
        int seed = SeedProvider.getSeed();
        // ~-197 is 0xc4, so seedShort is the complement of seed XOR 0xc4.
        short seedShort = (short) (~-197 & seed | ~seed & ~0xc4);
        int[] codes = new int["\uacae\uaf2d".length()];
        StringDecoder decoder = new StringDecoder("\uacae\uaf2d");
        int idx = 0;
        while (decoder.hasNext()) {
            int code = decoder.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int measured = strategy.measure(code);
            int target = seedShort + idx;
            codes[idx] = strategy.transform(target + measured);
            idx++;
        }
        if (!new String(codes, 0, idx).equals(value)) {
            int i = 0;
            for (String option : options) {
                if (option.equals(value)) {
                    foundIdx = i;
                    break;
                }
                i++;
            }
        } else {
            foundIdx = -1;
        }
        return foundIdx;
    }

    public void showPopup(SubGnbActivity activity, View view, int labelResId, String[] items, int selectedIdx, OnSelectionListener listener) {
        // Offsets below are given in dp and turned into pixels with the screen density.
        float density = PaycoApplication.instance.getResources().getDisplayMetrics().density;

        // Popup width is the anchor view's width plus 4.5 dp; with density 2 and a 100 px view
        // that is 5 + 100 + 4 = 109 px.
        int pickerX = (int) ((2.5f * density) + ((float) view.getWidth()) + (2.0f * density));
        int[] loc = new int[2];
        // The title menu's window position is the reference for the vertical offset, so the
        // popup's y is measured from the title menu's top rather than the window's.
        activity.getTitleMenu().getLocationInWindow(loc);
        final int[] pickerXYforDropDown = new int[2];
        view.getLocationInWindow(pickerXYforDropDown);
        int index = labelResId;
        String[] strArr = items;
        int pickerTitle = 5;
        int selectedIndex = selectedIdx;
        OnSelectionListener callback = listener;
        if (strArr != null && strArr.length > 0) {
            // x sits 2.5 dp left of the view and y 1.5 dp above the view's top relative to the
            // title menu; a null or empty item array shows nothing.
            QueryCondMenuFragment.showPopupMenu(activity, index, strArr, (int) (((float) pickerXYforDropDown[0]) - (2.5f * density)), (int) (((float) (pickerXYforDropDown[1] - loc[1])) - (1.5f * density)), pickerX, pickerTitle, selectedIndex, ResourceIds6.style.tmoney_youth_discount_date, callback);
        }
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    // Routes an opcode to the matching method.
    private Object dispatch(int key, Object... args) {
        // The case is the key modulo a constant XORed with MersenneRandom.nextInt(), so the
        // remainder reaching each method depends on that run-time value; any other remainder
        // returns null, and args must follow the target's parameter order for the casts to
        // succeed.
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return findOptionIndex((TextView) args[0], (String[]) args[1]);
            case 2:
                return findOptionIndexAlt((TextView) args[0], (String[]) args[1]);
            case 3:
                return findOptionIndexLast((TextView) args[0], (String[]) args[1]);
            case 4:
                return getDayOptions((TextView) args[0], (TextView) args[1]);
            case 5:
                return getMonthOptions();
            case 6:
                return getYearOptions();
            case 7:
                showPopup((SubGnbActivity) args[0], (View) args[1], ((Integer) args[2]).intValue(), (String[]) args[3], ((Integer) args[4]).intValue(), (OnSelectionListener) args[5]);
                return null;
            default:
                return null;
        }
    }
}
