/*
 * Lays out the gift shop card image once its bitmap has loaded. On success it picks the card's
 * size and scale type from the bitmap's shape, logs a debug message under a tag built at run time,
 * and then shows the bitmap. On failure it does nothing, so the card keeps whatever it was
 * showing.
 */
package app.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ResizingImageCallback extends AbstractImageRequestListener {
    public final GiftShopFragment imageHolder;

    public ResizingImageCallback(GiftShopFragment fragment) {
        imageHolder = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a Bitmap; any other type throws ClassCastException.
        Bitmap bitmap = (Bitmap) result;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // decode the log tag
        int seed = RandomGenerator.getSeedInt();
        // With -6199 equal to ~0x1836, this expression is the bitwise complement of seed XOR
        // 0x1836.
        short base = (short) (~-6199 & seed | ~seed & ~0x1836);
        int[] codes = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharCodec codec = CharCodec.forChar(c);
            int code = codec.toCode(c);
            // Keys repeat through the table by position; for example, with 3 keys, position 5 uses
            // VALUES[2].
            short key = ShortKeys.VALUES[index % ShortKeys.VALUES.length];
            int shift = base + index;
            // The inner expression is shift XOR key, so each code point is lowered by (base +
            // position) XOR the repeating key.
            codes[index] = codec.fromCode(code - (~shift & key | ~key & shift));
            index++;
        }
        String tag = new String(codes, 0, index);
        // Only a wider-than-tall bitmap (say 400x300) fills the parent width, keeps its own height
        // and is aligned top-start; square or tall ones (say 300x300) go to the else branch.
        if (width > height) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageHolder.cardImage.getLayoutParams();
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            imageHolder.cardImage.setLayoutParams(params);
            imageHolder.cardImage.setScaleType(ImageView.ScaleType.FIT_START);
            ErrorLogger.debug(tag, StringDecoder2.decodeWithKeyB("",
                    (short) (KeySeed.getValue() ^ 0x366a),
                    (short) (KeySeed.getValue() ^ 0x32c3)));
        }
        else {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageHolder.cardImage.getLayoutParams();
            // In ConstraintLayout a size of 0 means match-constraints, so the view takes its size
            // from its constraints and FIT_XY stretches the bitmap to fill that area.
            params.width = 0;
            params.height = 0;
            imageHolder.cardImage.setLayoutParams(params);
            imageHolder.cardImage.setScaleType(ImageView.ScaleType.FIT_XY);
            short messageBase = (short) (KeyTable.getIntValue() ^ 0x33ba);
            int[] messageCodes = new int["".length()];
            CharIterator messageIterator = new CharIterator("");
            int messageIndex = 0;
            while (messageIterator.hasNext()) {
                int c = messageIterator.next();
                CharCodec codec = CharCodec.forChar(c);
                // Each code point is lowered by messageBase plus its position.
                messageCodes[messageIndex] = codec.fromCode(codec.toCode(c) - (messageBase + messageIndex));
                messageIndex++;
            }
            ErrorLogger.debug(tag, new String(messageCodes, 0, messageIndex));
        }
        // The bitmap is set after the layout params and scale type, so it is drawn with the size
        // and scaling just chosen.
        imageHolder.cardImage.setImageBitmap(bitmap);
    }

    @Override
    public void onFailure(Exception e) {
        // failures are ignored
    }
}
