package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.financev2.products.FinanceProduct
import com.milevo.payapp.model.home.financev2.products.popularrecommend.PopularBenefitProduct
import com.milevo.payapp.model.home.financev2.products.theme.FinanceThemeProduct

/**
 * 외부 진입점: Parcelable.Creator<FinanceProduct>. 본문은 private 디스패처에 위임.
 */
class FinanceProductCreator : Parcelable.Creator<FinanceProduct> {
    override fun createFromParcel(parcel: Parcel): FinanceProduct = dispatchCreator(
        1154600,
        parcel,
    ) as FinanceProduct

    override fun newArray(i: Int): Array<FinanceProduct?> = dispatchCreator(56011, i) as Array<FinanceProduct?>

    private fun dispatchCreator(
        opcode: Int,
        vararg args: Any?
    ): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.value())) {
            2250 -> {
                val p = args[0] as Parcel
                return FinanceProduct(
                    if (p.readInt() == 0) null else PopularBenefitProduct.CREATOR.createFromParcel(p) as PopularBenefitProduct,
                    if (p.readInt() != 0) FinanceThemeProduct.CREATOR.createFromParcel(p) as FinanceThemeProduct else null,
                )
            }

            7491 -> {
                val size = args[0] as Int
                return arrayOfNulls<FinanceProduct>(size)
            }
        }
        return null
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchCreator(opcode, *args)
}
