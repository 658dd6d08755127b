/*
 * Sends a company search request: search forwards its arguments to dispatch, which, when the
 * runtime remainder selects its case, puts the query into a new map under a parameter name built
 * from a string and a key. It then POSTs that map through RequestParams3.sendRequest to the
 * BIZ_COMPANY_SEARCH URL, with the given BaseEventHandler receiving the response.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class BizCompanySearch {
    public static void search(Context context, String query, RequestParams3 requestParams, BaseEventHandler eventHandler) {
        dispatch(412422, context, query, requestParams, eventHandler);
    }

    public static Object dispatch(int a, Object... b) {
        switch (a % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                Context context = (Context) b[0];
                String query = (String) b[1];
                RequestParams3 requestParams = (RequestParams3) b[2];
                BaseEventHandler eventHandler = (BaseEventHandler) b[3];
                final Map<String, String> map = new HashMap<>();
                int seed = SecureSeed.randomInt();
                short key = (short) (~23062 & seed | ~seed & 0x5a16);
                // Decode the obfuscated parameter name
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.of(ch);
                    // Each code point is shifted by key ^ index within its glyph's index space, so
                    // with key 6 index 0 adds 6 and index 1 adds 7.
                    codes[index] = mapper.fromIndex((key ^ index) + mapper.toIndex(ch));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                // The map holds this single entry, with the query as its value.
                map.put(new String(codes, 0, index), query);
                requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.BIZ_COMPANY_URL.BIZ_COMPANY_SEARCH.getURL(), map, "", eventHandler);
                return null;
            }
        }
        return null;


    }
}
