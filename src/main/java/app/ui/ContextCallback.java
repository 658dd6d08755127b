package app.ui;

import kotlin.jvm.functions.Function0;

public final class ContextCallback implements Function0 {
    public final CollectionCampusCouponListPresenter holder;

    public ContextCallback(CollectionCampusCouponListPresenter holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        return dispatch(382692);
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ QueryKeyA.getXorKey())) {
            case 6662:
                Navigator.open(holder.view.getContext());
                return null;
            default:
                return null;
        }
    }
}
