package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.GiftShopHomePlanningProduct;

import java.util.List;

public class GiftShopPlanningAdapter extends RecyclerView.Adapter {

    public static final String TAG;

    public Context context;
    public List<GiftShopHomePlanningProduct> products;
    public RelativeProductCallback productCallback;

    static {
        int keyA = (0x56fdd5d1 | 0x56fdfb09) & (~1459475921 | ~1459485449);
        int keyB = 0x3f2bd094 ^ 0x3f2bb76b;
        int seed = StaticKey.nextInt();
        short shift = (short) ((seed | keyA) & (~seed | ~keyA));
        int seed2 = StaticKey.nextInt();
        short offset = (short) (~keyB & seed2 | ~seed2 & keyB);
        // Decodes the tag from its encoded form.
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int value = strategy.measure(ch);
            int sum = shift + length;
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            codePoints[length] = strategy.transform(sum - offset);
            int carry = 1;
            while (carry != 0) {
                int next = length ^ carry;
                carry = (length & carry) << 1;
                length = next;
            }
        }
        TAG = new String(codePoints, 0, length);
    }

    public GiftShopPlanningAdapter(Context context, List<GiftShopHomePlanningProduct> items) {
        this.context = context;
        this.products = items;
    }

    private Object route(int action, Object... args) {
        switch (action % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 5: {
                return this.products == null ? 0 : this.products.size();
            }
            case 22: {
                bindProduct((PlanningProductViewHolder) args[0], (Integer) args[1]);
                break;
            }
            case 24: {
                ViewGroup viewGroup = (ViewGroup) args[0];
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gift_shop_home_planning_procut_item, viewGroup, false);
                return new PlanningProductViewHolder(this, view);
            }
            case 35: {
                return this.productCallback;
            }
            case 36: {
                PlanningProductViewHolder holder = (PlanningProductViewHolder) args[0];
                int index = (Integer) args[1];
                if (index != -1) {
                    holder.bind(this.products.get(index));
                }
                break;
            }
        }
        return null;
    }

    public List<GiftShopHomePlanningProduct> getProducts() {
        return this.products;
    }

    public void bindProduct(PlanningProductViewHolder holder, int position) {
        route(169856, holder, position);
    }

    @Override
    public int getItemCount() {
        return (int) route(873365, new Object[0]);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        route(1103852, viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) route(970424, parent, viewType);
    }

    public RelativeProductCallback getClickListener() {
        return (RelativeProductCallback) route(885525, new Object[0]);
    }

    public Object dispatch(int action, Object... args) {
        return route(action, args);
    }
}
