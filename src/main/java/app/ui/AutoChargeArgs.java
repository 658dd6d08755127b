package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 자동충전 설정 화면에 넘기는 자동충전 정보 (등록된 설정, 충전 계좌 목록).
 */
@SuppressWarnings("serial")
public class AutoChargeArgs implements Serializable {
    // 등록된 자동충전 설정 (미등록이면 null)
    @SerializedName("settings")
    public AutoChargeSettings settings;

    // 자동충전에 쓸 수 있는 결제수단(계좌) 목록
    @SerializedName("paymentMethods")
    public List<PaymentMethodDetail> paymentMethods;

    // 잔액 부족 자동충전에 쓸 수 있는 결제수단 목록
    @SerializedName("insufficientAccountList")
    public List<PaymentMethodDetail> insufficientAccountList;

    /**
     * 자동충전 종류: 잔액 부족 시 충전, 지정 조건 충전.
     */
    public enum PointAutoChargeType {
        INSUFFICIENT("INSUFFICIENT"),
        SPECIFIC("SPECIFIC");

        private final String type;

        PointAutoChargeType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
