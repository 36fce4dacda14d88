/*
 * Builds a Bundle from key-value pairs, picking the typed put method from each value's runtime
 * type and rejecting types it cannot store with IllegalArgumentException. Each key must be a
 * String, or the cast throws ClassCastException. A repeated key keeps its last value.
 */
package app.support

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

fun pairsToBundle(vararg pairs: Pair<*, *>): Bundle {
    // The pair count is only an initial capacity.
    val bundle = Bundle(pairs.size)
    pairs.forEach { pair ->
        val key = pair.first as String
        val value = pair.second
        // Branch order matters because the first match wins: Bundle is checked before Parcelable
        // since a Bundle is Parcelable, and the primitive arrays and Array are checked before
        // Serializable since arrays are Serializable.
        when (value) {
            // A null value is stored as a null String entry, so the key is kept rather than
            // dropped.
            null -> bundle.putString(key, null)
            is Boolean-> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Array<*> -> {
                // The array's runtime element type, not its contents, picks the put method, so an
                // Array<Any> holding only strings still reaches the else branch and throws.
                val componentType = value.javaClass.componentType
                @Suppress("UNCHECKED_CAST")
                when {
                    Parcelable::class.java.isAssignableFrom(componentType!!) -> {
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    }
                    // String is tested before CharSequence so String arrays keep the String array
                    // type.
                    String::class.java.isAssignableFrom(componentType) -> {
                        bundle.putStringArray(key, value as Array<String>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    }
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        // The whole array is stored as one Serializable value.
                        bundle.putSerializable(key, value)
                    }
                    else -> {
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueType for key \"$key\""
                        )
                    }
                }
            }
            is Serializable -> bundle.putSerializable(key, value)
            is IBinder -> bundle.putBinder(key, value)
            is Size -> bundle.putSize(key, value)
            is SizeF -> bundle.putSizeF(key, value)
            else -> {
                val valueType = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
            }
        }
    }
    return bundle
}
