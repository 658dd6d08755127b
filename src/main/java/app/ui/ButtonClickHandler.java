package app.ui;

import android.view.View;

public final class ButtonClickHandler implements View.OnClickListener {
    public final CertificateMainFragment owner;
    public ButtonClickHandler(CertificateMainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        handleClick(662892, v);
    }

    private Object handleClick(int opCode, Object... args) {
        switch ((opCode) % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 7872: {
                View v = (View) args[0];
                CertificateMainFragment.loadCertificate(owner);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int opCode, Object... args) {
        return handleClick(opCode, args);
    }

}
