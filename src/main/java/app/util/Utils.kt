/*
 * Top-level extension helpers, exposed to Java as the class Utils, each doing one fixed step:
 * joining strings, numbers, chars and objects by StringBuilder or string concatenation; small Int,
 * Long and Float formulas; 32-bit rotate-then-add steps; map writes; and a WavesSdk service
 * factory that rejects null. No helper keeps state between calls.
 */
@file:JvmName("Utils")

package app.util

import android.net.Uri
import androidx.fragment.app.Fragment
import com.elrabex.sdk.WavesSdk
import org.spongycastle.asn1.ASN1ObjectIdentifier
import org.spongycastle.crypto.CipherParameters
import org.spongycastle.crypto.digests.MD4Digest
import org.spongycastle.crypto.digests.MD5Digest
import org.spongycastle.crypto.digests.RIPEMD160Digest
import org.spongycastle.crypto.digests.RIPEMD320Digest
import org.spongycastle.math.ec.ECFieldElement
import org.xmlpull.v1.XmlPullParser

// Shared string-building and arithmetic helpers.

fun XmlPullParser.appendParserPosition(sb: StringBuilder, msg: String?): String {
    // The returned text is the builder's whole content, including anything it already held, and a
    // null msg is appended as "null".
    sb.append(this.positionDescription).append(msg)
    return sb.toString()
}

/**
 * A null receiver gives a builder holding "null".
 */
fun String?.newStringBuilder(): StringBuilder =
        StringBuilder().append(this)

fun String?.concatStringIntString(int: Int, string: String?): StringBuilder =
        StringBuilder().append(this).append(int).append(string)

fun String?.concatMixedFive(int1: Int, string1: String?, int2: Int, string2: String?): StringBuilder =
        StringBuilder().append(this).append(int1).append(string1).append(int2).append(string2)

fun String?.concatStringPair(second: String?): StringBuilder =
        StringBuilder().append(this).append(second)

fun String?.concatStringTriple(second: String?, third: String?): StringBuilder =
        StringBuilder().append(this).append(second).append(third)

/**
 * intern() returns one shared instance for equal identifiers, and a malformed identifier string
 * makes the constructor throw IllegalArgumentException.
 */
fun String.internObjectIdentifier(): ASN1ObjectIdentifier =
        ASN1ObjectIdentifier(this).intern()

/**
 * Works out this² + a + b in the field's own arithmetic, not in integer arithmetic.
 */
fun ECFieldElement.computeSquareSum(a: ECFieldElement, b: ECFieldElement): ECFieldElement =
        this.square().add(a).add(b)

/**
 * The multiplication comes before the truncating division: 3.subtractProductQuotient(5, 2, 10) is
 * 10 - 15/2 = 10 - 7 = 3. A zero b throws ArithmeticException.
 */
fun Int.subtractProductQuotient(a: Int, b: Int, c: Int): Int =
        c - this * a / b

/**
 * The end index is exclusive, and indices out of range throw StringIndexOutOfBoundsException.
 */
fun String.appendSubstring(start: Int, end: Int, sb: StringBuilder, msg: String?) {
    sb.append(this.substring(start, end)).append(msg)
}

fun StringBuilder.appendWithChar(string: String?, char: Char, msg: String?) {
    this.append(string).append(char).append(msg)
}

/**
 * The sum wraps at 32 bits before rotation, and rotateLeft uses only the low five bits of shift:
 * 1.rotateMd4(0, 0, d, 3) gives 8.
 */
fun Int.rotateMd4(second: Int, third: Int, digest: MD4Digest, shift: Int): Int =
        Integer.rotateLeft(this + second + third, shift)

/**
 * The addend is added after the rotation: 1.rotateMd5Plus(1, 0, d, 4, 5) is (2 rotated by 4) + 5 =
 * 37.
 */
fun Int.rotateMd5Plus(second: Int, third: Int, digest: MD5Digest, shift: Int, addend: Int): Int =
        Integer.rotateLeft(this + second + third, shift) + addend

fun Int.rotateRipemd160Plus(second: Int, third: Int, digest: RIPEMD160Digest, shift: Int, addend: Int): Int =
        Integer.rotateLeft(this + second + third, shift) + addend

fun Int.rotateRipemd320Plus(second: Int, third: Int, digest: RIPEMD320Digest, shift: Int, addend: Int): Int =
        Integer.rotateLeft(this + second + third, shift) + addend

/**
 * Two-term form of the rotate-then-add step: the sum this + second is rotated, then addend is
 * added.
 */
fun Int.rotateRipemd160(second: Int, digest: RIPEMD160Digest, shift: Int, addend: Int): Int =
        Integer.rotateLeft(this + second, shift) + addend

