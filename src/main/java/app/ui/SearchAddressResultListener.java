/*
 * Completes an address search when the dialog's positive button is pressed. It packs the saved
 * query, pending detail, pending text and trimmed detail input into an Intent. It adds one
 * combined string made of these pieces and three literals decoded at run time. It then returns the
 * Intent as an OK result and closes the activity; the negative button does nothing.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity;

public class SearchAddressResultListener implements DialogButtonListener2 {
    public final SearchAddressActivity activity;

    public SearchAddressResultListener(SearchAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickPositiveButton() {
        // Trimmed so spaces around the typed detail reach neither the separate extra nor the
        // combined string.
        String detail = this.activity.detailAddressInput.getInputText().toString().trim();
        Intent intent = new Intent();
        intent.putExtra(SearchAddressActivity.methodNameHolder, this.activity.savedQuery);
        intent.putExtra(SearchAddressActivity.keyPrefix, this.activity.pendingDetail);
        intent.putExtra(SearchAddressActivity.classNameHolder, this.activity.pendingText);
        intent.putExtra(SearchAddressActivity.fieldNameHolder, detail);
        // decodes the obfuscated literals character by character
        int seed1 = PcgRandom.seedInt();
        short prefixKey = (short) (~-24339 & seed1 | ~seed1 & ~0x5f12);
        int seed2 = PcgRandom.seedInt();
        short prefixShift = (short) (~-22649 & seed2 | ~seed2 & ~0x5878);
        int[] prefixCodes = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            // The inner loop adds the code point to prefixKey + position using xor and a shifted
            // and; prefixShift is then added plainly, and the sum is mapped back through the same
            // CharMapper.
            int sum = prefixKey + prefixLength;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            prefixCodes[prefixLength] = mapper.fromCode(sum + prefixShift);
            prefixLength++;
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        int seed3 = MersenneRandom.nextInt();
        short separatorKey = (short) ((seed3 | 0xffffeffc) & (~seed3 | ~-4100));
        int[] separatorCodes = new int["".length()];
        StringCursor separatorCursor = new StringCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext()) {
            int ch = separatorCursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            // Position i is shifted down by keys[i % keys.length] XOR (separatorKey + i), because
            // + binds tighter than ^; the modulo cycles through the table.
            separatorCodes[separatorLength] = mapper.fromCode(mapper.toCode(ch)
                    - (CipherTable.keys[separatorLength % CipherTable.keys.length] ^ separatorKey + separatorLength));
            // (i & 1) + (i | 1) is i + 1 for every i: 4 gives 0 + 5, and 3 gives 1 + 3.
            separatorLength = (separatorLength & 1) + (separatorLength | 1);
        }
        String separator = new String(separatorCodes, 0, separatorLength);
        int seed4 = SecureSeed.randomInt();
        int seed5 = SecureSeed.randomInt();
        // The combined value reads prefix, pending detail, separator, saved query, a third decoded
        // piece, then the trimmed detail.
        intent.putExtra(SearchAddressActivity.tagPrefix,
                prefix
                + this.activity.pendingDetail + separator
                + this.activity.savedQuery + StringDecoder2.decodeWithKeyB("", (short) ((seed4 | 0x40a3) & (~seed4 | ~16547)), (short) ((seed5 | 0x5437) & (~seed5 | ~21559)))
                + detail);
        // -1 is Activity.RESULT_OK, and setResult must come before finish for the caller to
        // receive this Intent.
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }

    /**
     * Empty, so the negative button leaves the activity open without setting a result here.
     */
    @Override
    public void onClickNegativeButton() {
    }

    // routes an operation code to the matching handler
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7877:
                onClickNegativeButton();
                return null;
            case 7879:
                onClickPositiveButton();
                return null;
            default:
                return null;
        }
    }
}
