/*
 * Serializable Gson model holding a country's name and code. The getters and setters never touch
 * the fields directly; each passes a selector to route, where cases 1 and 2 read the code and the
 * name, and cases 3 and 4 store the first argument into them.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CountryInfo implements Serializable {
    @SerializedName(value="countryName")
    public String countryName;
    @SerializedName(value="countryCode")
    public String countryCode;

    /**
     * The selector is reduced modulo a value from MersenneRandom. A remainder outside 1 to 4
     * returns null without reading or writing a field, and the write cases also return null
     * because status stays unset.
     */
    private Object route(int id, Object ... args) {
        String status = null;
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                status = this.countryCode;
                break;
            }
            case 2: {
                status = this.countryName;
                break;
            }
            case 3: {
                this.countryCode = (String)args[0];
                break;
            }
            case 4: {
                this.countryName = (String)args[0];
                break;
            }
            default:
                return null;
        }
        return status;
    }

    public String getCountryCode() {
        return (String)this.route(509461, new Object[0]);
    }

    public String getCountryName() {
        return (String)this.route(12132, new Object[0]);
    }

    public void setCountryCode(String string) {
        this.route(739933, string);
    }

    public void setCountryName(String string) {
        this.route(873364, string);
    }

    public Object dispatch(int id, Object ... args) {
        return this.route(id, args);
    }
}
