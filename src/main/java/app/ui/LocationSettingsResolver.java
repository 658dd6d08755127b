/*
 * Handles the result of a location-settings check. A passing check reports success to the
 * LocationPermissionManager's locationCallback. A resolvable failure hands the resolution to
 * GpsAgreementBridgeActivity after registering the manager on the default EventBus. A
 * settings-change-unavailable failure reports failure and logs. Intent extra names, the log tag
 * and the log messages are built at run time by per-character loops that combine GlyphCodec
 * indexes with KeyTable entries and seed-derived shifts.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.milevo.payapp.util.gps.GpsAgreementBridgeActivity;

import org.greenrobot.eventbus.EventBus;

public class LocationSettingsResolver implements OnCompleteListener<LocationSettingsResponse> {

    public final LocationPermissionManager callback;
    public final Activity activity;

    public LocationSettingsResolver(LocationPermissionManager callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<LocationSettingsResponse> task) {
        // Decodes the extra name under which the resolution is handed to the bridge activity
        int seed = PcgRandom.seedInt();
        // shift and step are derived from fresh seed reads on every call, so the rebuilt text
        // depends on what PcgRandom.seedInt returns at that moment.
        short shift = (short) (seed ^ -85);
        short step = (short) (PcgRandom.seedInt() ^ 0xffffd3d4);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            short key = KeyTable.VALUES[length % KeyTable.VALUES.length];
            // The codec turns each character into an index. The index is lowered by the table
            // entry for its position XORed with length*step+shift, then mapped back. The output
            // array is sized to the input, so each input character yields exactly one output code.
            codes[length] = codec.fromIndex(codec.toIndex(ch) - (key ^ (length * step + shift)));
            length++;
        }
        // Only the resolution-required branch reads resolutionKey, yet it is built on every
        // completion, including a successful one.
        String resolutionKey = new String(codes, 0, length);
        try {
            // getResult rethrows a failed task's ApiException, which sends control to the catch
            // below; a failure of another type leaves this method unchecked.
            LocationSettingsResponse settingsResponse = (LocationSettingsResponse) task.getResult(ApiException.class);
            // With no locationCallback set, the successful outcome is dropped without any report.
            if (callback.locationCallback != null)
                callback.locationCallback.onSuccess();
        } catch (ApiException exception) {
            // Decodes the log tag
            short tagShift = (short) (CipherSeed.value() ^ 18780);
            short tagStep = (short) (CipherSeed.value() ^ 12298);
            int[] tagCodes = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.next();
                GlyphCodec codec = GlyphCodec.of(ch);
                short key = KeyTable.VALUES[tagLength % KeyTable.VALUES.length];
                tagCodes[tagLength] = codec.fromIndex((key ^ (tagShift + tagShift + tagLength * tagStep)) + codec.toIndex(ch));
                tagLength++;
            }
            String tag = new String(tagCodes, 0, tagLength);

            // Only two status codes are handled; any other code leaves locationCallback uncalled
            // and logs nothing.
            switch (exception.getStatusCode()) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED: {
                    short nameShift = (short) (CipherSeed.value() ^ 26141);
                    short nameStep = (short) (CipherSeed.value() ^ 13534);
                    int[] nameCodes = new int["".length()];
                    StringCursor nameCursor = new StringCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        // This loop uses a plain sum of the character index, its position,
                        // nameShift and nameStep, with no table entry.
                        nameCodes[nameLength] = codec.fromIndex(nameShift + nameLength + codec.toIndex(ch) + nameStep);
                        nameLength++;
                    }
                    String listenerKey = new String(nameCodes, 0, nameLength);
                    try {

                        // The cast throws if the exception is not resolvable, and the catch below
                        // then reports failure instead of starting the bridge.
                        ResolvableApiException resolvable = (ResolvableApiException) exception;
                        Intent intent = new Intent(activity, GpsAgreementBridgeActivity.class);
                        // The bridge receives the resolution under resolutionKey, and it is told
                        // under listenerKey which extra name holds that resolution.
                        intent.putExtra(listenerKey, resolutionKey);
                        intent.putExtra(resolutionKey, resolvable.getResolution());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        // EventBus throws when the same subscriber registers twice, so
                        // registration is checked first and repeated resolutions keep a single
                        // registration.
                        if (!EventBus.getDefault().isRegistered(callback)) {
                            EventBus.getDefault().register(callback);
                        }

                        activity.startActivity(intent);

                    } catch (Exception e) {
                        if (callback.locationCallback != null)
                            callback.locationCallback.onFail();
                        // The logged text is a rebuilt prefix followed by the caught exception's
                        // message.
                        ErrorLogger.logException(tag, MessageDecoder.decode("", (short) (MaskSeed.value() ^ 0x457c)) + e.getMessage (), e);
                    }
                    break;
                }

                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE: {
                    if (callback.locationCallback != null)
                        callback.locationCallback.onFail();
                    short messageShift = (short) (SaltSeed.value() ^ 22630);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        // Each character index is lowered by its position XORed with messageShift
                        // before it is mapped back.
                        messageCodes[messageLength] = codec.fromIndex(codec.toIndex(ch) - (messageLength ^ messageShift));
                        messageLength++;
                    }
                    ErrorLogger.logMessage(tag, new String(messageCodes, 0, messageLength));
                    break;
                }
            }
        }
    }

    // Routes an indexed call to the matching handler.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7893:
                onComplete((Task<LocationSettingsResponse>) args[0]);
                return null;
            default:
                return null;
        }
    }
}
