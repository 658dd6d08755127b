/*
 * Sends finance click and exposure logs through a RequestParams3 supplied by the caller.
 * sendClickLog and sendExposureLog pack their four arguments into dispatch. There the matching
 * case reads an endpoint URL from ApiEndpoints.FINANCE_LOG, serialises the payload with
 * JsonParser2 and calls sendRequest with the caller's Context and BaseEventHandler. An exception
 * from serialising or sending is caught and handed to ErrorLogger with a tag built at runtime, not
 * rethrown.
 */
package app.ui;

import android.content.Context;

public class FinanceLogSender {

    /**
     * Assigned once in the static initialiser and not read anywhere in this class.
     */
    public static final String decodedValue;

    static {
        // Both short keys given to decodeWithKey are XORs, because (~a & b | ~b & a) and (a | b) &
        // (~a | ~b) both equal a ^ b. The first is the constant mask XOR a MersenneRandom draw,
        // and the second is a draw XOR mask2, which mixes SeedGenerator's cached int.
        int mask = (~2039563248 & 0x29f672e9 | ~704017129 & 0x799143f0) ^ 0xaf989485;
        int cachedInt = SeedGenerator.getCachedInt();
        int mask2 = (cachedInt | 0xa74092e3) & (~cachedInt | ~-1488940317);
        int nextInt = MersenneRandom.nextInt();
        int nextInt2 = MersenneRandom.nextInt();
        decodedValue = ByteUtils2.decodeWithKey("", (short) (~mask & nextInt | ~nextInt & mask),
                (short) ((nextInt2 | mask2) & (~nextInt2 | ~mask2)));
    }

    public static Object dispatch(int n, Object... args) {
        // Callers must pass the arguments in the order Context, payload, RequestParams3,
        // BaseEventHandler. A wrong type throws ClassCastException before any request is made.
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                Context context = (Context) args[0];
                ProductItem productItem = (ProductItem) args[1];
                RequestParams3 requestParams3 = (RequestParams3) args[2];
                BaseEventHandler eventHandler = (BaseEventHandler) args[3];
                String url = ApiEndpoints.FINANCE_LOG.CLICK_LOG.getUrl();
                // A null ProductItem sends nothing and logs nothing.
                if (productItem != null) {
                    try {
                        requestParams3.sendRequest(context, url, JsonParser2.toJsonObject(productItem), "", true, eventHandler);
                        return null;
                    } catch (Exception e) {
                        // Each tag character is its code point minus (seed XOR index), since (seed
                        // | i) & (~seed | ~i) equals seed ^ i. Only the first index entries of
                        // codes go into the String.
                        int providerValue = SeedProviderT.getValue();
                        short seed = (short) (~-851 & providerValue | ~providerValue & ~0x352);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - ((seed | index) & (~seed | ~index)));
                            index++;
                        }
                        ErrorLogger.logError(new String(codes, 0, index), e.getMessage(), e);
                        return null;
                    }
                }
                return null;
            case 4:
                Context context2 = (Context) args[0];
                IndicatorViewListHolder indicatorViewListHolder = (IndicatorViewListHolder) args[1];
                RequestParams3 requestParams32 = (RequestParams3) args[2];
                BaseEventHandler eventHandler2 = (BaseEventHandler) args[3];
                String url2 = ApiEndpoints.FINANCE_LOG.EXPOSURE_LOG.getUrl();
                // An exposure log needs both the holder and its indicatorViews list to be
                // non-null. Otherwise the case returns without sending or logging.
                if (indicatorViewListHolder != null && indicatorViewListHolder.indicatorViews != null) {
                    try {
                        requestParams32.sendRequest(context2, url2, JsonParser2.toJsonObject(indicatorViewListHolder), "", true, eventHandler2);
                        return null;
                    } catch (Exception e2) {
                        // The loops below are carry-propagating adders, so each code point becomes
                        // value + (seed + index) + step, since (seed & i) + (seed | i) equals seed
                        // + i. For example, value 65 with seed 2, index 1 and step 3 gives 71.
                        short seed = (short) (PcgRandom.seedInt() ^ 0xffffd6f5);
                        int seedInt = PcgRandom.seedInt();
                        short step = (short) (~-21474 & seedInt | ~seedInt & ~0x53e1);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            int sum = (seed & index) + (seed | index);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            int addend = step;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            codes[index] = mapper.fromValue(sum);
                            int one = 1;
                            // Adds one to index with the same carry loop, so index ends as the
                            // count of characters written.
                            while (one != 0) {
                                int partial = index ^ one;
                                one = (index & one) << 1;
                                index = partial;
                            }
                        }
                        ErrorLogger.logError(new String(codes, 0, index), e2.getMessage(), e2);
                        return null;
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public static void sendExposureLog(Context context, IndicatorViewListHolder indicatorViewListHolder, RequestParams3 requestParams3, BaseEventHandler eventHandler) {
        dispatch(351774, context, indicatorViewListHolder, requestParams3, eventHandler);
    }

    public static void sendClickLog(Context context, ProductItem productItem, RequestParams3 requestParams3, BaseEventHandler eventHandler) {
        dispatch(448813, context, productItem, requestParams3, eventHandler);
    }
}
