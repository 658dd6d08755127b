/*
 * Holds one brand-representative list row. It looks up the row's image, button container and
 * button label once at creation, so binding code can reuse them without searching the view again.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BrandRepresentViewHolder
extends ItemViewHolder4 {
    public final ImageView brandImage;
    /**
     * Kept beside the parent's reference so row code can reach the adapter typed as
     * BrandProductAdapter2.
     */
    public final BrandProductAdapter2 adapter;
    public final ConstraintLayout button;
    public final TextView buttonText;

    public BrandRepresentViewHolder(BrandProductAdapter2 brandProductAdapter, View view) {
        super(brandProductAdapter, view);
        this.adapter = brandProductAdapter;
        this.brandImage = (ImageView)view.findViewById(R.id.brand_represent_image_view);
        this.button = (ConstraintLayout)view.findViewById(R.id.button);
        this.buttonText = (TextView)view.findViewById(R.id.buttonText);
    }
}
