/*
 * Holds the fields of an API result that Gson maps from JSON keys. Every setter and the one getter
 * pass their own fixed code to a private switch, mutate. That switch reduces the code modulo a
 * divisor built from a constant XORed with MersenneRandom.nextInt() and acts on the matching case.
 * dispatch hands a caller's raw code to the same switch. Because the class is Serializable, the
 * five public fields also make up its serialized state.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResult16 implements Serializable {


    @SerializedName("resultCode")
    public int resultCode;
    @SerializedName("resultMessage")
    public String resultMessage;
    @SerializedName("isSuccessful")
    public boolean isSuccessful;
    @SerializedName("displayMessage")
    public String displayMessage;
    @SerializedName("displayTitle")
    public String displayTitle;

    /**
     * The case reached depends on the divisor at call time. A remainder outside 1 to 6 returns
     * null and changes nothing, and a zero divisor makes the modulo throw ArithmeticException.
     * Cases 2 to 6 cast args[0], so they need an argument of the expected boxed type.
     */
    private Object mutate(int op, Object... args) {
        String value = null;
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                value = this.resultMessage;
                return value;
            case 2:
                String message = (String) args[0];
                this.displayMessage = message;
                return null;
            case 3:
                String title = (String) args[0];
                this.displayTitle = title;
                return null;
            case 4:
                int code = ((Integer) args[0]).intValue();
                this.resultCode = code;
                return null;
            case 5:
                String resultMessage = (String) args[0];
                this.resultMessage = resultMessage;
                return null;
            case 6:
                boolean success = ((Boolean) args[0]).booleanValue();
                this.isSuccessful = success;
                return null;
        }
        return null;
    }

    public void setResultCode(int resultCode) {
            mutate(909754, resultCode);
        }

    public void setResultMessage(String resultMessage) {
            mutate(606505, resultMessage);
        }

    public void setSuccessful(boolean successful) {
            mutate(1140226, successful);
        }

    public void setDisplayMessage(String displayMessage) {
            mutate(727802, displayMessage);
        }

    public void setDisplayTitle(String displayTitle) {
            mutate(630763, displayTitle);
        }

    public String getResultMessage() {
            return (String) mutate(315381);
        }






/**
 * args is passed on as the varargs array itself, so mutate sees exactly the caller's elements.
 */
public Object dispatch(int methodId, Object... args) {
        return mutate(methodId, args);
    }
}
