/*
 * Gson-serializable response holding two trade numbers, read from the JSON names otcTradeRequestNo
 * and kcpTradeNo. The getter and setters go through handle, where a runtime-keyed modulus of the
 * opcode picks the read or write case.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TradeResponse implements Serializable {
    @SerializedName("otcTradeRequestNo")
    public String otcTradeRequestNo = "";
    @SerializedName("kcpTradeNo")
    public String kcpTradeNo = "";

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.kcpTradeNo;
            case 2:
                this.kcpTradeNo = (String) args[0];
                break;
            case 3:
                // otcTradeRequestNo has a setter but no getter here; other code can read it only
                // through the public field.
                this.otcTradeRequestNo = (String) args[0];
                break;
        }
        return null;
    }

    public String getKcpTradeNo() {
        return (String) handle(1115961, new Object[0]);
    }

    public void setKcpTradeNo(String kcpTradeNo) {
        handle(934013, kcpTradeNo);
    }

    public void setOtcTradeRequestNo(String otcTradeRequestNo) {
        handle(521592, otcTradeRequestNo);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
