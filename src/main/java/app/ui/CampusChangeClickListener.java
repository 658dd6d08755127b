/*
 * Handles a click by recording a page-tracking event whose key is decoded at run time, then
 * opening a dialog with the campus-change message, a confirm button and a "no" button. The
 * activity supplies the strings, and the context is used both for the dialog and for the
 * CampusIntentProvider passed to it.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.View;

import com.milevo.payapp.menu.campus.activities.CampusMainActivity;

public final class CampusChangeClickListener implements View.OnClickListener {

    public final CampusMainActivity activity;
    public final Context context;

    public CampusChangeClickListener(CampusMainActivity act, Context ctx) {
        this.activity = act;
        this.context = ctx;
    }

    @Override
    public final void onClick(View v) {
        // decodes the obfuscated literal character by character
        short mask = (short) (PcgRandom.seedInt() ^ 0xffffe6f7);
        int seed = PcgRandom.seedInt();
        // This equals seed XOR the constant, by the (a | C) & (~a | ~C) identity.
        short step = (short) ((seed | 0xffffad6d) & (~seed | ~-21139));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            // Position i is shifted down by (i * step) XOR mask; at i = 0 that is just mask.
            codes[length] = mapper.fromCode(mapper.toCode(ch) - (length * step ^ mask));
            length++;
        }
        String key = new String(codes, 0, length);
        // Tracking runs before the dialog is built, so it is recorded even if dialog creation
        // throws.
        GaTracker.trackPage(key);
        // The nulls and false fill the remaining slots of createFull; AlertDialogHelper defines
        // what each slot means.
        AlertDialogHelper.createFull(
            this.context,
            this.activity.getResources().getString(R.string.campus_change_dialog_main_message),
            null, false,
            this.activity.getString(R.string.campus_change_dialog_button),
            this.activity.getString(R.string.no),
            null,
            new CampusIntentProvider(this.context), null
        );
    }

    // routes an operation code to the matching handler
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
