/*
 * Gson model of a registered point-refund account. Each field is exposed and bound to a JSON key.
 * The setters and getRegistYmdt reach the fields through one dispatcher chosen by the opcode
 * remainder.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointRefundAccount {
    @Expose
    @SerializedName("easyPaymentPgSeq")
    public long pgSeq;
    @Expose
    @SerializedName("maskingPointRefundAccountNo")
    public String maskingAccountNo;
    @Expose
    @SerializedName("pointRefundBankCode")
    public String bankCode;
    @Expose
    @SerializedName("pointRefundBankName")
    public String bankName;
    @Expose
    @SerializedName("registYmdt")
    public String registYmdt;
    @Expose
    @SerializedName("pointRefundAccountHolder")
    public String accountHolder;

    /**
     * Case 1 reads registYmdt, and cases 2 to 7 each store args[0] into one field. Any other
     * remainder does nothing and returns null.
     */
    private Object handle(int opcode, Object... args){ switch(opcode % (0x586c8949 ^ MersenneRandom.nextInt())){
    case 1:
{
return this.registYmdt;
}
case 2:
{
// The argument arrives boxed in the varargs array, so it must be a Long; setPgSeq's long is
// autoboxed to one.
this.pgSeq = (Long) args[0];
return null;
}
case 3:
{
this.maskingAccountNo = (String) args[0];
return null;
}
case 4:
{
this.accountHolder = (String) args[0];
return null;
}
case 5:
{
this.bankCode = (String) args[0];
return null;
}
case 6:
{
this.bankName = (String) args[0];
return null;
}
case 7:
{
this.registYmdt = (String) args[0];
return null;
}
}
return null;
}
public void setBankName(String bankName){handle(1079576,bankName);}

public void setRegistYmdt(String registYmdt){handle(824847,registYmdt);}

public void setAccountHolder(String accountHolder){handle(703544,accountHolder);}

public void setPgSeq(long pgSeq){handle(497332,pgSeq);}

public void setMaskingAccountNo(String maskingAccountNo){handle(521593,maskingAccountNo);}

public void setBankCode(String bankCode){handle(388165,bankCode);}

public String getRegistYmdt(){return (String) handle(618631);}
public Object dispatch(int opcode, Object... args) {return handle(opcode,args);}}
