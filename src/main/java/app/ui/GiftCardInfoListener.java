/*
 * Callback contract that delivers a GiftCardMainInfoResult, plus numbered command dispatch from
 * EventCallback8.
 */
package app.ui;

import com.milevo.payapp.menu.point.charge.giftcard.model.GiftCardMainInfoResult;

public interface GiftCardInfoListener extends EventCallback8 {
    void onGiftCardInfo(GiftCardMainInfoResult giftCardMainInfoResult);

    @Override
    Object dispatch(int command, Object... args);
}
