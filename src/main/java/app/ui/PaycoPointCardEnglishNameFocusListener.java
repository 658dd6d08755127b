/*
 * Focus listener for the English-name input on the point-card upgrade screen. onFocusChange packs
 * the view and the focus flag into arguments for handleFocusChange. When the code reduced modulo
 * 0x586c8949 XOR MersenneRandom.nextInt() hits its case, the handler copies the focus state onto
 * nameInputLayout and asks the activity to refresh its input state from englishNameInput.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.upgrade.input.name.PaycoPointCardInputEnglishNameActivity;

public class PaycoPointCardEnglishNameFocusListener implements View.OnFocusChangeListener {
    public final PaycoPointCardInputEnglishNameActivity activity;

    public PaycoPointCardEnglishNameFocusListener(PaycoPointCardInputEnglishNameActivity paycoPointCardInputEnglishNameActivity) {
        this.activity = paycoPointCardInputEnglishNameActivity;
    }

    private Object handleFocusChange(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View view = (View) args[0];
                // The focus flag arrives boxed in args[1]; a missing or non-Boolean value throws.
                boolean booleanValue = ((Boolean) args[1]).booleanValue();
                this.activity.nameInputLayout.setFocused(booleanValue);
                PaycoPointCardInputEnglishNameActivity paycoPointCardInputEnglishNameActivity = this.activity;
                PaycoPointCardInputEnglishNameActivity.refreshInputState(paycoPointCardInputEnglishNameActivity, paycoPointCardInputEnglishNameActivity.englishNameInput);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        handleFocusChange(614574, view, Boolean.valueOf(z));
    }

    public Object dispatch(int i, Object... objArr) {
        return handleFocusChange(i, objArr);
    }
}
