/*
 * An animator listener for FitLoanAnimatedExampleProductsView. When an animation ends, it
 * schedules an ExampleProductsDelayedTask for the view on the view's animationHandler, but only if
 * that handler is non-null. The handler method is found by reflection: the class name, the
 * parameter type name and the method name are each rebuilt at runtime from keyed values. The
 * method is then invoked with the task and a long value of 1800.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.milevo.payapp.menu.fitloan.widget.FitLoanAnimatedExampleProductsView
import java.lang.reflect.InvocationTargetException

class ExampleProductsAnimationListener(val outer: FitLoanAnimatedExampleProductsView) : AnimatorListenerAdapter() {

	override fun onAnimationEnd(animation: Animator) {
		dispatch(129067, animation)
	}

	fun dispatch(opcode:Int, vararg operands:Any?):Any? {
		var opLocal = opcode
		opLocal = opLocal.rem(0x586c8949 xor MersenneRandom.nextInt())
		when (opLocal) {
			7767 -> {
				val animation = operands[0] as Animator
				// The adapter's own onAnimationEnd runs first, before the task is scheduled.
				super.onAnimationEnd(animation)
				val handler = outer.animationHandler
				if (handler != null) {
					val task = ExampleProductsDelayedTask(outer)
					// The handler method is looked up reflectively; class and method names are decoded at runtime.
					val classKeyA = (SeedGenerator.getCachedInt() xor 0x67a3).toShort()
					val classKeyB = (SeedGenerator.getCachedInt() xor 0x3335).toShort()
					// The buffer is sized by the source string's char count. Each code point takes
					// at least one char, so the decoded count never exceeds that size.
					val classNameChars = IntArray("".length)
					val classNameReader = CodePointReader("")
					var classNameLength = 0
					while (classNameReader.hasNext()) {
						val codePoint = classNameReader.nextCodePoint()
						val mapper = GlyphMapper.forCodePoint(codePoint)
						// Each output code point is its mapped offset shifted by classKeyA plus
						// its index, minus classKeyB. This makes the shift differ at every
						// position.
						classNameChars[classNameLength] = mapper.fromOffset(classKeyA + classNameLength + mapper.toOffset(codePoint) - classKeyB)
						classNameLength++
					}
					val clazz = Class.forName(String(classNameChars, 0, classNameLength))
					val parameterKey = (RegisterBank.computeIntHash() xor 0x226d).toShort()
					val parameterNameChars = IntArray("".length)
					val parameterNameReader = CodePointReader("")
					var parameterNameLength = 0
					while (parameterNameReader.hasNext()) {
						val codePoint = parameterNameReader.nextCodePoint()
						val mapper = GlyphMapper.forCodePoint(codePoint)
						// The parameter name uses a single key, subtracting the key plus the index
						// from each mapped offset.
						parameterNameChars[parameterNameLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (parameterKey + parameterNameLength))
						parameterNameLength++
					}
					val parameterType = Class.forName(String(parameterNameChars, 0, parameterNameLength))
					val delay:Long = 1800
					val invokeArgs = arrayOf<Any>(task as Any, delay as Any)
					// The method is looked up by its rebuilt name, taking the rebuilt parameter
					// type and a primitive long. That primitive long matches the delay, which is
					// boxed into invokeArgs.
					val method = clazz.getMethod(PayloadParser.transformString("", (MersenneRandom.nextInt() xor -23778).toShort()), parameterType, Long::class.javaPrimitiveType!!)
					method.setAccessible(true)
					try {
						method.invoke(handler, *invokeArgs)
					} catch (e: InvocationTargetException) {
						// Unwrapping rethrows the handler's own exception instead of the
						// reflection wrapper. e.cause!! throws NullPointerException if there is no
						// cause.
						throw e.cause!!
					}
				}
				return null
			}
		}
		return null
	}

}
