/*
 * Bottom sheet listener for the point auto-charge fragment. Each of the four callbacks sends its
 * own selector to handle(). Three of the matched cases just return null. The 7879 case starts
 * biometric confirmation: it creates a presenter, attaches it to the fragment's activity and
 * checks registration.
 */
package app.ui;

public class BottomSheetCallbacks implements BottomSheetListener {
    public final PointAutoChargeSpecificFragment fragment;

    public BottomSheetCallbacks(PointAutoChargeSpecificFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBottomSheetDialogShow() { handle(468756, new Object[0]); }

    @Override
    public void onBottomSheetDialogDismiss() { handle(1087385, new Object[0]); }

    @Override
    public void onClickPositiveButton() { handle(869109, new Object[0]); }

    @Override
    public void onClickNegativeButton() { handle(808457, new Object[0]); }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7815:
                return null;
            case 7816:
                return null;
            case 7877:
                return null;
            case 7879: {
                // Each call makes a new presenter and passes that one instance to both
                // FidoAuthCallback2 and TransactionConfirmCallback, so both callbacks act on the
                // same presenter.
                FidoAuthPresenter2 presenter = new FidoAuthPresenter2();
                presenter.attachActivity(fragment.getActivity(), new FidoAuthCallback2(this, presenter));
                BiometricManager.checkRegistration(fragment.getContext(), new TransactionConfirmCallback(this, presenter));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) { return handle(selector, args); }
}
