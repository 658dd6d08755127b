/*
 * A Serializable category key and name pair that Gson maps from catgKey and catgNm. The getters
 * and setters pass tokens to accessField, whose cases read or assign the two fields.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 카테고리 키/이름 정보
 */
public class CategoryInfo3 implements Serializable {

    /**
     * 카테고리 키
     */
    @SerializedName("catgKey")
    public String categoryKey;

    /**
     * 카테고리명
     */
    @SerializedName("catgNm")
    public String categoryName;

    /**
     * The setter cases cast arg[0] to String, and the getter cases ignore their arguments. A case
     * that does not match changes nothing and returns null.
     */
    private Object accessField(int c, Object... arg) {
        switch (c % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: // getCategoryKey
                return categoryKey;

            case 2: // getCategoryName
                return categoryName;

            case 3: // setCategoryKey
                categoryKey = (String)arg[0];
                break;

            case 4: // setCategoryName
                categoryName = (String)arg[0];
                break;

            default: // Do not do anything (NOP).
        }
        return null;
    }

    public String getCategoryKey() {
        return (String) accessField(1031051);
    }

    public void setCategoryKey(String val) {
        accessField(48523, val);
    }

    public String getCategoryName() {
        return (String) accessField(1018922);
    }

    public void setCategoryName(String val) {
        accessField(194084, val);
    }

    /**
     * Gives callers direct access to the same dispatcher with any token.
     */
    public Object dispatch(int token, Object... args) {
        return accessField(token, args);
    }

}
