/*
 * Gson-mapped membership service data whose fields take the JSON keys named in their annotations.
 * getMemberName reads memberName through the id-dispatch switch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MembershipServiceInfo {
    @SerializedName("directInvoiceList")
    public List<OrderSheetInfo> directInvoiceList;
    @SerializedName("guideTexts")
    public List<String> guideTexts;
    @SerializedName("memberName")
    public String memberName;
    @SerializedName("multiSelectYn")
    public String multiSelectYn;
    @SerializedName("serviceName")
    public String serviceName;
    @SerializedName("serviceSeq")
    public String serviceSeq;
    @SerializedName("title")
    public String title;
    @SerializedName("withdrawTerm")
    public ErrorResponse withdrawTerm;

    private Object handle(int id, Object... args) {
        // getMemberName returns memberName only when its fixed id leaves remainder 1 against the
        // key-derived divisor; any other remainder gives null.
        switch (id % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                return memberName;
            default:
                return null;
        }
    }

    public String getMemberName() {
        return (String) handle(788451);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
