/*
 * Forwards TextureView surface events for a barcode test activity into one switch, where the id
 * taken modulo a run-time value picks opening the camera, reconfiguring the transform or returning
 * a result. Availability and size events pass the surface texture first, then the width and height
 * boxed as Integers.
 */
package app.ui;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.milevo.payapp.menu.test.barcode.BarcodeTest3Activity;

public class BarcodeSurfaceListener implements TextureView.SurfaceTextureListener {
    public final BarcodeTest3Activity activity;

    public BarcodeSurfaceListener(BarcodeTest3Activity barcodeTest3Activity) {
        this.activity = barcodeTest3Activity;
    }

private Object handle(int i, Object... objArr) {
      switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 8500:
            // Width and height come from positions 1 and 2 because position 0 holds the
            // SurfaceTexture.
            BarcodeTest3Activity.openCamera(this.activity, ((Integer) objArr[1]).intValue(), ((Integer) objArr[2]).intValue());
          return null;
        case 8501:
            // Returning true tells TextureView that it may release the surface texture after
            // destruction.
            return Boolean.valueOf(true);
        case 8502:
            BarcodeTest3Activity.configureTransform(this.activity, ((Integer) objArr[1]).intValue(), ((Integer) objArr[2]).intValue());
          return null;
        case 8503:
          return null;
        default:
          return null;
      }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        handle(214710, surfaceTexture, Integer.valueOf(i), Integer.valueOf(i2));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        handle(966772, surfaceTexture, Integer.valueOf(i), Integer.valueOf(i2));
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The result is cast and unboxed, so a case that returns null here throws
        // NullPointerException.
        return ((Boolean) handle(881861, surfaceTexture)).booleanValue();
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        handle(845473, surfaceTexture);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
