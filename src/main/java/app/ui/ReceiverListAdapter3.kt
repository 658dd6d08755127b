/*
 * Binds saved send-money receivers into list rows, shown either as an account (name, account text,
 * bank logo) or as a phone contact (name or fallback label, formatted number). Each bind compares
 * the receiver's type code with two strings built at run time to pick the filled or empty star,
 * its click handler and whether long-press is enabled. The star is hidden when the bank code is
 * empty. Item ids come from receiverSeq, and dispatch routes id-based calls to the bind, create
 * and id methods or to the parent.
 */
package app.ui

import com.milevo.payapp.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList

/**
 * 계좌, 휴대폰 둘 다
 *
 */
class ReceiverListAdapter3 : ReceiverListAdapter2() {
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // The reduced value, not the original id, is what gets passed to super.dispatch for
        // unmatched actions.
        val action = id % (0x586c8949 xor DispatchSeed.value())
        return when (action) {
            6 -> getItemId(args[0] as Int)
            41 -> {
                onBindViewHolder16(args[0] as SimpleViewHolder2, args[1] as Int)
                null
            }
            44 -> createItemViewHolder(args[0] as ViewGroup, args[1] as Int)
            else -> super.dispatch(action, *args)
        }
    }


    /**
     * Row-click callback taking a position and a receiver; it stays null until the owner assigns
     * it.
     */
    var onItemClick: ((Int, ReceiverSearchMyList) -> Unit)? = null

    var onEditClick: ((ReceiverSearchMyList) -> Unit)? = null

    var onDeleteClick: ((ReceiverSearchMyList) -> Unit)? = null

    /**
     * Set once in init from the character loop below.
     */
    val tagName: String


    init {
        // decodes the obfuscated tag text
        val tagSeed = (LabelSeed.value() xor -5633).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagIndex = 0
        while (tagReader.hasNext()) {
            val c = tagReader.next()
            val codec = CharCodec.of(c)
            tagCodes[tagIndex] = codec.fromValue(codec.toValue(c) + tagSeed + tagSeed + tagIndex)
            tagIndex++
        }
        tagName = String(tagCodes, 0, tagIndex)
        // RecyclerView only uses getItemId when stable ids are on, and it rejects changes to this
        // flag once observers are registered, so it is set at construction.
        setHasStableIds(true)
    }
    
    override fun onBindViewHolder16(holder: SimpleViewHolder2, position: Int) {
        (holder as ActionViewHolder)
        val receiver = getItem(position) as ReceiverSearchMyList

        // These actions are built on every bind and capture this position and receiver. Below, the
        // first handles long-press, the second row clicks, the third the empty star and the fourth
        // the filled star.
        val onClickAction: () -> Unit = ReceiverSelectAction(this, position, receiver)
        val removeFromFavoriteAction = SelectAllAction(this, receiver)
        val moveToFavoritesAction = ReceiverSearchLambda(this, receiver)
        val onItemClickAction = SearchListCallback(this, receiver)

        // A null or blank memo hides the memo line entirely instead of leaving an empty gap.
        if (receiver.getMemo().isNullOrBlank()) {
            holder.binding.memoText.visibility = View.GONE
        }
        else {
            holder.binding.memoText.visibility = View.VISIBLE
            holder.binding.memoText.setText(receiver.memo)
        }

        val receiverKindCode = receiver.receiverKindCode
        // decodes the obfuscated account kind code
        val kindBase = (DispatchSeed.value() xor -12091).toShort().toInt()
        val kindStep = (DispatchSeed.value() xor -16090).toShort().toInt()
        val kindCodes = IntArray("".length)
        val kindReader = CodePointReader("")
        var kindIndex = 0
        while (kindReader.hasNext()) {
            val c = kindReader.next()
            val codec = CharCodec.of(c)
            val key = KeyTable.keys[kindIndex % KeyTable.keys.size].toInt()
            kindCodes[kindIndex] = codec.fromValue(codec.toValue(c) - ((kindIndex * kindStep + kindBase) xor key))
            kindIndex++
        }
        val accountKind = String(kindCodes, 0, kindIndex)
        // Only a matching kind code takes the account layout; every other code falls through to
        // the phone layout.
        if (receiverKindCode.equals(accountKind)) {
            holder.binding.nameText.text = receiver.receiverName


            holder.binding.accountText.text = receiver.bankDisplayInfo.displayAccountInfo

            // The account drawable serves as the default image for the bank logo.
            ImageLoader2
                .getInstance()
                .loadBitmapDefault(holder.binding.rootLayout.context,
                    holder.binding.iconImage,
                    receiver.bankDisplayInfo.logoImageUrl,
                    R.drawable.btn_regi_ic_account_n,
                    null)
        }
        else {
            // A null or empty name falls back to the string resource label.
            if (receiver.receiverName.isNullOrEmpty()) {
                holder.binding.nameText.text = PaycoApplication.instance.getString(R.string.sendmoney_phone_noname)
            }
            else {
                holder.binding.nameText.text = receiver.receiverName
            }
            holder.binding.iconImage.setImageResource(R.drawable.ic_mobile_confirm)

            holder.binding.accountText.text = PhoneNumberFormatter.formatPhoneNumber(receiver.receiverCellPhoneNo)
        }

        // The row click listener is set on every bind, whichever layout branch ran.
        holder.binding.itemLayout.setOnClickListener(RowClickListener(removeFromFavoriteAction))


        val receiverTypeCode = receiver.receiverTypeCode
        // decodes the obfuscated type code for the filled star
        val typeBase = (CodeSeed.value() xor 755).toShort().toInt()
        val typeStep = (CodeSeed.value() xor 0xc7).toShort().toInt()
        val typeCodes = IntArray("".length)
        val typeReader = CodePointReader("")
        var typeIndex = 0
        while (typeReader.hasNext()) {
            val c = typeReader.next()
            val codec = CharCodec.of(c)
            val key = KeyTable.keys[typeIndex % KeyTable.keys.size].toInt()
            val shift = (typeBase + typeBase + typeIndex * typeStep) xor key
            typeCodes[typeIndex] = codec.fromValue(shift + codec.toValue(c))
            typeIndex++
        }
        val star_fill = String(typeCodes, 0, typeIndex)
        if (receiverTypeCode == star_fill) {
            holder.binding.starImage.setImageResource(R.drawable.star_component_enabled)
            holder.binding.starImage.setOnClickListener(FilledStarClickListener(onItemClickAction))

            // Clearing the long-click listener matters because a recycled holder may still carry
            // one from an earlier empty-star bind.
            holder.binding.itemLayout.setOnLongClickListener(null)
        }
        else {
            // decodes the obfuscated type code for the empty star
            val otherSeed = (TypeSeed.value() xor 0x7ee1).toShort().toInt()
            val otherCodes = IntArray("".length)
            val otherReader = CodePointReader("")
            var otherIndex = 0
            while (otherReader.hasNext()) {
                val c = otherReader.next()
                val codec = CharCodec.of(c)
                otherCodes[otherIndex] = codec.fromValue(codec.toValue(c) - (otherSeed xor otherIndex))
                otherIndex++
            }
            val receivers = String(otherCodes, 0, otherIndex)
            if (receiverTypeCode == receivers) {
                // 별 보여준다.
                holder.binding.starImage.setImageResource(R.drawable.star_component_disabled)
                holder.binding.starImage.setOnClickListener(EmptyStarClickListener(moveToFavoritesAction))

                holder.binding.itemLayout.setOnLongClickListener(RowLongClickListener(onClickAction))
            }
        }

        // Visibility is applied after the star setup, so the star keeps its image and listener
        // even while hidden.
        if (receiver.receiverBankCode.isNullOrEmpty()) {
            holder.binding.starImage.visibility = View.GONE
        }
        else {
            holder.binding.starImage.visibility = View.VISIBLE
        }
    }
    
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder2 {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ItemBinding11.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActionViewHolder(binding)
    }

    /**
     * With a null or empty list the id is 0. A position past the end returns the position itself,
     * so with 3 items position 5 gives 5. Otherwise the id is the receiver's receiverSeq.
     */
    override fun getItemId(position: Int): Long {
        if (items.isNullOrEmpty()) {
            return 0L
        }

        if (position >= items.size) {
            return position.toLong()
        }

        val receiver = items[position] as ReceiverSearchMyList
        return receiver.receiverSeq.toLong()
    }
}
