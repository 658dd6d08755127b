/*
 * Image-load callback that sizes the fragment's card news image to fit the loaded bitmap's shape
 * before showing it. Bitmaps wider than they are tall span the full width at their natural height.
 * All others fill the area set by the layout's constraints, stretched to fit. A failed load leaves
 * the view as it was.
 */
package app.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class CampusCardNewsImageCallback extends AbstractImageRequestListener {

    public final CampusCardNewsFirstFragment holder;

    public CampusCardNewsImageCallback(@NonNull CampusCardNewsFirstFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a Bitmap; any other type throws ClassCastException here.
        Bitmap resource = (Bitmap) result;
        CampusCardNewsFirstFragment fragment = holder;
        ConstraintLayout.LayoutParams cardImageParams = (ConstraintLayout.LayoutParams) fragment.cardNewsImage.getLayoutParams();
        // Only images that are strictly wider than they are tall take this branch, so a square
        // 100x100 bitmap goes to the fill branch.
        if (resource.getWidth() > resource.getHeight()) {
            cardImageParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            cardImageParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            fragment.cardNewsImage.setLayoutParams(cardImageParams);
            // FIT_START keeps the image's aspect ratio and aligns it to the top-left of the view.
            fragment.cardNewsImage.setScaleType(ImageView.ScaleType.FIT_START);
        } else {
            // In ConstraintLayout a size of 0 means match constraints, so the view takes the space
            // its constraints give it. FIT_XY then stretches the bitmap to that box without
            // keeping its aspect ratio.
            cardImageParams.width = 0;
            cardImageParams.height = 0;
            fragment.cardNewsImage.setLayoutParams(cardImageParams);
            fragment.cardNewsImage.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        // The layout params and scale type are set before the bitmap, so the image is shown with
        // the sizing already chosen for it.
        fragment.cardNewsImage.setImageBitmap(resource);
    }

    @Override
    public void onFailure(@Nullable Exception e) {
    }
}
