/*
 * Reacts to a tab category being chosen. It resolves a CategoryType.CATEGORY from the category's
 * getBadgeIconImageUrl value, shows it in MainLifeFragment and marks the tab as selected in the
 * fragment's category view. It then sends a tracking event carrying two key-built strings and the
 * category name with a pattern stripped. The UI updates happen before the tracking strings are
 * built, so a failure while tracking leaves the selection already applied.
 */
package app.ui;

import com.milevo.payapp.model.home.category.TabCategory;
import com.milevo.payapp.tracking.GaEventType;

public class TabCategoryListener implements TabCategoryCallback {
    public final MainLifeFragment fragment;

    public TabCategoryListener(MainLifeFragment fragment) {
        this.fragment = fragment;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 10628:
                {
                    TabCategory category = (TabCategory) args[0];
                    // The lookup key is the badge icon image URL, matched by getCategoryById, and
                    // its result is passed straight to showCategory.
                    CategoryType.CATEGORY categoryById = CategoryType.CATEGORY.getCategoryById(category.getBadgeIconImageUrl());
                    MainLifeFragment.showCategory(this.fragment, categoryById);
                    this.fragment.categoryView.setSelectPosition(category);
                    String mCategoryName = category.mCategoryName;
                    int shift = ShiftSource.get();
                    // (a | b) & (~a | ~b) is a ^ b, so both pattern keys are ShiftSource.get()
                    // values XORed with constants and cut to 16 bits.
                    short patternFirstKey = (short) ((shift | 0x4496) & (~shift | ~17558));
                    short patternSecondKey = (short) (ShiftSource.get() ^ 0x1599);
                    // decodes the pattern removed from the category name
                    int[] patternCodes = new int["".length()];
                    StringCursor patternCursor = new StringCursor("");
                    int patternIndex = 0;
                    while (patternCursor.hasNext()) {
                        int ch = patternCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int code = strategy.measure(ch);
                        int sum = patternFirstKey;
                        int carry = patternIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // After the carry loop, sum is patternFirstKey + patternIndex, so each
                        // character is measure(ch) - patternFirstKey - patternIndex -
                        // patternSecondKey; the index step (i & 1) + (i | 1) is i + 1.
                        patternCodes[patternIndex] = strategy.transform(code - sum - patternSecondKey);
                        patternIndex = (patternIndex & 1) + (patternIndex | 1);
                    }
                    // replaceAll treats the decoded text as a regular expression and removes every
                    // match; a null mCategoryName would throw NullPointerException here.
                    String categoryName = mCategoryName.replaceAll(new String(patternCodes, 0, patternIndex), "");
                    int offset = OffsetSource.get();
                    short firstKey = (short) ((offset | 0xffff902c) & (~offset | ~-28628));
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstIndex = 0;
                    while (firstCursor.hasNext()) {
                        int ch = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int code = strategy.measure(ch);
                        int mixed = firstKey ^ firstIndex;
                        // Each character is transform(measure(ch) + (firstKey ^ firstIndex)),
                        // since (a & b) + (a | b) is a + b.
                        firstCodes[firstIndex] = strategy.transform((mixed & code) + (mixed | code));
                        firstIndex++;
                    }
                    String firstPart = new String(firstCodes, 0, firstIndex);
                    int dispatchKey = DispatchKey.get();
                    short secondKey = (short) (~-24185 & dispatchKey | ~dispatchKey & ~0x5e78);
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondIndex = 0;
                    while (secondCursor.hasNext()) {
                        int ch = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int code = strategy.measure(ch);
                        // Because + binds tighter than ^, this is KEYS[i % length] ^ (2 *
                        // secondKey + i), and the carry loop then adds measure(ch). For secondKey
                        // 3, index 1 and table key 0, the base is 7.
                        int sum = CipherTable.KEYS[secondIndex % CipherTable.KEYS.length] ^ (secondKey & secondKey) + (secondKey | secondKey) + secondIndex;
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        secondCodes[secondIndex] = strategy.transform(sum);
                        int step = 1;
                        while (step != 0) {
                            int partial = secondIndex ^ step;
                            step = (secondIndex & step) << 1;
                            secondIndex = partial;
                        }
                    }
                    // The stripped category name is the third value of the custom tracking data,
                    // after the two decoded strings, and the whole is sent through
                    // GaTracker.trackError.
                    GaTracker.trackError(GaEventType.makeCustomGaData(firstPart, new String(secondCodes, 0, secondIndex), categoryName));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onTabSelected(TabCategory category) {
        handle(277488, category);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
