/*
 * Flips a checkbox on each click and refreshes a text view's accessibility description to match
 * the new state.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.milevo.payapp.menu.certification.sign.PaycoCertificateSignActivity;

public class CheckBoxToggleListener implements View.OnClickListener {
    public final PaycoCertificateSignActivity activity;
    public final CheckBox checkBox;
    public final TextView descriptionView;

    public CheckBoxToggleListener(PaycoCertificateSignActivity paycoCertificateSignActivity, CheckBox checkBox2, TextView textView) {
        this.activity = paycoCertificateSignActivity;
        this.checkBox = checkBox2;
        this.descriptionView = textView;
    }

    // Runs the member selected by the id.
    private Object dispatchInvoke(int i, Object... objArr) {
        // The id is taken modulo 0x586c8949 XOR SwitchSeed.value(). Other remainders return null.
        switch (i % (0x586c8949 ^ SwitchSeed.value())) {
            case 7872:
                View view = (View) objArr[0];
                // The box is flipped first so the description built below reads the new state, not
                // the old one.
                this.checkBox.setChecked(!this.checkBox.isChecked());
                TextView textView = this.descriptionView;
                StringBuilder sb = new StringBuilder()
                        .append(this.activity.getString(R.string.payco_certification_disable_popup_one_month_text));
                int i4 = this.checkBox.isChecked() ? R.string.terms_checked_description : R.string.terms_unchecked_description;
                // The description is the one-month popup text followed directly by the checked or
                // unchecked wording, with no separator. For example, a box that was unchecked
                // becomes checked and gets the checked wording appended.
                textView.setContentDescription(sb.append(this.activity.getString(i4)).toString());
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatchInvoke(323252, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
