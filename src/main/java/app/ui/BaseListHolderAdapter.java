/*
 * Gives the generic ApiResponse55 base the type argument CardConfigureState and adds no members.
 */
package app.ui;

public class BaseListHolderAdapter extends ApiResponse55<CardConfigureState> {
}
