/*
 * Abstract location-update callback that turns each location result into one of three outcomes:
 * reported failure, delivery of the first location, or a logged warning when the hosting screen is
 * no longer alive. Subclasses supply onLocationFound, onLocationSuccess and onLocationFailure,
 * while the caller fills activity, fragment, permissionRequested, locationClient and pendingUrl
 * before results arrive. Each result first stops updates when a client is set, then logs and
 * reports UNAVAILABLE for a null or empty result. On success the location is delivered before
 * onLocationSuccess, and a pending URL then triggers a used-check request.
 */
package app.ui;

import android.app.Activity;
import android.location.Location;

import androidx.fragment.app.Fragment;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.util.gps.GpsSingleFailType;

import java.util.List;

public abstract class LocationCallbackBase extends LocationCallback {

    /**
     * Assigned once in the static initializer from a constant mask combined with values from
     * ShiftSource and KeySource.
     */
    public static final String DEFAULT_TAG;

    public Activity activity;
    public String pendingUrl;
    public Fragment fragment;
    /**
     * When true, results are delivered only if the fragment is also alive; its value is also
     * appended to the warning logged when the screen check fails.
     */
    public boolean permissionRequested;
    /**
     * Only its nullness matters here: a non-null value makes every result stop updates.
     */
    public GpsLocationManager locationClient;

    static {
        int mask = ~-1481609371 & 0x584fca2d | ~1481624109 & 0xa7b06f65;
        int shiftSeed = ShiftSource.value();
        int shiftMask = (shiftSeed | 0xd913dd3d) & (~shiftSeed | ~-653009603);
        int keySeed = KeySource.value();
        int keySeed2 = KeySource.value();
        DEFAULT_TAG = StringUnmasker.unmask("", (short) (~mask & keySeed | ~keySeed & mask),
                (short) ((keySeed2 | shiftMask) & (~keySeed2 | ~shiftMask)));
    }

    public abstract void onLocationSuccess();

    public abstract void onLocationFailure(GpsSingleFailType type);

    public abstract void onLocationFound(Location loc);

    public void startLocationUpdates() {
        // No-op.
    }

    /**
     * The activity must be alive; when permissionRequested is set, the fragment must be alive too.
     */
    private boolean isLocationAvailable() {
        return ActivityStateChecker.isActivityAlive(this.activity)
                && (!this.permissionRequested || ActivityStateChecker.isFragmentAlive(this.fragment));
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        if (locationClient != null) {
            // Runs before the null check, so updates are stopped even when the result is null or
            // empty.
            LocationUpdateHelper.stopUpdates();
        }
        int tagSeed = RandomGenerator.getSeedInt();
        // Log tag shared by all three logging branches below.
        String tag = ByteUtils2.decodeWithOffsets("",
                (short) (tagSeed ^ 0xffffa1c3), (short) (RandomGenerator.getSeedInt() ^ 0xffffe130));

        // ---- 定位失败/无数据 ----
        if (locationResult == null) {
            int keySeed = KeySource.value();
            short key = (short) (keySeed ^ -23613);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                // Each code point is shifted back by its index XORed with key, inside the
                // character range CharShifter picks for it.
                codes[index] = shifter.fromOffset(shifter.toOffset(codePoint) - (index ^ key));
                index++;
            }
            ErrorLogger.reportSimple(tag, NeloThrowableEnum.GPS_UTILS, new String(codes, 0, index));
            onLocationFailure(GpsSingleFailType.UNAVAILABLE);
            return;
        }

        List<Location> locations = locationResult.getLocations();
        // getLocations() is used without a null check; an empty list is handled exactly like a
        // null result.
        if (locations.isEmpty()) {
            int hintSeed = ShiftSource.value();
            int hintSeed2 = ShiftSource.value();
            ErrorLogger.reportSimple(tag, NeloThrowableEnum.GPS_UTILS,
                    TextUnscrambler.unscramble("", (short) (hintSeed ^ 0x42fb), (short) (hintSeed2 ^ 0x2b75)));
            onLocationFailure(GpsSingleFailType.UNAVAILABLE);
            return;
        }

        // ---- 定位成功 ----
        if (isLocationAvailable()) {
            // Only the first location of the batch is used, and it is handed over before
            // onLocationSuccess so the subclass already has it when success fires.
            onLocationFound(locations.get(0));
            onLocationSuccess();

            if (pendingUrl != null) {
                // Each successful result with a pending URL sends a new request; pendingUrl is not
                // cleared here, so later results send it again.
                new UsedCheckRequester().sendUsedCheck(pendingUrl);
            }
            return;
        }

        // ---- activity 状态异常 ----
        int pcgSeed = PcgRandom.seedInt();
        short shift = (short) (pcgSeed ^ 0x2618);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
            int mixed = shift + index;
            codes[index] = shifter.fromOffset(shifter.toOffset(codePoint) - (key ^ mixed));
            index++;
        }
        ErrorLogger.warnNelo(
                tag,
                NeloThrowableEnum.GPS_UTILS,
                new String(codes, 0, index) + this.permissionRequested
        );
    }

    // Routes an encoded call code to the matching handler.
    public Object dispatch(int code, Object... args) {
        Boolean available = null;
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 2:
                onLocationResult((LocationResult) args[0]);
                break;
            case 6:
                break;
            case 12:
                available = isLocationAvailable();
                break;
            default:
                return null;
        }
        // Only remainder 12 yields a Boolean; remainders 2 and 6 return null, as does any other.
        return available;
    }
}
