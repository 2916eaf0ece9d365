/*
 * A media sample stream that is always at its end, also serving as a string resolver and value
 * source, plus a companion of static helpers. readData marks every buffer as end of stream,
 * isReady is always true and skipData skips nothing, so a reader finishes at once. resolve always
 * yields null, and get reads the value from FlagSource on each call. The companion holds index
 * checks that throw with formatted messages, AVC and HEVC codec-string builders,
 * KClass-to-Java-class conversion, a media-store URI test, ASCII-only case conversion and a
 * routine that may start an ad debug-log update.
 */
package app.ads.support

import android.content.Context
import android.net.Uri
import android.provider.Settings
import app.ads.AdFlags
import app.ads.AdLog
import app.ads.AdLogSettings
import app.ads.TaskTracker
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.FormatHolder
import com.google.android.exoplayer2.decoder.DecoderInputBuffer
import com.google.android.exoplayer2.source.SampleStream
import com.google.android.exoplayer2.util.Util
import com.google.common.base.Strings
import e7.AdDebugLogUpdater
import i8.FlagSource
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import r8.StringResolver
import r8.ValueSource

class CodecUtils : SampleStream, StringResolver, ValueSource {

	override fun readData(formatHolder: FormatHolder, buffer: DecoderInputBuffer, readFlags: Int): Int {
		// Setting only the end-of-stream flag, with no sample data, tells the caller the stream
		// has finished; RESULT_BUFFER_READ reports that the buffer was filled with that flag.
		buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM)
		return C.RESULT_BUFFER_READ
	}

	override fun maybeThrowError() {
	}

	override fun isReady(): Boolean {
		return true
	}

	override fun skipData(position: Long): Int {
		return 0
	}

	override fun resolve(first: String?, second: String?): String? {
		return null
	}

	override fun get(): Any? {
		return FlagSource.INSTANCE.get().value()
	}

	companion object {

		@JvmField
		val NAL_START_CODE: ByteArray = byteArrayOf(0x00, 0x00, 0x00, 0x01)

		@JvmField
		val PROFILE_LETTERS = arrayOf("", "A", "B", "C")

		@JvmStatic
		fun checkIndex(index: Int, size: Int): Int = when {
			index in 0 until size -> index
			index < 0 -> throw IndexOutOfBoundsException(Strings.lenientFormat("%s (%s) must not be negative", "index", index))
			size < 0 -> throw IllegalArgumentException("negative size: $size")
			else -> throw IndexOutOfBoundsException(Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size))
		}

		@JvmStatic
		fun outOfBoundsMessage(index: Int, size: Int, desc: String?): String = when {
			index < 0 -> Strings.lenientFormat("%s (%s) must not be negative", desc, index)
			size < 0 -> throw IllegalArgumentException("negative size: $size")
			else -> Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
		}

		@JvmField
		val SHARED_ONE = CodecUtils()

		@JvmField
		val SHARED_TWO = CodecUtils()

		@JvmField
		val SHARED_THREE = CodecUtils()

		@JvmStatic
		fun refreshAdDebugState(context: Context) {
			var debugEnabled = false
			if (AdFlags.debugLogging.value() as Boolean) {
				try {
					debugEnabled = Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0) != 0
				}
				catch (e: Exception) {
					AdLog.warn("Fail to determine debug setting.", e)
				}
			}
			if (!debugEnabled) {
				return
			}

			// The flag is read under AdLogSettings.lock, and the lock is released before the
			// update starts.
			val isLogConfigured: Boolean = synchronized(AdLogSettings.lock) {
				AdLogSettings.configured
			}

			if (!isLogConfigured) {
				val status = AdDebugLogUpdater(context).updateEnablement()
				AdLog.info("Updating ad debug logging enablement.")
				TaskTracker.track(status, "AdDebugLogUpdater.updateEnablement")
			}
		}

		@JvmStatic
		fun checkPositionIndex(index: Int, size: Int): Int {
			// Position indexes may equal size: (3, 3) returns 3, while (4, 3) throws "index (4)
			// must not be greater than size (3)".
			if (index in 0..size) {
				return index
			}
			throw IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"))
		}

		@JvmStatic
		fun checkPositionIndexes(start: Int, end: Int, size: Int) {
			if (start < 0 || end < start || end > size) {
				// Start is reported first, then end, and only when both lie in bounds is their
				// order blamed: (2, 1, 5) gives "end index (1) must not be less than start index
				// (2)", while (6, 7, 5) reports the start index.
				val message = when {
					start < 0 || start > size -> outOfBoundsMessage(start, size, "start index")
					end < 0 || end > size -> outOfBoundsMessage(end, size, "end index")
					else -> Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
				}
				throw IndexOutOfBoundsException(message)
			}
		}

		@JvmStatic
		fun avcCodecString(profile: Int, constraints: Int, level: Int): String {
			// Arguments print in the order given, e.g. (0x64, 0, 0x1F) gives "avc1.64001F".
			return String.format("avc1.%02X%02X%02X", profile, constraints, level)
		}

		@JvmStatic
		fun hevcCodecString(profileSpace: Int, tierFlag: Boolean, profile: Int, compatibilityPatterns: Int, constraintsInt: IntArray?, level: Int): String {
			// profileSpace must be 0 to 3 to index PROFILE_LETTERS; e.g. profileSpace 1, tier
			// false, profile 1, flags 0x6, level 93 gives "hvc1.A1.6.L93".
			val builder = StringBuilder(Util.formatInvariant("hvc1.%s%d.%X.%c%d", PROFILE_LETTERS[profileSpace], profile, compatibilityPatterns, if (tierFlag) 'H' else 'L', level))

			// Trailing zero constraint bytes are left out
			var lastNonZeroByteIndex = constraintsInt!!.size
			// For [0xB0, 0, 0, 0, 0, 0] the walk stops at 1, so only ".B0" is appended; an
			// all-zero array appends nothing.
			while (lastNonZeroByteIndex > 0 && constraintsInt[lastNonZeroByteIndex - 1] == 0) {
				lastNonZeroByteIndex--
			}

			for (i in 0 until lastNonZeroByteIndex) {
				// Each byte prints as at least two uppercase hex digits, so 0x9 becomes ".09".
				builder.append(String.format(".%02X", constraintsInt[i]))
			}

			return builder.toString()
		}

		@JvmStatic
		fun javaClassOf(kClass: KClass<*>): Class<*> {
			// A KClass that is not a ClassBasedDeclarationContainer makes this cast throw
			// ClassCastException.
			return (kClass as ClassBasedDeclarationContainer).jClass
		}

		@JvmStatic
		@JvmName("javaObjectClassOf")
		fun javaObjectClassOf(kClass: KClass<*>): Class<*> {
			val jClass = javaClassOf(kClass)
			if (!jClass.isPrimitive) {
				return jClass
			}

			// Primitive classes map to their boxed types by name, e.g. "int" becomes
			// java.lang.Integer and "void" becomes java.lang.Void.
			return when (jClass.name) {
				"long" -> Long::class.javaObjectType
				"int" -> Int::class.javaObjectType
				"short" -> Short::class.javaObjectType
				"byte" -> Byte::class.javaObjectType
				"double" -> Double::class.javaObjectType
				"float" -> Float::class.javaObjectType
				"boolean" -> Boolean::class.javaObjectType
				"char" -> Char::class.javaObjectType
				"void" -> Void::class.java
				else -> jClass
			}
		}

		@JvmStatic
		fun isMediaStoreUri(uri: Uri?): Boolean {
			// A null URI gives false; scheme and authority must equal "content" and "media"
			// exactly, case included.
			return uri != null && "content" == uri.scheme && "media" == uri.authority
		}

		@JvmStatic
		fun String.toUpperAscii(): String {
			val length = length
			@Suppress("ReplaceGetOrSet")
			for (index in 0 until length) {
				// Nothing is copied until the first lowercase ASCII letter; earlier characters are
				// already known to need no change.
				if (get(index) in CharRange('a', 'z')) {
					val chars = toCharArray()
					for (indexInner in index until length) {
						val oldChar = get(indexInner)
						// Flipping bit 0x20 turns 'b' (0x62) into 'B' (0x42); letters outside
						// 'a'..'z', such as 'é', stay as they are.
						chars[indexInner] = if (oldChar !in CharRange('a', 'z')) {
							oldChar
						}
						else {
							(oldChar.code xor 0x20).toChar()
						}
					}
					return String(chars)
				}
			}
			// No lowercase ASCII letter was found, so the receiver is returned unchanged.
			return toString()
		}

		@JvmStatic
		fun String.toLowerAscii(): String {
			val length = length
			@Suppress("ReplaceGetOrSet")
			for (i in 0 until length) {
				// Same scan as toUpperAscii for 'A'..'Z'; the XOR sets bit 0x20, turning 'Q'
				// (0x51) into 'q' (0x71).
				if (get(i) in CharRange('A', 'Z')) {
					val chars = toCharArray()
					for (indexInner in i until length) {
						val oldChar = get(indexInner)
						chars[indexInner] = if (oldChar !in CharRange('A', 'Z')) {
							oldChar
						}
						else {
							(oldChar.code xor 0x20).toChar()
						}
					}
					return String(chars)
				}
			}
			return toString()
		}
	}
}
