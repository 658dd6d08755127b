/*
 * Handles a finished location request for GpsLocationManager. A failed task or a null location
 * starts the request again through requestLocationUpdates. A non-null location goes to the owner's
 * callback, then the progress dialog is closed and the event is logged. After that, further
 * updates are requested with a five-second expiration and delivered to a LocationUpdateCallback.
 */
package app.ui;

import android.location.Location;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.milevo.payapp.error.NeloThrowableEnum;

public class LocationCompleteListener implements OnCompleteListener<Location> {
        public final GpsLocationManager owner;


        public LocationCompleteListener(GpsLocationManager owner) {
            this.owner = owner;
        }

        @Override
        public void onComplete(Task<Location> task) {
            if (task.isSuccessful()) {
                final Location location = task.getResult();

                // A successful task can still return no location, so this case retries the same
                // way as a failure.
                if (location == null) {
                    // 한번 더 지피에스 보내기
                    GpsLocationManager.requestLocationUpdates(owner);
                } else {
                    // The location is delivered before progress is dismissed and before further
                    // updates are requested.
                    owner.callback.onLocationReceived(location);
                    GpsLocationManager owner = this.owner;
                    ProgressDialogHelper2.dismissProgress();
                    NeloThrowableEnum category = NeloThrowableEnum.GPS_UTILS;
                    String tag = DualKeyDecoder.decode("", (short) (SaltSource.value() ^ 0x4ffd), (short) (SaltSource.value() ^ 0x4451));
                    short seed = (short) (NonceSource.value() ^ 0x2d64);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        short tableKey = KeyTable.entries[length % KeyTable.entries.length];
                        // The message's index shift is (tableKey ^ (seed + i)), with the table
                        // entry chosen by position modulo the table length.
                        codes[length] = codec.fromIndex(codec.toIndex(ch) - (tableKey ^ (seed + length)));
                        length++;
                    }
                    DebugLog.warnNelo(new String(codes, 0, length), category, tag);
                    LocationUpdateCallback locationCallback = new LocationUpdateCallback(this);
                    // 5000 ms means the update request ends five seconds after it starts.
                    owner.locationRequest.setExpirationDuration(5000L);
                    owner.fusedClient.requestLocationUpdates(owner.locationRequest, locationCallback, null);
                }

            } else {
                // 한번 더 지피에스 보내기
                GpsLocationManager.requestLocationUpdates(owner);
            }
        }
    }
