/*
 * Task that, when run, moves input focus on the welfare point card registration screen from the
 * card number field to the CVC field.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.issuance.register.WelfarePointCardUseRegisterActivity;

public final class FocusRequestListener implements ActivityTask {
    
    public final WelfarePointCardUseRegisterActivity activity;
    
    public FocusRequestListener(WelfarePointCardUseRegisterActivity activity) {
        this.activity = activity;
    }
    
    private Object handleFocus(int token, Object... args) {
        switch (token % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // This case reads no args, which matches run passing none. Arguments given through
            // dispatch are ignored here.
            case 7430: {
                WelfarePointCardUseRegisterActivity act = activity;
                act.cardNumberView.clearFocus();
                act.cvcNumberView.requestFocus();
                break;
            }
        }
        return null;
    }
    
    @Override
    public final void run() {
        handleFocus(1038480);
    }
    
    @Override
    public Object dispatch(int token, Object... args) {
        return handleFocus(token, args);
    }
}
