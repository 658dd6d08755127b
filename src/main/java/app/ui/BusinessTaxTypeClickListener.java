/*
 * Handles a click on the business option of the expense-proof choice by selecting the BUSINESS tax
 * type on the owner, only when the owner's enterprise proof button is not already selected, so a
 * repeat click does nothing. The dispatch method reaches the same handler by selector.
 */
package app.ui;

import android.view.View;

/**
 * 지출증빙형태 > 사업자 선택
 */
public final class BusinessTaxTypeClickListener implements View.OnClickListener
{
	public final FadeOutOwner owner;
	
	public BusinessTaxTypeClickListener(final FadeOutOwner owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onClick(final View v) {
		if(!owner.enterpriseProofButton.isSelected())
		{
			FadeOutOwner.selectTaxType(owner, MealTicketInputType.TAX_TYPE.BUSINESS);
		}
	}

	// 선택값에 해당하는 콜백을 호출
	public Object dispatch(int selector, Object... args) {
		switch (selector % (0x586c8949 ^ DispatchKey.value())) {
			case 7872:
				onClick((View) args[0]);
				return null;
			default:
				return null;
		}
	}
}
