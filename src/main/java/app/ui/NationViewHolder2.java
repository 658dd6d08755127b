/*
 * Holds the views of one nation cell in an exchange rate grid: a flag image, a name and three
 * divider lines looked up by id in the constructor. bindItem takes the NationItem at an adapter
 * position and sets line visibility from the item's linePosition. It then attaches a click
 * listener for this holder and item, loads the flag from its URL through ImageLoaderManager and
 * sets the name. The three-argument constructor ignores its access argument and delegates to the
 * two-argument one.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class NationViewHolder2 extends RecyclerView.ViewHolder {
    public final ExchangeRateAdapter adapter;
    public View leftLine;
    public ImageView flagImage;
    public View topLine;
    public TextView nationName;
    public View rightLine;

    public NationViewHolder2(ExchangeRateAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.topLine = itemView.findViewById(R.id.top_line);
        this.leftLine = itemView.findViewById(R.id.left_line);
        this.rightLine = itemView.findViewById(R.id.right_line);
        this.flagImage = (ImageView) itemView.findViewById(R.id.flag_image);
        this.nationName = (TextView) itemView.findViewById(R.id.nation_name);
    }

    public NationViewHolder2(ExchangeRateAdapter adapter, View itemView, NationViewHolderAccess access) {
        this(adapter, itemView);
    }

    // The call site code picks the case through a runtime key
    private Object bindItem(int callSite, Object... args) {
        switch (callSite % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 45:
                {
                    // bind boxes the position as an Integer, and it is unboxed here.
                    int position = (Integer) args[0];
                    NationItem item = adapter.items.get(position);
                    // Show only the grid lines that fit the cell's place in the row
                    switch (item.linePosition) {
                        case FIRST_LEFT:
                            leftLine.setVisibility(4);
                            topLine.setVisibility(4);
                            rightLine.setVisibility(0);
                            break;
                        case FIRST_RIGHT:
                            leftLine.setVisibility(0);
                            topLine.setVisibility(4);
                            rightLine.setVisibility(4);
                            break;
                        case LEFT:
                            leftLine.setVisibility(4);
                            topLine.setVisibility(0);
                            rightLine.setVisibility(0);
                            break;
                        case RIGHT:
                            leftLine.setVisibility(0);
                            topLine.setVisibility(0);
                            rightLine.setVisibility(4);
                            break;
                        // Any other linePosition leaves all three lines as they were, which on a
                        // recycled view means the state from its previous item.
                        default:
                            break;
                    }
                    // A new listener is set on each bind so a click refers to the item bound most
                    // recently.
                    itemView.setOnClickListener(new NationClickListener(this, item));
                    ImageLoaderManager.getInstance().loadImage(adapter.context, flagImage, item.flagImageUrl);
                    nationName.setText(item.name);
                    return null;
                }
            default:
                return null;
        }
    }

    private void bind(int position) {
        bindItem(1031095, position);
    }

    public Object dispatch(int callSite, Object... args) {
        return bindItem(callSite, args);
    }
}
