/*
 * Shows a rotating series of example product sections, each with a title, an image and up to two
 * product cards that fade in one after another. start runs once, creates a Handler and shows the
 * first section. showNextProduct picks the section at rotationIndex, binds it, resets alphas and
 * staggers the fade-ins. The last fade-in gets an ExampleProductsAnimationListener, and fadeOut
 * gets a FitLoanAnimationEndListener. Both listeners receive this view, so what follows each fade
 * is decided there.
 */
package com.milevo.payapp.menu.fitloan.widget
import app.ui.StringUtils2

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import app.ui.ExampleProductsAnimationListener
import app.ui.ExampleProductsViewBinding
import app.ui.FitLoanAnimationEndListener
import app.ui.ImageLoader2
import app.ui.MediaItem
import app.ui.ProductSection
import app.ui.ProductsVisibilityCallback
import java.util.concurrent.atomic.AtomicBoolean

class FitLoanAnimatedExampleProductsView @JvmOverloads constructor(
    context: Context,
    private val exampleProducts: List<ProductSection>? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until start runs. The no-argument Handler constructor binds to the calling
     * thread's Looper.
     */
    private var handler: Handler? = null
    /**
     * Counts the sections shown so far and is reduced modulo the list size when a section is
     * picked.
     */
    private var rotationIndex: Long = 0
    private val animationStarted = AtomicBoolean(false)

    val binding: ExampleProductsViewBinding =
        ExampleProductsViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (exampleProducts.isNullOrEmpty()) {
            visibility = GONE
        }
    }

    fun start() {
        // A repeated call returns early, so only one Handler and one rotation chain exist.
        if (animationStarted.get()) return
        animationStarted.set(true)
        handler = Handler()
        showNextProduct()
    }

    private fun bindProductViews(productList: List<MediaItem>?) {
        // INVISIBLE rather than GONE keeps the card slots in the layout. With three or more items,
        // only the first two are shown.
        if (productList.isNullOrEmpty()) {
            binding.firstProductView.visibility = INVISIBLE
            binding.secondProductView.visibility = INVISIBLE
        } else {
            when {
                productList.size == 1 -> {
                    binding.firstProductView.visibility = VISIBLE
                    binding.firstProductView.bindProduct(productList[0])
                    binding.secondProductView.visibility = INVISIBLE
                }
                productList.size >= 2 -> {
                    binding.firstProductView.visibility = VISIBLE
                    binding.firstProductView.bindProduct(productList[0])
                    binding.secondProductView.visibility = VISIBLE
                    binding.secondProductView.bindProduct(productList[1])
                }
            }
        }
    }

    private fun animateViews(vararg views: View) {
        // Start delays step by 150 ms, so three views start at 10, 160 and 310 ms, and each fades
        // in over 350 ms. The last one finishes at 660 ms. Clearing the listener on each animator
        // keeps a listener from an earlier round from firing again.
        var delay = 10L
        views.forEachIndexed { index, view ->
            val isLast = index == views.lastIndex
            val animator = view.animate().alpha(1.0f)
                .setStartDelay(delay)
                .setDuration(350L)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setListener(null)

            if (isLast) {
                animator.setListener(ExampleProductsAnimationListener(this))
            }
            delay += 150L
        }
    }

    private fun fadeOut() {
        // Fades the whole view to transparent over 350 ms. The null listener is immediately
        // replaced by the end listener.
        animate()
            .alpha(0.0f)
            .setDuration(350L)
            .setListener(null)
            .setListener(FitLoanAnimationEndListener(this))
    }

    companion object {
        // Shows the product at the current rotation index, then advances the index (wrapping at Long.MAX_VALUE).
        @JvmStatic
        fun FitLoanAnimatedExampleProductsView.showNextProduct() {
            if (exampleProducts.isNullOrEmpty()) {
                visibility = GONE
                return
            }

            // The modulo is taken on the Long before toInt, so the index stays below the list
            // size. For example, rotationIndex 7 with 3 sections picks index 1.
            val currentIndex = (rotationIndex % exampleProducts.size).toInt()
            val product = exampleProducts[currentIndex]

            binding.titleText.text = StringUtils2.format(product.title)

            ImageLoader2.getInstance().loadDrawableWithListener(
                context,
                binding.imageView,
                product.imageUrl,
                ProductsVisibilityCallback(this)
            )

            bindProductViews(product.productList)

            // Children restart at alpha 0 so that each round fades in from nothing. The view's own
            // alpha is set back to 1 because fadeOut leaves it at 0.
            binding.contentLayout.alpha = 0.0f
            binding.firstProductView.alpha = 0.0f
            binding.secondProductView.alpha = 0.0f
            alpha = 1.0f

            animateViews(binding.contentLayout, binding.firstProductView, binding.secondProductView)

            // Without the wrap, the index would overflow to a negative value, the % result would
            // be negative, and the list lookup would fail.
            rotationIndex = if (rotationIndex == Long.MAX_VALUE) 0L else rotationIndex + 1L
        }
    }
}
