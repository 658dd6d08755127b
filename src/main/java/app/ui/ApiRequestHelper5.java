/*
 * Builds URL query strings and sends GET requests for the fit-loan product and terms lists through
 * RequestParams3. buildQuery, requestProductList and requestTermsList each pass a fixed key to
 * dispatch, which reduces it modulo a value derived from MersenneRandom at call time and switches
 * on the result; the case labels 2, 3 and 4 hold query building, the product list and the terms
 * list. Parameter names and separators are produced at run time from encoded text and key values.
 * Callers get request results only through the BaseEventHandler they pass in.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class ApiRequestHelper5 {
    /**
     * The parameters must match the case: a path and a map for case 2, or a Context, an id string
     * and a handler for cases 3 and 4; any other case returns null.
     */
    public static Object dispatch(int key, Object... parameters) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                String basePath = (String)parameters[0];
                Map<String, String> params = (Map<String, String>)parameters[1];

                // With a null map the base path is returned unchanged; an empty map also yields
                // just the base path, because nothing more is appended.
                if (params != null) {
                    int paramCount = params.size();
                    StringBuilder queryBuilder = new StringBuilder();
                    queryBuilder.append(basePath);
                    if (paramCount > 0) {
                        // Decodes the text placed between the base path and the first parameter:
                        // each character goes through the ShiftStrategy chosen for its code and is
                        // offset by the XOR of (twice the mask plus its position) with a MaskTable
                        // entry, cycled by position.
                        short queryMask = (short)(KeyTable.getIntValue() ^ 0x25af);
                        int[] queryChars = new int["".length()];
                        StringCursor queryCursor = new StringCursor("");

                        int queryIndex;
                        for (queryIndex = 0; queryCursor.hasNext(); ++queryIndex) {
                            int code = queryCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measure = strategy.measure(code);
                            short tableKey = MaskTable.values[queryIndex % MaskTable.values.length];
                            int offset = queryMask + queryMask + queryIndex;
                            queryChars[queryIndex] = strategy.transform((offset ^ tableKey) + measure);
                        }
                        queryBuilder.append(new String(queryChars, 0, queryIndex));

                        // index counts the entries written so far, so the joining text goes
                        // between pairs but not after the last one; with three entries it is added
                        // after the first and the second only.
                        int index = 0;
                        // The parameter order follows the map's key-set iteration, so a HashMap
                        // gives no fixed order.
                        for (String name: params.keySet()) {
                            ++index;

                            queryBuilder.append(name);

                            // Decodes the separator placed between a name and its value.
                            int separatorSeed = KeyTable.getIntValue();
                            short separatorMask = (short)(~23103 & separatorSeed | ~separatorSeed & 0x5a3f);
                            int[] separatorChars = new int["".length()];
                            StringCursor separatorCursor = new StringCursor("");

                            int separatorIndex;
                            for (separatorIndex = 0; separatorCursor.hasNext(); ++separatorIndex) {
                                int code = separatorCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int measure = strategy.measure(code);
                                // Each separator character is its measure minus twice the mask
                                // plus its position, before the strategy transforms it back.
                                int doubledMask = separatorMask + separatorMask;
                                separatorChars[separatorIndex] = strategy.transform(measure - (doubledMask + separatorIndex));
                            }

                            // A null value is appended as the text "null", as StringBuilder.append
                            // does for a null String.
                            queryBuilder.append(new String(separatorChars, 0, separatorIndex))
                                    .append((String)params.get(name));

                            if (index != paramCount) {
                                queryBuilder.append(ByteUtils4.decodeText("", (short)(MersenneRandom.nextInt() ^ 0xffffe375)));
                            }
                        }
                    }

                    return queryBuilder.toString();
                }
                return (String)basePath;
            case 3:
                Context fitLoanProductListContext = (Context)parameters[0];
                String contextId = (String)parameters[1];
                BaseEventHandler fitLoanProductListHandler = (BaseEventHandler)parameters[2];
                HashMap<String, String> query = new HashMap();
                int keySeed = SeedGenerator.getCachedInt();
                // The single query entry maps a parameter name decoded at run time to contextId.
                query.put(ByteUtils2.decodeWithShift("", (short)(~6030 & keySeed | ~keySeed & 0x178e)), contextId);
                RequestParams3 fitLoanProductListRequest = new RequestParams3();
                int maxListSize = RequestParams3.getDefaults();
                RequestMethod fitLoanProductListRequestMethod = RequestMethod.GET;
                String fitLoanProductListUrl = ApiEndpoints.FIT_LOAN.PRODUCT_LIST.getUrl();
                String fitLoanProductListBody = "";
                // Sends a GET with an empty body to the fit-loan product list endpoint; the
                // outcome reaches the caller only through the handler.
                fitLoanProductListRequest.send(fitLoanProductListContext, maxListSize, fitLoanProductListRequestMethod, fitLoanProductListUrl, query, fitLoanProductListBody, fitLoanProductListHandler);
                return null;
            case 4:
                Context fitLoanTermListContext = (Context)parameters[0];
                String businessId = (String)parameters[1];
                BaseEventHandler fitLoanTermListHandler = (BaseEventHandler)parameters[2];
                HashMap<String, String> queryParams = new HashMap();
                int keyInt = MersenneRandom.nextInt();
                // keyMask and shiftAmount come from MersenneRandom values; each decoded character
                // is its measure minus (keyMask plus its position), plus shiftAmount.
                short keyMask = (short)((keyInt | 0xffffed49) & (~keyInt | ~-4791));
                short shiftAmount = (short)(MersenneRandom.nextInt() ^ 0xfffff312);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");

                int index;
                for(index = 0; cursor.hasNext(); ++index) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measure = strategy.measure(code);
                    int shiftMask = index;
                    int shiftOffset = keyMask + shiftMask;
                    chars[index] = strategy.transform(measure - shiftOffset + shiftAmount);
                }

                String paramName = new String(chars, 0, index);
                // businessId is sent as the value of that decoded parameter name.
                queryParams.put(paramName, businessId);
                RequestParams3 termsRequest = new RequestParams3();
                int termsDefaults = RequestParams3.getDefaults();
                RequestMethod termsRequestMethod = RequestMethod.GET;
                String termsUrl = ApiEndpoints.FIT_LOAN.TERMS_LIST.getUrl();
                String termsBody = "";
                // Has the same shape as the product-list request, but it targets the terms list
                // endpoint.
                termsRequest.send(fitLoanTermListContext, termsDefaults, termsRequestMethod, termsUrl, queryParams, termsBody, fitLoanTermListHandler);
                return null;
            default:
                return null;
        }
    }

    public static void requestTermsList(Context context, String id, BaseEventHandler handler) {
        dispatch(218344, context, id, handler);
    }

    public static String buildQuery(String path, Map<String, String> params) {
        // The dispatch result is cast to String, so if the key lands on a case other than 2 the
        // caller gets null.
        return (String)dispatch(36392, path, params);
    }

    public static void requestProductList(Context context, String id, BaseEventHandler handler) {
        dispatch(776323, context, id, handler);
    }
}
