/*
 * Gson model for a quick registration section: a list of easy payment registration entries, a
 * title, a subtitle and a terms view type. The list setter assigns its field directly, while the
 * three string setters go through route.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuickRegistInfo {
    @SerializedName("quickRegistList")
    public List<EasyPaymentRegistInfo> quickRegistList;
    @SerializedName("subTitle")
    public String subTitle;
    @SerializedName("termsViewType")
    public String termsViewType;
    @SerializedName("title")
    public String title;

    private Object route(int opcode, Object... args) {
        // Each string branch casts args[0] to String, so passing another type through dispatch
        // throws ClassCastException. Every path returns null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                this.subTitle = (String) args[0];
                break;
            case 3:
                this.termsViewType = (String) args[0];
                break;
            case 4:
                this.title = (String) args[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public void setQuickRegistList(List<EasyPaymentRegistInfo> quickRegistList2) {
        this.quickRegistList = quickRegistList2;
    }

    public void setTitle(String title2) {
        route(84914, title2);
    }

    public void setSubTitle(String subTitle2) {
        route(739932, subTitle2);
    }

    public void setTermsViewType(String termsViewType2) {
        route(509463, termsViewType2);
    }

    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
