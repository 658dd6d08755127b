package app.ui;

import android.view.View;

public final class PolicyClickListener implements View.OnClickListener {

    public final PolicyViewModel policyModel;
    public final LinkInfo6 consentItem;

    public PolicyClickListener(PolicyViewModel viewModel, LinkInfo6 item) {
        policyModel = viewModel;
        consentItem = item;
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(832712, view);
    }

    private Object dispatchInternal(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                PolicyViewModel viewModel = policyModel;
                String link = consentItem.url;
                ActivityLauncher7.openPairPage(viewModel.activity, "", link);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int dispatchKey, Object... args) {
        return dispatchInternal(dispatchKey, args);
    }
}
