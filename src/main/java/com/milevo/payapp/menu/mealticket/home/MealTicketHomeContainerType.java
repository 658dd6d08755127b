/*
 * Enumerates two container kinds, MAIN_TAB and SERVICE_ACTIVITY, with no other data.
 */
package com.milevo.payapp.menu.mealticket.home;

public enum MealTicketHomeContainerType {
    MAIN_TAB,
    SERVICE_ACTIVITY
}
