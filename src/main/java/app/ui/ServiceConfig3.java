package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 서비스 해지 및 약관 관련 설정값.
 */
public class ServiceConfig3 implements Serializable {
    /**
     * 서비스 해지 메뉴 이름
     */
    @SerializedName("setting_unregister_service_menu_name")
    public String unregisterMenuName;

    /**
     * 서비스 해지 경고창 제목
     */
    @SerializedName("setting_unregister_service_dialog_title")
    public String unregisterDialogTitle;

    /**
     * 서비스 해지 경고창 내용
     */
    @SerializedName("setting_unregister_service_dialog_message")
    public String unregisterDialogMessage;

    /**
     * 약관 이름
     */
    @SerializedName("home_finance_common_terms_name")
    public String termsName;

    /**
     * 약관보기 링크
     */
    @SerializedName("home_finance_common_terms_url")
    public String termsUrl;

    public String getUnregisterDialogMessage() {
        return this.unregisterDialogMessage;
    }

    public String getUnregisterMenuName() {
        return this.unregisterMenuName;
    }

    public String getUnregisterDialogTitle() {
        return this.unregisterDialogTitle;
    }
}
