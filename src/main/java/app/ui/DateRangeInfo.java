/*
 * Category info extended with a from date and a to date, both serialized by name. Its toString
 * appends the two dates to the parent description, with decoded separator text between them.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DateRangeInfo extends CategoryInfo implements Serializable {
    @SerializedName("fromDate")
    public String fromDate;
    @SerializedName("toDate")
    public String toDate;

    private Object buildDescription(int code, Object... args) {
        int index = code % (0x586c8949 ^ PsLogAgent.seed());
        switch (index) {
            case 10768: {
                String base = super.toString();
                int seed = SeedProvider.getSeedInt();
                int seed1 = SeedProvider.getSeedInt();
                String firstText = TextDecoder.decode("", (short) ((seed | 0x1ff8) & (~seed | ~8184)),
                        (short) ((seed1 | 0x70ca) & (~seed1 | ~28874)));
                String from = fromDate;
                short key = (short) (SeedProvider.getSeedInt() ^ 0x7869);
                int seed2 = SeedProvider.getSeedInt();
                // Result is the parent string, a separator, fromDate, a second separator, then
                // toDate; a null date appears as the text null.
                return base + firstText + from + StringDecoder2.decodeWithKeyA("", key, (short) (~27195 & seed2 | ~seed2 & 0x6a3b)) + toDate;
            }
        }
        // Codes not matched here fall through to the parent's dispatch with the same remainder and
        // arguments.
        return super.dispatch(index, args);
    }

    @Override
    public String toString() {
        return (String) buildDescription(132068);
    }

    @Override
    public Object dispatch(int realKey, Object... args) {
        return buildDescription(realKey, args);
    }

}
