/*
 * Gson-mapped server error payload with paging counters, all kept as strings. Every getter, setter
 * and toString funnels into dispatchData, whose numbered cases read or write one field each.
 * toString's case assembles a one-line summary by appending the fields between labels that are
 * computed at call time.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class PagedErrorResponse {
    @SerializedName("currentPage")
    public String currentPage;
    @SerializedName("errorCode")
    public String errorCode;
    @SerializedName("errorMessage")
    public String errorMessage;
    @SerializedName("countPerPage")
    public String countPerPage;
    @SerializedName("totalCount")
    public String totalCount;

    private Object dispatchData(int d, Object... a) {
        // The selector is reduced modulo 0x586c8949 XOR the SwitchKey value, and the remainder
        // picks the case; any remainder without a case returns null.
        switch (d % (0x586c8949 ^ SwitchKey.get())) {
            case 1:
                return countPerPage;
            case 2:
                return currentPage;
            case 3:
                return errorCode;
            case 4:
                return errorMessage;
            // Setter cases take the new value from a[0] and return null.
            case 5:
                countPerPage = (String) a[0];
                return null;
            case 6:
                currentPage = (String) a[0];
                return null;
            case 7:
                errorCode = (String) a[0];
                return null;
            case 8:
                errorMessage = (String) a[0];
                return null;
            case 9:
                totalCount = (String) a[0];
                return null;
            case 10768: {
                // The decoding loops add with carry bits instead of '+'
                short key = (short) (KeySource.get() ^ 0x531a);
                // key and offset both come from KeySource, so the computed prefix changes with
                // that source's value.
                int seed = KeySource.get();
                short offset = (short) (~20113 & seed | ~seed & 0x4e91);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    int shift = key;
                    int carry = length;
                    // This loop leaves shift = key + length by repeated XOR-and-carry. For 6 and 3
                    // it goes sum 5 carry 4, then sum 1 carry 8, then sum 9 carry 0.
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // Each code point moves back by key, position and offset in the mapper's index
                    // space.
                    codePoints[length] = mapper.fromIndex(index - shift - offset);
                    int step = 1;
                    while (step != 0) {
                        int sum = length ^ step;
                        step = (length & step) << 1;
                        length = sum;
                    }
                }
                String prefix = new String(codePoints, 0, length);
                // The summary runs: prefix, errorMessage, label, countPerPage, label, totalCount,
                // label, errorCode, label, currentPage, label. A null field appends as the text
                // null.
                StringBuilder builder = new StringBuilder(prefix).append(errorMessage);
                int mask = MaskSource.get();
                StringBuilder builder1 = builder.append(StringDescrambler.decode("",
                        (short) (~18335 & mask | ~mask & 0x479f))).append(countPerPage)
                        .append(StringDecoder.decodeVariant("", (short) (SwitchKey.get() ^ 0xffff8533))).append(totalCount);
                int mask2 = MaskSource.get();
                StringBuilder builder2 = builder1.append(StringUnmasker.decode("",
                        (short) (~20902 & mask2 | ~mask2 & 0x51a6))).append(errorCode);
                short salt = (short) (SaltSource.get() ^ 0x70d2);
                int[] codePoints2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int length2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    // Here the position is added with plain +. The expression (shift & index) +
                    // (shift | index) equals shift + index: for 5 and 3 it gives 1 + 7 = 8.
                    int shift = salt + length2;
                    codePoints2[length2] = mapper.fromIndex((shift & index) + (shift | index));
                    length2++;
                }
                StringBuilder builder3 = builder2.append(new String(codePoints2, 0, length2)).append(currentPage);
                int offsetSeed = OffsetSource.get();
                // base is mixed from the OffsetSource value and a fixed mask.
                short base = (short) (~-24322 & offsetSeed | ~offsetSeed & ~0x5f01);
                int[] codePoints3 = new int["".length()];
                CodePointIterator iterator3 = new CodePointIterator("");
                int length3 = 0;
                while (iterator3.hasNext()) {
                    int codePoint = iterator3.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    int shift = base;
                    int carry = base;
                    // The three carry loops leave shift = base + base + length3, so each code
                    // point moves forward by twice the base plus its position.
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    int carry2 = base;
                    while (carry2 != 0) {
                        int sum = shift ^ carry2;
                        carry2 = (shift & carry2) << 1;
                        shift = sum;
                    }
                    int carry3 = length3;
                    while (carry3 != 0) {
                        int sum = shift ^ carry3;
                        carry3 = (shift & carry3) << 1;
                        shift = sum;
                    }
                    // The and-plus-or form again equals shift + index.
                    codePoints3[length3] = mapper.fromIndex((shift & index) + (shift | index));
                    int step = 1;
                    while (step != 0) {
                        int sum = length3 ^ step;
                        step = (length3 & step) << 1;
                        length3 = sum;
                    }
                }
                // The last label closes the summary after currentPage.
                return builder3.append(new String(codePoints3, 0, length3)).toString();
            }
            default:
                return null;
        }
    }

    public String getCurrentPage() {
        return (String) dispatchData(218341);
    }

    public void setCurrentPage(String currentPage) {
        dispatchData(836977, currentPage);
    }

    public void setErrorMessage(String errorMessage) {
        dispatchData(630769, errorMessage);
    }

    public String getErrorMessage() {
        return (String) dispatchData(1018923);
    }

    public void setCountPerPage(String countPerPage) {
        dispatchData(1067448, countPerPage);
    }

    public String getErrorCode() {
        return (String) dispatchData(606504);
    }

    public void setErrorCode(String errorCode) {
        dispatchData(873365, errorCode);
    }

    public String getCountPerPage() {
        return (String) dispatchData(436682);
    }

    @Override
    public String toString() {
        return (String) dispatchData(981168);
    }

    public Object dispatch(int d, Object... a) {
        return dispatchData(d, a);
    }

    public void setTotalCount(String str) {
        dispatchData(48526, str);
    }
}
