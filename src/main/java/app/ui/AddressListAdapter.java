/*
 * Binds a list of AddressItem rows into a RecyclerView and pages in more results as the user
 * scrolls. Each overridden adapter method passes a key and its arguments to dispatchInternal. That
 * method picks a branch from the key's remainder against a value mixed from
 * MersenneRandom.nextInt, so which branch a method reaches is settled only at run time. The row
 * branch fills a holder's views from items and the shared searchWord. The attach branch reads
 * config's total count, page and hasMore, then gives the next page number to the ProgressCallback;
 * since it clears hasMore and never sets it, later pages load only after something outside this
 * class sets it true.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter {
    /**
     * Rows shown by the adapter; the size branch counts a null list as zero rows, while the bind
     * branch indexes it directly.
     */
    public List<AddressItem> items;
    /**
     * Search response whose results.pageInfo.totalCount is parsed as an integer to cap paging; a
     * null link in that chain or a non-numeric count makes the attach branch return without asking
     * for more.
     */
    public SearchResults config;
    public String searchWord;
    /**
     * Last page number handed to the listener; it starts at 1, so the first request asks for page
     * 2.
     */
    public int page = 1;
    public ProgressCallback listener;
    /**
     * Gate for the next-page request, false until set from outside; it is cleared before each
     * request so further attaches don't repeat it.
     */
    public boolean hasMore;

    public AddressListAdapter(ProgressCallback aVar) {
        this.listener = aVar;
    }

    private Object dispatchInternal(int key, Object... args) {
        try {
            // The divisor is a fixed constant XORed with MersenneRandom.nextInt(), and each key
            // reaches the case whose label equals its remainder; a remainder with no label falls
            // to default and returns null.
            switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 22:
                    {
                        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                        int choice = ((Integer) args[1]).intValue();
                        AddressViewHolder addressViewHolder = (AddressViewHolder) viewHolder;
                        // Only position 0 shows the header, and every other row hides it, which
                        // matters because holders are recycled. The title is a format string
                        // fetched reflectively from the view's Context by string resource id and
                        // filled with the adapter's searchWord.
                        if (choice == 0) {
                            Context context = addressViewHolder.itemView.getContext();
                            int titleRes = ResourceIds6.string.address_search_result_title;
                            int classSeed = SeedGenerator.getCachedInt();
                            // The class and method are resolved by name at run time, with one int
                            // parameter; a lookup failure throws, and the outer catch passes it on
                            // unchanged.
                            Class<?> cls = Class.forName(StringDecoder2.decodeWithKeyA("",
                                    (short) (~19535 & classSeed | ~classSeed & 0x4c4f), (short) (SeedGenerator.getCachedInt() ^ 0x771e)));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {titleRes};
                            int methodSeed = SecureSeed.randomInt();
                            Method method = cls.getMethod(AppUtils2.decodeWithKey("",
                                    (short) ((methodSeed | 0x81) & (~methodSeed | ~129)), (short) (SecureSeed.randomInt() ^ 0x7370)), parameterTypes);
                            Object format;
                            try {
                                method.setAccessible(true);
                                format = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            addressViewHolder.titleView.setText(String.format((String) format, addressViewHolder.adapter.searchWord));
                            addressViewHolder.headerView.setVisibility(View.VISIBLE);
                        } else {
                            addressViewHolder.headerView.setVisibility(View.GONE);
                        }
                        // The item at the bound position fills the text views, and the same phone,
                        // name and url go to the click listener so a tap acts on this row.
                        AddressItem item = addressViewHolder.adapter.items.get(choice);
                        String name = item.name;
                        String phone = item.phone;
                        String url = item.url;
                        addressViewHolder.nameView.setText(name);
                        addressViewHolder.phoneView.setText(phone);
                        addressViewHolder.addressView.setText(item.address);
                        addressViewHolder.container.setOnClickListener(new LinkClickListener5(addressViewHolder, phone, name, url));
                        return null;
                    }
                case 24:
                    {
                        ViewGroup viewGroup = (ViewGroup) args[0];
                        int viewType = ((Integer) args[1]).intValue();
                        // attachToRoot is false because RecyclerView attaches the row view itself.
                        return new AddressViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds6.layout.address_list_item, viewGroup, false), null);
                    }
                case 5:
                    return items == null ? 0 : items.size();
                case 27:
                    {
                        RecyclerView.ViewHolder viewHolder2 = (RecyclerView.ViewHolder) args[0];
                        super.onViewAttachedToWindow(viewHolder2);
                        try {
                            // Parsed first so that a null config or a non-numeric count throws
                            // into the catch below and ends the branch with null.
                            int parseInt = Integer.parseInt(config.results.pageInfo.totalCount);
                            int layoutPosition = viewHolder2.getLayoutPosition();
                            int itemCount = getItemCount();
                            // Requests the next page once a row near the end is attached
                            if (layoutPosition >= (itemCount & ~0x1d) + (itemCount | 0xffffffe2) && hasMore
                                    && this.getItemCount() < parseInt && hasMore) {
                                // Cleared before the callback so a second attach during the same
                                // load can't send a duplicate request.
                                hasMore = false;
                                int pageNum = page;
                                int carry = 1;
                                // Adds one to the page number without using +
                                while (carry != 0) {
                                    int sum = pageNum ^ carry;
                                    carry = (pageNum & carry) << 1;
                                    pageNum = sum;
                                }
                                page = pageNum;
                                listener.onProgress(pageNum, searchWord);
                            }
                            return null;
                        } catch (Exception e2) {
                            return null;
                        }
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the reflective call leave the method as they are, without
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public int getItemCount() {
        return ((Integer) dispatchInternal(1200875, new Object[0])).intValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        dispatchInternal(351792, viewHolder, Integer.valueOf(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) dispatchInternal(582264, viewGroup, Integer.valueOf(i));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        dispatchInternal(1055337, viewHolder);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
