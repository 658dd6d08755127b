package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 자동충전 설정 정보를 담고있는 모델 클래스.
 */
@SuppressWarnings("serial")
public class AutoChargeLimit implements Serializable {

    // 자동충전 한도
    @SerializedName("chargeLimitAmount")
	public int chargeLimitAmount;

    // 자동충전금액 리스트
    @SerializedName("autoChargeAmountList")
    public List<Integer> autoChargeAmounts;

    // 자동충전시작 잔액리스트
    @SerializedName("basisAmountList")
    public List<Integer> basisAmounts;

    public void setChargeLimitAmount(int chargeLimitAmount) {
        this.chargeLimitAmount = chargeLimitAmount;
    }

    public void setAutoChargeAmounts(List<Integer> autoChargeAmounts) {
        this.autoChargeAmounts = autoChargeAmounts;
    }

    public void setBasisAmounts(List<Integer> basisAmounts) {
        this.basisAmounts = basisAmounts;
    }
}
