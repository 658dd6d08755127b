/*
 * Lets a listener receive the previous and the new product list in one call, so it can compare
 * them.
 */
package app.ui

interface ProductListCallback {
    fun onProductsChanged(oldList: List<LoanProductResponse.Product>, newList: List<LoanProductResponse.Product>)
}
