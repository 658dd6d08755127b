/*
 * Gson-mapped currency entry. Its three string setters all pass through one opcode handler. The
 * viewType field has no serialized name and is never touched by the handler.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class CurrencyInfo2 {
    @SerializedName("currency")
    public String currencyCode;
    @SerializedName("currencyName")
    public String currencyName;
    @SerializedName("imageUrl")
    public String imageUrl;
    public ExchangeEnums.NATION_VIEW_TYPE viewType;

    /**
     * Each setter passes a fixed opcode, and the remainder modulo 0x586c8949 XOR
     * MersenneRandom.nextInt() picks the field that receives args[0]. Remainders other than 1 to 3
     * change nothing. args[0] must be a String or null, and the result is always null.
     */
    private Object handleSet(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.currencyCode = (String) args[0];
                break;
            case 2:
                this.currencyName = (String) args[0];
                break;
            case 3:
                this.imageUrl = (String) args[0];
                break;
        }
        return null;
    }

    public void setCurrencyCode(String str) {
        this.handleSet(582243, str);
    }

    public void setCurrencyName(String str) {
        this.handleSet(351771, str);
    }

    public void setImageUrl(String str) {
        this.handleSet(1018922, str);
    }

    public Object dispatch(int i, Object... objArr) {
        return (Object) this.handleSet(i, objArr);
    }
}
