/*
 * Fills MerchantDetailActivity's screen with one merchant's details when called with a ShopInfo.
 * It implements a function type, so an instance can be passed wherever a (ShopInfo?) -> Unit
 * callback is expected. A null input logs a warning with the store and merchant ids and shows a
 * cancelable dialog instead. Otherwise it sets the toolbar, logo and name, adds contact rows,
 * hands the coordinates to the map, and finally requests the location.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.menu.store.v2.onlineoffline.offline.merchant.MerchantContactItemView
import com.milevo.payapp.menu.store.v2.onlineoffline.offline.merchant.MerchantDetailActivity

class MerchantInfoRenderer(private val activity: MerchantDetailActivity) : (ShopInfo?) -> Unit {

	override fun invoke(shopInfo: ShopInfo?) {
		// Null means there is nothing to render, so it returns before touching any view.
		if (shopInfo == null) {
			ErrorLogger.warnNelo(
				"",
				NeloThrowableEnum.STORE_V2,
				"" + activity.storeId + "" + activity.merchantId
			)
			AlertDialogHelper.showCancelable(activity as Context, activity.getString(R.string.store_offline_merchant_no_data), true)
			return
		}

		activity.binding.apply {
			// 툴바 타이틀 설정
			toolBar.setTitleText(shopInfo.name, null)

			// BI 이미지 로딩
			if (shopInfo.biImgUrl?.isNotBlank() == true) {
				ImageLoader.getInstance().loadImage(activity, ivBiImage as ImageView, shopInfo.biImgUrl)
			} else {
				val defaultIcon = ContextCompat.getDrawable(activity, R.drawable.ic_store_bi_default)
				ivBiImage.setImageDrawable(defaultIcon)
			}

			// 가맹점명 표시
			tvMerchantName.text = shopInfo.name

			// 주소 표시
			if (shopInfo.address.isNullOrBlank() == false) {
				// Rows are added in the order address, phone, homepage, customer center, and a
				// blank field adds no row. Nothing here clears llMerchantInfo first, so each call
				// adds to any rows already there.
				llMerchantInfo.addView(MerchantContactItemView(
					activity,
					R.drawable.ic_location_pin_gray_15dp,
					shopInfo.address,
					MerchantContactItemView.TextType.COPY_TEXT
				))
			}

			// 연락처 표시
			if (shopInfo.telNo.isNullOrBlank() == false) {
				llMerchantInfo.addView(MerchantContactItemView(
					activity,
					R.drawable.ic_mobile_stroke_blue_15dp,
					shopInfo.telNo,
					MerchantContactItemView.TextType.TEL,
					R.color.payco_blue
				))
			}

			// 홈페이지 표시
			if (shopInfo.homeUrl.isNullOrBlank() == false) {
				llMerchantInfo.addView(MerchantContactItemView(
					activity,
					R.drawable.ic_home_stroke_blue_15dp,
					shopInfo.homeUrl,
					MerchantContactItemView.TextType.BROWSER,
					R.color.payco_blue
				))
			}

			// 고객센터 표시
			if (shopInfo.customerCenterUrl.isNullOrBlank() == false) {
				llMerchantInfo.addView(MerchantContactItemView(
					activity,
					R.drawable.ic_cs_stroke_blue_15dp,
					shopInfo.customerCenterUrl,
					MerchantContactItemView.TextType.BROWSER,
					R.color.payco_blue
				))
			}

			// 지도 위치 설정
			val latitude = shopInfo.latitude
			val longitude = shopInfo.longitude
			// The map is set up later, in the callback, once the fragment's map is ready.
			activity.mapFragment.getMapAsync(MerchantMapReadyCallback(latitude, longitude, activity))

			// 상세보기 처리
			val merchantDetailUrlScheme = shopInfo.detailScheme
			// Without a scheme, the detail row keeps its layout's default visibility and has no
			// click listener.
			if (merchantDetailUrlScheme != null) {
				llMerchantInfoDetail.visibility = View.VISIBLE
				llMerchantInfoDetail.setOnClickListener(MerchantDetailClickListener(activity, merchantDetailUrlScheme))
			}

			// The location lookup starts only after every view above has been filled.
			LocationHelper.fetchLocation(activity, MerchantDetailCallback(activity))
		}
	}
}
