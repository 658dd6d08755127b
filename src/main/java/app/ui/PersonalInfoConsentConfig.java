package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PersonalInfoConsentConfig implements Serializable {

    /** 약관 목록 */
    @SerializedName("personalInformationOfferTermsList")
    public List<LinkItem3> offerTermsList;

    /** 요약 영역 노출 여부 */
    @SerializedName("doesNeedToShowRequestSummary")
    public boolean showRequestSummary;

    /** 내용 보기 버튼 숨김 여부 */
    @SerializedName("doesNeedToHideContentsViewButton")
    public boolean hideContentsViewButton;

    /** 세부 개인정보처리 이용동의 영역 노출 여부 */
    @SerializedName("doesNeedToShowContents")
    public boolean showContents;

    /**
     * @param offerTermsList 약관 목록
     */
    public void setOfferTermsList(List<LinkItem3> offerTermsList) {
        this.offerTermsList = offerTermsList;
    }

}
