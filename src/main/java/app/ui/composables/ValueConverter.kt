/*
 * Maps a value by a fixed kind number, covering Boolean pass-through, colour and point conversion
 * to and from animation vectors, a TwoWayConverter factory, animation specs and constant results.
 * The companion instances fix each kind once so callers can share them.
 */
package app.ui.composables

import app.animation.core.AnimationSpec
import app.animation.core.AnimationSpecs
import app.animation.core.AnimationVector2D
import app.animation.core.AnimationVector4D
import app.animation.core.TransitionSegment
import app.animation.core.TwoWayConverter
import app.animation.core.VectorConverters
import app.animation.lambdas.ConverterLambda
import app.ui.graphics.PackedColor
import app.ui.graphics.PivotPoint
import app.ui.graphics.colorspace.ColorModel
import app.ui.graphics.colorspace.ColorModels
import app.ui.unit.PackedOffset
import kotlin.jvm.internal.Lambda

class ValueConverter(
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

  override fun invoke(value: Any?): Any? {
    // Returned by kinds 8 and 10 for any Number input.
    val zero: Int = 0
    val kind = this.kind
    return when (kind) {
      0 -> {
        // Kinds 0 and 1 return the Boolean itself; a null or non-Boolean value throws.
        val visible = value as Boolean
        visible
      }
      
      1 -> {
        val visible = value as Boolean
        visible
      }
      
      // Components enter the vector as alpha, red, green, blue, not in the order they are read.
      2 -> {
        // The colour is converted into the vector colour model before it is split into its four components
        val converted = PackedColor.convert((value as PackedColor).packed, ColorModels.vectorSpace)
        val red = PackedColor.red(converted)
        val green = PackedColor.green(converted)
        val blue = PackedColor.blue(converted)
        val alpha = PackedColor.alpha(converted)
        AnimationVector4D(alpha, red, green, blue)
      }
      
      // Forward direction is the kind-2 instance and reverse is a ConverterLambda holding the
      // colour model, which may be null.
      3 -> {
        val colorModel = value as ColorModel?
        val toVector = CONVERT_PADDING
        val fromVector = ConverterLambda(1, colorModel)
        val defaultConverter = VectorConverters.defaultConverter
        TwoWayConverter(toVector, fromVector)
      }
      
      // High 32 bits become the first float and low 32 bits the second, e.g. 0x3F80000040000000
      // gives (1.0f, 2.0f).
      4 -> {
        val packed = (value as PivotPoint).packed
        AnimationVector2D(
          Float.fromBits((packed shr 32).toInt()),
          Float.fromBits((packed and 0xffffffffL).toInt())
        )
      }
      
      5 -> {
        val vector = value as AnimationVector2D
        val packed = androidx.compose.ui.graphics.a_2.i(vector.v1, vector.v2)
        PivotPoint(packed)
      }
      
      // kind is 6 here, so the inner when always yields the spring with 0.0f, 7 and null; the
      // input only needs to be a TransitionSegment or null.
      6 -> {
        value as TransitionSegment?
        val spec: AnimationSpec = when (kind) {
          6 -> AnimationSpecs.spring(0.0f, 7, null)
          else -> androidx.compose.animation.a_2.b
        }
        spec
      }
      
      // Kinds 7 and 9 require a PackedOffset and wrap d_2.g(0, 0) whatever the input holds.
      7 -> {
        val current = (value as PackedOffset).packed
        val offset: Long = when (kind) {
          7 -> com.bumptech.glide.d_2.g(0, 0)
          else -> com.bumptech.glide.d_2.g(0, 0)
        }
        PackedOffset(offset)
      }
      
      8 -> {
        (value as Number).toInt()
        zero
      }
      
      9 -> {
        val current = (value as PackedOffset).packed
        val offset: Long = when (kind) {
          7 -> com.bumptech.glide.d_2.g(0, 0)
          else -> com.bumptech.glide.d_2.g(0, 0)
        }
        PackedOffset(offset)
      }
      
      10 -> {
        (value as Number).toInt()
        zero
      }
      
      else -> {
        // Reached by kinds above 10 and negative kinds; kind is never 6 here, so
        // androidx.compose.animation.a_2.b is returned.
        value as TransitionSegment?
        val spec: AnimationSpec = when (kind) {
          6 -> AnimationSpecs.spring(0.0f, 7, null)
          else -> androidx.compose.animation.a_2.b
        }
        spec
      }
    }
  }

  /**
   * Each constant fixes one kind, e.g. CONVERT_PADDING is kind 2, the colour-to-vector branch.
   */
  companion object {
    @JvmField
    val CONVERT_ANIMATION_DEFAULT: ValueConverter = ValueConverter(11)
    
    @JvmField
    val CONVERT_INT_ZERO_ALT: ValueConverter = ValueConverter(10)
    
    @JvmField
    val CONVERT_SIZE_ALT: ValueConverter = ValueConverter(9)
    
    @JvmField
    val CONVERT_INT_ZERO: ValueConverter = ValueConverter(8)
    
    @JvmField
    val CONVERT_SIZE: ValueConverter = ValueConverter(7)
    
    @JvmField
    val CONVERT_ANIMATION: ValueConverter = ValueConverter(3)
    
    @JvmField
    val CONVERT_PADDING: ValueConverter = ValueConverter(2)
    
    @JvmField
    val CONVERT_BOOL_ALT: ValueConverter = ValueConverter(1)
    
    @JvmField
    val CONVERT_BOOL: ValueConverter = ValueConverter(0)
  }
}
