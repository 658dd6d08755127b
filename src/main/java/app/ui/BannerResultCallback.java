/*
 * When a gift-wait result arrives, stores its totalRestMileage in the owner's cachedAccountNo and
 * binds a new PointInfoView over the held view to the owner. A failure callback changes nothing.
 */
package app.ui;

import android.view.View;

/**
 * 결과를 받으면 값을 저장하고 포인트 정보 뷰를 갱신한다.
 */
public class BannerResultCallback implements ResultCallback30 {

    public final CardInfo6 owner;
    public final View view;

    public BannerResultCallback(CardInfo6 owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    private Object handleResult(int c, Object... arg) {
        switch (c % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10882: { // onResult
                GiftWaitStatus r = (GiftWaitStatus)arg[0];
                String point = r.totalRestMileage;
                // The field is written before bind is called, so the owner already holds the new
                // value during binding.
                owner.cachedAccountNo = point;
                new PointInfoView(view, 340.0F).bind(owner);
                break;
            }
            // The failure case returns without touching the owner or the view.
            case 8054: // onFail
                break;

            default: // Do not do anything (NOP).
        }
        return null;
    }

    @Override
    public void onFail() {
        handleResult(1208924);
    }

    @Override
    public void onResult(GiftWaitStatus r) {
        handleResult(678032, r);
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return handleResult(token, args);
    }

}
