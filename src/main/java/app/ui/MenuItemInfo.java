/*
 * Serializable Gson model holding four string fields: code, desc, hidden and title. Every getter
 * and setter goes through the private getcode switch: reduced codes 1 to 4 read code, desc, hidden
 * and title, and 5 to 8 write code, desc, hidden and title. Setters return this, so calls can be
 * chained.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 약관/메뉴 항목 정보
 */
public class MenuItemInfo implements Serializable {

    /**
     * The SerializedName values fix the JSON keys, so renaming a field does not change the wire
     * format.
     */
    @SerializedName("code")
    public String code;

    @SerializedName("desc")
    public String desc;

    @SerializedName("hidden")
    public String hidden;

    @SerializedName("title")
    public String title;

    /**
     * Reads return the field as Object and the caller casts it to String; writes take the new
     * value from the first vararg.
     */
    private Object getcode(int _code, Object... _args) {
        switch (_code % (0x586c8949 ^ MersenneRandom.nextInt())) {

            case 1:
                return this.code;


            case 4:
                return this.title;


            case 2:
                return this.desc;


            case 3:
                return this.hidden;


            // Each write branch returns this, which the public setter casts back to MenuItemInfo.
            case 7: {
                String value = (String) _args[0];
                this.hidden = value;
                return this;
            }


            case 6: {
                String value = (String) _args[0];
                this.desc = value;
                return this;
            }


            case 8: {
                String value = (String) _args[0];
                this.title = value;
                return this;
            }


            case 5: {
                String value = (String) _args[0];
                this.code = value;
                return this;
            }

            // A code outside 1 to 8 returns null, which a getter passes through and a setter
            // returns.
            default:
                return null;
        }
    }

    public String getCode() {
        return (String) getcode(909751);
    }
    public MenuItemInfo setCode(String code) {
        return (MenuItemInfo) getcode(169825, code);
    }

    public String getHidden() {
        return (String) getcode(1079573);
    }

    public MenuItemInfo setDesc(String desc) {
        return (MenuItemInfo) getcode(691416, desc);
    }

    public String getDesc() {
        return (String) getcode(1200872);
    }

    public MenuItemInfo setHidden(String hidden) {
        return (MenuItemInfo) getcode(606507, hidden);
    }

    public String getTitle() {
        return (String) getcode(1018924);
    }

    public MenuItemInfo setTitle(String title) {
        return (MenuItemInfo) getcode(642898, title);
    }

    public Object dispatch(int _code, Object... _args) {
        return getcode(_code, _args);
    }
}
