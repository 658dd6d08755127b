/*
 * Gson-mapped holder for a campus id, a campus name and a generic item list, read from the JSON
 * keys campusId, campusName and itemList. The id and name accessors go through accessFields, which
 * picks a read or a write from the code modulo a value derived from MersenneRandom. The list
 * setter writes its field directly.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CampusItems<T> {
    @SerializedName("campusId")
    public String campusId;
    @SerializedName("campusName")
    public String campusName;
    @SerializedName("itemList")
    public List<T> itemList;

    /**
     * Reads return the field's value. Writes return null, and any other remainder changes nothing
     * and returns null.
     */
    private Object accessFields(int i, Object... objArr) {
        String str = null;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                str = this.campusId;
                break;
            case 2:
                str = this.campusName;
                break;
            case 3:
                this.campusId = (String) objArr[0];
                break;
            case 4:
                this.campusName = (String) objArr[0];
                break;
        }
        return str;
    }

    public void setCampusName(String str) {
        accessFields(703544, str);
    }

    public void setCampusId(String str) {
        accessFields(1115963, str);
    }

    public String getCampusId() {
        return (String) accessFields(133431, new Object[0]);
    }

    public void setItemList(List<T> list) {
        this.itemList = list;
    }

    public String getCampusName() {
        return (String) accessFields(582242, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return accessFields(i, objArr);
    }
}
