/*
 * Handles the feature-banner API event for PaycoInitBinderService. One branch logs a failed event
 * with the session key and the response message. The other parses the response body into an
 * ApiResult holding a FeatureBanner. If the banner has an image URL, an ImageDownloadAsyncTask
 * fetches it and passes it to a BitmapSaver bound to the service. A null banner or empty image URL
 * calls onFeatureBannerReady right away. Unsuccessful results and exceptions are only logged under
 * FEATURE_BANNER.
 */
package app.ui;

import com.milevo.payapp.api.asynctask.ImageDownloadAsyncTask;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.service.PaycoInitBinderService;
import com.ixdatro.payco.entity.banner.FeatureBanner;

import java.lang.reflect.Type;

public class FeatureBannerLoader extends AdapterEventHandler {
    public final PaycoInitBinderService binderService;
    public final String sessionKey;

    public FeatureBannerLoader(PaycoInitBinderService service, String sessionKey) {
        this.binderService = service;
        this.sessionKey = sessionKey;
    }

    @Override
    public void onEventEnd(ApiResponse response) {
        handleCall(897621, response);
    }

    @Override
    public void onEventStart(ApiResponse response) {
        handleCall(836972, response);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleCall(methodId, args);
    }

    private Object handleCall(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ LegacyData.getValue())) {
            case 1: {
                ApiResponse response = (ApiResponse) args[0];
                String message = RequestHelper.formatArgs(
                        TextCipher.decode("", (short) (SaltSource.value() ^ 0xffff86f1)),
                        sessionKey, response.message);
                int seed = SeedSource.value();
                ErrorLogger.reportSimple(
                        DualKeyCipher.decode("", (short) (seed ^ 0xffffedb1), (short) (SeedSource.value() ^ 0xffffd2c5)),
                        NeloThrowableEnum.FEATURE_BANNER,
                        message
                );
                break;
            }
            case 2: {
                ApiResponse response = (ApiResponse) args[0];
                // The format template and log tag are decoded before the try block, so the catch
                // handler can reuse them in its report.
                int seed = RegisterBank.computeIntHash();
                String format = ShiftCipher.decode("", (short) (seed ^ 0x4fb7));
                int mask = MaskSource.value();
                String tag = MaskCipher.decode("", (short) (mask ^ 0x663c), (short) (MaskSource.value() ^ 0x2ccc));
                try {
                    // FeatureBannerTypeToken supplies the generic result type to JsonUtils, so
                    // that result can be cast to FeatureBanner below.
                    Type type = new FeatureBannerTypeToken(this).getType();
                    ApiResult apiResponse = (ApiResult) JsonUtils.fromJson(response.body, type);

                    if (apiResponse.isSuccess()) {
                        FeatureBanner banner = (FeatureBanner) apiResponse.result;

                        // Both early returns signal readiness at once. When a download starts,
                        // this method makes no readiness call, and neither do the failure and
                        // exception paths.
                        if (banner == null) {
                            PaycoInitBinderService.onFeatureBannerReady(binderService);
                            return null;
                        }

                        if (!StringUtils.isEmpty(banner.mImageUrl)) {
                            ImageDownloadAsyncTask task = new ImageDownloadAsyncTask(banner.mImageUrl);
                            task.listener = new BitmapSaver(binderService);
                            // execute with an empty Void array starts the task. The listener is
                            // assigned first so that the finished download reaches the
                            // BitmapSaver.
                            task.execute(new Void[0]);
                        } else {
                            PaycoInitBinderService.onFeatureBannerReady(binderService);
                            return null;
                        }
                    } else {
                        ErrorLogger.reportSimple(
                                tag,
                                NeloThrowableEnum.FEATURE_BANNER,
                                RequestHelper.formatArgs(format, sessionKey, response.body));
                    }
                } catch (Exception e) {
                    ErrorLogger.reportSimple(
                            tag,
                            NeloThrowableEnum.FEATURE_BANNER,
                            RequestHelper.formatParams(format, sessionKey, response.body,
                                    e.getMessage()));
                    ErrorReporter.logWithContext(
                            tag,
                            NeloThrowableEnum.FEATURE_BANNER,
                            e,
                            response
                    );
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
