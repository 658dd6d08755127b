/*
 * Callback interface that signals success without passing any data back.
 */
package app.ui

interface SuccessListener2  { fun onSuccess() }
