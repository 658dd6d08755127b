/*
 * A click listener for PaycoMainTitleView whose one case sends a GaTracker event built from three
 * decoded strings, then tells the view's title listener to go to the SETTING target. onClick and
 * dispatch both go through handleTitleClick, which picks its case from the action's remainder by a
 * divisor XORed from MersenneRandom at runtime. Any other remainder does nothing and returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.widgets.PaycoMainTitleView;

public final class PaycoMainTitleClickListener implements android.view.View.OnClickListener {
    public final PaycoMainTitleView titleView;

    public PaycoMainTitleClickListener(PaycoMainTitleView titleView) {
        super();
        this.titleView = titleView;
    }

    private Object handleTitleClick(int action, Object... xtra) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) xtra[0];
                PaycoMainTitleView titleView = this.titleView;
                MenuType.TITLE_VIEW_TARGET target = MenuType.TITLE_VIEW_TARGET.SETTING;

                int seed = SecureSeed.randomInt();
                // The key equals seed XOR 0x3083 (12419 is 0x3083), cut to 16 bits.
                String category = TextDecoder.decode("", (short) ((seed | 0x3083) & (~seed | ~12419)));
                short key = (short) (SecureSeed.randomInt() ^ 0x1537);
                // decode the second tracking argument character by character
                int[] codes = new int["".length()];
                StringCursor reader = new StringCursor("");
                int index = 0;

                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    short mask = CipherTable.table[index % CipherTable.table.length];
                    // (key & key) + (key | key) is 2 * key, so offset is 2 * key + index.
                    int offset = (key & key) + (key | key) + index;
                    // This is offset XOR the table entry, and the next line adds measured by the
                    // (a & b) + (a | b) = a + b identity.
                    int mixed = ~offset & mask | ~mask & offset;
                    codes[index] = strategy.transform((mixed & measured) + (mixed | measured));
                    index++;
                }

                String label = new String(codes, 0, index);
                int seed2 = MersenneRandom.nextInt();
                // The key equals seed2 XOR 0xfffff4a9 (-2903 is 0xfffff4a9), cut to 16 bits.
                GaTracker.trackEvent(ApkCertLoader.decodeString("", (short) ((seed2 | 0xfffff4a9) & (~seed2 | ~-2903))), category, label);
                TitleTargetListener listener = titleView.mainTitleViewListener;
                // Tracking runs even when no listener is set; only the navigation is skipped.
                if (listener != null) {
                    listener.onTitleViewTarget(target);
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        handleTitleClick(941882, view);
    }

    public Object dispatch(int action, Object... xtra) {
        return handleTitleClick(action, xtra);
    }
}
