/*
 * Combines an authorization result and a customer result into one MenuScreen. A nonzero first
 * element in either result throws an exception carrying that result's second element, and
 * authorization is checked first. Otherwise the authorization screen is copied with the customer
 * screen's customerInfo.
 */
package app.ui

class MergeResultsLambda : suspend (TuplesKtTriple<Int, Auth2, MenuScreen?, InnerException?>, TuplesKtTriple<Int, Embedded, MenuScreen?, InnerException2?>) -> MenuScreen? {
    override suspend fun invoke(
        authResult: TuplesKtTriple<Int, Auth2, MenuScreen?, InnerException?>,
        customerResult: TuplesKtTriple<Int, Embedded, MenuScreen?, InnerException2?>
    ): MenuScreen? {
        if (authResult.first != 0) throw AuthorizationFailedException(authResult.second)
        if (customerResult.first != 0) throw AuthenticationFailedException(customerResult.second)

        // A null authorization screen returns null; a null customer screen puts a null
        // customerInfo into the copy.
        return authResult.third?.copy(
            customerInfo = customerResult.third?.customerInfo
        )
    }
}
