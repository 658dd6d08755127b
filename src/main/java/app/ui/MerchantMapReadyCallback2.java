package app.ui;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.milevo.payapp.menu.store.v2.onlineoffline.offline.merchant.MerchantDetailActivity;

public final class MerchantMapReadyCallback2 implements OnMapReadyCallback {
    public final MerchantDetailActivity activity;

    public MerchantMapReadyCallback2(MerchantDetailActivity activity) {
        this.activity = activity;
    }


    private Object handleMapReady(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8181:
                GoogleMap googleMap = (GoogleMap) args[0];

                MerchantDetailActivity activity = this.activity;
                MerchantMapController.animateCameraToMerchant(activity, googleMap);
                return null;
        }
        return null;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        handleMapReady(93091, googleMap);
    }

    public Object dispatch(int code, Object... args) {
        return handleMapReady(code, args);
    }

}
