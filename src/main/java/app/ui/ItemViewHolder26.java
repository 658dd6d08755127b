package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 아이템 뷰 홀더
 */
public class ItemViewHolder26 extends RecyclerView.ViewHolder {

	/**
	 * 뷰 홀더를 생성한 adapter
	 */
	public final ExchangeRateEditAdapter presenter;

	/**
	 * Constructor
	 *
	 * @param presenter {@link ItemViewHolder26#presenter}를 설정할 객체
	 * @param itemView  뷰 홀더가 제어할 뷰 객체
	 */
	public ItemViewHolder26(ExchangeRateEditAdapter presenter, View itemView) {
		super(itemView);
		this.presenter = presenter;
	}
}
