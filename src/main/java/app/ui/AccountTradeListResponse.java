/*
 * Holds one page of trade history for an account: alias, formatted PIN, product name, balance,
 * total count, the continuation key `nextKey` and the trade entries. Gson fills the fields by
 * their serialized names. Every setter except `setTradeList` passes a numeric opcode with the
 * value into one private switch, which stores it into the matching field.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AccountTradeListResponse implements Serializable {
    @SerializedName("alias")
    public String alias;
    @SerializedName("formattedPinNo")
    public String formattedPinNo;
    @SerializedName("nextKey")
    public String nextKey;
    @SerializedName("productName")
    public String productName;
    @SerializedName("scrapingViewInfo")
    public CorporationInfo3 scrapingViewInfo;
    @SerializedName("totalBalance")
    public String totalBalance;
    @SerializedName("totalCount")
    public int totalCount;
    @SerializedName("tradeList")
    public List<PaymentReceipt> tradeList;

    /**
     * Reduces the opcode modulo a value derived from `SeedProvider3.computeIntHash()` and assigns
     * `args[0]` to the field for that case; any unmatched result leaves all fields untouched and
     * returns null.
     */
    private Object setField(int opcode, Object... args) {
        switch (opcode % (SeedProvider3.computeIntHash() ^ 0x586c8949)) {
            case 1:
                this.alias = (String) args[0];
                return null;
            case 2:
                this.formattedPinNo = (String) args[0];
                return null;
            case 3:
                this.nextKey = (String) args[0];
                return null;
            case 4:
                this.productName = (String) args[0];
                return null;
            case 5:
                this.scrapingViewInfo = (CorporationInfo3) args[0];
                return null;
            case 6:
                this.totalBalance = (String) args[0];
                return null;
            case 7:
                // `args[0]` must be a non-null `Integer`; `setTotalCount` supplies one by
                // autoboxing its int.
                this.totalCount = ((Integer) args[0]).intValue();
                return null;
            default:
                return null;
        }
    }

    public void setTotalCount(int totalCount2) {
        setField(921887, totalCount2);
    }

    public void setScrapingViewInfo(CorporationInfo3 scrapingViewInfo2) {
        setField(958275, scrapingViewInfo2);
    }

    public void setAlias(String alias2) {
        setField(824842, alias2);
    }

    /**
     * Unlike the other setters, the list is stored directly without the opcode switch; the
     * caller's list object itself is kept, not a copy.
     */
    public void setTradeList(List<PaymentReceipt> tradeList2) {
        this.tradeList = tradeList2;
    }

    public void setTotalBalance(String totalBalance2) {
        setField(764194, totalBalance2);
    }

    public void setProductName(String productName2) {
        setField(206211, productName2);
    }

    public void setNextKey(String nextKey2) {
        setField(339646, nextKey2);
    }

    public void setFormattedPinNo(String formattedPinNo2) {
        setField(376033, formattedPinNo2);
    }

    /**
     * Public entry into the same switch, so callers holding any opcode can set a field by passing
     * the value as the first argument.
     */
    public Object dispatch(int opcode, Object... args) {
        return setField(opcode, args);
    }
}
