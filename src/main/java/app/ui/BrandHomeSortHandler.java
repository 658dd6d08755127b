/*
 * Handles the reply to a request for a brand home's product sort options. Both event callbacks and
 * dispatch pass into process, which chooses a case from the call id's remainder by a divisor built
 * from MersenneRandom.nextInt(). One case treats the reply as a failure: it closes the progress
 * dialog, shows the common error alert and logs the brand key with the response message. The other
 * parses the body, stores the returned sort types on the activity, selects the first one and
 * reloads the home. If that fails, it shows an alert and logs an error.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.brandhome.GiftShopBrandHomeActivity;
import com.milevo.payapp.model.giftshop.GiftShopSearchOption;

import java.lang.reflect.Type;

/**
  * 브랜드홈 상품 정렬방식 설정 처리용
  */
public class BrandHomeSortHandler extends BaseEventHandler {
    /**
     * Activity whose sortTypes, adapter selection and home reload are updated; it also hosts the
     * alerts.
     */
    public final GiftShopBrandHomeActivity activity;
    /**
     * Brand key included in every error log entry.
     */
    public final String brandKey;

    public BrandHomeSortHandler(GiftShopBrandHomeActivity activity, String brandKey) {
        this.activity = activity;
        this.brandKey = brandKey;
    }

    // routes the obfuscated call ids to their handlers
    private Object process(int n, Object... objects) {
        // The divisor is recomputed on every call; remainders other than 1 and 2 return null and
        // do nothing.
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) objects[0];
                ProgressDialogHelper2.dismissProgress();
                GiftShopBrandHomeActivity activity = this.activity;
                PaycoAlertDialog.showWithCancelable(activity, activity.getString(R.string.gift_shop_common_error_message), true);
                NeloThrowableEnum errorType = NeloThrowableEnum.GIFT_SHOP_BRAND_HOME_PRODUCT_SORT_TYPE_FAIL;
                String key = brandKey;
                String message = response.message;
                int seed = SeedProvider3.computeIntHash();
                short base = (short) (~-19810 & seed | ~seed & ~0x4d61);
                int seed1 = SeedProvider3.computeIntHash();
                short step = (short) ((seed1 | 0xffffb33b) & (~seed1 | ~-19653));
                // decode the obfuscated text
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Each text code is value + (i*step XOR base), added with the carry loop;
                    // (index & 1) + (index | 1) equals index + 1.
                    int sum = index * step ^ base;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codes[index] = mapper.fromValue(sum);
                    index = (index & 1) + (index | 1);
                }
                // The decoded text is the format, and formatThreeStrings fills in the brand key
                // and the response message.
                String details = GiftShopApi.formatThreeStrings(new String(codes, 0, index), key, message);
                int seed2 = SeedProvider3.computeIntHash();
                short tagBase = (short) ((seed2 | 0xffff9e1b) & (~seed2 | ~-25061));
                int seed3 = SeedProvider3.computeIntHash();
                short tagStep = (short) (~-7026 & seed3 | ~seed3 & ~0x1b71);
                // decode the obfuscated text
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short tableKey = KeyTable.keys[tagIndex % KeyTable.keys.length];
                    int sum = tagIndex * tagStep;
                    int carry = tagBase;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each tag code is value minus (KeyTable key XOR (i*tagStep + tagBase)), with
                    // the keys cycling by position.
                    tagCodes[tagIndex] = mapper.fromValue(value - ((tableKey | sum) & (~tableKey | ~sum)));
                    tagIndex = (tagIndex & 1) + (tagIndex | 1);
                }
                ErrorLogger.reportSimple(new String(tagCodes, 0, tagIndex), errorType, details);
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) objects[0];
                // format and tag are decoded before the dialog closes, so both the failure path
                // and the exception path can use them.
                String format = ByteUtils2.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffffee5d), (short) (MersenneRandom.nextInt() ^ 0xffff9f04));
                String tag = CertificateUtil.decodeStringA("", (short) (SeedProviderT.getSeed() ^ 0xffffe01d));

                ProgressDialogHelper2.dismissProgress();

                Type type = new GiftShopSearchOptionToken(this).getType();
                // Parsing happens outside the try, so an exception from fromJson12 leaves this
                // method instead of reaching the catch below.
                ApiResponse3 result = (ApiResponse3) JsonParser2.fromJson12(response.body, type);
                try {
                    // A null parse result throws NullPointerException here, and the catch handles
                    // it.
                    if (result.isSuccessful()) {
                        if (null != result.result) {
                            activity.sortTypes = ((GiftShopSearchOption) result.result).mSortTypes;
                            // An empty sort list makes get(0) throw, and the catch turns that into
                            // the common error alert; the reload runs only after a first type is
                            // selected.
                            activity.adapter.selectedSortType = activity.sortTypes.get(0);
                            GiftShopBrandHomeActivity.reloadHome(activity);
                        }
                    } else {
                        // On a server failure the server's own message is shown, and the raw body
                        // is logged.
                        PaycoAlertDialog.showWithCancelable(activity, result.getErrorMessage(), true);
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.GIFT_SHOP_BRAND_HOME_PRODUCT_SORT_TYPE_FAIL, GiftShopApi.formatThreeStrings(format, brandKey, response.body));
                    }
                } catch (Exception error) {
                    PaycoAlertDialog.showWithCancelable(activity, activity.getString(R.string.gift_shop_common_error_message), true);
                    // The exception path also logs the exception message as a fourth value.
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.GIFT_SHOP_BRAND_HOME_PRODUCT_SORT_TYPE_FAIL, GiftShopApi.formatUrlWithFour(format, brandKey, response.body, error.getMessage()));
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // onEventStart, onEventEnd and dispatch all arrive here with an unreduced id.
        process(533721, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        process(84912, response);
    }

    @Override
    public Object dispatch(int n, Object... objects) {
        return process(n, objects);
    }
}
