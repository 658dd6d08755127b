/*
 * An abstract edit text that passes cut, copy and paste actions from the text context menu to
 * subclass hooks, after the framework has handled each action.
 */
package com.milevo.payapp.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public abstract class EditTextMonitor extends AppCompatEditText {

    public EditTextMonitor(Context context) {
        super(context);
    }

    public EditTextMonitor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextMonitor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        boolean result = false;

        // The framework handles the action first, so each hook sees the text as it is after the
        // cut or paste, and the hook runs whatever result the framework returned.
        result = super.onTextContextMenuItem(id);

        switch (id) {
            case android.R.id.cut:
                onCut();
                break;
            case android.R.id.copy:
                onCopy();
                break;
            case android.R.id.paste:
                onPaste();
                break;
        }

        return result;
    }

    public abstract void onCut();
    public abstract void onCopy();
    public abstract void onPaste();
}
