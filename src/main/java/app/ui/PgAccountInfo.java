/*
 * Serializable Gson model of a PG account, where every field is a String mapped by
 * @SerializedName. Each getter calls handle with a fixed index, and the runtime remainder selects
 * which field is returned. The alias case passes the alias through CardInfo6.decodeName instead of
 * returning it directly.
 */
package app.ui;

import cq.CardInfo6;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PgAccountInfo implements Serializable {

    @SerializedName("corporationCode")
    public String corporationCode;
    @SerializedName("easyPaymentPgSeq")
    public String easyPaymentPgSeq;
    @SerializedName("lastPaymentTradeYmdt")
    public String lastPaymentTradeYmdt;
    @SerializedName("mainYn")
    public String mainYn;
    @SerializedName("pgCode")
    public String pgCode;
    @SerializedName("pinNo")
    public String pinNo;
    @SerializedName("corporationName")
    public String corporationName;
    @SerializedName("alias")
    public String alias;
    @SerializedName("registYmdt")
    public String registYmdt;
    @SerializedName("pgName")
    public String pgName;

    private Object handle(int index, Object... args) {
        String value;
        // The remainder of index against (constant XOR MersenneRandom.nextInt()) selects the
        // field. Any remainder outside 1 to 10 makes the calling getter return null.
        switch (index % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Alias is the only field not returned as stored; it goes through
                // CardInfo6.decodeName.
                value = CardInfo6.decodeName(alias);
                break;
            case 2:
                value = corporationCode;
                break;
            case 3:
                value = corporationName;
                break;
            case 4:
                value = easyPaymentPgSeq;
                break;
            case 5:
                value = lastPaymentTradeYmdt;
                break;
            case 6:
                value = mainYn;
                break;
            case 7:
                value = pgCode;
                break;
            case 8:
                value = pgName;
                break;
            case 9:
                value = pinNo;
                break;
            case 10:
                value = registYmdt;
                break;
            default:
                return null;
        }
        // Null fields come back as null, since every other case returns the field unchanged.
        return value;
    }

    public String getLastPaymentTradeYmdt() {
        return (String) handle(60655);
    }

    public String getEasyPaymentPgSeq() {
        return (String) handle(958274);
    }

    public String getRegistYmdt() {
        return (String) handle(1055320);
    }

    public String getCorporationCode() {
        return (String) handle(691412);
    }

    public String getPinNo() {
        return (String) handle(412429);
    }

    public String getPgName() {
        return (String) handle(206218);
    }

    public String getPgCode() {
        return (String) handle(703547);
    }

    public String getCorporationName() {
        return (String) handle(1079573);
    }

    public String getAlias() {
        return (String) handle(509461);
    }

    public String getMainYn() {
        return (String) handle(873366);
    }

    public Object dispatch(int index, Object... args) {
        return handle(index, args);
    }
}
