/*
 * Holds an account holder's birth date, ID number and name as public fields that Gson maps by JSON
 * key, plus setters and one getter that all go through accessField. Each of them passes a fixed
 * integer code. accessField takes the code's remainder against a value built from
 * MersenneRandom.nextInt and a constant, and that remainder picks one case: read birthdayYmd,
 * write one of the three fields, or do nothing.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountHolderInfo implements Serializable {
    @SerializedName("birthdayYmd")

    public String birthdayYmd;
    /**
     * Gson reads and writes this field under the JSON key idNo, not under the Java field name.
     */
    @SerializedName("idNo")

    public String idNumber;
    @SerializedName("name")

    public String name;

    /**
     * The write cases cast objArr[0] to String, so the first argument must be a String or null. An
     * empty objArr throws ArrayIndexOutOfBoundsException. Every write and every unmatched
     * remainder returns null.
     */
    private Object accessField(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.birthdayYmd;
            case 2:
                Object obj = objArr[0];
                this.birthdayYmd = (String) obj;
                return null;
            case 3:
                Object obj2 = objArr[0];
                this.idNumber = (String) obj2;
                return null;
            case 4:
                Object obj3 = objArr[0];
                this.name = (String) obj3;
                return null;
            default:
                return null;
        }
    }

    public void setBirthdayYmd(String str) {
        accessField(1031053, str);
    }

    public String getBirthdayYmd() {
        return (String) accessField(194081, new Object[0]);
    }

    public void setIdNumber(String str) {
        accessField(436682, str);
    }

    public void setName(String str) {
        accessField(485204, str);
    }

    /**
     * Lets callers outside the class reach the same code-selected switch directly.
     */
    public Object dispatch(int i, Object... objArr) {
        return accessField(i, objArr);
    }
}
