/*
 * Click listener that opens the point card benefit screen. onClick passes a fixed code to handle,
 * and the working branch calls PointCardBenefitActivity.attachToActivity with the owner's context;
 * the clicked view is not used.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.menu.PointCardBenefitActivity;

/**
 * 포인트 카드 혜택 보기 액션 수신 핸들러
 */
public final class PointCardBenefitClickListener implements View.OnClickListener {
    /**
     * Supplies the context from which the benefit screen is opened.
     */
    public final MyCardConfigureCallback owner;

    public PointCardBenefitClickListener(MyCardConfigureCallback listener) {
        this.owner = listener;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872: {
                View view = (View) objArr[0];
                PointCardBenefitActivity.attachToActivity(this.owner.context);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        handle(1063182, v);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
