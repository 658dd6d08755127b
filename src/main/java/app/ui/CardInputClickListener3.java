/*
 * Click listener for the card input view. onClick passes the clicked view to a private dispatcher,
 * and that dispatcher has only one branch. The branch resets the view's inputController and then
 * performs a click on the first EditText that getEditTexts() returns.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardInputView;

/**
 * CardInputClickListener 클래스.
 * 카드 입력 뷰에서 사용하는 View.OnClickListener 구현입니다.
 * 클릭되면 입력 컨트롤러를 처리한 뒤 첫 번째 입력 필드의 클릭을 실행합니다.
 * @see com.milevo.payapp.menu.payment.method.card.registration.PaymentCardInputView
 */
public final class CardInputClickListener3 implements View.OnClickListener {
    /**
     * The view this listener acts on, fixed at construction; both its controller and its first
     * field are reached through it.
     */
    public final PaymentCardInputView inputView;

    public CardInputClickListener3(PaymentCardInputView inputView) {
        this.inputView = inputView;
    }

    /**
     * Picks a branch by the remainder of opCode divided by (0x586c8949 XOR
     * MersenneRandom.nextInt()); any remainder other than 7872 does nothing, and the result is
     * always null.
     */
    private Object dispatchClickOp(int opCode, Object... args) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {

                View view = (View) args[0];
                PaymentCardInputView paymentCardInputView = inputView;

                // The reset runs before the click; getEditTexts() must return at least one field,
                // or indexing [0] throws ArrayIndexOutOfBoundsException.
                paymentCardInputView.inputController.reset();
                paymentCardInputView.getEditTexts()[0].performClick();
            }
            break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view travels as args[0]; the branch casts it but acts only on inputView.
        dispatchClickOp(759932, new Object[]{view});
    }

    public Object dispatch(int opCode, Object... args) {
        return dispatchClickOp(opCode, args);
    }

}
