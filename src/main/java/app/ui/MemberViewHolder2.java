/*
 * Holds the views of one row in MemberListAdapter's list: a checkbox, name and shortage texts, an
 * amount field and its underline view, all looked up once in the constructor. Each holder gets its
 * own MemberCheckedChangeListener built with the holder itself. ignoreCheckedChange sends a button
 * and a checked state into the static dispatcher, whose branch reads them and returns null.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.widget.edittext.InputUnderLineView;

public class MemberViewHolder2 extends RecyclerView.ViewHolder {
    public final MemberListAdapter adapter;

    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public CheckBox checkBox;
    public TextView memberNameView;
    public TextView notEnoughView;

    public EditText amountEdit;
    public InputUnderLineView underlineView;

    public MemberViewHolder2(MemberListAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        checkedChangeListener = new MemberCheckedChangeListener(this);

        // findViewById returns null for an id missing from the row layout, leaving that field
        // null. The casts throw ClassCastException if a view has a different type.
        checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        memberNameView = (TextView) itemView.findViewById(R.id.member_name_textview);
        notEnoughView = (TextView) itemView.findViewById(R.id.member_not_enough);

        amountEdit = (EditText) itemView.findViewById(R.id.member_amount);
        underlineView = (InputUnderLineView) itemView.findViewById(R.id.input_underline);
    }

    public static void ignoreCheckedChange(CompoundButton button, boolean isChecked) {
        // isChecked is boxed to Boolean and cast back by the handler, so the argument order,
        // button then state, must be kept.
        dispatchStatic(642934, button, isChecked);
    }

    // Routes a call id to its body; the divisor is resolved at runtime.
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ RuntimeKey.value())) {
            case 44: {
                CompoundButton button = (CompoundButton) args[0];
                ((Boolean) args[1]).booleanValue();
                return null;
            }
            default:
                return null;
        }
    }
}
