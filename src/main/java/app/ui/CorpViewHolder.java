/*
 * Holds the logo image, name text and description text views of one company row. A static dispatch
 * method serves the image view for the getCorpImage accessor.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public class CorpViewHolder extends RecyclerView.ViewHolder {
    public AppCompatTextView corpName;
    public AppCompatTextView corpDesc;

    public RoundedImageView corpImage;

    public CorpViewHolder(View itemView) {
        // The three views are looked up once here, by resource id, in the row's item view.
        super(itemView);
        corpImage = itemView.findViewById(ResourceIds6.id.table_order_corp_bi_image_view);
        corpName = itemView.findViewById(ResourceIds6.id.table_order_corp_name_text_view);
        corpDesc = itemView.findViewById(ResourceIds6.id.table_order_corp_desc_text_view);
    }

    public static Object dispatch(int op, Object... args) {
        // Case 43 returns the holder's image view. Any other remainder of the runtime modulus
        // yields null.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43:
                return ((CorpViewHolder) args[0]).corpImage;
        }
        return null;
    }

    public static RoundedImageView getCorpImage(CorpViewHolder holder) {
        // Returns null unless the reduced operation code hits case 43.
        return (RoundedImageView) dispatch(460983, holder);
    }
}
