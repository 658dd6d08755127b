/*
 * Binds a finance shortcut to a tile: sizes the container from screen width and the adapter's item
 * count, then sets the title and loads the icon with a fallback image. A single
 * FinanceShortcutClickListener, given both holder and adapter, is attached at construction.
 */
package app.ui


import app.DensityUtil
import com.milevo.payapp.R
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.model.home.financev2.serviceshortcut.FinanceServiceShortcut

/**
 * Finance 바로가기 아이템 ViewHolder
 */
public class ServiceShortcutViewHolder(
  val adapter: PaymentShortcutAdapter,
  val binding: ServiceShortcutBinding,
) : RecyclerView.ViewHolder(binding.root) {
  var shortcut: FinanceServiceShortcut? = null
    private set

  internal fun setShortcut(shortcut: FinanceServiceShortcut?) {
    this.shortcut = shortcut
    // 화면 너비와 타일 갯수에 따라서 타일 너비가 결정됨.
    val width: Int
    val screenWidth = ScreenSizeHelper.getScreenWidth(this.adapter.context)
    if (this.adapter.itemCount <= 4) {
      // Up to four tiles share the width left after 12dp on each side; e.g. if 12dp is 36px on a
      // 1080px screen, four tiles get (1080 - 36 - 36) / 4 = 252px each.
      width = (screenWidth - DensityUtil.dpToPx(12f) - DensityUtil.dpToPx(12f)) / this.adapter.itemCount
    } else { // 타일이 4개를 넘으면 80dp 고정 사이즈
      width = DensityUtil.dpToPx(80f)
    }
    // Assigning layoutParams back makes the new width apply to the container.
    this.binding.container.layoutParams = this.binding.container.layoutParams.apply { this.width = width }
    this.shortcut?.let {
      this.binding.titleView.text = it.getTitle()
      ImageLoader2.getInstance()
        .loadImageWithPlaceholder(
          this.adapter.context,
          this.binding.iconView,
          it.mImageUrl,
          R.drawable.pds_img_default_fallback_image,
        )
    }
  }

  init {
    this.binding.container.setOnClickListener(FinanceShortcutClickListener(this, this.adapter))
  }
}
