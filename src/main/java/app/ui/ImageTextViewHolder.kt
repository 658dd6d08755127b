package app.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * 이미지와 텍스트로 구성된 레이아웃을 사용하는 뷰 홀더
 */
class ImageTextViewHolder(val binding: MenuItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    // 이미지와 텍스트를 설정하는 함수
    fun bindResource(item: NamedImage) {
        ImageLoader.getInstance().loadImage(itemView.context, binding.imageView, item.imageUrl)
        binding.titleView.text = item.name
    }
}
