/*
 * On click, hides the view given at construction and writes false into the shared AppSettings
 * under a key. The key is rebuilt one character at a time each time the click runs, from two seeds
 * read from SecureSeed.
 */
package app.ui;

import android.view.View;

public class DismissClickListener13 implements View.OnClickListener {
    public final MembershipDetailFragment owner;
    public final View view;

    public DismissClickListener13(MembershipDetailFragment fragment, View v) {
        this.owner = fragment;
        this.view = v;
    }

    @Override
    public void onClick(View view) {
        // The parameter shadows the field, so `this.` selects the stored view rather than the one
        // that was clicked.
        this.view.setVisibility(View.GONE);

        AppSettings settings = AppSettings.getInstance();

        int xorSeed = SecureSeed.randomInt();
        short xorKey = (short) (xorSeed ^ 0x6c48);
        int stepSeed = SecureSeed.randomInt();
        short stepKey = (short) (stepSeed ^ 0x6152);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        // Each code point is lowered by (index × stepKey) XOR xorKey and mapped back through its
        // CharMapper. For example, at index 2 with stepKey 3 and xorKey 1 this subtracts 6 XOR 1 =
        // 7.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int step = index * stepKey;
            codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (step ^ xorKey));
            index++;
        }
        // Only the first index entries of codes make up the key.
        settings.putBoolean(new String(codes, 0, index), false);
    }

    /**
     * One code calls onClick with the first argument cast to View. Any other code does nothing,
     * and null is returned either way.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
