/*
 * Converts image data between formats: YUV_420_888 planes become an NV21 array, and NV21 bytes
 * become an RGB_565 bitmap by way of a JPEG. Bitmaps can also be encoded, decoded, cropped,
 * rotated and flipped. JPEG bytes pass through SecureByteArrayOutputStream so that buffers
 * replaced by growth are zeroed.
 */
package com.cynovio.android.ocr.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.cynovio.android.ocr.security.SecureByteArray;
import com.cynovio.android.ocr.security.SecureByteArrayOutputStream;

import java.io.IOException;
import java.nio.ByteBuffer;

public class BitmapUtils {
    public static byte[] bitmapToByteArray(Bitmap bitmap) throws IOException {
        SecureByteArrayOutputStream outputStream = new SecureByteArrayOutputStream();
        // Encodes at JPEG quality 100; toByteArray copies the data, so it is taken before close
        // zeroes the stream's buffer.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

        byte[] bytes = outputStream.toByteArray();
        outputStream.close();

        return bytes;
    }

    public static Bitmap byteArrayToBitmap(byte[] bytes) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Bitmap crop(Bitmap bitmap, Rect rect) {
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    public static Bitmap nv21ToBitmap(ByteBuffer buffer, int width, int height) throws IOException {
        // Rewinding makes the copy start at index 0 and take every byte up to the limit, whatever
        // earlier reads did.
        buffer.rewind();

        byte[] bytes = new byte[buffer.limit()];
        buffer.get(bytes, 0, bytes.length);

        YuvImage image = new YuvImage(bytes, ImageFormat.NV21, width, height, null);

        SecureByteArrayOutputStream stream = new SecureByteArrayOutputStream();
        // Compresses the whole frame at quality 80; decoding that JPEG is how the NV21 data
        // becomes a Bitmap, and the JPEG bytes are zeroed after decoding.
        image.compressToJpeg(new Rect(0, 0, width, height), 80, stream);

        SecureByteArray secure_bytes = SecureByteArray.wrap(stream.toByteArray());
        stream.close();

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        Bitmap bitmap = BitmapFactory.decodeByteArray(secure_bytes.getBytes(), 0, secure_bytes.size(), options);
        secure_bytes.clear();

        return bitmap;
    }

    public static byte[] yuv_420_888toNv21(
            ByteBuffer yBuffer,
            ByteBuffer uBuffer,
            ByteBuffer vBuffer,
            int yRowStride,
            int uRowStride,
            int vRowStride,
            int uPixelStride,
            int vPixelStride,
            int width,
            int height
    ) {
        yBuffer.rewind();
        uBuffer.rewind();
        vBuffer.rewind();

        int ySize = yBuffer.remaining();

        byte[] nv21 = new byte[ySize + width * height / 2];
        int offset = 0;

        // Add the full Y channel to the array
        for (int row = 0; row < height; ++row) {
            yBuffer.get(nv21, offset, width);
            offset += width;

            // Skips row padding to the start of the next row, clamped to ySize because setting a
            // position past the limit throws. Example: with width 640 and stride 704, the position
            // moves from 640 to 704.
            yBuffer.position(Math.min(ySize, yBuffer.position() - width + yRowStride));
        }

        int uvWidth = width / 2;
        int uvHeight = height / 2;
        // Row buffers for the U and V planes
        byte[] u = new byte[uRowStride];
        byte[] v = new byte[vRowStride];

        // Interleave the u and v frames, filling up the rest of the buffer
        for (int row = 0; row < uvHeight; ++row) {
            // Each chroma row is read as one stride-sized chunk, clamped because the last row of a
            // plane can be shorter than the stride.
            uBuffer.get(u, 0, Math.min(uRowStride, uBuffer.remaining()));
            vBuffer.get(v, 0, Math.min(vRowStride, vBuffer.remaining()));

            int u_offset = 0;
            int v_offset = 0;

            for (int col = 0; col < uvWidth; ++col) {
                // NV21 stores chroma as V then U pairs; with pixel stride 2 the offsets step 0, 2,
                // 4, taking every other byte of the row.
                nv21[offset++] = v[v_offset];
                nv21[offset++] = u[u_offset];

                u_offset += uPixelStride;
                v_offset += vPixelStride;
            }
        }

        return nv21;
    }

    public static Bitmap rotate(Bitmap bitmap, float rotationDegree) {
        return rotate(bitmap, rotationDegree, false, false);
    }

    public static Bitmap rotate(
            Bitmap bitmap,
            float rotationDegree,
            boolean flipHorizontally,
            boolean flipVertically
    ) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegree);
        // Rotation is applied first, then a scale of -1 on an axis mirrors the image along that
        // axis.
        matrix.postScale(flipHorizontally ? -1.0f : 1.0f, flipVertically ? -1.0f : 1.0f);

        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        // createBitmap can return the input itself; otherwise the input is recycled, so callers
        // must not use it after this call.
        if (rotatedBitmap != bitmap) {
            bitmap.recycle();
        }

        return rotatedBitmap;
    }
}
