package app.ui;

import com.milevo.payapp.model.creditinfo.PaycoGuide;

/**
 * 신용정보 팁 뷰(CreditInfoTipView)의 클릭을 받는 쪽: 팁 영역 클릭과 가이드 항목 선택
 */
public interface GuideClickListener {

    void onGuideClick();

    void onGuideClicked(PaycoGuide guide);
}
