package app.ui;

import android.view.View;

public class EmptyInputClickListener implements View.OnClickListener {
    public final PromotionRegisterFragment presenter;

    public EmptyInputClickListener(PromotionRegisterFragment fragment) {
        this.presenter = fragment;
    }

    private Object checkInputAndProceed(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                if (!StringUtils2.isBlank(this.presenter.codeInput.getText().toString())) {
                    PromotionRegisterFragment.submitCode(this.presenter, true);
                }
                return null;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        checkInputAndProceed(687152, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return checkInputAndProceed(opcode, args);
    }
}
