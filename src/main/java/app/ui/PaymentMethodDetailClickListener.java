/*
 * Handles a click on the payment method detail screen. It reads the CardInfo6 shown at the
 * ViewPager's current page, then opens either settings or a payment search for that item's pgCode.
 * onClick sends a fixed code to handleClick.
 */
package app.ui;

import cq.CardInfo6;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.detail.PaymentMethodDetailActivity;
import com.ixdatro.payco.entity.payment.PgCode;

/**
 * 결제수단 상세보기 화면의 클릭 처리 OnClickListener.
 * 현재 결제수단의 PG 코드에 따라 이동할 화면을 정한다.
 */
public class PaymentMethodDetailClickListener implements View.OnClickListener {

    public final PaymentMethodDetailActivity activity;

    public PaymentMethodDetailClickListener(PaymentMethodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        handleClick(553722, v);
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // The item list is indexed by the current pager position, so it must hold an entry
                // for every page.
                CardInfo6 paymentMethod = (CardInfo6) activity.getItems().get(activity.viewPager.getCurrentItem());
                // Because equals is called on the constant, a null pgCode goes to the search
                // branch.
                if (PgCode.SETTINGS_PG.code.equals(paymentMethod.pgCode)) {
                    ActivityLauncher7.openSettings2(activity);
                } else {
                    ActivityLauncher7.openPaymentSearch(activity, null, null, paymentMethod.pgCode, paymentMethod.easyPaymentPgSeq, null);
                }
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

}
