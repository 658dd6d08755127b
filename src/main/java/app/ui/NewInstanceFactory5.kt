/*
 * A shared factory lambda that builds a new InquiryRegisterRequest on every call. It builds
 * nothing in advance.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class NewInstanceFactory5 : Lambda<InquiryRegisterRequest>(0), Function0<InquiryRegisterRequest> {

	companion object {
		@JvmField
		val INSTANCE = NewInstanceFactory5()
	}

	fun dispatch(opcode:Int, vararg operands:Any?):Any? {
		var opLocal = opcode
		opLocal = opLocal.rem(0x586c8949 xor MersenneRandom.nextInt())
		when (opLocal) {
			6662 -> return InquiryRegisterRequest()
		}
		return null
	}

	override fun invoke():InquiryRegisterRequest {
		// The cast fails with an exception if dispatch returns null because no case matched.
		return dispatch(358432) as InquiryRegisterRequest
	}

}
