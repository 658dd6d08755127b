/*
 * Sizes the fragment's image view to fit the loaded bitmap's orientation, then shows the bitmap.
 * Landscape bitmaps fill the parent width, wrap their height and are anchored at the top start.
 * Portrait and square bitmaps use zero-sized constraint dimensions and are stretched to fill them.
 * Each branch writes an info log line under one shared tag. Failures are ignored, so the view
 * keeps whatever it showed before.
 */
package app.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 이미지 로드 콜백
 */
public class BitmapImageCallback extends AbstractImageRequestListener {

    /**
     * Fragment whose imageView is resized and filled on success.
     */
    public final CampusCardNewsFragment holder;

    /**
     * 생성자
     * @param holder    이미지를 표시할 화면 객체
     */
    public BitmapImageCallback(@NonNull CampusCardNewsFragment holder) {
        this.holder = holder;
    }

    /**
     * 이미지 콜백 성공시 동작
     * @param result 이미지 Bitmap 인스턴스
     */
    @Override
    public void onSuccess(Object result) {

        // The cast assumes the loader delivers a Bitmap; any other result type throws
        // ClassCastException here, before the view is touched.
        Bitmap resource = (Bitmap) result;
        int width = resource.getWidth();
        int height = resource.getHeight();

        CampusCardNewsFragment fragment = holder;
        final String tag = LabelDecoder.decode("", (short) ~(ShiftProvider.shift() ^ 0x13BC));

        // Only a bitmap strictly wider than tall counts as landscape, so a 300x300 square takes
        // the else branch, as does a 200x400 one.
        if (width > height) {

            // The cast requires the image view to sit inside a ConstraintLayout; the params are
            // changed in place and then set again so the view requests a new layout.
            ConstraintLayout.LayoutParams cardImageParams = (ConstraintLayout.LayoutParams) fragment.imageView.getLayoutParams();
            cardImageParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            cardImageParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            fragment.imageView.setLayoutParams(cardImageParams);
            fragment.imageView.setScaleType(ImageView.ScaleType.FIT_START);

            ErrorLogger.info(tag, MessageDecoder.decode("", (short) (OffsetProvider.offset() ^ 0x56F3)));
        } else {

            ConstraintLayout.LayoutParams cardImageParams = (ConstraintLayout.LayoutParams) fragment.imageView.getLayoutParams();
            // In a ConstraintLayout, zero width and height mean match-constraint, so the view
            // takes its size from its constraints rather than from the bitmap, and FIT_XY then
            // stretches the bitmap over that whole area without keeping its aspect ratio.
            cardImageParams.width = 0;
            cardImageParams.height = 0;
            fragment.imageView.setLayoutParams(cardImageParams);
            fragment.imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            short messageKey = (short) (ShiftProvider.shift() ^ 0xFFFFEA4B);
            int[] messageCodePoints = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            // Builds the log message one code point at a time, each shifted by three times the key
            // plus its position.
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                messageCodePoints[messageLength] = codec.fromValue(messageKey + messageKey + messageKey + messageLength + value);
                messageLength++;
            }

            ErrorLogger.info(tag, new String(messageCodePoints, 0, messageLength));
        }

        // The bitmap is set only after the layout params and scale type change, so it is first
        // drawn with the new sizing.
        fragment.imageView.setImageBitmap(resource);
    }

    /**
     * 이미지 콜백 실패시 동작
     * @param e     오류 객체
     */
    @Override
    public void onFailure(@Nullable Exception e) {

    }
}
