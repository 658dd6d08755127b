/*
 * Applies a point collection header to the owning fragment's social content view. Both invoke and
 * updateHeader funnel into dispatch, which picks a branch by the code's remainder against a
 * modulus derived from RuntimeKey.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionHeader
import com.milevo.payapp.menu.main.v5.services.point.widget.snscontent.PaycoMainPointSnsContentView

class HeaderUpdateLambda(val owner: PointMainFragment) : Function1<PointCollectionHeader, Unit> {
    override fun invoke(p1: PointCollectionHeader) {
        dispatch(HEADER_INVOKE_CODE, p1)
    }

    fun updateHeader(header: PointCollectionHeader) {
        dispatch(UPDATE_HEADER_CODE, header)
    }

    private fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor RuntimeKey.value())) {
            1 -> {
                val header = os[0] as PointCollectionHeader
                // The view is updated only while the owner reports it is not invalid, so a header
                // that arrives in any other state is dropped.
                owner.isInvalid().takeIf { invalid ->
                    invalid == false
                }?.also {
                    PointMainFragment.getBinding(owner).snsContentView.also { view ->
                        view.header = header
                        PaycoMainPointSnsContentView.refresh(view)
                    }
                }
                return null
            }
            // Calls updateHeader, which dispatches again with its own code.
            6663 -> {
                updateHeader(os[0] as PointCollectionHeader)
                return Unit
            }
        }
        return null
    }

    fun dispatch2(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }
}

private const val UPDATE_HEADER_CODE = 606501

private const val HEADER_INVOKE_CODE = 1183273
