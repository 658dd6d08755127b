/*
 * Serializable store record with five string fields, each given a JSON name through
 * SerializedName. Every getter and setter goes through accessField with a fixed code. The
 * remainder of that code against a divisor computed at run time picks the field: cases 6 to 10
 * store args[0], cases 1 to 5 return a field, and any other remainder goes to the superclass's
 * dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Store2 extends DispatchingBase implements Serializable {
    public void setAddress(String address) {
        accessField(1055317, address);
    }

    public void setImageUrl(String imageUrl) {
        accessField(1018926, imageUrl);
    }

    public String getAddress() {
        return (String) accessField(412422, new Object[0]);
    }

    public String getImageUrl() {
        return (String) accessField(473071, new Object[0]);
    }

    public String getName() {
        return (String) accessField(618634, new Object[0]);
    }

    public void setName(String name) {
        accessField(1067449, name);
    }

    public String getNewFlag() {
        return (String) accessField(776323, new Object[0]);
    }

    public String getTelephone() {
        return (String) accessField(982535, new Object[0]);
    }

    public void setNewFlag(String newFlag) {
        accessField(1164490, newFlag);
    }

    public void setTelephone(String telephone) {
        accessField(1188748, telephone);
    }

    @SerializedName("newYn")
    public String newFlag;
    @SerializedName("name")
    public String name;
    @SerializedName("tel")
    public String telephone;

    private Object accessField(int op, Object... args) {
        // This local is only the return slot and shadows the newFlag field; it stays null in
        // setter cases, so setters return null.
        String newFlag = null;
        int field = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (field) {
            case 10:
                this.telephone = (String) args[0];
                break;
            case 9:
                this.newFlag = (String) args[0];
                break;
            case 8:
                this.name = (String) args[0];
                break;
            case 7:
                this.imageUrl = (String) args[0];
                break;
            case 6:
                this.address = (String) args[0];
                break;
            case 5:
                // Without this., telephone still reads the field, because only newFlag is shadowed
                // by the local.
                newFlag = telephone;
                break;
            case 4:
                newFlag = this.newFlag;
                break;
            case 3:
                newFlag = name;
                break;
            case 2:
                newFlag = imageUrl;
                break;
            case 1:
                newFlag = address;
                break;
            default:
                // The reduced remainder field, not the original op, is passed up, so the
                // superclass works with the remainder.
                return super.dispatch(field, args);
        }
        return newFlag;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return accessField(op, args);
    }

    @SerializedName("address")
    public String address;
    @SerializedName("imageUrl")
    public String imageUrl;
}
