/*
 * Carries a list of merchant groups as one item; the getter returns the stored reference and the
 * setter replaces it, with no copying or null checks.
 */
package com.milevo.payapp.model.mealticket;

import java.util.List;

public class MealTicketMerchantsGroupWrapper extends MealTicketItemBase {
    public List<MealTicketMerchantsGroup> mealTicketMerchantsGroups;

    public List<MealTicketMerchantsGroup> getMealTicketMerchantsGroups() {
        return mealTicketMerchantsGroups;
    }

    public void setMealTicketMerchantsGroups(List<MealTicketMerchantsGroup> mealTicketMerchantsGroups) {
        this.mealTicketMerchantsGroups = mealTicketMerchantsGroups;
    }
}