/**
 * 5f.lerpScaled(1f, 2f, 3f) is (5 - 1) * 2 + 3 = 11.
 */
fun Float.lerpScaled(float1: Float, float2: Float, float3: Float): Float =
        (this - float1) * float2 + float3

/**
 * A zero float2 gives Infinity or NaN, not an exception.
 */
fun Float.lerpDivided(float1: Float, float2: Float, float3: Float): Float =
        (this - float1) / float2 + float3

fun Int.rotateRipemd320(second: Int, digest: RIPEMD320Digest, shift: Int, addend: Int): Int =
        Integer.rotateLeft(this + second, shift) + addend

// A null receiver counts as the text "null".
fun String?.lengthPlusInt(int: Int): Int =
        this.toString().length + int

/**
 * Equal strings always give equal results because String.hashCode depends only on content, and the
 * Int arithmetic wraps on overflow.
 */
fun String.hashPlusTimes(int1: Int, int2: Int): Int =
        (this.hashCode() + int1) * int2

/**
 * Long arithmetic wraps on overflow and raises no error.
 */
fun Long.multiplyAddLongs(b: Long, long1: Long, long2: Long): Long =
        this * b + long1 + long2

/**
 * Stores the receiver under key v, replacing any earlier value, and always returns long1 whatever
 * the map held.
 */
fun Long.putKeyMappingFirst(map: MutableMap<Long, Long>, v: Long, long1: Long): Long {
    map.put(v, this)
    return long1
}

fun Long.putKeyMappingSecond(map: MutableMap<Long, Long>, v: Long, long1: Long): Long {
    map.put(v, this)
    return long1
}

/**
 * The receiver is only the starting capacity, so a negative value throws, and null strings are
 * appended as "null".
 */
fun Int.buildWithCapacity(string1: String?, string2: String?, string3: String?): String =
        buildString(this) {
            append(string1)
            append(string2)
            append(string3)
        }

@Suppress("UNCHECKED_CAST")
fun WavesSdk.Companion.createServiceInstance(baseUrl: String, serviceClass: Class<*>, nullMessageSubject: String): Any {
    val service: Any? = this.service().createService(baseUrl).create(serviceClass as Class<Any>)
    // The cast is unchecked, so a wrong class shows up only where the result is used. A null
    // result throws with the message "<nullMessageSubject> must not be null".
    if (service == null) {
        throw NullPointerException("$nullMessageSubject must not be null")
    }
    return service
}

/**
 * A null receiver or null strings in these concatenations become the text "null".
 */
fun String?.concatStringInt(e: Int): String =
        this + e

fun Int.sumFour(a: Int, b: Int, c: Int): Int =
        this + a + b + c

fun String?.concatStringIntString2(e: Int, msg: String?): String =
        this + e + msg

fun String?.concatStringIntStringInt(f: Int, string: String?, second: Int): String =
        this + f + string + second

/**
 * The Uri is turned into its toString text.
 */
fun String?.concatUri(second: Uri?): String =
        this + second

fun String?.concatFragment(second: Fragment?, msg: String?): String =
        this + second + msg

fun String?.concatPair(second: String?): String =
        this + second

fun String?.concatTriple(second: String?, third: String?): String =
        this + second + third

/**
 * The builder keeps the appended text, so repeated calls on one builder add up.
 */
fun StringBuilder.appendIntChar(second: Int, third: Char): String {
    this.append(second)
    this.append(third)
    return this.toString()
}

fun StringBuilder.appendIntString(second: Int, third: String?): String {
    this.append(second)
    this.append(third)
    return this.toString()
}

fun StringBuilder.appendStringChar(first: String?, second: Char): String {
    this.append(first)
    this.append(second)
    return this.toString()
}

fun StringBuilder.appendStrings(first: String?, second: String?): String {
    this.append(first)
    this.append(second)
    return this.toString()
}

/**
 * 7.mulDivAdd(3, 2, 1) is 21 / 2 + 1 = 10 + 1 = 11, because the division truncates.
 */
fun Int.mulDivAdd(a: Int, b: Int, c: Int): Int =
        (this * a / b) + c

/**
 * The Boolean is appended as "true" or "false".
 */
fun StringBuilder.appendBoolChar(first: Boolean, second: Char): String {
    this.append(first)
    this.append(second)
    return this.toString()
}

/**
 * Appends the fully qualified name of the runtime class, so a subclass shows its own name.
 */
fun CipherParameters.appendParameterClassName(sb: StringBuilder): String {
    sb.append(this::class.java.name)
    return sb.toString()
}
