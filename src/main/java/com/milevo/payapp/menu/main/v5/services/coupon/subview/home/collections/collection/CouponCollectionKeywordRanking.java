/*
 * Models a keyword-ranking coupon collection built by Gson from JSON, holding a ranked banner
 * list, optional more data and optional extra data that carries a count. Public methods pass fixed
 * indexes to one private switch, and unhandled members fall through to the base class's dispatch.
 * It declares no Parcel constructor or writer of its own, and it overrides the expose banner
 * count.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerKeywordRanking;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.extra.CouponCollectionExtra;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.extra.CouponCollectionMore;

import java.util.ArrayList;
import java.util.List;

import app.ui.CouponCollectionType;
import app.ui.SeedProvider;

public class CouponCollectionKeywordRanking extends TitleCouponCollectionBase {
	/**
	 * Returned by the switch's constant-count case.
	 */
	public static final int DEFAULT_EXPOSE_BANNER_COUNT = 5;

	@SerializedName("more")
	public CouponCollectionMore mMoreData;

	@SerializedName("bannerList")
	public List<CouponCollectionBannerKeywordRanking> mBannerList = new ArrayList<>();

	@SerializedName("extraData")
	public CouponCollectionExtra mExtraData;

	public boolean mExpand = false;

	/**
	 * This no-argument constructor is the only constructor, so the collection type is set here.
	 */
	public CouponCollectionKeywordRanking() {
		mCollectionType = CouponCollectionType.COUPON_COLLECTION.KEYWORD_RANKING;
	}

	 private Object keywordRankingDispatch(int index, Object... args) {
		 // The member is chosen by the index reduced with a runtime modulus
		 int member = index % (0xa00ffc5f ^ SeedProvider.seed());
		 switch (member) {
		 case 35:
			 // The count comes from extra data only when extra data exists and reports a count;
			 // otherwise the result is -1.
			 return hasExtraData() && mExtraData.hasCount() ? mExtraData.getCount() : -1;
		 case 38:
			 return mExtraData;
		 case 36:
			 return mBannerList;
		 case 44:
			 this.mBannerList = (List<CouponCollectionBannerKeywordRanking>) args[0];
			 break;
		 case 39:
			 // hasBanners already covers a null list, so the later branches can use mBannerList
			 // directly. An expanded collection, or a count of zero or less, shows everything.
			 // Otherwise, for example, 8 banners with a count of 5 give the first 5 as a subList
			 // view.
			 if (!hasBanners()) {
				 return new ArrayList<>();
			 }
			 if (mExpand) {
				 return mBannerList;
			 }
			 if (mBannerExposeCount <= 0) {
				 return mBannerList;
			 }
			 return mBannerList.subList(0, Math.min(mBannerExposeCount, mBannerList.size()));
		case 37:
			// There is no popup here. Any surplus over the expose count offers EXPAND, or COLLAPSE
			// while mExpand is true; for example, 6 banners with a count of 5 give EXPAND, and 5
			// or fewer give NONE.
			if(mBannerList == null || mBannerList.isEmpty()) {
				return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE;
			}else if (mBannerList.size() <= mBannerExposeCount) {
				return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE;
			}else if (mExpand){
				return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.COLLAPSE;
			} else {
				return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.EXPAND;
			}
		case 45:
			this.mExtraData = (CouponCollectionExtra) args[0];
			break;
		case 41:
			return mExtraData != null;
		case 46:
			this.mMoreData = (CouponCollectionMore) args[0];
			break;
		case 43:
			return mMoreData != null && mMoreData.isEnabled();
		case 40:
			return mBannerList != null && !mBannerList.isEmpty();
		case 42:
			return mMoreData != null;
		case 2:
			return DEFAULT_EXPOSE_BANNER_COUNT;
		default:
			// Unhandled members, already reduced, go on to the base dispatch.
			return super.dispatch(member, args);
		}
		 // Setter cases break out of the switch and return null.
		 return null;
	}

	@Override
	public Object dispatch(int index, Object... args) {
		return keywordRankingDispatch(index, args);
	}

	@Override
	public int getExposeBannerCount() {
		return (Integer) keywordRankingDispatch(614402);
	}

	public List<CouponCollectionBannerKeywordRanking> getBannerList() {
		return (List<CouponCollectionBannerKeywordRanking>) keywordRankingDispatch(153636);
	}

	public List<CouponCollectionBannerKeywordRanking> getVisibleBannerList() {
		return (List<CouponCollectionBannerKeywordRanking>) keywordRankingDispatch(591399);
	}

	public boolean isMoreEnabled() {
		return (Boolean) keywordRankingDispatch(522283);
	}

	public CouponCollectionExtra getExtraData() {
		return (CouponCollectionExtra) keywordRankingDispatch(38438);
	}

	public void setMoreData(CouponCollectionMore moreData) {
		keywordRankingDispatch(92206, moreData);
	}

	public boolean hasMoreData() {
		return (Boolean) keywordRankingDispatch(299562);
	}

	public int getExtraCount() {
		return (Integer) keywordRankingDispatch(230435);
	}

	public boolean hasBanners() {
		return (Boolean) keywordRankingDispatch(337960);
	}

	public void setExtraData(CouponCollectionExtra extraData) {
		keywordRankingDispatch(61485, extraData);
	}

	public CouponCollectionType.COUPON_COLLECTION_MORE_ACTION getMoreAction() {
		return (CouponCollectionType.COUPON_COLLECTION_MORE_ACTION) keywordRankingDispatch(
				460837);
	}

	public void setBannerList(List<CouponCollectionBannerKeywordRanking> bannerList) {
		keywordRankingDispatch(614444, bannerList);
	}

	public boolean hasExtraData() {
		return (Boolean) keywordRankingDispatch(606761);
	}
}
