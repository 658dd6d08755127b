/*
 * Gson model of a promotion-count reply. It holds a header, whose success hasValidHeader checks,
 * and the new-promotion count, which updatePromotionCount passes to Dialogs.showPromotionCount.
 * Both helpers go through keyed handlers chosen by remainder.
 */
package app.ui;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromotionCountResponse implements Serializable {
    @SerializedName(value = "header")
    public ApiResult7 header;

    @SerializedName(value = "targetPromotionNewCount")
    public int newCount;

    /**
     * The context is passed along but never read by the handler, and a null response does nothing.
     */
    public static void updatePromotionCount(Context context, PromotionCountResponse promotionCountResponse) {
        handleSave(582243, context, promotionCountResponse);
    }

    public static Object handleSave(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                Context context = (Context) objArr[0];
                PromotionCountResponse promotionCountResponse = (PromotionCountResponse) objArr[1];
                if (promotionCountResponse != null) {
                    Dialogs.showPromotionCount(promotionCountResponse.newCount);
                }
            default:
                return null;
        }
    }

    private Object checkHeader(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // A missing header counts as not valid instead of throwing.
                return this.header != null ? Boolean.valueOf(this.header.isSuccess()) : false;
            default:
                return null;
        }
    }

    public boolean hasValidHeader() {
        return ((Boolean) checkHeader(412421, new Object[0])).booleanValue();
    }

    public Object dispatch(int key, Object... args) {
        return checkHeader(key, args);
    }
}
