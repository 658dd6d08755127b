/*
 * Handles the result of a Play services location-settings check. On success, control continues in
 * GpsLocationManager.checkLocationSettings with the host. On status 6 (RESOLUTION_REQUIRED), the
 * resolution PendingIntent is put into an Intent for GpsAgreementBridgeActivity, and the host is
 * registered on the default EventBus before that activity starts. Status 8502
 * (SETTINGS_CHANGE_UNAVAILABLE) and any exception while preparing or starting the bridge fall back
 * to notifyUnavailable.
 */
package app.ui;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.milevo.payapp.util.gps.GpsAgreementBridgeActivity;

import org.greenrobot.eventbus.EventBus;

public class GpsResultListener implements OnCompleteListener<LocationSettingsResponse> {

    public final GpsLocationManager host;

    public GpsResultListener(GpsLocationManager manager) {
        this.host = manager;
    }

    private Object handleGpsResult(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7893: {
                Task task = (Task) args[0];
                int seed = MersenneRandom.nextInt();
                // base is the seed XOR -110 narrowed to short, since (a | b) & (~a | ~b) equals a
                // ^ b. step is built the same way with -4761.
                short base = (short) ((seed | 0xffffff92) & (~seed | ~-110));
                int stepSeed = MersenneRandom.nextInt();
                short step = (short) ((stepSeed | 0xffffed67) & (~stepSeed | ~-4761));
                // Decodes the key used for the resolution extra
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int value = strategy.measure(ch);
                    short shift = ShiftTable.values[index % ShiftTable.values.length];
                    int sum = base;
                    int carry = base;
                    // This carry loop adds base to itself without using +, so sum ends as 2 *
                    // base. For example, with base 3: 3 ^ 3 = 0 and the carry is 6, then the next
                    // pass gives sum 6 and carry 0.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int offset = index * step;
                    // (a & b) + (a | b) equals a + b, so key is 2 * base + index * step. mixed is
                    // shift XOR key, and the stored code point is mixed + value.
                    int key = (sum & offset) + (sum | offset);
                    int mixed = (shift | key) & (~shift | ~key);
                    codes[index] = strategy.decode((mixed & value) + (mixed | value));
                    int increment = 1;
                    // Adds 1 to index with a carry loop. After the scan, index holds the number of
                    // characters produced and is used as the string length.
                    while (increment != 0) {
                        int next = index ^ increment;
                        increment = (index & increment) << 1;
                        index = next;
                    }
                }
                String decoded_tag = new String(codes, 0, index);
                try {
                    // getResult(ApiException.class) rethrows the task's failure as ApiException,
                    // which sends control to the status switch below.
                    LocationSettingsResponse response = (LocationSettingsResponse) task.getResult(ApiException.class);
                    GpsLocationManager.checkLocationSettings(this.host);
                } catch (ApiException ex) {
                    // Status codes other than 6 and 8502 take no action.
                    switch (ex.getStatusCode()) {
                        case 6: {
                            ResolvableApiException rae;
                            Intent it;
                            try {
                                // If the cast or the Intent creation throws, notifyUnavailable
                                // runs and the switch is left.
                                rae = (ResolvableApiException) ex;
                                it = new Intent(this.host.activity, GpsAgreementBridgeActivity.class);
                            } catch (Exception ex2) {
                                GpsLocationManager.notifyUnavailable(this.host);
                                break;
                            }
                            String checkKey = TextDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x6e8));
                            try {
                                // decoded_tag serves twice: as the value stored under checkKey,
                                // and as the key for the resolution PendingIntent.
                                it.putExtra(checkKey, decoded_tag);
                                it.putExtra(decoded_tag, rae.getResolution());
                                // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the bridge
                                // activity opens without a transition.
                                it.setFlags(65536);
                                // Registering only when not already registered avoids EventBus
                                // throwing on a second registration of the same subscriber.
                                // Registration also happens before the bridge starts.
                                if (!EventBus.getDefault().isRegistered(this.host)) {
                                    EventBus.getDefault().register(this.host);
                                }
                                this.host.activity.startActivity(it);
                            } catch (Exception ex2) {
                                GpsLocationManager.notifyUnavailable(this.host);
                            }
                            break;
                        }
                        case 8502:
                            GpsLocationManager.notifyUnavailable(this.host);
                            break;
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onComplete(Task<LocationSettingsResponse> task) {
        handleGpsResult(408183, task);
    }

    public Object dispatch(int event, Object... args) {
        return handleGpsResult(event, args);
    }
}
