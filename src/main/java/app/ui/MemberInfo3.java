/*
 * Gson model for the memberYn field. Its getter and setter go through one private branch table
 * keyed by the opcode modulo a MersenneRandom-derived value.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class MemberInfo3 {
    @SerializedName("memberYn")
    public String member;

    /**
     * Branch 1 returns member, and branch 2 stores args[0] cast to String. The store and every
     * other branch return null.
     */
    private Object handleField(int opcode, final Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return member;
            case 2:
                member = (String) args[0];
                break;
        }
        return null;
    }

    /**
     * 회원여부 반환
     */    public String getMember() {
        return (String) this.handleField(278991);
    }

    public void setMember(String member) {
        this.handleField(181952,member);
    }


    public Object dispatch(int opcode, final Object... args) {
        return handleField(opcode, args);
    }
}
