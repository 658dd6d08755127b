/*
 * Handles links for an activity. One branch reads five query parameters from a URL and cleans each
 * one through decodeParam. It then starts a pin search through ProductLoader, with a
 * CardAuthResultHandler built from the same values. Another branch cleans one string with two
 * regex replacements and then Uri.decode. If the request throws, the progress dialog is hidden,
 * the error is reported and an auth-failure alert is shown. Failures end in false or an empty
 * string instead of propagating, and a separate static switch serves closeActivity.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.error.NeloThrowableEnum;

import kotlin.Unit;

public class LinkHandler implements ActivityInterceptor {


    /**
     * Set once in the static block below and never reassigned.
     */
    public static final String SCHEME;


    static {
        // The key and step both come from SeedSource.getSeed(). Each code point is shifted by a
        // ShiftTable entry XORed with key+key+index*step, so the step scales how much the shift
        // changes from one position to the next.
        int mask = KeyTable.getIntValue() ^ 0xd913fc49;
        short key = (short) (SeedSource.getSeed() ^ mask);
        short step = (short) (SeedSource.getSeed() ^ (0x5d3fc30b ^ 0x74e99859 ^ 0xd629c625));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short shift = ShiftTable.values[index % ShiftTable.values.length];
            codePoints[index] = mapper.fromValue(value + (shift ^ (key + key + index * step)));
            index++;
        }
        SCHEME = new String(codePoints, 0, index);
    }


    private Object dispatchLinkHandling(int code, Object... args) {
        // The case runs only when the remainder of code modulo a value built from
        // MersenneRandom.nextInt() matches it.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // This branch takes a single string, the same shape decodeParam passes. It returns an
            // empty string, never null, for empty input or when any replacement or decoding step
            // throws.
            case 3: {
                String url = (String) args[0];
                int seed = RandomGenerator.getSeedInt();
                String replacement =
                        CertificateUtil.decodeStringA("",
                                (short) (~-18936 & seed | ~seed & ~0x49f7));


                // TextUtils.isEmpty treats null and "" the same, so a missing query parameter
                // becomes "".
                if (TextUtils.isEmpty(url)) {
                    return "";
                }


                int firstSeed = KeyTable.getIntValue();
                int secondSeed = KeyTable.getIntValue();
                String firstPattern = ReflectionHelper.decodeString("",
                        (short) (~13667 & firstSeed | ~firstSeed & 0x3563),
                        (short) (~22786 & secondSeed | ~secondSeed & 0x5902));
                String partlyReplaced;
                try {
                    // A malformed pattern makes replaceAll throw, and the catch turns that into
                    // "".
                    partlyReplaced = url.replaceAll(firstPattern, replacement);
                } catch (Exception e) {
                    return "";
                }


                short key = (short) (SeedGenerator.getCachedInt() ^ 0x6a70);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short shift = ShiftTable.values[index % ShiftTable.values.length];
                    codePoints[index] = mapper.fromValue(value - (shift ^ (key + index)));
                    index++;
                }
                // The second pattern is built with an offset of shift^(key+index) subtracted from
                // each value. It is applied to the output of the first replacement, so the order
                // of the two passes matters.
                String secondPattern = new String(codePoints, 0, index);


                try {
                    // Uri.decode runs after both replacements, so the patterns match the text
                    // while it is still percent-encoded.
                    return Uri.decode(partlyReplaced.replaceAll(secondPattern, replacement));
                } catch (Exception e) {
                    return "";
                }
            }


            // This branch takes an activity, a URL and a Bundle, the same shape interceptLink
            // passes. It returns false only when something throws before the request or while
            // handling a failure. It returns true both after a request starts and after a reported
            // failure.
            case 10885: {
                Activity activity = (Activity) args[0];
                String url_1 = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                short key = (short) (SeedSource.getSeed() ^ 0xffff80b4);
                int seed = SeedSource.getSeed();
                short offset = (short) (~-22165 & seed | ~seed & ~0x5694);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    codePoints[index] = mapper.fromValue(key + index + value - offset);
                    index++;
                }
                // This text later prefixes the exception message in the error report.
                String ERROR_TAG = new String(codePoints, 0, index);


                String productCode;
                String productName;
                String productType;
                String productUrl;
                String productOrder;
                try {
                    // If parsing the URL or reading any of the five parameters throws, the method
                    // returns false before any request is made.
                    Uri uri = Uri.parse(url_1);
                    productCode =
                            this.decodeParam(uri.
                                    getQueryParameter(DestinationType.PARAM_CODE));
                    productName =
                            this.decodeParam(uri.
                                    getQueryParameter(DestinationType.PARAM_NAME));
                    productType =
                            this.decodeParam(uri.
                                    getQueryParameter(DestinationType.PARAM_TYPE));
                    productUrl =
                            this.decodeParam(uri.
                                    getQueryParameter(DestinationType.PARAM_URL));
                    productOrder =
                            this.decodeParam(uri.
                                    getQueryParameter(DestinationType.PARAM_ORDER));


                    // The LoginDialogHandler is constructed inside the same try, so an exception
                    // here also returns false.
                    new LoginDialogHandler(this, activity);
                } catch (Exception e) {
                    return false;
                }


                String callbackFlag =
                        CertificateUtil.decodeStringB("",
                                (short) (MersenneRandom.nextInt() ^ 0xffffcf99));


                // The result handler gets the same five cleaned values that were passed to the
                // request.
                try {
                    ProductLoader.requestPinSearch(activity,
                            productCode, productName, productType, productUrl, productOrder,
                            callbackFlag, new RequestParams3(), new CardAuthResultHandler(this, activity,
                                    productCode, productName, productType, productUrl, productOrder));
                } catch (Exception requestError) {
                    // If hiding the progress dialog itself throws, the method returns false
                    // without reporting or alerting.
                    try {
                        ProgressDialogs.hideProgress();
                    } catch (Exception e) {
                        return false;
                    }


                    int sourceSeed = SeedGenerator.getCachedInt();
                    short sourceKey = (short) (~28487 & sourceSeed | ~sourceSeed & 0x6f47);
                    int[] sourceCodePoints = new int["".length()];
                    CodePointIterator sourceIterator = new CodePointIterator("");
                    int sourceIndex = 0;
                    while (sourceIterator.hasNext()) {
                        int codePoint = sourceIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        sourceCodePoints[sourceIndex] =
                                mapper.fromValue(value - (sourceKey + sourceKey + sourceKey + sourceIndex));
                        sourceIndex++;
                    }
                    String errorSource = new String(sourceCodePoints, 0, sourceIndex);


                    try {
                        // The report is filed under ALLIANCE_PRODUCT. Its message is ERROR_TAG
                        // followed by the exception message. For example, a message of "timeout"
                        // is appended directly after the tag.
                        ErrorLogger.reportSimple(errorSource,
                                NeloThrowableEnum.ALLIANCE_PRODUCT,


                                new StringBuilder(ERROR_TAG).append(requestError.getMessage()).toString());
                        // The alert shows the ssapp_auth_fail string and takes an ActivityInvoker
                        // on the same activity as its callback.
                        PaycoAlertDialog.createWithCallbacks(activity,
                                activity.getString(ResourceIds6.string.ssapp_auth_fail), null,
                                false,


                                null, null, new ActivityInvoker(activity));
                    } catch (Exception e) {
                        return false;
                    }
                }
                return true;
            }
        }
        return null;
    }


    /**
     * Returns whatever the switch yields for this code, cast to String.
     */
    private String decodeParam(String param) {
        return (String) dispatchLinkHandling
                (1115963, param);


    }


    /**
     * Goes through dispatchStatic. That switch's working branch calls
     * ActivityLauncher7.openNotices2 on the activity and returns null, so the Unit result is null.
     */
    public static Unit closeActivity(Activity activity) {

        return (Unit)
                dispatchStatic(861234, activity);
    }


    /**
     * Static counterpart of the instance switch, using the same modulo rule to choose a branch.
     * Codes that don't land on case 4 return null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 4:
                Activity activity = (Activity) args[0];
                ActivityLauncher7.openNotices2(activity);
                return null;
            default:
                return null;
        }
    }


    @Override
    public boolean interceptLink(Activity activity, String url, Bundle bundle) {
        // Boxes the three arguments and unboxes the Boolean the switch returns.
        return (Boolean) this.dispatchLinkHandling(981285, activity, url, bundle);
    }


    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchLinkHandling(code, args);
    }
}
