/*
 * Gson model for a membership response extending PaymentResponse, carrying grade name and color,
 * stamp counts, trade list, points and info texts. The three getters go through readField, which
 * returns one of three fields by case and hands every other case to the parent's dispatch, so this
 * class and PaymentResponse share one dispatch chain.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Counts and points are kept as strings exactly as received; Gson matches each field by the key in
 * its annotation, not by the field name, so those keys must stay as written.
 */
public class MembershipInfo extends PaymentResponse implements Serializable {

    // 회원 등급명
    @SerializedName("membershipName")
    public String membershipName;
    // 회원 등급 컬러코드
    @SerializedName("membershipGradeColor")
    public String membershipGradeColor;
    // 적립가능한 스탬프 개수
    @SerializedName("avaliableStampCount")
    public String availableStampCount;
    // 적립된 스탬프 개수
    @SerializedName("accumulateStampCount")
    public String accumulateStampCount;
    // 소멸예정 스탬프 개수
    @SerializedName("expireStampCount")
    public String expireStampCount;
    // 추가 메뉴정보
    @SerializedName("extraMenuInfo")
    public MenuItem extraMenuInfo;
    // 거래내역 총 갯수
    @SerializedName("tradeListCount")
    public String tradeListCount;
    // 거래내역 리스트
    @SerializedName("tradeList")
    public ArrayList<TradeItem> tradeList;

    // 포인트
    @SerializedName("point")
    public String point;
    // 거래 안내 텍스트
    @SerializedName("tradeInfoText")
    public String tradeInfoText;
    // 포인트 안내 텍스트
    @SerializedName("pointInfoText")
    public String pointInfoText;
    // 포인트 안내 텍스트 목록
    @SerializedName("pointInfoTextList")
    public ArrayList<String> pointInfoTextList;

    private Object readField(int signature, Object... args) {
        // The reduced value, not the original signature, is what gets passed on to the parent
        // below.
        int caseId = signature % (0x586c8949 ^ DispatchKey.get());
        String value;
        switch (caseId) {
            case 6:
                value = membershipGradeColor;
                break;
            case 7:
                value = membershipName;
                break;
            case 8:
                value = tradeListCount;
                break;
            default:
                // Cases this class does not handle go to PaymentResponse.dispatch with the
                // arguments forwarded unchanged.
                return super.dispatch(caseId, args);
        }
        return value;
    }

    public String getMembershipName() {
        return (String) readField(715677);
    }

    public String getMembershipGradeColor() {
        return (String) readField(351776);
    }

    public String getTradeListCount() {
        return (String) readField(72788);
    }

    /**
     * Overriding dispatch means any call to dispatch on this object reaches readField first.
     */
    @Override
    public Object dispatch(int signature, Object... args) {
        return readField(signature, args);
    }

}
