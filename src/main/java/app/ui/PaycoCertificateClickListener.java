package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.main.manage.PaycoCertificateManagementActivity;

public final class PaycoCertificateClickListener implements View.OnClickListener {
  public final CertificateMainFragment host;

  public PaycoCertificateClickListener(CertificateMainFragment parent) {
    host = parent;
  }

    private Object dispatchImpl(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                CertificateMainFragment cf = host;
                // Reads getActivity() and certificateId at click time, so both reflect the
                // fragment's state at that moment. After the launch the case falls through to
                // default and returns null.
                PaycoCertificateManagementActivity.openManagement(cf.getActivity(), cf.certificateId);
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(1038922, view);
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchImpl(methodId, args);
    }
}
