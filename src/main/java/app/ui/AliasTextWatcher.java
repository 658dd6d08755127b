/*
 * Keeps a length counter in step with an alias input. After each edit it formats the owner
 * fragment's alias message resource with the input's current length and shows the result as HTML
 * in the counter view.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class AliasTextWatcher implements TextWatcher {
    public final EditAliasClickListener owner;
    public final TextView counterView;
    public final EditText aliasInput;

    public AliasTextWatcher(final EditAliasClickListener owner, TextView counterView, EditText editText) {
        this.owner = owner;
        this.counterView = counterView;
        this.aliasInput = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        // The count comes from aliasInput, not from s, so the watcher must be attached to that
        // same field for the number to match the edit.
        String value = String.format(
                owner.fragment.context.getString(R.string.easy_payment_edit_alias_message),
                this.aliasInput.length()
        );
        counterView.setText(StringUtils2.fromHtml(value));
    }
}
