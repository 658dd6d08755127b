/*
 * Static text helpers for amounts, grouped card-style numbers, phone-style digit strings, dates
 * and substrings. Each public method boxes its arguments into an Object array and passes them to
 * dispatch with its own flag. dispatch casts the arguments back by position, so argument order and
 * boxed types (Integer, Float, Boolean) must match what the selected case reads, or a
 * ClassCastException follows. The case is chosen by the flag's remainder against a value mixed
 * with MersenneRandom.nextInt(). A remainder with no case returns null, which the String wrappers
 * pass on and which the float and int wrappers throw NullPointerException on when unboxing. Some
 * cases call groupDigits, parseToInt or toDisplayString, which dispatch again.
 */
package app.ui;

import android.text.TextUtils;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class StringFormatter {

    public static String formatFloat(float amount) {
        Object o = dispatch(594378,amount);
        return (String) o;
    }

    public static String groupDigits(String value, int groupSize) {
        Object o = dispatch(12148,value,groupSize);
        return (String) o;
    }

    public static String maskValue(String value, boolean keepEnd) {
        Object o = dispatch(788461,value,keepEnd);
        return (String) o;
    }

    public static String takeFirst(String value, int length) {
        Object o = dispatch(12132,value,length);
        return (String) o;
    }

    public static String takeLast(String value, int length) {
        Object o = dispatch(946156,value,length);
        return (String) o;
    }

    public static String extractMiddle(String value, int startOffset, int length) {
        Object o = dispatch(1067459,value,startOffset,length);
        return (String) o;
    }

    public static String insertAtIndices(String source, int[] positions, String token) {
        Object o = dispatch(6,source,positions,token);
        return (String) o;
    }

    public static String reformatDate(SimpleDateFormat fromFormat, SimpleDateFormat toFormat, String dateString) {
        Object o = dispatch(60657,fromFormat,toFormat,dateString);
        return (String) o;
    }

    public static String formatWithSuffix(String value, String currencySymbol) {
        Object o = dispatch(327527,value,currencySymbol);
        return (String) o;
    }

    public static String formatAmount(String rawAmount) {
        Object o = dispatch(388165,rawAmount);
        return (String) o;
    }

    public static String toDisplayString(String value) {
        Object o = dispatch(545865,value);
        return (String) o;
    }

    public static float parseFloatValue(String value) {
        Object o = dispatch(12139,value);
        return (float) o;
    }

    public static int parseToInt(String value) {
        Object o = dispatch(764200,value);
        return (int) o;
    }

    public static String formatFloatTrim(float value) {
        Object o = dispatch(752072,value);
        return (String) o;
    }

    public static String stripNonDigits(String value) {
        Object o = dispatch(667154,value);
        return (String) o;
    }

    public static String formatFloatPercent(float value) {
        Object o = dispatch(1140233,value);
        return (String) o;
    }

    public static String formatInt(int value) {
        Object o = dispatch(291134,value);
        return (String) o;
    }

    public static String padValue(String value, int totalLength) {
        Object o = dispatch(206213,value,totalLength);
        return (String) o;
    }

    public static Object dispatch(int flag,Object... args){
        int m = flag % (0x586c8949^ MersenneRandom.nextInt());
        switch (m) {
            case 2:
                String sCArrayStr = (String) args[0];
                int sCArrayInt1 = (int) args[1];
                if (TextUtils.isEmpty(sCArrayStr)){
                    return sCArrayStr;
                }
                StringBuilder sCArrayStringBuilder = new StringBuilder(sCArrayStr);
                int sCArrayInt = 0;
                // Runs floor(length / n) times with n positive. For "12345678" and n=4: at i=0,
                // k=4 gives "1234-5678"; at i=1, k=9 is not below the new length 9, so no trailing
                // dash is added.
                while (sCArrayInt < (int)((float)sCArrayStr.length() / sCArrayInt1)) {
                    int sCArrayNext = sCArrayInt + 1;
                    // position shifted by the dashes already inserted
                    int k = sCArrayInt1 * sCArrayNext + sCArrayInt;
                    if (k < sCArrayStringBuilder.length()) {
                        // A failed insert is ignored and the loop goes on.
                        try {
                            sCArrayStringBuilder.insert(k, '-');
                        } catch (Exception e) {
                        }
                    }
                    sCArrayInt = sCArrayNext;
                }
                return sCArrayStringBuilder.toString();
            case 3:
                String sCBrStr = (String) args[0];
                int sCBrInt1 = (int) args[1];
                if (TextUtils.isEmpty(sCBrStr)){
                    return sCBrStr;
                }
                StringBuilder sCBrSb = new StringBuilder(sCBrStr);
                int sCBrK = 0;
                // Unlike the case above, a dash goes in only when a full group of n characters
                // follows it.
                while (sCBrK < (int)((float)sCBrStr.length() / sCBrInt1)) {
                    int sCBrL = sCBrK + 1;
                    int sCBrM = sCBrL*sCBrInt1;
                    // adds sCBrK to sCBrM
                    while (sCBrK != 0) {
                        int tmp = sCBrM ^ sCBrK;
                        sCBrK = (sCBrM& sCBrK) << 1;
                        sCBrM = tmp;
                    }
                    // For "1234567" and n=3: the first pass inserts at 3 because 3+2 < 7, giving
                    // "123-4567"; the second pass computes 7, and 9 < 8 fails, so the result stays
                    // "123-4567".
                    if (sCBrM + sCBrInt1 - 1 < sCBrSb.length()) {
                        try {
                            sCBrSb.insert(sCBrM, '-');
                        } catch (Exception e) {
                        }
                    }
                    // Must reset from sCBrL, because the add loop leaves sCBrK at zero.
                    sCBrK = sCBrL;
                }
                return sCBrSb.toString();
            case 4:
                String sCMaStr = (String) args[0];
                if (sCMaStr == null) {
                    return "";
                }
                // Shorter than 16 characters is returned unchanged; null has already become "".
                if (sCMaStr.length() < 16){
                    return sCMaStr;
                }
                StringBuilder sCMaCSb = new StringBuilder(sCMaStr);

                for(int i1 = 0; i1 < 3; ++i1) {
                    // Gives indexes 4, 9 and 14, where each +i makes room for the dashes already
                    // inserted; "1234567890123456" becomes "1234-5678-9012-3456", and any
                    // characters past 16 stay attached to the last group.
                    int sCMai = (i1 + 1) * 4 + i1;
                    sCMaCSb.insert(sCMai, '-');
                }

                return sCMaCSb.toString();
            case 5:
                String sCGaObj0 = (String) args[0];
                if (sCGaObj0 == null) {
                    return "";
                }
                int sCGaInt = SecureSeed.randomInt();
                short sCGaShort = (short)((sCGaInt|20231) & (~sCGaInt|~20231));
                int[] sCGaIArray1 = new int["".length()];
                StringCursor sCGaStringCursor = new StringCursor("");
                int sCGaInt1 = 0;
                while (sCGaStringCursor.hasNext()) {
                    int sCGaInt4 = sCGaStringCursor.nextChar();
                    ShiftStrategy sCGaShiftStrategy = ShiftStrategy.forCode(sCGaInt4);
                    sCGaIArray1[sCGaInt1] = sCGaShiftStrategy.transform(sCGaShiftStrategy.measure(sCGaInt4) - (sCGaShort + sCGaInt1));
                    sCGaInt1++;
                }
                // Removes every occurrence of the decoded separator, and the digit count below is
                // taken from what remains.
                String sCGaDigits = sCGaObj0.replace(new String(sCGaIArray1, 0, sCGaInt1), "");
                // Counts of 7 or 8 get one dash before the last four characters; 10 or 11 get two
                // dashes; any other count returns the original input with its separators.
                if (!(sCGaDigits.length() == 7) && !(sCGaDigits.length() == 8)) {
                    if (!(sCGaDigits.length() == 10) && !(sCGaDigits.length() == 11)) {
                        return sCGaObj0;
                    }

                    StringBuilder sCGaCSb1 = new StringBuilder(sCGaDigits);
                    // The back dash goes in first so that its index, computed from the unchanged
                    // length, stays right; the front dash is inserted at a lower index and does
                    // not move it. For "0123456789" the steps give "012345-6789" and then
                    // "01-2345-6789" or "012-345-6789".
                    sCGaCSb1.insert(sCGaDigits.length() - 4, '-');
                    int sCGaInt2 = KeyTable.getIntValue();
                    sCGaCSb1.insert(sCGaDigits.startsWith(PayloadParser.transformString("", (short)((sCGaInt2
                                    | 17160) & (~sCGaInt2 | ~17160)))) ? 2 : 3, '-');
                    return sCGaCSb1.toString();
                }
                StringBuilder sCGaCSb = new StringBuilder(sCGaDigits);
                sCGaCSb.insert(sCGaDigits.length() - 4, '-');
                return sCGaCSb.toString();
            case 6:
                String gRObj0 = (String) args[0];
                int[] gRIArray1 = (int[]) args[1];
                String gRStr = (String) args[2];
                // Empty source, or null or empty positions, returns the source as it is.
                if (TextUtils.isEmpty(gRObj0) || gRIArray1 == null || gRIArray1.length == 0) {
                    return gRObj0;
                }
                StringBuilder gRBuilder = new StringBuilder();
                int gRI = 0;
                int gRJ = 0;

                while (gRI < gRIArray1.length) {
                    // Positions are indexes into the source and must not decrease, or the
                    // substring below throws. A position past the end appends the rest of the
                    // source and stops.
                    if (gRObj0.length() < gRIArray1[gRI]) {
                        return gRBuilder.append(gRObj0.substring(gRJ)).toString();
                    }

                    gRBuilder.append(gRObj0.substring(gRJ, gRIArray1[gRI]) + gRStr);
                    gRJ = gRIArray1[gRI];

                    // For "abcdef", positions [2,4] and "-": the steps build "ab-", then "ab-cd-",
                    // and after the last position append "ef", giving "ab-cd-ef".
                    if (gRI == gRIArray1.length - 1) {
                        return gRBuilder.append(gRObj0.substring(gRJ)).toString();
                    }
                    gRI++;
                }
                return gRBuilder.toString();
            case 7:
                SimpleDateFormat gSObj3 = (SimpleDateFormat) args[0];
                SimpleDateFormat gSObj4 = (SimpleDateFormat) args[1];
                String gSStr = (String) args[2];
                if (gSStr == null) {
                    return "";
                }
                try {
                    // Parses with the first format and prints with the second; if parsing fails,
                    // the input string is returned unchanged.
                    return gSObj4.format(gSObj3.parse(gSStr));
                } catch (Exception e) {
                    e.printStackTrace();
                    return gSStr;
                }
            case 8:
                float gVFloat = (float) args[0];
                try {
                    return Float.toString(gVFloat);
                } catch (Exception e) {
                    e.printStackTrace();
                    int sCHRNIntA = SeedProvider3.computeIntHash();
                    short sCHRNShort = (short)((sCHRNIntA|22981) & (~sCHRNIntA|~22981));
                    return PayloadCodec.decodeString("|",sCHRNShort);
                }
            case 9:
                String hCTObj0 = (String) args[0];
                float hCTFloat = 0.0F;

                // Null, empty or unparseable text gives 0.0f; for example "12.5" gives 12.5f and
                // "abc" gives 0.0f after a stack trace.
                if (!TextUtils.isEmpty(hCTObj0)) {
                    try {
                        float hCTF = Float.parseFloat(hCTObj0);
                        hCTFloat = hCTF;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return hCTFloat;
            case 10:
                String iPTObj0 = (String) args[0];
                int iPTInt = 0;

                if (!TextUtils.isEmpty(iPTObj0)) {
                    try {
                        // Parses as a float and then truncates toward zero, so "12.9" gives 12 and
                        // "-3.7" gives -3; values outside int range clamp to Integer.MAX_VALUE or
                        // MIN_VALUE.
                        int i = (int) Float.parseFloat(iPTObj0);
                        iPTInt = i;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return iPTInt;
            case 11:
                String jUObj0 = (String) args[0];
                // the flag is read but not used
                boolean jUBool = (Boolean) args[1];

                if (TextUtils.isEmpty(jUObj0)) {
                    return "";
                } else {
                    int jUInt = SeedGenerator.getCachedInt();
                    short jUShort = (short)((jUInt|4756) & (~jUInt|~4756));
                    int jUInt1 = SeedGenerator.getCachedInt();
                    short jUShort1 = (short)((jUInt1|32639) & (~jUInt1|~32639));
                    // The decoded text is removed from the input before the digits are grouped in
                    // fours through groupDigits, which dispatches again.
                    String s = ApkCertLoader.decodeStringWithKey("",jUShort,jUShort1);

                    return groupDigits(jUObj0.replace(s, ""), 4);
                }
            case 12:
                float jPObj0 = (float) args[0];
                String jPStr = "";
                try {
                    // Multiplies by 100 and truncates, so 0.125f gives "12".
                    jPStr = String.valueOf((int) (jPObj0 * 100));
                } catch (Exception e) {
                }
                return jPStr;
            case 13:
                float jBObj0 = (float) args[0];
                // Float.toString can produce exponent form, such as "1.0E7" for ten million;
                // Double.parseDouble in the amount case still accepts it.
                return toDisplayString(Float.toString(jBObj0));
            case 14:
                int jPTF = (int) args[0];
                return toDisplayString(Integer.toString(jPTF));
            case 15:
                String jBObj1 = (String) args[0];
                // Empty input returns a decoded default instead of a formatted number.
                if (TextUtils.isEmpty(jBObj1)) {
                    int jBInt = SecureSeed.randomInt();
                    short jBShort = (short)((jBInt|4590) & (~jBInt|~4590));
                    int jBInt1 = SecureSeed.randomInt();
                    short jBShort1 = (short)((jBInt1|17560) & (~jBInt1|~17560));
                    return Sha256Util.decodeString("^",jBShort,jBShort1);
                } else {
                    int lSInt = SeedGenerator.getCachedInt();
                    short lSShort = (short)((lSInt|12906) & (~lSInt|~12906));
                    String s = ByteUtils4.decodeTextAlt("",lSShort);
                    try {
                        double value = Double.parseDouble(jBObj1);
                        // US number format adds comma grouping and keeps at most three fraction
                        // digits by default, so 1234567.5 becomes "1,234,567.5", which is then put
                        // into the decoded template.
                        return String.format(s, NumberFormat.getNumberInstance(Locale.US).format(value));
                    } catch (Exception e) {
                        int pTInt = PcgRandom.seedInt();
                        short pTShort = (short)((pTInt|-24227) & (~pTInt|~-24227));
                        // Text that Double.parseDouble rejects returns a decoded fallback instead
                        // of throwing.
                        return PayloadCodec.decodeStringWithKey("]",pTShort);
                    }
                }
            case 16:
                String lBObj0 = (String) args[0];
                int lBInt = (int) args[1];
                if (lBObj0 == null) {
                    return "";
                } else {
                    // Keeps the first n characters; strings shorter than n come back whole.
                    return lBObj0.length() < lBInt ? lBObj0 : lBObj0.substring(0, lBInt);
                }
            case 17:
                String nSStr = (String) args[0];
                String nSStr1 = (String) args[1];
                boolean nSBool = TextUtils.isEmpty(nSStr);
                int nSInt = PcgRandom.seedInt();
                short nSShort = (short)((nSInt|-28915) & (~nSInt|~-28915));
                int[] nSIArray1 = new int["".length()];
                StringCursor nSStringCursor = new StringCursor("");
                int nSI = 0;
                while (nSStringCursor.hasNext()) {
                    int nSInt2 = nSStringCursor.nextChar();
                    ShiftStrategy nSShiftStrategy = ShiftStrategy.forCode(nSInt2);
                    nSIArray1[nSI] = nSShiftStrategy.transform(nSShiftStrategy.measure(nSInt2) - (nSShort + nSShort + nSI));
                    nSI++;
                }
                String nSString = new String(nSIArray1, 0, nSI);
                if (nSBool) {
                    return nSString;
                }
                int nSIntA = SeedProvider3.computeIntHash();
                short nSShortA = (short)((nSIntA|17539) & (~nSIntA|~17539));
                // Empty input, or input equal to a decoded constant, returns the same decoded
                // string.
                if (ByteUtils4.decodeText("", nSShortA).equals(nSStr)) {
                    return nSString;
                }
                // The amount is truncated to an int through parseToInt, so "12.7" starts the
                // result with "12".
                StringBuilder nSSb1 = new StringBuilder().append(parseToInt(nSStr));
                int nSIntB = SeedProvider3.computeIntHash();
                short nSShortB = (short)((nSIntB|16224) & (~nSIntB|~16224));
                int[] nSIArray2 = new int["".length()];
                StringCursor nSStringCursor2 = new StringCursor("");
                int nSJ = 0;
                while (nSStringCursor2.hasNext()) {
                    int nSInt3 = nSStringCursor2.nextChar();
                    ShiftStrategy nSShiftStrategy2 = ShiftStrategy.forCode(nSInt3);
                    nSIArray2[nSJ] = nSShiftStrategy2.transform(nSShiftStrategy2.measure(nSInt3) + nSShortB * 3 + nSJ);
                    nSJ++;
                }
                nSSb1.append(new String(nSIArray2, 0, nSJ));
                int nSIntC = PcgRandom.seedInt();
                String nSSuffix;
                // The decoded suffix is added only when the second argument matches a decoded
                // constant, ignoring case; otherwise nothing is appended.
                if (AppUtils2.decodeWithOffset(".", (short)((nSIntC|-7290) & (~nSIntC|~-7290)),
                        (short)(PcgRandom.seedInt() ^ 0xffff86e5)).equalsIgnoreCase(nSStr1)) {
                    short nSShortC = (short)(RandomGenerator.getSeedInt() ^ 0xfffffee1);
                    int nSIntD = RandomGenerator.getSeedInt();
                    nSSuffix = StringDecoder2.decodeWithKeyA("", nSShortC, (short)((nSIntD|-2366) & (~nSIntD|~-2366)));
                } else {
                    nSSuffix = "";
                }
                return nSSb1.append(nSSuffix).toString();
            case 18:
                String rBObj0 = (String) args[0];
                int rBInt = (int) args[1];
                if (rBObj0 == null) {
                    return "";
                } else {
                    // Keeps the last n characters; strings shorter than n come back whole.
                    return rBObj0.length() < rBInt ? rBObj0 : rBObj0.substring(rBObj0.length() - rBInt, rBObj0.length());
                }
            case 19:
                String uEObj0 = (String) args[0];
                int uEInt1 = (int) args[1];
                int uEInt2 = (int) args[2];
                if (uEObj0 == null) {
                    return "";
                } else {
                    // Drops the last startOffset characters and returns the length characters
                    // before them: for "abcdefgh", offset 2 and length 3, substring(3, 6) gives
                    // "def". Strings shorter than offset plus length come back whole.
                    return uEObj0.length() < uEInt2 + uEInt1 ? uEObj0 : uEObj0.substring(uEObj0.length() - (uEInt2 + uEInt1), uEObj0.length() - uEInt1);
                }
            default:
                return null;
        }
    }
}
