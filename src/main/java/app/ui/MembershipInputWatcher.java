/*
 * Keeps the membership self-register or renewal screen in step with typing in one of its two
 * fields. The field's view id decides the work. The number field has unwanted characters removed,
 * the name is copied onto the card preview, and the register button is enabled only while both
 * fields hold text. All three TextWatcher callbacks send their arguments to one private method
 * that chooses by remainder. Only the after-change branch does work; the other two only unbox
 * their arguments.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.address.widget.UnderlineEditText;
import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterRenewalActivity;

public class MembershipInputWatcher implements TextWatcher {
    public final MembershipSelfRegisterRenewalActivity activity;
    /**
     * The field this watcher instance serves; comparing its id tells the number field from the
     * name field.
     */
    public final UnderlineEditText editText;

    public MembershipInputWatcher(MembershipSelfRegisterRenewalActivity activity, UnderlineEditText editText) {
        super();
        this.activity = activity;
        this.editText = editText;
    }

    private Object dispatchText(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1472: {
                Editable editable = (Editable) args[0];
                // The text with the matches of a regex pattern removed. It is used only to decide
                // whether the number field gets rewritten.
                String string = editable.toString().replaceAll(ByteUtils2.decodeWithShift("", ((short) (0xffffd6f2 ^ PcgRandom.seedInt()))), "");
                if(this.editText.getId() == ResourceIds6.id.membershipNumberEdit) {
                    // If stripping leaves nothing, the number field keeps its text as typed.
                    if(!StringUtils2.isEmpty(string)) {
                        UnderlineEditText numberEdit = this.activity.numberEdit;
                        String current = editable.toString();
                        int firstSeed = MersenneRandom.nextInt();
                        short base = (short) ((firstSeed | 0xffff8e3a) & (~firstSeed | ~-29126));
                        int secondSeed = MersenneRandom.nextInt();
                        short offset = (short) ((secondSeed | 0xffff9c03) & (~secondSeed | ~-25597));
                        // Builds the pattern one code point at a time.
                        int[] decoded = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while(cursor.hasNext()) {
                            int code = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            // Moves each code point by offset minus (base plus its position).
                            decoded[index] = strategy.transform(strategy.measure(code) - (base + index) + offset);
                            // Adds one to index by carry propagation; for example 1 passes through
                            // 0/2 and ends at 2.
                            int carry = 1;
                            while(carry != 0) {
                                int partial = index ^ carry;
                                carry = (index & carry) << 1;
                                index = partial;
                            }
                        }

                        // replaceAll treats its first argument as a regex. Calling setText
                        // notifies the field's watchers again, so this method runs once more for
                        // the rewritten text.
                        numberEdit.setText(current.replaceAll(new String(decoded, 0, index), ""));
                        // setText moves the caret, so it is put back at the end of the rewritten
                        // text.
                        this.activity.numberEdit.setSelection(this.activity.numberEdit.getLength());
                    }

                    // The button is enabled only when both fields hold text; for example number
                    // 123 with an empty name leaves it disabled.
                    if(StringUtils2.isEmpty(this.activity.numberEdit.getText()) || StringUtils2.isEmpty(this.activity.nameEdit.getText())) {
                        this.activity.registerButton.setEnabled(false);
                    }
                    else {
                        this.activity.registerButton.setEnabled(true);
                    }
                }

                if(this.editText.getId() == ResourceIds6.id.membershipNameEdit) {
                    // Copies the whole name onto the card preview on every change.
                    this.activity.cardView.cardText.setText(this.activity.nameEdit.getText().toString());
                    if(StringUtils2.isEmpty(this.activity.numberEdit.getText()) || StringUtils2.isEmpty(this.activity.nameEdit.getText())) {
                        this.activity.registerButton.setEnabled(false);
                    }
                    else {
                        this.activity.registerButton.setEnabled(true);
                    }
                }

                // Runs on every after-change event, whichever field fired, and after the per-field
                // checks above.
                MembershipSelfRegisterRenewalActivity.updateSubmitButton(this.activity);
                break;
            }
            case 1685: {
                CharSequence text = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                break;
            }
            case 8512: {
                CharSequence text = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                break;
            }
        }

        return null;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.dispatchText(1153822, s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.dispatchText(705225, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.dispatchText(348152, s, start, before, count);
    }

    public Object dispatch(int key, Object... args) {
        return this.dispatchText(key, args);
    }
}
