/*
 * Renders a Code 128 barcode bitmap off the main thread and passes it to callback on the main
 * thread.
 */
package com.milevo.payapp.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import app.ui.BarcodeBitmaps;
import app.ui.BitmapCallback;
import app.ui.PositionedLabel;

public class BarcodeGenerateAsyncTask extends AsyncTask<PositionedLabel, Void, Bitmap> {
    public BitmapCallback callback;

    @Override
    protected Bitmap doInBackground(PositionedLabel... labels) {
        // execute needs at least one label; only the first one is used.
        PositionedLabel label = labels[0];
        return BarcodeBitmaps.createCode128Bitmap(label.text, label.x, label.y);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (callback != null) {
            callback.onBitmap(bitmap);
        }
    }

    public void release() {
        // A cancelled AsyncTask does not run onPostExecute, so callback is not called after
        // release.
        cancel(true);
    }
}
