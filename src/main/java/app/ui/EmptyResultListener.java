package app.ui;

public class EmptyResultListener extends BaseEventHandler {
    public final CouponSearchItemViewHolder listener;

    public EmptyResultListener(CouponSearchItemViewHolder listener) {
        this.listener = listener;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {

    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {

    }

    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                onEventStart((ApiResponse27) args[0]);
                break;
            case 2:
                onEventEnd((ApiResponse27) args[0]);
                break;
        }
        return null;
    }
}
