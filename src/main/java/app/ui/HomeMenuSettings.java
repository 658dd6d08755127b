/*
 * Holds home-screen display preferences that Gson reads and writes through the @Expose and
 * @SerializedName keys. They cover asset-amount display options, per-tab flags for whether a
 * my-icon layer was closed, a finance asset guide flag, and a raw menu info string. Gson fills an
 * instance made with the implicit no-arg constructor, so a key missing from the JSON keeps the
 * initializer default.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Home menu settings
 */
public class HomeMenuSettings {

    @Expose @SerializedName("financeHomeDisplayAmountStatus") @Deprecated
    public boolean financeHomeDisplayAmountStatus = true;

    /**
     * An explicit JSON null sets this list to null rather than empty, which is why
     * containsAssetCode checks for null.
     */
    @Expose @SerializedName("financeHomeDisplayAmountAssetCodes")
    public List<String> financeHomeDisplayAmountAssetCodes = new ArrayList<>();

    @Expose @SerializedName("financeHomeDisplayAmountPopupAutoOpen")
    public boolean financeHomeDisplayAmountPopupAutoOpen = false;

    @Expose @SerializedName("closedMyIconLayerInCouponTab")
    public boolean closedMyIconLayerInCouponTab = false;

    /**
     * The JSON key here is closeMyIconLayerInPointTab, which differs from the field name, so
     * stored data must use that key.
     */
    @Expose @SerializedName("closeMyIconLayerInPointTab")
    public boolean closedMyIconLayerInPointTab = false;

    @Expose @SerializedName("closedMyIconLayerInLifeTab")
    public boolean closedMyIconLayerInLifeTab = false;

    @Expose @SerializedName("closedMyIconLayerInPaymentTab")
    public boolean closedMyIconLayerInPaymentTab = false;

    @Expose @SerializedName("closedMyIconLayerInFinanceTab")
    public boolean closedMyIconLayerInFinanceTab = false;

    @Expose @SerializedName("closedFinanceHomeAssetGuide")
    public boolean closedFinanceHomeAssetGuide = false;

    @Expose @SerializedName("paycoHomeMenuInfoRaw")
    public String paycoHomeMenuInfoRaw = "";

    public void setClosedFinanceHomeAssetGuide(boolean flag) {
        this.closedFinanceHomeAssetGuide = flag;
    }

    /**
     * Linear scan using StringUtils2.isSameString that returns on the first match. For example, a
     * list of A and B with input B gives true, while a null list or no match gives false.
     */
    public boolean containsAssetCode(String assetCode) {
        boolean isContained = false;
        List<String> list = this.financeHomeDisplayAmountAssetCodes;
        if (list == null) {
            return false;
        }
        for (String code : list) {
            if (StringUtils2.isSameString(code, assetCode)) {
                return true;
            }
        }
        return isContained;
    }

    public boolean isClosedFinanceHomeAssetGuide() {
        return this.closedFinanceHomeAssetGuide;
    }
}
