/*
 * Serializable holder for a card image URL, a scheme URL and a display flag; the three mutable
 * fields carry Gson names. The constructor fills both URLs from keyed string routines and sets
 * displayed to true. Every getter and setter then goes through access, which picks a field by the
 * remainder of its code modulo a run-time value.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardScheme implements Serializable {
    @SerializedName("cardImageUrl")
    public String cardImageUrl;
    /**
     * Set once from the constructor argument and never reassigned.
     */
    public final CardReissueConfig session;
    @SerializedName("schemeUrl")
    public String schemeUrl;
    @SerializedName("isDisplayed")
    public boolean displayed;

    public CardScheme(CardReissueConfig session) {
        this.session = session;
        short imageShift = (short) (SeedGenerator.getCachedInt() ^ 0x5bce);
        int imageSeed = SeedGenerator.getCachedInt();
        this.cardImageUrl =
                ReflectionHelper.decodeString(
                        "",
                        imageShift, (short) (~15148 & imageSeed | ~imageSeed & 0x3b2c)
                );
        int schemeSeed = MersenneRandom.nextInt();
        short schemeShift = (short) (~-2613 & schemeSeed | ~schemeSeed & ~0xa34);
        int[] schemeCodes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int measured = strategy.measure(code);
            // Each char's offset is (schemeShift + index) XOR a ShortTable entry picked by index
            // modulo the table length, so the table repeats for longer sources.
            short tableValue = ShortTable.values[length % ShortTable.values.length];
            int offset = schemeShift + length;
            schemeCodes[length] = strategy.transform(measured - (~offset & tableValue | ~tableValue & offset));
            length = (length & 1) + (length | 1);
        }
        this.schemeUrl = new String(schemeCodes, 0, length);
        // New instances start out displayed.
        this.displayed = true;
    }

    private Object access(int requestCode, Object... args) {
        // Cases 1 to 3 read the fields and cases 4 to 6 write them. Any other remainder returns
        // null, so isDisplayed would throw NullPointerException and the String getters would
        // return null.
        switch (requestCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.cardImageUrl;
            case 2:
                return this.schemeUrl;
            case 3:
                return this.displayed ? Boolean.TRUE : Boolean.FALSE;
            case 4:
                this.cardImageUrl = (String) args[0];
                return null;
            case 5:
                // Unboxing throws NullPointerException if args[0] is null, and ClassCastException
                // if it is not a Boolean.
                this.displayed = ((Boolean) args[0]).booleanValue();
                return null;
            case 6:
                this.schemeUrl = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public boolean isDisplayed() {
        return ((Boolean) access(97043)).booleanValue();
    }

    public void setCardImageUrl(String str) {
        access(278996, str);
    }

    public String getCardImageUrl() {
        return (String) access(1115961);
    }

    public String getSchemeUrl() {
        return (String) access(97042);
    }

    public void setSchemeUrl(String str) {
        access(327514, str);
    }

    public void setDisplayed(boolean z) {
        // z is autoboxed to Boolean, and case 5 unboxes it again.
        access(1200875, z);
    }

    public Object dispatch(int i, Object... args) {
        return access(i, args);
    }
}
