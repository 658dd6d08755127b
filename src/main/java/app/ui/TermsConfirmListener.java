package app.ui;

import com.milevo.payapp.menu.certification.terms.PaycoCertificationTermsActivity;

public final class TermsConfirmListener implements CompletionListener2 {


    private Object handleConfirm(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7145:
                PaycoCertificationTermsActivity.prepare();
                return null;
        }
        return null;
    }

    @Override
    public final void onComplete() {
        handleConfirm(274005);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleConfirm(code, args);
    }

}
