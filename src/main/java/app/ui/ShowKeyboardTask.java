/*
 * Runnable that focuses the owner's alias field and then asks the input method manager to show the
 * soft keyboard for that field.
 */
package app.ui;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

public class ShowKeyboardTask implements Runnable {
    public final AliasEditDialogFragment owner;

    public ShowKeyboardTask(AliasEditDialogFragment aliasEditDialogFragment) {
        this.owner = aliasEditDialogFragment;
    }

    @Override
    public void run() {
        // Focus comes first because showSoftInput acts on the view that has input focus.
        owner.aliasEdit.requestFocus();
        Activity activity = owner.getActivity();
        short seed = (short) (OffsetSeed.value() ^ 0xffffcafe);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // The service name is rebuilt by adding seed XOR index to each code point.
            codes[index] = mapper.fromCode((seed ^ index) + mapper.toCode(codePoint));
            index++;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(new String(codes, 0, index));
        if (imm != null) {
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT. A null manager skips the call.
            imm.showSoftInput(owner.aliasEdit, 1);
        }
    }
}
