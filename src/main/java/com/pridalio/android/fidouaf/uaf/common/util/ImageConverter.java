/*
 * Converts images between drawable resources, Bitmaps and Base64 text. A resource is decoded,
 * recompressed as PNG and returned as Base64 with no line breaks, and the reverse path decodes
 * Base64 back into a Bitmap. Failures are logged instead of thrown, so encoding yields an empty
 * string and decoding yields null on error.
 */
package com.pridalio.android.fidouaf.uaf.common.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;

import com.pridalio.android.fidouaf.uaf.common.log.Logger;

import java.io.ByteArrayOutputStream;

public class ImageConverter {

    public static final String TAG = ImageConverter.class.getSimpleName();

    public static String encodedDataImage(Activity activity, int id){

        String result = "";

        try {
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), id);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

            byte[] byteArray   = baos.toByteArray();

            result = Base64.encodeToString(byteArray, Base64.NO_WRAP);
        } catch (Exception ex) {
            Logger.e(TAG, ex.getMessage(), ex);
        }

        return result;
    }

    public static Bitmap decodedBitmapImage(Activity activity, String encode){

        Bitmap bitmap = null;

        try {
            // A null or malformed string throws here and leaves the result null; BitmapFactory
            // also returns null for bytes it cannot decode.
            byte[] byteArray = Base64.decode(encode.getBytes(), Base64.NO_WRAP);

            bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        } catch (Exception ex) {
            Logger.e(TAG, ex.getMessage(), ex);
        }


        return bitmap;
    }

    public static void displayBitmapImage(Activity activity, ImageView view, Bitmap bitmap) {

        try {
            // The activity's Resources supply the display metrics for the drawable, and any
            // exception is only logged, leaving the view unchanged.
            view.setImageDrawable(new BitmapDrawable(activity.getResources(), bitmap));
        } catch (Exception ex) {
            Logger.e(TAG, ex.getMessage(), ex);
        }

    }
}
