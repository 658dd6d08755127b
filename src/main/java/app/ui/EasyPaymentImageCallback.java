package app.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.milevo.payapp.widget.payment.MemberAppEasyPaymentSmallView;

// 간편결제 이미지 콜백
public class EasyPaymentImageCallback extends AbstractImageRequestListener {

    public final MemberAppEasyPaymentSmallView view;

    public EasyPaymentImageCallback(MemberAppEasyPaymentSmallView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object result) {
        Bitmap bitmap = (Bitmap) result;

        view.cardImageView.setVisibility(View.VISIBLE);
        MemberAppEasyPaymentSmallView.setRoundedCardImage(view, bitmap, false);
    }

    @Override
    public void onFailure(Exception e) {
        view.cardImageView.setVisibility(View.INVISIBLE);
        // TODO 기본이미지를 넣는 것이 좋나?
    }
}
