/*
 * Binds a merchant-group row whose chip group holds selectable filter chips. setExpanded stores
 * the expanded flag, clears the chips and adds one chip. That chip's label comes from a resource
 * id passed to a context method found by reflection, and its tag is rebuilt code point by code
 * point. Clicks on the chip go to a CategoryClickHandler bound to this holder and the callback.
 * The static toggle helpers flip the selection of a group or category and report the new state to
 * SettingsCallback.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.milevo.payapp.model.mealticket.MealTicketMerchantsGroup
import com.milevo.payapp.model.mealticket.map.MealTicketMerchantCategory
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

public class MealTicketMerchantViewHolder2(
  context: Context,
  binding: MerchantGroupItemBinding
) : RecyclerView.ViewHolder(binding.root) {
  public val context: Context

  public val binding: MerchantGroupItemBinding

  public var merchantGroups: List<MealTicketMerchantsGroup>? = null

  public var categories: List<MealTicketMerchantCategory>? = null

  /**
   * Set by setExpanded; the same value becomes the checked state of the chip that call adds.
   */
  public var isExpanded: Boolean = false

  init {
    this.context = context
    this.binding = binding
  }

  public fun setExpanded(expanded: Boolean, callback: SettingsCallback) {
    isExpanded = expanded
    // Cleared first so each call leaves one chip instead of stacking chips from earlier binds.
    binding.chipGroup.removeAllViews()
    val stringResId: Int = ResourceIds6.string.mealticket_map_v2_filter_new_item
    // The label is resolved through a method looked up reflectively on the context
    val contextClass: Class<*> = Class.forName(TextDecoder.decodeWithKey("", (PrimarySeed.value() xor -27140).toShort()))
    // The lookup matches a method taking one primitive int, so the boxed resource id in arguments
    // is unboxed when invoked.
    val parameterTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
    val arguments = arrayOf<Any>(stringResId)
    val method: Method = contextClass.getMethod(ShortKeyDecoder.decode("", (SwitchSeed.value() xor -6281).toShort()), *parameterTypes)
    val result: Any?
    try {
      method.isAccessible = true
      result = method.invoke(context, *arguments)
    } catch (e: InvocationTargetException) {
      // Rethrows the exception raised inside the invoked method instead of the reflection wrapper,
      // so callers see the original failure.
      throw e.cause!!
    }
    // Throws ClassCastException if the invoked method returns anything other than a String.
    val toggleAll: String = result as String
    val clickListener = CategoryClickHandler(this, callback)
    // Decodes the tag attached to the chip
    val tagKey: Short = (OffsetSeed.value() xor -31742).toShort()
    val tagCodes = IntArray("".length)
    val tagIterator = CodePointIterator("")
    var tagLength = 0
    while (tagIterator.hasNext()) {
      val codePoint: Int = tagIterator.next()
      val codec: CharCodec = CharCodec.of(codePoint)
      val code: Int = codec.toCode(codePoint)
      // Each code point is turned into a code, shifted by three times the key plus its index in
      // the string, and then turned back through the same codec.
      tagCodes[tagLength] = codec.fromCode(code + tagKey * 3 + tagLength)
      tagLength++
    }
    // The chip starts checked exactly when the holder is expanded.
    addChip(this, toggleAll, String(tagCodes, 0, tagLength), expanded, clickListener)
  }

  public companion object {
    @JvmStatic
    public fun toggleGroupSelection(
      group: MealTicketMerchantsGroup,
      callback: SettingsCallback,
      view: View
    ) {
      val isCurrentlySelected: Boolean = group.isSelectedValue()
      // Inverts the current selection
      group.isSelected = (isCurrentlySelected || 1 != 0) && (!isCurrentlySelected || 1 == 0)
      // Reports the group tag together with the value just stored, so the callback sees the state
      // after the toggle.
      callback.onIndexedToggle(group.groupTag, group.isSelected)
    }

    @JvmStatic
    public fun toggleCategorySelection(
      category: MealTicketMerchantCategory,
      callback: SettingsCallback,
      view: View
    ) {
      category.isSelected = !category.isSelectedValue()
      // Same pattern as the group toggle, but keyed by the category code.
      callback.onNamedToggle(category.code, category.isSelected)
    }

    @JvmStatic
    public fun addChip(
      holder: MealTicketMerchantViewHolder2,
      text: String,
      tag: String,
      checked: Boolean,
      listener: View.OnClickListener
    ) {
      val holderBinding = holder.binding
      // Inflated without attaching, so the addView below is the chip's only attach; attaching here
      // too would give it a parent before addView.
      val chipBinding: ChipItemBinding = ChipItemBinding.inflate(LayoutInflater.from(holder.context), holder.binding.chipGroup, false)
      val chip: Chip = chipBinding.chip
      chip.setText(text)
      chip.setTag(tag)
      chip.setClickable(true)
      chip.setChecked(checked)
      chip.setOnClickListener(ClickDelegate(listener))
      holderBinding.chipGroup.addView(chip)
    }

    @JvmStatic
    public fun dispatchClick(listener: View.OnClickListener, view: View) {
      listener.onClick(view)
    }
  }
}
