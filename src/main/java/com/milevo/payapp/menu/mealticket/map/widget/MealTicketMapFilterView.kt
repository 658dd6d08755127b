/*
 * Shows the selected map filters as chips in a chip group, next to a map filter button. Callers
 * pass category and group lists through setFilterList and the new-item flag through setIsNew. Each
 * setter stores its state and then rebuilds the chips. A rebuild removes every chip group child
 * after the first one. It then adds chips for the selected categories, then the selected groups,
 * then the new-item chip, in that order. hasSelectedFilter checks the same stored state.
 */
package com.milevo.payapp.menu.mealticket.map.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.ChipBinding
import app.ui.FilterListener
import app.ui.FilterViewHolder
import app.ui.MapFilterClickListener
import app.ui.MealTicketFilterChipClickListener
import app.ui.MealTicketFilterTagClickListener
import app.ui.MealTicketMapFilterClickListener
import com.milevo.payapp.R
import com.milevo.payapp.menu.mealticket.map.ChipType
import com.milevo.payapp.model.mealticket.MealTicketMerchantsGroup
import com.milevo.payapp.model.mealticket.map.MealTicketMerchantCategory

/**
 * 식권 가맹점 지도에서 선택된 필터를 chip 으로 보여주는 뷰 입니다.
 */
class MealTicketMapFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    companion object {
        // 7~8개 정도 (기본)
        const val DEFAULT_CHIP_COUNT = 8
    }

    private lateinit var binding: FilterViewHolder

    init {
        // Inflates and attaches the layout to this view, so the binding exists before any setter
        // calls refreshChips.
        binding = FilterViewHolder.inflate(LayoutInflater.from(context), this, true)
    }

    // 업종
    var merchantCategories: List<MealTicketMerchantCategory>? = null

    // 신규추가 항목
    var isNew: Boolean = false

    // 필터 선택된 그룹
    var merchantGroups: List<MealTicketMerchantsGroup>? = null

    /**
     * Assigning this property directly does not wire the filter button, but
     * setHorizontalFilterListener does both.
     */
    var horizontalFilterListener: FilterListener? = null

    // 받아온 업종, 그룹 값들 추가
    fun setFilterList(
        merchantCategories: List<MealTicketMerchantCategory>?,
        merchantGroups: List<MealTicketMerchantsGroup>?,
    ) {
        // Both lists are stored before the single refresh, so one rebuild sees the new categories
        // and the new groups together.
        this.merchantCategories = merchantCategories
        this.merchantGroups = merchantGroups
        refreshChips()
    }

    fun setIsNew(isNew: Boolean) {
        this.isNew = isNew
        refreshChips()
    }

    /**
     * A null list counts as no selection, so null categories plus one selected group returns true.
     */
    fun hasSelectedFilter(): Boolean {
        return merchantCategories?.any { it.isSelected } == true ||
                merchantGroups?.any { it.isSelected } == true ||
                isNew
    }

    fun setHorizontalFilterListener(filterListener: FilterListener) {
        this.horizontalFilterListener = filterListener
        // The click listener receives both the filter listener and this view.
        binding.mapFilterButton.setOnClickListener(MealTicketMapFilterClickListener(filterListener, this))
    }

    // chip 다시그리기 (첫 번째 view 를 제외한 모든 chip view 삭제 후 다시 그리기)
    private fun refreshChips() {
        // 삭제
        val childGroup = binding.chipGroup.childCount
        // 확장 버튼은 삭제하지 않습니다.
        if(childGroup > 1) {
            // With 4 children this removes indices 1 to 3, leaving only the first child in place.
            binding.chipGroup.removeViews(1, childGroup - 1)
        }

        // 선택된 업종리스트 -> Chip 추가
        merchantCategories?.let { categories ->
            if (categories.isNullOrEmpty().not()) {
                // Only selected entries become chips, and an empty list adds none.
                categories.filter { it.isSelected }.forEach { category ->
                    addChip(category.name, category.code, ChipType.CATEGORY)
                }
            }
        }

        // 선택된 그룹리스트 -> Chip 추가
        merchantGroups?.let { groups ->
            if (groups.isNullOrEmpty().not()) {
                // The group tag is converted to a String so group ids share the chip id type with
                // category codes.
                groups.filter { it.isSelected }.forEach { group ->
                    addChip(group.title, "${group.groupTag}", ChipType.GROUP)
                }
            }
        }

        if (isNew) {
            // The new-item chip is always added after the category and group chips, with an empty
            // id.
            addChip(
                context.getString(R.string.mealticket_map_v2_filter_new_item),
                "",
                ChipType.NEW
            )
        }
    }

    private fun addChip(name: String, id: String?, type: ChipType) {
        // The chip is inflated without attaching, and addView at the end appends it after the
        // existing children.
        val chip = ChipBinding.inflate(LayoutInflater.from(context), binding.chipGroup, false).chip

        // 스타일 설정
        chip.setTextColor(context.resources.getColor(R.color.payco_white))//Todo 업종과 그룹의 색상이 다를 경우 수정

        // 클릭 리스너 설정
        when (type) {
            ChipType.CATEGORY -> {
                // Category chips pass their code to the listener, and group chips pass their tag.
                chip.setOnClickListener(MealTicketFilterChipClickListener(this, id))
                chip.setChipBackgroundColorResource(R.color.payco_red)
            }
            ChipType.GROUP -> {
                chip.setOnClickListener(MealTicketFilterTagClickListener(this, id))
                chip.setChipBackgroundColorResource(R.color.payco_red)
            }
            ChipType.NEW -> {
                chip.setOnClickListener(MapFilterClickListener(this))
                chip.setChipBackgroundColorResource(R.color.payco_red)
            }
        }

        chip.text = name
        // Stores the id on the chip so it can be read back from the view itself.
        chip.tag = id // 태그에 값 저장
        binding.chipGroup.addView(chip)
    }
}
