/*
 * Subclass that keeps the full generic response type at runtime for Gson.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class PaymentCardRegistResultTypeToken : TypeToken<app.ui.ApiResponse3<com.milevo.payapp.model.payment.method.card.PaymentCardRegistResultInfo>>()
