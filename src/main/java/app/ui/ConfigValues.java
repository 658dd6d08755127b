package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfigValues implements Serializable {

    @SerializedName("alpha")
    public String alpha;
    @SerializedName("beta")
    public String beta;
    @SerializedName("delta")
    public String delta;
    @SerializedName("gamma")
    public String gamma;

    private Object route(int action, Object... args) {
        switch (action % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 1: {
                this.alpha = (String) args[0];
                break;
            }
            case 2: {
                this.beta = (String) args[0];
                break;
            }
            case 3: {
                this.delta = (String) args[0];
                break;
            }
            case 4: {
                this.gamma = (String) args[0];
                break;
            }
        }
        return null;
    }

    public void setAlpha(String value) {
        route(570111, value);
    }

    public void setBeta(String value) {
        route(485202, value);
    }

    public void setDelta(String value) {
        route(521593, value);
    }

    public void setGamma(String value) {
        route(436684, value);
    }

    public Object dispatch(int action, Object... args) {
        return route(action, args);
    }
}
