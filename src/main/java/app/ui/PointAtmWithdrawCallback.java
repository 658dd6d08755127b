/*
 * Handles callbacks from the point ATM withdrawal screen. refresh opens the overseas info screen
 * with the activity's current point amount. updateItem logs the chosen index and passes the card's
 * ATM type code to the activity's presenter. Both methods read state from the held activity, whose
 * presenter must already be set.
 */
package app.ui;

import com.milevo.payapp.menu.point.atmwithdraw.main.PointAtmWithdrawMainActivity;
import com.milevo.payapp.menu.point.atmwithdraw.oversea.PointAtmWithdrawOverSeaInfoActivity;

import java.util.Objects;

public class PointAtmWithdrawCallback implements ItemListView {
    public final PointAtmWithdrawMainActivity activity;

    public PointAtmWithdrawCallback(PointAtmWithdrawMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        PointAtmWithdrawMainActivity activity = this.activity;
        long pointAmount = activity.pointAmount;
        // Throws NullPointerException when the presenter is not yet set, before the next screen is
        // launched.
        Objects.requireNonNull(this.activity.presenter);
        PointAtmWithdrawOverSeaInfoActivity.startForResult(activity, pointAmount, 8003);
    }

    @Override
    public void updateItem(int index, AtmCardInfo card) {
        // The index is boxed into the argument array used by the formatted warning below.
        Object[] logArgs = new Object[]{index};
        int seed = HexCodec3.KEY_VALUE();
        short key = (short) ((seed | 0x78d6) & (~seed | ~30934));
        short factor = (short) (HexCodec3.KEY_VALUE() ^ 0x3c31);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            short tableKey = KeyTable.KEYS[count % KeyTable.KEYS.length];
            int scaled = count * factor;
            // mixed equals index * factor + key, because (a & b) + (a | b) equals a + b. The next
            // line XORs it with the cyclic KeyTable entry and subtracts the result from the code.
            int mixed = (scaled & key) + (scaled | key);
            codes[count] = mapper.fromCode(code - (~mixed & tableKey | ~tableKey & mixed));
            count++;
        }
        String tag = new String(codes, 0, count);
        int seed1 = SeedSource.nextSeed();
        short base = (short) (~20189 & seed1 | ~seed1 & 0x4edd);
        int seed2 = SeedSource.nextSeed();
        short factor1 = (short) ((seed2 | 0x7679) & (~seed2 | ~30329));
        int[] codes1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int count1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            short tableKey = KeyTable.KEYS[count1 % KeyTable.KEYS.length];
            // value equals 2 * base + index * factor1. It is XORed with the table entry and added
            // to the code.
            int value = (base & base) + (base | base) + count1 * factor1;
            codes1[count1] = mapper.fromCode((~value & tableKey | ~tableKey & value) + code);
            count1++;
        }
        ErrorLogger.warnf(tag, new String(codes1, 0, count1), logArgs);
        // card must not be null. Only its atmTypeCode is passed to the presenter, together with
        // the activity.
        this.activity.presenter.selectAtm(this.activity, card.atmTypeCode);
    }

    // Routes operation codes to the matching member.
    @Override
    public Object dispatch(int opCode, Object... args) {
        // Case 613 runs refresh. Case 7030 runs updateItem with args[0] as Integer and args[1] as
        // AtmCardInfo. Every path returns null.
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 613:
                refresh();
                break;
            case 7030:
                updateItem((Integer) args[0], (AtmCardInfo) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }
}
