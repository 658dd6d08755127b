/*
 * Holds one guide text entry that Gson maps from JSON: the text, a bold flag kept as a string, and
 * a key and a value. Every accessor funnels through accessFields, which picks a case from the code
 * taken modulo a value computed at run time. key and value have setters but no getters here.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GuideTextItem
implements Serializable {
    @SerializedName(value="guideText")
    public String guideText;
    @SerializedName(value="isPointBoldYn")
    public String pointBoldYn;
    @SerializedName(value="key")
    public String key;
    @SerializedName(value="value")
    public String value;

    /**
     * Cases 1 and 2 return fields. Cases 4 to 7 assign args[0] to a field. Case 3 produces the
     * boolean for isPointBoldYn. Unmatched codes return null, so a getter that reaches no case
     * returns null.
     */
    private Object accessFields(int code, Object ... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                return this.guideText;
            }
            case 2: {
                return this.pointBoldYn;
            }
            // Builds a one-character comparison string from a literal, a seed-derived mask and a
            // shared short table, then tests pointBoldYn against it.
            case 3: {
                int seed = MersenneRandom.nextInt();
                short mask = (short)((seed | 0xfffff969) & (~seed | ~-1687));
                int[] codes = new int["[".length()];
                CodePointReader reader = new CodePointReader("[");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    StringCursor cursor = StringCursor.forCode(codePoint);
                    int measured = cursor.measure(codePoint);
                    short tableValue = ShortTable.values[index % ShortTable.values.length];
                    // (mask & index) + (mask | index) equals mask + index, so the offset grows by
                    // one per character.
                    int offset = (mask & index) + (mask | index);
                    // (t | o) & (~t | ~o) is t XOR o. That value is subtracted from the measured
                    // code point before transform.
                    codes[index] = cursor.transform(measured - ((tableValue | offset) & (~tableValue | ~offset)));
                    index++;
                }
                // equals on the built string means a null pointBoldYn yields false rather than
                // throwing.
                return new String(codes, 0, index).equals(this.pointBoldYn);
            }
            case 4: {
                this.guideText = (String)args[0];
                return null;
            }
            case 5: {
                this.key = (String)args[0];
                return null;
            }
            case 6: {
                this.pointBoldYn = (String)args[0];
                return null;
            }
            case 7: {
                this.value = (String)args[0];
                return null;
            }
        }
        return null;
    }

    public void setValue(String value) {
        this.accessFields(339647, value);
    }

    public void setKey(String key) {
        this.accessFields(1128095, key);
    }

    public String getGuideText() {
        return (String)this.accessFields(800581);
    }

    public String getPointBoldYn() {
        return (String)this.accessFields(363902);
    }

    public void setGuideText(String guideText) {
        this.accessFields(48524, guideText);
    }

    /**
     * The cast unboxes the result, so this relies on the routed case returning a Boolean and not
     * null.
     */
    public boolean isPointBoldYn() {
        return (Boolean)this.accessFields(60653);
    }

    public void setPointBoldYn(String pointBoldYn) {
        this.accessFields(84916, pointBoldYn);
    }

    public Object dispatch(int code, Object ... args) {
        return this.accessFields(code, args);
    }
}
