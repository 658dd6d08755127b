/*
 * Watches a membership input field, keeping its text to at most 20 characters and the clear button
 * in step with whether the field is empty. One branch reads change counts and records, on the
 * shared MembershipCardInfo, which position, view holder and listener last changed by a single
 * character. The TextWatcher callbacks forward fixed codes into dispatch, whose branch is the
 * remainder modulo a divisor computed at call time.
 */
package app.ui;

import app.MembershipCardInfo;

import android.text.Editable;
import android.text.TextWatcher;

public class InputLengthWatcher implements TextWatcher {
    public final MembershipCardInfo cardInfo;
    public final int position;
    public final ViewDataHolder viewHolder;
    public final MembershipTarget listener;

    public InputLengthWatcher(MembershipCardInfo membershipCardInfo, int i, ViewDataHolder viewHolder, MembershipTarget onViewStateChangeListener) {
        this.cardInfo = membershipCardInfo;
        this.position = i;
        this.viewHolder = viewHolder;
        this.listener = onViewStateChangeListener;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ AlphaGenerator.nextInt())) {
            case 1472:
                Editable editable = (Editable) objArr[0];
                int length = this.viewHolder.editText.getText().length();
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so an empty field hides the
                // clear button.
                if (length == 0) {
                    this.viewHolder.clearButton.setVisibility(8);
                } else if (length > 20) {
                    // Longer text is cut to its first 20 characters and the cursor is placed at
                    // the end. For example, pasting 25 characters keeps 20 with the cursor at 20.
                    this.viewHolder.editText.setText(this.viewHolder.editText.getText().subSequence(0, 20));
                    this.viewHolder.editText.setSelection(20, 20);
                    if (this.viewHolder.clearButton.getVisibility() != 0) {
                        // showingClear is true only when this call makes the button visible, and
                        // false when it already was.
                        this.viewHolder.showingClear = true;
                        this.viewHolder.clearButton.setVisibility(0);
                    } else {
                        this.viewHolder.showingClear = false;
                    }
                } else if (this.viewHolder.clearButton.getVisibility() != 0) {
                    this.viewHolder.showingClear = true;
                    this.viewHolder.clearButton.setVisibility(0);
                } else {
                    this.viewHolder.showingClear = false;
                }
                return null;
            case 1685:
                CharSequence charSequence = (CharSequence) objArr[0];
                ((Integer) objArr[1]).intValue();
                ((Integer) objArr[2]).intValue();
                ((Integer) objArr[3]).intValue();
                return null;
            case 8512:
                CharSequence text = (CharSequence) objArr[0];
                ((Integer) objArr[1]).intValue();
                int beforeCount = ((Integer) objArr[2]).intValue();
                // Only a change of exactly one character, added or removed, marks this row on
                // cardInfo. A multi-character paste, e.g. counts 0 and 3, leaves the earlier
                // values in place.
                if (Math.abs(((Integer) objArr[3]).intValue() - beforeCount) == 1) {
                    this.cardInfo.position = this.position;
                    this.cardInfo.inputViewHolder = this.viewHolder;
                    this.cardInfo.listener = this.listener;
                }
                return null;
            default:
                return null;
        }
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        dispatch(984002, s);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        dispatch(571795, s, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after));
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dispatch(372412, s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
