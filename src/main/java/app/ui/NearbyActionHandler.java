/*
 * Passes nearby-selection and bottom-sheet events on to the host's presenter. A selection stores
 * the chosen string in one presenter field chosen by its type, blanks the other coupon and info
 * fields, then calls setItemSelected(1, false). Another branch calls setLoading(false, true). All
 * four callbacks and dispatch enter one selector method, and each working branch checks the
 * presenter for null first, so events that arrive with no presenter change nothing.
 */
package app.ui;

public class NearbyActionHandler implements NearbyListener {
    public final NearbyHost host;

    public NearbyActionHandler(NearbyHost nearbyHost) {
        this.host = nearbyHost;
    }

    private Object handleNearbyAction(int i, Object... objArr) {
        // Remainder 318 ends loading and 1623 handles a selection. 7815 and 7816 are accepted but
        // do nothing, and all other remainders return null at once.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 318:
                if (this.host.presenter != null) {
                    this.host.presenter.setLoading(false, true);
                    break;
                }
                break;
            case 1623:
                String str = (String) objArr[0];
                // objArr[0] is the selected string and objArr[1] is its type. A type other than
                // VISIT or DELIVERY changes no fields but still reaches setItemSelected.
                NearbyTypes.NEARBY_TYPE nearby_type = (NearbyTypes.NEARBY_TYPE) objArr[1];
                if (this.host.presenter != null) {
                    // Keep only the value for the selected type and clear the others
                    if (nearby_type == NearbyTypes.NEARBY_TYPE.VISIT) {
                        NearbyPresenter presenter = this.host.presenter;
                        presenter.couponSlot = str;
                        presenter.couponCode = "";
                        presenter.couponPin = "";
                        presenter.extraInfo = "";
                    } else if (nearby_type == NearbyTypes.NEARBY_TYPE.DELIVERY) {
                        NearbyPresenter presenter = this.host.presenter;
                        presenter.extraInfo = str;
                        presenter.couponCode = "";
                        presenter.couponPin = "";
                        presenter.couponSlot = "";
                    }
                    this.host.presenter.setItemSelected(1, false);
                    break;
                }
                break;
            case 7815:
            case 7816:
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSheetClosed() {
        handleNearbyAction(255048, new Object[0]);
    }

    @Override
    public void onNearbySelected(String str, NearbyTypes.NEARBY_TYPE nearby_type) {
        handleNearbyAction(717293, str, nearby_type);
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        handleNearbyAction(1123775, new Object[0]);
    }

    @Override
    public void onBottomSheetDialogShow() {
        handleNearbyAction(92726, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleNearbyAction(i, objArr);
    }
}
