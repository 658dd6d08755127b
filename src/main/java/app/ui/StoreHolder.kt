/*
 * Carries an optional store as an ActionMarker, with data-class value equality.
 */
package app.ui

data class StoreHolder(val store: TermsGroupModel<ApiBody>?) : ActionMarker
