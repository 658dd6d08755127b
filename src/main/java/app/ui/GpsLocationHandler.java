/*
 * Receives location results and forwards the outcome to a GpsAndDeviceInfoCallback. Each of the
 * three callbacks passes its own opcode into handle, which reduces it modulo a value derived from
 * MersenneRandom.nextInt() and switches on the remainder. The failure branch logs the fail type,
 * then either maps it to a GpsFailType or, for UNAVAILABLE, delivers a header built from zero
 * coordinates. The found branch logs the location and reports zero coordinates. It then passes
 * latitude and longitude to GeocoderHelper together with a LocationFetchCallback that carries the
 * header helper and the callback onward.
 */
package app.ui;

import android.location.Location;

import com.milevo.payapp.api.base.deviceInfo.DeviceInfoRequestHeaderModel;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.util.gps.GpsFailType;
import com.milevo.payapp.util.gps.GpsSingleFailType;

public class GpsLocationHandler extends LocationCallbackBase {
    /**
     * Receiver of the final outcome, which is either a GpsFailType failure or a
     * DeviceInfoRequestHeaderModel.
     */
    public final GpsAndDeviceInfoCallback callback;
    /**
     * Passed to the static buildLocationHeader on the UNAVAILABLE path and handed to
     * LocationFetchCallback on the found path.
     */
    public final LocationHeaderHelper headerHelper;

    public GpsLocationHandler(LocationHeaderHelper headerHelper, GpsAndDeviceInfoCallback callback) {
        super();
        this.headerHelper = headerHelper;
        this.callback = callback;
    }

    @Override
    public void onLocationSuccess() {
        handle(84915);
    }

    @Override
    public void onLocationFailure(GpsSingleFailType type) {
        handle(594373, type);
    }

    @Override
    public void onLocationFound(Location location) {
        handle(291124, location);
    }

    // Strings are decoded at runtime; unknown codes go to the base class.
    private Object handle(int op, Object... args) {
        // The remainder of op modulo the constant XORed with MersenneRandom.nextInt() picks the
        // branch, so the same op can land on different cases when the generator's output changes.
        int code = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 3:
                {
                    GpsSingleFailType type = (GpsSingleFailType) args[0];
                    NeloThrowableEnum errorType = NeloThrowableEnum.GPS_SERVICE_HELPER_FAIL;
                    int seed = SeedProviderQ.getSeedInt();
                    // The two constants are the same int, because -25974 equals 0xffff9a8a, so
                    // this expression is seed ^ 0xffff9a8a truncated to a short.
                    short offset = (short) ((seed | 0xffff9a8a) & (~seed | ~-25974));
                    short key = (short) (SeedProviderQ.getSeedInt() ^ 0xffffe445);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // Each character's measured value is lowered by offset plus its position,
                        // and key is then added back by the carry loop below.
                        int sum = strategy.measure(ch) - (offset + index);
                        int carry = key;
                        // Adds carry to sum without using +: XOR gives the bits with no carry, and
                        // AND shifted left gives the carries, repeated until none remain. For
                        // example, 5 and 3 go through (6,2), (4,4) and (0,8) and end at 8.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[index] = strategy.transform(sum);
                        // (index & 1) + (index | 1) equals index + 1. For index 2 this is 0 + 3 =
                        // 3, and for index 3 it is 1 + 3 = 4.
                        index = (index & 1) + (index | 1);
                    }
                    String prefix = new String(codes, 0, index);
                    // The log message is the built prefix followed by the fail type's toString.
                    String message = new StringBuilder(prefix).append(type).toString();
                    int seed1 = SeedProviderT.nextSeed();
                    ErrorLogger.reportSimple(KeyedStringDecoder.decodeMixed("", (short) ((seed1 | 0xffffc3c2) & (~seed1 | ~-15422)),
                            (short) (SeedProviderT.nextSeed() ^ 0xffffaa9d)), errorType, message);
                    // Only PERMISSION_DENIED and AGREEMENT_DIALOG_CANCELED reach onGpsFailed; each
                    // one maps to the GpsFailType constant of the same name.
                    switch (type) {
                        case PERMISSION_DENIED:
                            this.callback.onGpsFailed(GpsFailType.PERMISSION_DENIED);
                            return null;
                        case AGREEMENT_DIALOG_CANCELED:
                            this.callback.onGpsFailed(GpsFailType.AGREEMENT_DIALOG_CANCELED);
                            return null;
                        case UNAVAILABLE:
                            {
                                // UNAVAILABLE is not reported as a failure; it delivers a header
                                // with latitude and longitude 0.0 and an empty third argument
                                // through onDeviceInfoReceived.
                                DeviceInfoRequestHeaderModel model = LocationHeaderHelper.buildLocationHeader(headerHelper, 0.0, 0.0, "");
                                this.callback.onDeviceInfoReceived(model);
                                return null;
                            }
                        // Any other fail type is only logged, and the callback is never invoked.
                        default:
                            return null;
                    }
                }
            case 4:
                {
                    Object[] logArgs = new Object[1];
                    Location location = (Location) args[0];
                    logArgs[0] = location;
                    // Both seeds are drawn before the decode call, so the two short arguments come
                    // from consecutive MersenneRandom outputs.
                    int seed = MersenneRandom.nextInt();
                    int seed1 = MersenneRandom.nextInt();
                    String format = AppUtils2.decodeWithShift("",
                            (short) (~-27444 & seed | ~seed & ~0x6b33), (short) (~-2017 & seed1 | ~seed1 & ~0x7e0));
                    int seed2 = SeedProviderH.nextSeed();
                    String tag = ByteUtils2.decodeWithKey("",
                            (short) (~16489 & seed2 | ~seed2 & 0x4069), (short) (SeedProviderH.nextSeed() ^ 0x4e10));
                    // Every found location is logged as a warning first, with the Location object
                    // as the single format argument.
                    ErrorLogger.warnf(tag, format, logArgs);
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    // A coordinate of exactly 0.0 on either axis is reported as a GPS failure, but
                    // processing continues and the same values still go to the geocoder.
                    if (latitude == 0.0 || longitude == 0.0) {
                        NeloThrowableEnum errorType = NeloThrowableEnum.GPS_SERVICE_HELPER_FAIL;
                        Object[] coordinates = {latitude, longitude};
                        ErrorLogger.reportFormattedDetail(tag, errorType,
                                StringDecoderA.decodeWithKey("",
                                (short) (SeedProviderW.nextState() ^ 0x33d7)), coordinates);
                    }
                    LocationHeaderHelper helper = headerHelper;
                    GpsAndDeviceInfoCallback callback = this.callback;
                    // The helper and callback are copied into the LocationFetchCallback so it can
                    // finish building the header once the country-code lookup answers; this branch
                    // never calls the callback itself.
                    LocationFetchCallback locationFetchCallback = new LocationFetchCallback(helper, latitude, longitude, callback);
                    GeocoderHelper.getInstance().findCountryCode(latitude, longitude, locationFetchCallback);
                    break;
                }
            // This remainder is recognised but does nothing; it returns null instead of reaching
            // the base class.
            case 5:
                break;
            default:
                // The base class receives the already reduced code rather than the original op.
                return super.dispatch(code, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

}
