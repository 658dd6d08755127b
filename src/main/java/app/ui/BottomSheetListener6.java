/*
 * Bottom sheet listener for PointAutoChargeSpecificFragment. Each of the four dialog events sends
 * its own code to dispatch, where three cases do nothing and one submits the stored auto charge
 * settings to the fragment's presenter.
 */
package app.ui;

public class BottomSheetListener6 implements BottomSheetListener {
    public final PointAutoChargeSpecificFragment holder;

    public BottomSheetListener6(PointAutoChargeSpecificFragment pointAutoChargeSpecificFragment) {
        holder = pointAutoChargeSpecificFragment;
    }

        public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void onClickPositiveButton() {
        dispatch(687159);
    }

    @Override
    public void onClickNegativeButton() {
        dispatch(759937);
    }

    @Override
    public void onBottomSheetDialogShow() {
        dispatch(1050996);
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        dispatch(238285);
    }

    public Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // These cases end the switch without any action.
            case 7815:
            case 7816:
            case 7877:
                break;
            case 7879: {
                // paymentState.settings must be set when this case runs; its number, certify key
                // and PG sequence are passed on unchanged with the fragment context.
                AutoChargeSettings autoChargeSettings = holder.paymentState.settings;
                holder.presenter.submitAutoCharge(holder.context, autoChargeSettings.autoChargeNo, autoChargeSettings.autoPaymentCertifyKey, autoChargeSettings.easyPaymentPgSeq);
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
