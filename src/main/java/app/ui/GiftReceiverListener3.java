package app.ui;

import com.milevo.payapp.model.giftshop.GiftReceiverPerson;

/**
 * 선물 받을 사람 선택 리스너
 */
public interface GiftReceiverListener3 {

    /**
     * 선물 받을사람 선택 완료
     * @param giftReceiverPerson 선택된 선물 받을사람 정보
     */
    void onReceiverSelected(GiftReceiverPerson giftReceiverPerson);

    Object dispatch(int methodCode, Object... arguments);
}
