/*
 * Click listener bound to an AliasEditDialogFragment. Its 7872 case sets the fragment's aliasEdit
 * text to an empty string.
 */
package app.ui;

import android.view.View;

public class ClearTextClickListener implements View.OnClickListener {
    public final AliasEditDialogFragment binding;

    public ClearTextClickListener(AliasEditDialogFragment fragment) {
        // The fragment is kept, not its field, so aliasEdit is read at click time rather than when
        // the listener is built.
        this.binding = fragment;
    }

    @Override
    public void onClick(View v) {
        handle(565852, v);
    }

    private Object handle(int i, Object... os) {
        switch (i % (0x586c8949 ^ NetworkProtocolParser.nextInt())) {
            case 7872:
                {
                    View view = (View) os[0];
                    this.binding.aliasEdit.setText("");
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
