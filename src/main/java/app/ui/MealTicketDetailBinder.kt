/*
 * Fills the merged meal ticket screen from one MealTicketMergedDetail. It writes the title from
 * the employee name and ticket count, the total amount followed by the won text, a styled list
 * title and the amount text. It then attaches the cancel and sheet button listeners and shows the
 * valid ticket detail when one exists.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.master.detail.MealTicketMergedDetailV2Activity
import com.milevo.payapp.model.mealticket.master.MealTicketMergedDetail

class MealTicketDetailBinder(
    private val activity: MealTicketMergedDetailV2Activity
) : Function1<MealTicketMergedDetail, Unit> {
    override fun invoke(detail: MealTicketMergedDetail) {
        // The !! throws if the binding is not set yet, so call this only after the activity has
        // created its views.
        val binding = activity.mBinding!!

        val generatedTitle = activity.getString(ResourceIds5.string.mealticket_merge_master_title, detail.getEmployeeInfo().mEmployeeName, detail.getTicketCount())
        binding.title.setText(generatedTitle)

        val secondaryTapeRollAmount = detail.getTotalAmount()
        val wonText = activity.getString(ResourceIds5.string.mealticket_won)
        binding.wonText.setText(TextFormatter2.concatNullable(secondaryTapeRollAmount, wonText))

        val initialListTitle = activity.getString(ResourceIds5.string.mealticket_merge_master_list_title, detail.getTicketCount())
        binding.listTitle.setText( StringUtils2.toStyledText(initialListTitle))

        val mealTicketDetailAmount = detail.getAmountText()
        binding.amount.setText(mealTicketDetailAmount)

        val clickListener = MealTicketCancelClickListener3(activity)
        binding.cancelButton.setOnClickListener(clickListener)

        // The listener receives this detail, so each bind replaces the actions with ones for the
        // newest data.
        val buttonClickListener = MealTicketActions(activity, detail)
        binding.sheetButton.setButtonClickListener(buttonClickListener)

        val validMealTicketDetail = detail.getValidMealTicketDetail()
        // When there is no valid detail, detailView is left untouched and keeps whatever it showed
        // before.
        if (validMealTicketDetail != null) {
            val detailView = binding.detailView
            detailView.setViewWithData(validMealTicketDetail)
        }
    }
}
