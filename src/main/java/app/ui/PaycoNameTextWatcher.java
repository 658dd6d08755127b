/*
 * Watches the English name inputs. After each edit, it passes true to updateNextButton only when
 * both the first-name and second-name fields are non-empty. The before-change and on-change
 * callbacks only cast their arguments and have no effect. All three callbacks go through one
 * handler, which reduces a numeric code by a KeyProvider2-derived modulus.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.point.card.upgrade.input.name.PaycoPointCardInputEnglishNameActivity;

public class PaycoNameTextWatcher implements TextWatcher {
    public final PaycoPointCardInputEnglishNameActivity activity;

    public PaycoNameTextWatcher(PaycoPointCardInputEnglishNameActivity paycoPointCardInputEnglishNameActivity) {
        this.activity = paycoPointCardInputEnglishNameActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The int arguments are boxed so they fit the Object varargs of the handler.
        handleTextEvent(668835, charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        handleTextEvent(384542, charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    @Override
    public void afterTextChanged(Editable editable) {
        handleTextEvent(62122, editable);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleTextEvent(i, objArr);
    }

    private Object handleTextEvent(int i, Object... objArr) {
        int i2 = i % (0x586c8949 ^ KeyProvider2.nextInt());
        if (i2 == 1472) {
            objArr[0] = (Editable) objArr[0];
            PaycoPointCardInputEnglishNameActivity paycoPointCardInputEnglishNameActivity = this.activity;
            // Both fields are read from the activity rather than from the edited Editable, so an
            // edit to either field re-evaluates both. For example, a first name of A with an empty
            // second name gives false.
            PaycoPointCardInputEnglishNameActivity.updateNextButton(paycoPointCardInputEnglishNameActivity, paycoPointCardInputEnglishNameActivity.firstNameText.length() > 0 && this.activity.secondNameText.length() > 0);
            return null;
        } else if (i2 == 1685) {
            objArr[0] = (CharSequence) objArr[0];
            // These casts only check argument types and throw if dispatch passes the wrong ones.
            objArr[1] = (Integer) objArr[1];
            objArr[2] = (Integer) objArr[2];
            objArr[3] = (Integer) objArr[3];
            return null;
        } else if (i2 != 8512) {
            return null;
        } else {
            objArr[0] = (CharSequence) objArr[0];
            objArr[1] = (Integer) objArr[1];
            objArr[2] = (Integer) objArr[2];
            objArr[3] = (Integer) objArr[3];
            return null;
        }
    }
}
