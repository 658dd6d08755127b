/*
 * Reports the Integer tag of a tapped menu item from a QueryCondMenuFragment dialog, then
 * dismisses the dialog. If a listener is set, the value goes to onSelected together with the
 * dialog's positionMode. Otherwise it is packed into an Intent and delivered to the target
 * fragment's onActivityResult.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

public class SelectionClickListener implements View.OnClickListener {

    public final QueryCondMenuFragment dialog;

    public SelectionClickListener(QueryCondMenuFragment fragment) {
        this.dialog = fragment;
    }

    private Object onItemSelected(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View itemView = (View) args[0];
                Object tagData = itemView.getTag();
                // Views whose tag is null or not an Integer are ignored, and the dialog stays
                // open.
                if (tagData != null && (tagData instanceof Integer)) {
                    if (this.dialog.listener != null) {
                        this.dialog.listener.onSelected(this.dialog.positionMode, (Integer) tagData);
                        this.dialog.dismiss();
                    } else {
                        Integer selectedValue = (Integer) tagData;
                        Intent result = new Intent();
                        int hash = RegisterBank.computeIntHash();
                        // The extra key comes from TextDecoder input keyed by hash XOR 3455,
                        // because (a | b) & (~a | ~b) equals a ^ b.
                        result.putExtra(StringDecoderR.decodeText("", (short) ((hash | 3455) & (~hash | ~3455))), selectedValue);
                        // -1 is Activity.RESULT_OK, and the request code is the one stored through
                        // setTargetFragment.
                        this.dialog.getTargetFragment().onActivityResult(this.dialog.getTargetRequestCode(), -1, result);
                        this.dialog.dismiss();
                    }
                }
                return null;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        onItemSelected(517332, view);
    }

    public Object dispatch(int code, Object... args) {
        return onItemSelected(code, args);
    }
}
