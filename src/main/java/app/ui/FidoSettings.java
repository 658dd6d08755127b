package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * FIDO 설정정보
 */
public class FidoSettings {

    @SerializedName("useFidoYn")
    public String useFidoYn = "";

    public void setUseFidoYn(String useFidoYn) {
        this.useFidoYn = useFidoYn;
    }

    @SerializedName("useFidoAgreeYn")
    public String useFidoAgreeYn = "";

    public void setUseFidoAgreeYn(String useFidoAgreeYn) {
        this.useFidoAgreeYn = useFidoAgreeYn;
    }

    /**
     * FIDO 안내 확인 여부
     */
    public String getUseFidoAgreeYn() {
        return useFidoAgreeYn;
    }

}
