/*
 * Switches a member's amount field between edit and display form as focus changes. Gaining focus
 * caps input at 7 characters and strips two runtime-computed strings so the bare number can be
 * edited. Losing focus allows 10 characters, strips the same strings, parses the number and stores
 * it through updateAmount. Both paths finish by refreshing the amount display.
 */
package app.ui;

import android.text.InputFilter;
import android.view.View;

import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

public final class MealTicketBringFocusListener implements View.OnFocusChangeListener {
    public final BringMemberViewHolder holder;
    public final MealTicketBringMember member;

    public MealTicketBringFocusListener(BringMemberViewHolder holder, MealTicketBringMember member) {
        this.holder = holder;
        this.member = member;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        BringMemberViewHolder bringMemberViewHolder = this.holder;
        MealTicketBringMember mealTicketBringMember = this.member;
        // This mirrors the focus state onto the custom input view before the text is reformatted.
        bringMemberViewHolder.inputView.setFocused(z);
        int firstSeed = SeedTable.getValue();
        String transformString = PayloadParser.transformString("*", (short) ((firstSeed | 0x620b) & (~firstSeed | ~25099)));
        int secondSeed = KeyRegister.getValue();
        String transformString2 = PayloadCodec.decodeString("#", (short) (~-1261 & secondSeed | ~secondSeed & ~0x4ec));
        if (z) {
            bringMemberViewHolder.amountEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
            // Both strings are removed before editing, so only the remaining characters of the
            // amount stay in the field.
            bringMemberViewHolder.amountEditText.setText(bringMemberViewHolder.amountEditText.getText().toString().replace(transformString2, "").replace(transformString, ""));
        } else {
            bringMemberViewHolder.amountEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            String replace = bringMemberViewHolder.amountEditText.getText().toString().replace(transformString2, "").replace(transformString, "");
            // Blank text counts as 0. Text that is not a plain int after stripping makes
            // Integer.parseInt throw NumberFormatException, and nothing here catches it.
            int parseInt = TextHelper.isBlank(replace) ? 0 : Integer.parseInt(replace);
            // Over the limit, the max-amount view gets member.maxAmount, but updateAmount still
            // receives the typed value, for example max 50000 and typed 60000 passes 60000.
            if (parseInt > mealTicketBringMember.getMaxAmount()) {
                bringMemberViewHolder.amountHolder.maxAmountView.setMaxAmount(mealTicketBringMember.maxAmount);
            }
            BringMemberViewHolder.updateAmount(bringMemberViewHolder, parseInt);
        }
        // This runs after both the focus-gained and focus-lost paths.
        BringAmountHelper.refreshDisplay(bringMemberViewHolder.amountHolder);
    }

    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                onFocusChange((View) objArr[0], ((Boolean) objArr[1]).booleanValue());
                return null;
            default:
                return null;
        }
    }
}
