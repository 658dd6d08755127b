/*
 * Binds a gift shop brand row whose binding supplies a horizontally scrolling list backed by
 * BannerAdapter8. The banner and keyword click callbacks pass straight into that adapter, so taps
 * inside the list reach the caller. The adapter is created lazily, and the first access happens in
 * init when it is attached to the list. The brand must be assigned by the caller before it is
 * read.
 */
package app.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionGiftShopBrandBanner
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollectionGiftShopBrand

class GiftShopBrandViewHolder(cwr: GiftShopBrandBinding,
										private val context: Context,
										val onBannerClick: (IntegratedSearchCollectionGiftShopBrandBanner) -> Unit,
										val onKeywordClick: (String) -> Unit) : ItemViewHolder34((cwr.zR))
{

	companion object
	{
		const val TAG : String = ""

	}
	private val lazyAdapter : Lazy<BannerAdapter8> = lazy { BannerAdapter8(context, onBannerClick, onKeywordClick) }
	private val adapter : BannerAdapter8 get() = lazyAdapter.value

	init
	{
		val view = cwr.XR
		cwr.KR.setOnClickListener {
		}
		cwr.lR.setOnClickListener {
		}
		view.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)

		view.adapter = adapter
	}

	val binding: GiftShopBrandBinding = cwr


	/**
	 * Reading brand before it is assigned throws UninitializedPropertyAccessException.
	 */
	lateinit var brand: IntegratedSearchCollectionGiftShopBrand

}
