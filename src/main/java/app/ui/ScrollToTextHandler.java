/*
 * Handles an index touch in the multi-select contact list. It scrolls so the first matching
 * contact sits at the top, and shows the touched index text in an overlay label. The label is
 * hidden for a null string or one equal to the value built by ReflectionHelper.decodeString.
 * scrollToMatch and dispatch share one handler selected by the action code's remainder.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollToTextHandler implements IndexTouchedListener {
    public final MultiSelectContactFragment2 view;
    @Override
    public void scrollToMatch(String string) {
        handleSearch(923, string);
    }

    public ScrollToTextHandler(MultiSelectContactFragment2 view) {
        this.view = view;
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handleSearch(action, args);
    }

    private Object handleSearch(int action, Object... args) {
        Object object = null;
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 923:
                String string = (String) args[0];
                MultiSelectContactFragment2 contactFragment2 = this.view;
                int index = contactFragment2.contactAdapter.findPosition(string);
                // A negative position means no match: the list stays put, but the label is still
                // updated below. An offset of 0 pins the matched row to the top edge.
                if (index >= 0) {
                    ((LinearLayoutManager) contactFragment2.contactList.getLayoutManager()).scrollToPositionWithOffset(index, 0);
                }
                int seed = SeedGenerator.getCachedInt();
                if (string == null || ReflectionHelper.decodeString("", (short) ((seed | 0x3095) & (~seed | ~12437)), (short) (SeedGenerator.getCachedInt() ^ 0x49b4)).equals(string)) {
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    contactFragment2.indexTextView.setVisibility(8);
                    return object;
                }
                contactFragment2.indexTextView.setText(string);
                contactFragment2.indexTextView.setVisibility(0);
                return object;
        }
        return object;
    }
}
