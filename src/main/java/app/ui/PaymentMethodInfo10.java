/*
 * Gson-mapped, serializable payment-method info. Methods may arrive under either "list" or
 * "paymentMethods", and getMethods returns whichever one applies. The text and shortcut fields are
 * read and written through handleField. There, getter cases return the field value and setter
 * cases assign args[0] and return null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentMethodInfo10 implements Serializable {

    @SerializedName("list")
    public List<PaymentMethod> list;

    @SerializedName("paymentMethods")
    public List<PaymentMethod> paymentMethods;

    @SerializedName("useableMethodText")
    public String useableMethodText;

    @SerializedName("shortcutLinkType")
    public String shortcutLinkType;

    @SerializedName("shortcutLinkText")
    public String shortcutLinkText;

    @SerializedName("quickPaymentYn")
    public String quickPaymentYn;

    // Routes field access by selector; the accessors pass fixed selectors.
    private Object handleField(int selector, Object... args) {
        // Setter cases leave value null, so every setter call returns null; getter cases return
        // the field, which may itself be null.
        String value = null;
        switch (selector % (0x586c8949 ^ RandomHelper.nextInt())) {
            case 2:
                value = shortcutLinkText;
                break;
            case 3:
                value = shortcutLinkType;
                break;
            case 4:
                value = useableMethodText;
                break;
            case 5:
                // args[0] must be a String or null; any other type throws ClassCastException.
                quickPaymentYn = (String) args[0];
                break;
            case 6:
                shortcutLinkText = (String) args[0];
                break;
            case 7:
                shortcutLinkType = (String) args[0];
                break;
            case 8:
                useableMethodText = (String) args[0];
                break;
            default:
                return null;
        }
        return value;
    }

    public List<PaymentMethod> getMethods() {
        // list wins whenever it is non-null, even when empty; paymentMethods is returned only when
        // list is null, so null comes back when both are null.
        return list == null ? paymentMethods : list;
    }

    public String getUseableMethodText() {
        // Called with no arguments; the getter cases never read args.
        return (String) handleField(12134);
    }

    public String getShortcutLinkType() {
        return (String) handleField(218343);
    }

    public String getShortcutLinkText() {
        return (String) handleField(509462);
    }

    public void setShortcutLinkType(String shortcutLinkType) {
        handleField(109177, shortcutLinkType);
    }

    public void setUseableMethodText(String useableMethodText) {
        handleField(1055318, useableMethodText);
    }

    public void setShortcutLinkText(String shortcutLinkText) {
        handleField(181956, shortcutLinkText);
    }

    public void setQuickPaymentYn(String quickPaymentYn) {
        handleField(1055315, quickPaymentYn);
    }

    public Object dispatch(int selector, Object... args) {
        return handleField(selector, args);
    }
}
