/*
 * Gson-mapped rule set that holds accepted, a list of groups of MetadataStatement, and disallowed,
 * a flat list of MetadataStatement. fromJson parses text through JsonUtils2 and then validates the
 * result, so a returned instance has already passed the rules. validate requires accepted to be
 * present and non-empty, with each group non-null and non-empty and each statement non-null and
 * valid. disallowed may be absent, but if present it must be non-empty and hold only non-null,
 * valid statements. describe and toString return text built in dumpContents, and instances are
 * also built from a SectionedListHolder made by createBuilder.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

public class MerchantPaymentRules implements CallbackTask {
    /**
     * Required: at least one group, and each group holds at least one statement.
     */
    @SerializedName("accepted")
    public final List<List<MetadataStatement>> accepted;
    /**
     * Optional: null passes validation, but an empty list is rejected.
     */
    @SerializedName("disallowed")
    public final List<MetadataStatement> disallowed;

    /**
     * Routes validation and text building by i modulo a SwitchKey-derived divisor. str stays null
     * for the validation branch, so that branch returns null after its checks, and the default
     * returns null at once.
     */
    private Object dumpContents(int i, Object... objArr) {
        String str = null;
        switch (i % (0x586c8949 ^ SwitchKey.value())) {
            case 1128:
                {
                    boolean z = this.accepted != null;
                    int seed = CheckSeed.value();
                    short key = (short) (~20357 & seed | ~seed & 0x4f85);
                    // decode the message for an empty accepted list
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        int measure = forCode.measure(nextChar);
                        short tableValue = ShortTable.values[i2 % ShortTable.values.length];
                        int offset = key + i2;
                        // The expression (~offset & tableValue | ~tableValue & offset) is offset
                        // XOR tableValue, where offset is key plus the index and the ShortTable
                        // entry cycles with the index.
                        iArr[i2] = forCode.transform(measure - (~offset & tableValue | ~tableValue & offset));
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    String acceptedMessage = new String(iArr, 0, i2);
                    // The same message serves both the null test here and the empty test just
                    // below.
                    Preconditions2.checkState(z, acceptedMessage);
                    Iterator<List<MetadataStatement>> it = this.accepted.iterator();
                    if (!it.hasNext()) {
                        // An empty accepted list always ends here with IllegalStateException,
                        // whatever Preconditions2 does with an empty message.
                        throw new IllegalStateException(acceptedMessage);
                    }
                    // Each group is checked in order: it must be non-null, then non-empty, then
                    // each statement in it must be non-null and valid.
                    while (it.hasNext()) {
                        List<MetadataStatement> next = it.next();
                        boolean z2 = next != null;
                        int seed2 = LabelSeed.value();
                        short key2 = (short) ((seed2 | 0x1a2a) & (~seed2 | ~6698));
                        short key3 = (short) (LabelSeed.value() ^ 0x2d52);
                        int[] iArr2 = new int["".length()];
                        StringCursor stringCursor2 = new StringCursor("");
                        int i3 = 0;
                        while (stringCursor2.hasNext()) {
                            int nextChar = stringCursor2.nextChar();
                            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                            int measure = forCode.measure(nextChar);
                            int sum = key2 + i3;
                            // The loop adds measure to sum without using +. XOR gives the sum
                            // without carries and the shifted AND gives the carries, and it
                            // repeats until no carry is left. For example, 5 and 3 go through 6/2,
                            // 4/4 and 0/8 to end at 8.
                            while (measure != 0) {
                                int partial = sum ^ measure;
                                measure = (sum & measure) << 1;
                                sum = partial;
                            }
                            iArr2[i3] = forCode.transform(sum - key3);
                            i3 = (i3 & 1) + (i3 | 1);
                        }
                        // The null test for the group comes before next.isEmpty below, which would
                        // throw on a null group.
                        Preconditions2.checkState(z2, new String(iArr2, 0, i3));
                        boolean z3 = !next.isEmpty();
                        int seed3 = FormatSeed.value();
                        short key4 = (short) (~-13456 & seed3 | ~seed3 & ~0x348f);
                        int[] iArr3 = new int["".length()];
                        StringCursor stringCursor3 = new StringCursor("");
                        int i4 = 0;
                        while (stringCursor3.hasNext()) {
                            int nextChar = stringCursor3.nextChar();
                            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                            int measure = forCode.measure(nextChar);
                            int sum = key4;
                            int carry = i4;
                            // Same carry-addition loop, leaving sum equal to key4 plus the index
                            // i4.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            iArr3[i4] = forCode.transform(measure - sum);
                            i4 = (i4 & 1) + (i4 | 1);
                        }
                        Preconditions2.checkState(z3, new String(iArr3, 0, i4));
                        for (MetadataStatement metadataStatement : next) {
                            boolean z4 = metadataStatement != null;
                            int seed4 = MessageSeed.value();
                            short key5 = (short) (~6600 & seed4 | ~seed4 & 0x19c8);
                            int[] iArr4 = new int["".length()];
                            StringCursor stringCursor4 = new StringCursor("");
                            int i5 = 0;
                            while (stringCursor4.hasNext()) {
                                int nextChar = stringCursor4.nextChar();
                                ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                                int measure = forCode.measure(nextChar);
                                int tripled = key5 + key5 + key5;
                                // (tripled & i5) + (tripled | i5) equals tripled + i5, so each
                                // character is shifted by three times key5 plus its index.
                                iArr4[i5] = forCode.transform(measure - ((tripled & i5) + (tripled | i5)));
                                i5++;
                            }
                            Preconditions2.checkState(z4, new String(iArr4, 0, i5));
                            // The statement's own rules run only after its null test, and any
                            // failure propagates out of validate.
                            metadataStatement.validate();
                        }
                    }
                    List<MetadataStatement> list = this.disallowed;
                    // A null disallowed list is accepted and skips the checks below.
                    if (list != null) {
                        boolean z5 = !list.isEmpty();
                        int seed5 = FormatSeed.value();
                        Preconditions2.checkState(z5, OffsetTextDecoder.decode("", (short) (~-8530 & seed5 | ~seed5 & ~0x2151)));
                        for (MetadataStatement metadataStatement2 : this.disallowed) {
                            boolean z6 = metadataStatement2 != null;
                            int seed6 = FormatSeed.value();
                            Preconditions2.checkState(z6,
                                    ShiftTextDecoder.decode("",
                                    (short) ((seed6 | 0xfffff1e4) & (~seed6 | ~-3612)), (short) (FormatSeed.value() ^ 0xffffa80c)));
                            metadataStatement2.validate();
                        }
                    }
                    // break leaves str null, so the validation branch returns null.
                    break;
                }
            case 2375:
                // Serializes the whole object with JsonUtils2, so the field names come from the
                // SerializedName annotations.
                str = JsonUtils2.toJson(this);
                break;
            case 10768:
                {
                    short key = (short) (FormatSeed.value() ^ 0xffffee98);
                    // decode the text prefix
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        // (key | i2) & (~key | ~i2) is key XOR i2, so each character is shifted by
                        // the key XORed with its index.
                        iArr[i2] = forCode.transform(forCode.measure(nextChar) - ((key | i2) & (~key | ~i2)));
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    String prefix = new String(iArr, 0, i2);
                    // The lists are appended through their own toString, and a null disallowed
                    // list appears as "null".
                    StringBuilder builder = new StringBuilder(prefix).append(this.accepted);
                    int seed = SwitchKey.value();
                    int seed2 = SwitchKey.value();
                    str = builder.append(MaskTextDecoder.decode("", (short) ((seed | 0xffffae58) & (~seed | ~-20904)),
                            (short) ((seed2 | 0xfffffc7e) & (~seed2 | ~-898)))).append(this.disallowed).append('}').toString();
                    break;
                }
            default:
                return null;
        }
        return str;
    }

    /**
     * Goes through parseFromJson with a code, so it returns null whenever that code lands on the
     * default branch.
     */
    public static MerchantPaymentRules fromJson(String str) {
        return (MerchantPaymentRules) parseFromJson(218343, str);
    }

    /**
     * Static dispatch: only the parsing branch builds an object, and any other remainder returns
     * null.
     */
    public static Object parseFromJson(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ SwitchKey.value())) {
            case 3:
                {
                    String str = (String) objArr[0];
                    MerchantPaymentRules merchantPaymentRules;
                    boolean z;
                    try {
                        merchantPaymentRules = JsonUtils2.fromJsonTyped(str, MerchantPaymentRules.class);
                        z = merchantPaymentRules != null;
                    } catch (Exception e) {
                        // Any exception thrown while parsing is rethrown as
                        // IllegalArgumentException with the original as its cause.
                        throw new IllegalArgumentException(e);
                    }
                    short key = (short) (ParseSeed.value() ^ 0xffffed39);
                    int seed = ParseSeed.value();
                    short step = (short) ((seed | 0xffffdaaa) & (~seed | ~-9558));
                    // decode the message for unparsable input
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        int measure = forCode.measure(nextChar);
                        short tableValue = ShortTable.values[i2 % ShortTable.values.length];
                        // (key & key) + (key | key) is key + key, and offset below adds i2 * step
                        // to it.
                        int doubled = (key & key) + (key | key);
                        int scaled = i2 * step;
                        int offset = (doubled & scaled) + (doubled | scaled);
                        iArr[i2] = forCode.transform((~offset & tableValue | ~tableValue & offset) + measure);
                        int increment = 1;
                        // Carry-propagating increment that adds 1 to i2 without using +.
                        while (increment != 0) {
                            int partial = i2 ^ increment;
                            increment = (i2 & increment) << 1;
                            i2 = partial;
                        }
                    }
                    // A parse that returns null instead of throwing is reported through
                    // checkArgument rather than reaching validate.
                    Preconditions2.checkArgument(z, new String(iArr, 0, i2));
                    // Validation runs before the object is returned, so rule failures come out of
                    // fromJson itself.
                    merchantPaymentRules.validate();
                    return merchantPaymentRules;
                }
            default:
                return null;
        }
    }

    /**
     * The holder's second argument is null here, and its groupedItems and items later feed
     * accepted and disallowed.
     */
    public static SectionedListHolder createBuilder(List<List<MetadataStatement>> list) {
        return new SectionedListHolder(list, null);
    }

    @Override
    public void validate() {
        dumpContents(207338);
    }

    @Override
    public String describe() {
        return (String) dumpContents(645265);
    }

    @Override
    public String toString() {
        return (String) dumpContents(180588);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dumpContents(i, objArr);
    }

    /**
     * The holder's lists are assigned directly to the fields, with no validation at construction.
     */
    public MerchantPaymentRules(SectionedListHolder sectionedListHolder) {
        this.accepted = sectionedListHolder.groupedItems;
        this.disallowed = sectionedListHolder.items;
    }

    /**
     * The second argument is ignored, and construction is the same as the one-argument form.
     */
    public MerchantPaymentRules(SectionedListHolder sectionedListHolder, EmptyHolder29 emptyHolder29) {
        this(sectionedListHolder);
    }
}
