/*
 * Holds one display row of a payment screen as a Gson-mapped model, with annotated fields bound to
 * JSON keys of the same names. Getters, setters and toString all go through handle, and codes that
 * fit no local case go on to DispatchingBase.dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class PaymentDisplayItem extends DispatchingBase {
    @SerializedName("textColorType")
    public String textColorType;
    @SerializedName("viewTitle")
    public String viewTitle;
    @SerializedName("viewValue")
    public String viewValue;
    public boolean enabled;
    @SerializedName("viewData")
    public String viewData;
    @SerializedName("biColorType")
    public String biColorType;

    private Object handle(int i, Object... objArr) {
        // gT, the reduced code rather than the original i, is what the default branch forwards to
        // the superclass.
        int gT = i % (0x586c8949 ^ MersenneRandom.nextInt());
        // Stays null for the setter cases, so each setter call returns null through handle.
        String str = null;
        switch (gT) {
            // Getters return the field directly and setters overwrite it without checks, so a null
            // is stored as given.
            case 1:
                return this.biColorType;
            case 2:
                return this.textColorType;
            case 3:
                this.biColorType = (String) objArr[0];
                break;
            case 4:
                this.textColorType = (String) objArr[0];
                break;
            case 5:
                this.viewData = (String) objArr[0];
                break;
            case 6:
                this.viewTitle = (String) objArr[0];
                break;
            case 7:
                this.viewValue = (String) objArr[0];
                break;
            // Builds the toString text: a leading label, then viewData, textColorType, biColorType
            // and viewValue in that order with a separator between each, and a closing piece at
            // the end; viewTitle and enabled are left out. StringBuilder writes a null field as
            // the word null.
            case 10768: {
                int hash = RegisterBank.computeIntHash();
                // The label comes from PayloadParser.transformString with a key derived from
                // RegisterBank.computeIntHash().
                StringBuilder append = new StringBuilder(PayloadParser.transformString("", (short) (~23663 & hash | ~hash & 0x5c6f))).append(this.viewData);
                int intValue = KeyTable.getIntValue();
                StringBuilder append2 = append.append(ResponseSerializer.decodeText("", (short) ((intValue | 0xcb5) & (~intValue | ~3253)))).append(this.textColorType);
                int nextInt = MersenneRandom.nextInt();
                short shift = (short) (~-29204 & nextInt | ~nextInt & ~0x7213);
                int nextInt2 = MersenneRandom.nextInt();
                short step = (short) (~-14407 & nextInt2 | ~nextInt2 & ~0x3846);
                int[] iArr = new int["".length()];
                StringCursor intCursor = new StringCursor("");
                int i2 = 0;
                while (intCursor.hasNext()) {
                    int next = intCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    int measured = strategy.measure(next);
                    // Each output character is the measured input value minus shift XORed with i2
                    // times step, passed back through the same ShiftStrategy.
                    int offset = i2 * step;
                    iArr[i2] = strategy.transform(measured - (~shift & offset | ~offset & shift));
                    i2++;
                }
                StringBuilder append3 = append2.append(new String(iArr, 0, i2)).append(this.biColorType);
                int intValue2 = KeyTable.getIntValue();
                short base = (short) ((intValue2 | 0x5aa8) & (~intValue2 | ~23208));
                int intValue3 = KeyTable.getIntValue();
                short extra = (short) ((intValue3 | 0x46e8) & (~intValue3 | ~18152));
                int[] iArr2 = new int["".length()];
                StringCursor intCursor2 = new StringCursor("");
                int i5 = 0;
                while (intCursor2.hasNext()) {
                    int next2 = intCursor2.nextChar();
                    ShiftStrategy strategy2 = ShiftStrategy.forCode(next2);
                    // Here each character is lowered by base plus its index, then by extra.
                    iArr2[i5] = strategy2.transform(strategy2.measure(next2) - (base + i5) - extra);
                    i5++;
                }
                StringBuilder append4 = append3.append(new String(iArr2, 0, i5)).append(this.viewValue);
                short seedInt = (short) (RandomGenerator.getSeedInt() ^ 0xffffd98a);
                int[] iArr3 = new int["".length()];
                StringCursor intCursor3 = new StringCursor("");
                int i8 = 0;
                while (intCursor3.hasNext()) {
                    int next3 = intCursor3.nextChar();
                    ShiftStrategy strategy3 = ShiftStrategy.forCode(next3);
                    // Each character is raised by its index XORed with seedInt, since ~a&b | ~b&a
                    // is XOR.
                    iArr3[i8] = strategy3.transform((~i8 & seedInt | ~seedInt & i8) + strategy3.measure(next3));
                    i8++;
                }
                // The closing piece ends the string after viewValue.
                str = append4.append(new String(iArr3, 0, i8)).toString();
                break;
            }
            default:
                return super.dispatch(gT, objArr);
        }
        return str;
    }

    public String getBiColorType() {
        return (String) handle(982531, new Object[0]);
    }

    public void setBiColorType(String str) {
        handle(715674, str);
    }

    public String getTextColorType() {
        return (String) handle(448812, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) handle(920518, new Object[0]);
    }

    public void setTextColorType(String str) {
        handle(1018927, str);
    }

    public void setViewData(String str) {
        handle(994663, str);
    }

    public void setViewTitle(String str) {
        handle(897625, str);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public void setViewValue(String str) {
        handle(327516, str);
    }
}
