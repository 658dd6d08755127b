/*
 * Carries an alert's title, message, email and success flag as Gson-mapped public fields, each
 * marked @Expose so a Gson configured to honour that annotation serializes it. The accessors never
 * touch the fields themselves. Each one hands a fixed number to dispatchAccess, whose branch is
 * picked by that number's remainder against a divisor taken from DispatchKey.get().
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertResponse {
    @Expose
    @SerializedName("alertMessage")
    public String alertMessage;
    @Expose
    @SerializedName("alertTitle")
    public String alertTitle;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("successful")
    public boolean successful;

    public String getEmail() {
        return (String) dispatchAccess(84911, new Object[0]);
    }

    public void setEmail(String email) {
        dispatchAccess(36395, email);
    }

    public boolean getSuccessful() {
        return ((Boolean) dispatchAccess(800582, new Object[0])).booleanValue();
    }

    public void setSuccessful(boolean successful) {
        dispatchAccess(97046, Boolean.valueOf(successful));
    }

    public void setAlertMessage(String alertMessage) {
        dispatchAccess(230473, alertMessage);
    }

    public void setAlertTitle(String alertTitle) {
        dispatchAccess(291124, alertTitle);
    }

    /**
     * Lets other code reach the same branches with an id and arguments of its own choosing.
     */
    public Object dispatch(int actionId, Object... arguments) {
        return dispatchAccess(actionId, arguments);
    }

    /**
     * Read branches return boxed values. Write branches cast arguments[0] to the field's type and
     * return null. Any other remainder returns null and changes nothing.
     */
    private Object dispatchAccess(int actionId, Object... arguments) {
        switch (actionId % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                return this.email;
            case 2:
                return Boolean.valueOf(this.successful);
            case 3:
                this.alertMessage = (String) arguments[0];
                return null;
            case 4:
                this.alertTitle = (String) arguments[0];
                return null;
            case 5:
                this.email = (String) arguments[0];
                return null;
            case 6:
                this.successful = ((Boolean) arguments[0]).booleanValue();
                return null;
            default:
                return null;
        }
    }
}
