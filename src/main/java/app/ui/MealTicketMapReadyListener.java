/*
 * When Google Maps reports the map ready, moves the camera to the merchant of the
 * MealTicketMerchantDetailActivity through MealTicketMapCallback2. onMapReady passes a fixed
 * command number and the map to dispatchCommand. invoke exposes the same dispatch with
 * caller-chosen numbers.
 */
package app.ui;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.milevo.payapp.menu.mealticket.map.detail.MealTicketMerchantDetailActivity;

public final class MealTicketMapReadyListener implements OnMapReadyCallback {
    public final MealTicketMerchantDetailActivity activity;

    public MealTicketMapReadyListener(MealTicketMerchantDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The case is picked by the remainder of the command modulo a value mixed from
     * MersenneRandom.value(). Any other remainder returns null without touching the map.
     */
    private Object dispatchCommand(int command, Object... args) {
        switch (command % (0x586c8949 ^ MersenneRandom.value())) {
            case 8181: // onMapReady
                GoogleMap gMap = (GoogleMap) args[0];
                MealTicketMapCallback2.moveCameraToMerchant(this.activity, gMap);
                return null;

            default:
                break;
        }
        return null;
    }


    @Override
    public final void onMapReady(GoogleMap gMap) {
        dispatchCommand(505511, gMap);
    }

    public Object invoke(int command, Object... args) {
        return dispatchCommand(command, args);
    }
}
