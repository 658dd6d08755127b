/*
 * Reads and writes values in the app's default SharedPreferences. The read branch looks up a key
 * in a JSON object stored under a decoded preference name. The write branch takes one value from a
 * map under a decoded key and saves it under another decoded name. Both go through
 * routePreference, whose branch is the opcode modulo a MersenneRandom-mixed value, and the static
 * block computes prefsName, serverUrl and clientSecret once when the class loads.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.milevo.payapp.PaycoApplication;

import java.util.Map;

import org.json.JSONObject;

public class PreferenceStore4
{

    /**
     * Set from the first character loop in the static block.
     */
    public static final String		prefsName;
    public static final String		serverUrl;
	public static final String		clientSecret;

    static {
        int mask = ~-1913908231 & 0x7213e0bd | ~1913905341 & 0x8dec13f9;
        short offset = (short) (MersenneRandom.nextInt() ^ (0x262034c5 ^ 0x5d68c773 ^ 0x84b762a0));
        int seed = MersenneRandom.nextInt();
        // ~mask & seed | ~seed & mask is seed XOR mask.
        short step = (short) (~mask & seed | ~seed & mask);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int index = mapper.toIndex(ch);
            int product = length * step;
            // (p | o) & (~p | ~o) is p XOR o, so each index gains (length*step) XOR offset;
            // position 3 with step 2 and offset 1 adds 6 XOR 1 = 7.
            codes[length] = mapper.fromIndex(((product | offset) & (~product | ~offset)) + index);
            length++;
        }
        prefsName = new String(codes, 0, length);
        int tableKey = KeyTable.getIntValue();
        int firstMask = (0x201d3427 | 0x3f30c6b7) & (~538784807 | ~1060161207);
        // firstKey is tableKey XOR firstMask and secondKey is hashKey XOR secondMask; each is
        // XORed again with a fresh HashSeed draw to form the two shorts.
        int firstKey = ~firstMask & tableKey | ~tableKey & firstMask;
        int hashKey = HashSeed.value();
        int secondMask = 0x64505101 ^ 0x42bc518b;
        int secondKey = (hashKey | secondMask) & (~hashKey | ~secondMask);
        int firstSeed = HashSeed.value();
        int secondSeed = HashSeed.value();
        serverUrl = AppUtils2.decodeWithKey("", (short) (~firstKey & firstSeed | ~firstSeed & firstKey),
                (short) ((secondSeed | secondKey) & (~secondSeed | ~secondKey)));
        // The two keys for clientSecret follow the same XOR pattern, using SeedGenerator and
        // KeyTable values.
        int thirdKey = SeedGenerator.getCachedInt() ^ 0xa740ed4d;
        int thirdMask = (0x7a3c86f5 | 0x7528d35a) & (~2050787061 | ~1965609818);
        int thirdSeed = KeyTable.getIntValue();
        clientSecret = ByteUtils2.decodeWithKey("", (short) (~thirdKey & thirdSeed | ~thirdSeed & thirdKey),
                (short) (KeyTable.getIntValue() ^ (thirdMask | 0xf0ebd997) & (~thirdMask | ~-252978793)));
    }

	public static void storePreferences(Context context, Map<String, String> preferenceMap)
	{
        routePreference(485204,context,preferenceMap);
	}

    public static Object routePreference(int opcode,Object ...args){
        // result stays null for the write branch and for unmatched remainders.
        String result=null;
        switch(opcode%(0x586c8949^MersenneRandom.nextInt())){
            case 3:{
                final String key = (String)args[0];
                // Reads the application-wide default preferences, so this branch needs no Context
                // argument.
                final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(PaycoApplication.instance);
                final int seed = SeedGenerator.getCachedInt();
                final String json = defaultSharedPreferences.getString(CertificateUtil.decodeStringA("",(short)(~0x1974&seed|~seed&0x1974)), "");
                // A missing or empty stored JSON string gives "".
                if (!TextUtils.isEmpty(json)) {
                    try {
                        // getString throws when the key is absent, and JSONObject throws when the
                        // text is not valid JSON; both cases end in "" through the catch.
                        result = new JSONObject(json).getString(key);
                    }
                    catch (Exception ex) {
                        result="";
                    }
                    // This break keeps the "" assignment below from overwriting a value that was
                    // found.
                    break;
                }
                result="";
                break;
            }
            case 4:{
                final Context context = (Context)args[0];
                final Map map = (Map)args[1];
                // A null map is ignored and nothing is written.
                if (map != null) {
                    final int seed = MersenneRandom.nextInt();
                    final short offset = (short)((seed|0xffffc911)&(~seed|~-14063));
                    final int seed2 = MersenneRandom.nextInt();
                    final short shift = (short)((seed2|0xffffc760)&(~seed2|~-14496));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int index = mapper.toIndex(ch);
                        // sum starts at offset + length; the two loops then add index and shift,
                        // so each character maps to index + offset + length + shift.
                        int sum = offset + length;
                        while (index != 0) {
                            int partial = sum ^ index;
                            index = (sum & index) << 1;
                            sum = partial;
                        }
                        int carry = shift;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[length] = mapper.fromIndex(sum);
                        // (length & 1) + (length | 1) equals length + 1.
                        length = (length & 1) + (length | 1);
                    }
                    final String value = (String)map.get(new String(codes, 0, length));
                    // An empty or missing value is not written, so any earlier stored value stays.
                    if (!TextUtils.isEmpty(value)) {
                        // apply() saves asynchronously and reports no failure.
                        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PayloadParser.transformStringWithTable("",(short)(PcgRandom.nextLong()^0xffffa544)), value).apply();
                    }
                }
                break;
            }
        }
        return result;
    }



    public static String readPreference(String key)
	{
        return (String) routePreference(448813,key);
	}

}
