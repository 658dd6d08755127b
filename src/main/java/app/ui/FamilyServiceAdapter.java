/*
 * RecyclerView adapter that shows family services as rows, each with an icon and a title.
 * getItemCount, onCreateViewHolder, onBindViewHolder, bindItem and dispatch all send a key to one
 * private method. Depending on the key's remainder, it returns a row count or a new holder, or it
 * binds a row and returns null. One branch forwards to bindItem, which comes back into the same
 * method with its own key to reach the branch that fills the row.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.FamilyService;

import java.util.List;

public class FamilyServiceAdapter extends RecyclerView.Adapter {
    /**
     * Stays null when the one-argument constructor is used, until a caller assigns a list.
     */
    public List<FamilyService> services;
    public Context context;
    /** Told of each service click (for the click log) when the list sits in the main screen's more-service tab. */
    public MainNavigator listener;

    public FamilyServiceAdapter(Context context) {
        super();
        this.context = context;
    }

    public FamilyServiceAdapter(Context context, List<FamilyService> services) {
        this(context);
        this.services = services;
    }

    private Object dispatchItems(int key, Object... args) {
        Object result = null;
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                // A null list counts as zero rows, so RecyclerView never asks for a row to be
                // bound against it.
                result = this.services == null ? 0 : this.services.size();
                break;
            case 22:
                this.bindItem(((FamilyServiceViewHolder) args[0]), ((Integer) args[1]).intValue());
                break;
            case 24:
                ViewGroup parent = (ViewGroup) args[0];
                ((Integer) args[1]).intValue();
                // Inflated with the adapter's stored context. attachToRoot is false because
                // RecyclerView attaches the row itself.
                View view = LayoutInflater.from(this.context).inflate(ResourceIds6.layout.family_service_view, parent, false);
                result = new FamilyServiceViewHolder(this, view);
                break;
            case 34:
                FamilyServiceViewHolder holder = (FamilyServiceViewHolder) args[0];
                int position = ((Integer) args[1]).intValue();
                // -1 is RecyclerView.NO_POSITION, which a holder reports when it is no longer tied
                // to an item; binding is skipped then.
                if(position != -1) {
                    FamilyService service = this.services.get(position);
                    ImageLoader2 loader = ImageLoader2.getInstance();
                    loader.loadWithAppContext(holder.iconView, service.imgUrl);
                    holder.titleView.setText(service.getTitle());
                    if(TextUtils.isEmpty(service.aosUrl)) {
                        // The listener has to be cleared because holders are reused. Without this,
                        // a service with no aosUrl would keep the click target of the row the
                        // holder showed before.
                        holder.itemLayout.setOnClickListener(null);
                    }
                    else {
                        // Each listener holds its own service, so a click acts on the item bound
                        // at that moment.
                        holder.itemLayout.setOnClickListener(new FamilyServiceClickListener(this, service));
                    }
                }
                break;
        }

        return result;
    }

    @Override
    public int getItemCount() {
        return ((Integer) this.dispatchItems(266865)).intValue();
    }

    public void bindItem(FamilyServiceViewHolder holder, int position) {
        this.dispatchItems(824874, holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.dispatchItems(388182, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ((RecyclerView.ViewHolder) this.dispatchItems(800604, parent, viewType));
    }

    public Object dispatch(int key, Object... args) {
        return this.dispatchItems(key, args);
    }
}
