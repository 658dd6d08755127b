/*
 * Static helpers that turn a finance banner into a product entry and open products or indicator
 * lists through FinanceLogSender. createBannerInfo builds a ProductItem from a banner, showBanner
 * opens a product, and startBannerFlow opens an indicator list; each passes a fixed code to
 * handleBanner. The static block decodes three string constants when the class loads and sets the
 * shared selected tab to CREDIT_INFO.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.common.banner.FinanceBanner;

public class FinanceBannerLauncher {
    public static final String BANNER_TAG;
    public static final String BANNER_KEY;
    public static final String BANNER_PAGE;
    /**
     * A mutable static shared by all callers; it starts at CREDIT_INFO and none of the methods
     * here change it.
     */
    public static FinanceBannerType.TAB selectedTab;

    static {
        int seed1 = RandomSeed.next();
        int seed2 = RandomSeed.next();
        // Each constant is decoded with keys made by mixing runtime seed values with fixed
        // numbers.
        BANNER_TAG = ByteUtils2.decodeWithMask("", (short) ((seed1 | 0xffffc342) & (~seed1 | ~-15550)), (short) (~-15890 & seed2 | ~seed2 & ~0x3e11));
        int seed3 = SecureSeed.randomInt();
        BANNER_KEY = TextDecoder.decodeShifted("", (short) ((seed3 | 0xcc9) & (~seed3 | ~3273)));
        int seed4 = SecureSeed.randomInt();
        short key = (short) ((seed4 | 0xae4) & (~seed4 | ~2788));
        short offset = (short) (SecureSeed.randomInt() ^ 0x3753);
        // Decodes the constant one code point at a time
        int[] codePoints = new int["".length()];
        CodePointGenerator generator = new CodePointGenerator("");
        int index = 0;
        while (generator.hasNext()) {
            int codePoint = generator.getConversionCode();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int shifted = key + index + strategy.toValue(codePoint);
            // (a & b) + (a | b) equals a + b, so this adds offset to shifted; for example, 5 and 3
            // give 1 + 7 = 8.
            codePoints[index] = strategy.transform((shifted & offset) + (shifted | offset));
            index++;
        }
        // Only the first index entries are used, so the string's length is the number of code
        // points produced.
        BANNER_PAGE = new String(codePoints, 0, index);
        selectedTab = FinanceBannerType.TAB.CREDIT_INFO;
    }

    public static void showBanner(Context context, ProductItem productItem) {
        handleBanner(424554, context, productItem);
    }

    public static Object handleBanner(int i, Object... objArr) {
        ProductItem productItem;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                FinanceBanner financeBanner = (FinanceBanner) objArr[0];
                // A new item is built whose inflow path marks it as coming from the credit info
                // banner; it takes the corporation name from the banner and uses the banner's
                // login type as its title.
                productItem = new ProductItem();
                int seedInt = RandomGenerator.getSeedInt();
                productItem.serviceTypeCode = PayloadParser.transformStringWithTable("", (short) (~-11645 & seedInt | ~seedInt & ~0x2d7c));
                productItem.inflowPath = FinanceBannerType.INFLOW_PATH.CREDIT_INFO_BANNER.getInflowPath();
                productItem.corporationName = financeBanner.getCorporationName();
                productItem.title = financeBanner.getLoginType();
                return productItem;
            case 4: {
                Context context = (Context) objArr[0];
                productItem = (ProductItem) objArr[1];
                // A null product opens nothing.
                if (productItem == null) {
                    return null;
                }
                // Each call gets fresh request parameters and a fresh handler.
                FinanceLogSender.openProduct(context, productItem, new RequestParams3(), new XTEventHandler());
                return null;
            }
            case 5: {
                Context context = (Context) objArr[0];
                IndicatorViewListHolder indicatorViewListHolder = (IndicatorViewListHolder) objArr[1];
                // The list is opened only when both the holder and its indicatorViews are
                // non-null.
                if (!(indicatorViewListHolder == null || indicatorViewListHolder.indicatorViews == null)) {
                    FinanceLogSender.openIndicatorList(context, indicatorViewListHolder, new RequestParams3(), new NoOpSendMoneyAccountCallback());
                    return null;
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static void startBannerFlow(Context context, IndicatorViewListHolder indicatorViewListHolder) {
        handleBanner(849105, context, indicatorViewListHolder);
    }

    public static ProductItem createBannerInfo(FinanceBanner financeBanner) {
        return (ProductItem) handleBanner(303253, financeBanner);
    }
}
