/*
 * Serializable Gson model with two strings, the membership info text and its colour, mapped from
 * JSON keys of the same names. Each getter and setter reaches its field only through
 * handleMembership with its own code. Cases 1 and 2 read a field, and cases 3 and 4 write one.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MembershipInfo6
        implements Serializable {

    @SerializedName("membershipInfo")
    public String membershipInfo;
    @SerializedName("membershipInfoColor")
    public String membershipInfoColor;

    public String getMembershipInfo() {
        return (String) handleMembership(1128091);
    }

    public void setMembershipInfo(String paramString) {
        handleMembership(873363, new Object[]{paramString});
    }

    public String getMembershipInfoColor() {
        return (String) handleMembership(594372);
    }

    public void setMembershipInfoColor(String paramString) {
        handleMembership(946144, new Object[]{paramString});
    }

    // Dispatches on the operation code modulo a runtime key.
    private Object handleMembership(int paramInt, Object... paramVarArgs) {
        Object localObject = null;
        // Setter cases return the initial null, and an unmatched remainder also returns null. A
        // getter returning null can therefore mean either an unset field or a code that matched no
        // case.
        switch (paramInt % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 1:
                localObject = this.membershipInfo;
                break;
            case 2:
                localObject = membershipInfoColor;
                break;
            case 3:
                membershipInfo = ((String) paramVarArgs[0]);
                break;
            case 4:
                membershipInfoColor = ((String) paramVarArgs[0]);
                break;
            default:
                return null;
        }
        return localObject;
    }

    public Object dispatch(int paramInt, Object... paramVarArgs)
    {
        return handleMembership(paramInt, paramVarArgs);
    }
}
