/*
 * Feeds a RecyclerView with one row per coupon in items plus one trailing "add" row.
 * getItemViewType returns a layout resource id, which onCreateViewHolder inflates directly and
 * also uses to pick the holder class. onBindViewHolder fills only coupon rows: image, publisher,
 * name, a remaining-days badge and a click handler. Assigning items does not notify the adapter by
 * itself.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CouponAdapter2(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Coupon rows use positions 0 until items.size; position items.size is always the add row.
     */
    var items: List<CouponInfo3> = ArrayList<CouponInfo3>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val view: View =
            LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false)
        // The view type is the layout id, so this comparison picks the holder; any other id gets a
        // coupon holder.
        if (viewType == R.layout.renewal_offline_payment_coupon_add_item) {
            return AddCouponViewHolder(view)
        }
        return CouponViewHolder4(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder that is not a BaseViewHolder2 throws ClassCastException here; the add row
        // passes the cast but gets no binding.
        val viewHolder: BaseViewHolder2 = holder as BaseViewHolder2
        if (viewHolder is CouponViewHolder4) {
            val item: CouponInfo3 =
                items.get(position)
            // Hidden before loading starts; the callback is handed the holder, so whether the
            // image shows again depends on it.
            viewHolder.couponImageView.setVisibility(View.GONE)
            ImageLoader2.getInstance().loadDrawableWithListener(
                context,
                viewHolder.couponImageView,
                item.imgUrl,
                ImageLoadCallback3(viewHolder)
            )
            viewHolder.couponTitleView.setText(item.publisherName)
            viewHolder.couponDescriptionView.setText(item.name)
            // Three badge states: exactly 0 days, 1 to 7 days, and everything else (negative or 8
            // and up) hides the badge; e.g. 3 shows the prefix followed by 3, and 10 hides it.
            val remainDay: Int = item.getRemainingDays()
            if (remainDay == 0) {
                viewHolder.remainDateLayout.setVisibility(View.VISIBLE)
                // The label is stored encoded and decoded code point by code point
                val baseKey: Short = (PrimaryKeySeed.getSeedInt() xor -0x100e).toShort()
                val offsetKey: Short = (PrimaryKeySeed.getSeedInt() xor -0x686f).toShort()
                // Sized by char count, which is never below the code point count; index counts
                // code points, so String reads only the filled part.
                val codePoints = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codePoints[index] = codec.fromValue(baseKey + index + codec.toValue(codePoint) - offsetKey)
                    index++
                }
                viewHolder.remainDateTextView.setText(String(codePoints, 0, index))
            } else if (1 <= remainDay && remainDay <= 7) {
                viewHolder.remainDateLayout.setVisibility(View.VISIBLE)
                // The prefix is decoded with a key from a different seed, then the day count is
                // appended.
                viewHolder.remainDateTextView.setText(
                    (StringDecoder.decodeString(
                        "",
                        (SecondaryKeySeed.getSeedInt() xor -0x7fd8).toShort()
                    ) + item.getRemainingDays())
                )
            } else {
                viewHolder.remainDateLayout.setVisibility(View.GONE)
            }
            // A fresh listener per bind keeps a recycled row from opening the previous coupon.
            viewHolder.couponLayout.setOnClickListener(
                ContextClickListener2(
                    item,
                    context
                )
            )
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the "add coupon" item at the end
        return items.size + 1
    }

    /**
     * With 3 items, positions 0 to 2 are coupons and position 3 is the add row.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == items.size) {
            return R.layout.renewal_offline_payment_coupon_add_item
        } else {
            return R.layout.renewal_offline_payment_coupon_item_list
        }
    }
}
