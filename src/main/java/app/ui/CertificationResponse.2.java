/*
 * Gson-mapped holder for a single certificationNo string. setCertificationNo writes it through
 * handleSet, whose branch comes from the remainder of a fixed code by a divisor drawn from
 * MersenneRandom.nextInt().
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CertificationResponse {
    @Expose
    @SerializedName("certificationNo")
    public String certificationNo;

    private Object handleSet(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.certificationNo = (String) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public void setCertificationNo(String str) {
        handleSet(460941, str);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleSet(i, objArr);
    }
}
