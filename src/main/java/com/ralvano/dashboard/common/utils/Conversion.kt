/*
 * Formats Float, Double and Long values into display strings with '.' as the grouping separator
 * and ',' as the decimal separator, optionally adding a leading plus sign, a percent sign or a
 * magnitude suffix. Each formatter asks getFormatFloat, getFormatFloatNoRound or getFormatLong for
 * a new DecimalFormat on every call, so no formatter state is shared between calls. The money
 * formatters pick a divisor of 1e9, 1e6 or 1e3 by magnitude and append the matching suffix. Null
 * input falls back to zero or to a fixed default string, depending on the function. ellipsize
 * shortens text to a width budget in which thin characters count as half.
 */
package com.ralvano.dashboard.common.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

/**
 * Adds "+" for zero and positive values, while a negative value gets its minus sign from the
 * formatter. Null is treated as 0, so null gives "+0%". With two fraction digits, -3.456f gives
 * "-3,46%".
 */
fun floatToStringPercent(data: Float?): String {
    val mFormat = getFormatFloat()
    return try {
        if ((data ?: 0f) >= 0) {
            "+" + mFormat.format(data ?: 0f) + "%"
        } else {
            mFormat.format(data ?: 0f) + "%"
        }
    } catch (e: Exception) {
        "+0%"
    }
}


/**
 * Follows the same sign rule as floatToStringPercent but keeps up to six fraction digits, so
 * 1.2345f gives "+1,2345%".
 */
fun floatToStringPercentNoRound(data: Float?): String {
    val mFormat = getFormatFloatNoRound()
    return try {
        if ((data ?: 0f) >= 0) {
            "+" + mFormat.format(data ?: 0f) + "%"
        } else {
            mFormat.format(data ?: 0f) + "%"

        }
    } catch (e: Exception) {
        "+0%"
    }
}



/**
 * numberPrefix sets the maximum number of fraction digits, and 0 or less yields an integer: 12.7f
 * with numberPrefix 0 gives "13%".
 */
fun floatToStringPercentNoPlusMath(data: Float?, numberPrefix : Int=2): String {
    val mFormat = getFormatFloat(numberPrefix)
    return try {
        mFormat.format(data ?: 0f) + "%"
    } catch (e: Exception) {
        "0%"
    }
}


fun floatToStringPercentNoPlusMathNoRound(data: Float?): String {
    val mFormat = getFormatFloatNoRound()
    return try {
        mFormat.format(data ?: 0f) + "%"
    } catch (e: Exception) {
        "0%"
    }
}

/**
 * getFormatLong drops the whole fraction using half-even rounding, so 2.5f gives "+2" and 3.5f
 * gives "+4".
 */
fun floatToStringDuration(data: Float?): String {
    val mFormat = getFormatLong()
    return try {
        if ((data ?: 0f) >= 0) {
            "+" + mFormat.format(data ?: 0f)
        } else {
            mFormat.format(data ?: 0f)
        }
    } catch (e: Exception) {
        "+0"
    }
}

/**
 * Chooses the scale by absolute value, so negative values scale the same way as positive ones:
 * -2500000f gives "-2,5 Triệu/ Tk". Anything under a million is shown in thousands, so 500f gives
 * "+0,5K/ TK".
 */
fun floatToStringDurationMoneyAccount(value: Float?): String {
    val mFormat = getFormatFloat()
    if (value == null)
        return "+0 K/ TK"

    try {

        if(abs(value) >= 1000000000){
            val strformat = mFormat.format(value / 1_000_000_000f) + " Tỷ/ TK"
            return if (value >= 0) "+$strformat" else strformat

        } else if(abs(value)  >= 1000000){
            val strformat =  mFormat.format(value / 1_000_000f) + " Triệu/ Tk"
            return if (value >= 0) "+$strformat" else strformat

        } else {
            val strformat =  mFormat.format(value / 1_000f) + "K/ TK"
            return if (value >= 0) "+$strformat" else strformat

        }

    } catch (e: Exception) {
        return "+0 K/ TK"
    }

}

/**
 * Scales the same way as floatToStringDurationMoneyAccount but without the account part of the
 * suffix, so 1500000000f gives "+1,5 Tỷ".
 */
fun floatToStringDurationMoney(value: Float?): String {
    val mFormat = getFormatFloat()
    if (value == null)
        return "+0 K"

    try {

        if(abs(value)  >= 1000000000){
            val strformat =  mFormat.format(value / 1_000_000_000f) + " Tỷ"
            return if (value >= 0) "+$strformat" else strformat

        } else if(abs(value)  >= 1000000){
            val strformat =  mFormat.format(value / 1_000_000f) + " Triệu"
            return if (value >= 0) "+$strformat" else strformat

        } else {
            val strformat =  mFormat.format(value / 1_000f) + "K"
            return if (value >= 0) "+$strformat" else strformat

        }

    } catch (e: Exception) {
        return "+0 K"
    }
}

/**
 * Compares the signed value rather than its absolute value, so any negative value takes the
 * thousands branch: -2000000f gives "-2.000 K/ TK". No plus sign is added.
 */
fun floatToStringMoneyAccount(value: Float?): String {
    if (value == null)
        return "+0 K/ TK"
    val mFormat = getFormatFloat()
    var str: String
    when {
        value >= 1_000_000_000 -> {
            str = mFormat.format(value / 1_000_000_000f) + " Tỷ/ TK"
        }
        value >= 1_000_000 -> {
            str = mFormat.format(value / 1_000_000f) + " Triệu/ Tk"

        }
        else -> {
            str =  mFormat.format(value / 1_000f) + " K/ TK"

        }
    }
    return str
}

fun floatToStringDurationNoPlusMath(data: Float?): String {
    val mFormat = getFormatLong()
    return try {
        mFormat.format(data ?: 0f)
    } catch (e: Exception) {
        "0"
    }
}

/**
 * Unlike the account variant, values below 1000 are printed unscaled and null yields an empty
 * string: 999f gives "999" while 1000f gives "1K".
 */
fun floatToStringMoney(value: Float?): String {
    if (value == null) return ""
    val mFormat = getFormatFloat()

    var str: String
    when {
        value >= 1_000_000_000 -> {
            str = mFormat.format(value / 1_000_000_000f) + " Tỷ"
        }
        value >= 1_000_000 -> {
            str = mFormat.format(value / 1_000_000f) + "Tr"
        }
        value >= 1_000 -> {
            str = mFormat.format(value / 1_000f) + "K"
        }
        else -> str = mFormat.format(value)
    }
    return str
}

/**
 * Regex that matches every character except the narrow glyphs i, I, l, 1, period, comma and
 * apostrophe.
 */
private const val NON_THIN = "[^iIl1\\.,']"


/**
 * Removing the wide characters leaves only the thin ones. Their count is halved with integer
 * division and subtracted from the length, so "ill1" has width 4 - 4/2 = 2.
 */
private fun textWidth(str: String): Int {
    return str.length - NON_THIN.toRegex().replace(str, "").length / 2
}


/**
 * Returns the string unchanged when it fits; otherwise it cuts at a word boundary and appends
 * "...", reserving three units for the dots. With max 12, "hello world foo bar" has width 19 and
 * its last space at or before index 9 is at 5. Extending to the next space at 11 gives "hello
 * world..." with width 14, which is not under 12, so the result is "hello...".
 */
fun String.ellipsize(max: Int): String {
    if (textWidth(this) <= max) return this


    // Start by chopping off at the word before max
    // This is an over-approximation due to thin-characters...
    var end = lastIndexOf(' ', max - 3)


    // Just one long word. Chop it off.
    if (end == -1) return this.substring(0, max - 3) + "..."




    // Step forward as long as textWidth allows.
    var newEnd = end
    // Each pass moves a tentative end to the next space, or to the end of the string, and the loop
    // stops once that prefix plus dots no longer fits below max, leaving end at the last prefix
    // that fit.
    do {
        end = newEnd
        newEnd = indexOf(' ', end + 1)


        // No more spaces.
        if (newEnd == -1) newEnd = length

    } while (textWidth(this.substring(0, newEnd) + "...") < max)

    return this.substring(0, end) + "..."
}


/**
 * Applies the same thresholds as floatToStringMoney to a non-null value and adds no sign prefix.
 */
fun formatCenterText(value: Float): String {
    val mFormat = getFormatFloat()
    var str: String
    when {
        value >= 1_000_000_000 -> {
            str = mFormat.format(value / 1_000_000_000f) + " Tỷ"
        }
        value >= 1_000_000 -> {
            str = mFormat.format(value / 1_000_000f) + "Tr"
        }
        value >= 1_000 -> {
            str = mFormat.format(value / 1_000f) + "K"
        }
        else -> str = mFormat.format(value)
    }
    return str
}


/**
 * Plain grouped formatting with up to numberPrefix fraction digits, so 1234567.5f with the default
 * gives "1.234.567,5".
 */
fun floatToString(value: Float, numberPrefix: Int = 2): String {
    val mFormat = getFormatFloat(numberPrefix)
    return mFormat.format(value)
}

fun floatToString(value: Double, numberPrefix: Int = 2): String {
    val mFormat = getFormatFloat(numberPrefix)
    return mFormat.format(value)
}


fun floatToStringNoRound(value: Float): String {
    val mFormat = getFormatFloatNoRound()
    return mFormat.format(value)
}


/**
 * Formats a Long with grouping only, since an integer has no fraction: 1234567 gives "1.234.567".
 */
fun longToStr(value: Long): String {
    val mFormat = getFormatFloat()
    return mFormat.format(value)



}

/**
 * The Double overloads below follow the rules of the Float ones, though some suffix spellings
 * differ. Kotlin promotes the Float divisors to Double, so the scaling keeps Double precision.
 */
fun floatToStringPercent(data: Double?): String {
    val mFormat = getFormatFloat()
    return try {
        if ((data ?: 0.0) >= 0)
            "+" + mFormat.format(data ?: 0.0) + "%"
        else
            mFormat.format(data ?: 0.0) + "%"
    } catch (e: Exception) {
        "+0%"
    }

}

fun floatToStringPercentNoPlusMath(data: Double?, numberPrefix : Int=2): String {
    val mFormat = getFormatFloat(numberPrefix)
    return try {
        mFormat.format(data ?: 0.0) + "%"
    } catch (e: Exception) {
        "0%"
    }

}

fun floatToStringDuration(data: Double?): String {
    val mFormat = getFormatLong()
    return try {
        if ((data ?: 0.0) >= 0)
            "+" + mFormat.format(data ?: 0.0)
        else
            mFormat.format(data ?: 0.0)
    } catch (e: Exception) {
        "+0"
    }

}

/**
 * Unlike the Float overload, the million branch uses the shorter " Tr/ Tk" suffix.
 */
fun floatToStringDurationMoneyAccount(value: Double?): String {
    val mFormat = getFormatFloat()
    if (value == null)
        return "+0 K/ TK"

    try {

        if(abs(value) >= 1000000000 ){
            val strformat =  mFormat.format(value / 1_000_000_000f) + " Tỷ/ TK"
            return if (value >= 0) "+$strformat" else strformat

        } else if(abs(value)  >= 1000000){
            val strformat =  mFormat.format(value / 1_000_000f) + " Tr/ Tk"
            return if (value >= 0) "+$strformat" else strformat

        } else {
            val strformat =  mFormat.format(value / 1_000f) + "K/ TK"
            return if (value >= 0) "+$strformat" else strformat

        }
    } catch (e: Exception) {
        return "" + "+0 K/ TK"
    }


}

/**
 * The million branch appends "Tr" with no space, where the Float overload writes " Triệu".
 */
fun floatToStringDurationMoney(value: Double?): String {
    val mFormat = getFormatFloat()
    if (value == null)
        return "+0 K"

    try {

        if(abs(value)  >= 1000000000){
            val strformat =  mFormat.format(value / 1_000_000_000f) + " Tỷ"
            return if (value >= 0) "+$strformat" else strformat

        } else if(abs(value)  >= 1000000){
            val strformat =  mFormat.format(value / 1_000_000f) + "Tr"
            return if (value >= 0) "+$strformat" else strformat

        } else {
            val strformat =  mFormat.format(value / 1_000f) + "K"
            return if (value >= 0) "+$strformat" else strformat

        }

    } catch (e: Exception) {
        return "+0 K"
    }


}

fun floatToStringMoneyAccount(value: Double?): String {
    if (value == null)
        return "+0 K/ TK"
    var str: String
    val mFormat = getFormatFloat()

    when {
        value >= 1000000000 -> {
            str = mFormat.format(value / 1_000_000_000f) + " Tỷ/ TK"
        }
        value >= 1000000 -> {
            str = mFormat.format(value / 1_000_000f) + " Triệu/ Tk"

        }
        else -> {
            str =  mFormat.format(value / 1_000f) + " K/ TK"

        }
    }
    return  str
}

fun floatToStringDurationNoPlusMath(data: Double?): String {
    val mFormat = getFormatLong()
    return try {
        mFormat.format(data ?: 0.0)
    } catch (e: Exception) {
        "0"
    }

}

fun floatToStringMoney(value: Double?): String {
    if (value == null) return ""
    var str: String
    val mFormat = getFormatFloat()

    when {
        value >= 1_000_000_000 -> {
            str = mFormat.format(value / 1_000_000_000f) + " Tỷ"
        }
        value >= 1_000_000 -> {
            str = mFormat.format(value / 1_000_000f) + "Tr"
        }
        value >= 1_000 -> {
            str = mFormat.format(value / 1_000f) + "K"
        }
        else -> str = mFormat.format(value)
    }
    return str


}

/**
 * Builds "###,###,###,###,###" plus a fraction part of numberPrefix '#' characters, so 2 gives
 * ".##", meaning at most two fraction digits with trailing zeros dropped. A zero or negative
 * numberPrefix leaves prefix empty and yields an integer-only pattern. DecimalFormat's default
 * half-even rounding applies to the last kept digit.
 */
fun getFormatFloat(numberPrefix : Int=2): DecimalFormat {
    var prefix = ""
    if (numberPrefix >= 1)
    {
        for (i in 0 until numberPrefix)
            prefix +="#"
    }

    // The locale supplies the remaining symbols, such as the minus sign, while the two separators
    // below are forced whatever the locale.
    val otherSymbols = DecimalFormatSymbols(Locale.getDefault()) // set default locale
    otherSymbols.decimalSeparator = ','
    otherSymbols.groupingSeparator = '.'
    return if (prefix.isEmpty())
        DecimalFormat("###,###,###,###,###", otherSymbols)
    else
        DecimalFormat("###,###,###,###,###.$prefix", otherSymbols)
}

/**
 * Six optional fraction digits, so values are rounded only past the sixth decimal place.
 */
fun getFormatFloatNoRound(): DecimalFormat {

    val otherSymbols = DecimalFormatSymbols(Locale.getDefault()) // set default locale
    otherSymbols.decimalSeparator = ','
    otherSymbols.groupingSeparator = '.'
    return DecimalFormat("###,###,###,###,###.######", otherSymbols)
}

/**
 * With no fraction part, every value is rounded to a whole number.
 */
fun getFormatLong(): DecimalFormat {
    val otherSymbols = DecimalFormatSymbols(Locale.getDefault()) // set default locale
    otherSymbols.decimalSeparator = ','
    otherSymbols.groupingSeparator = '.'
    return DecimalFormat("###,###,###,###,###", otherSymbols)
}

fun formatCenterText(value: Double): String {
    val mFormat = getFormatFloat()
    return when {
        value >= 1_000_000_000 -> {
            mFormat.format(value / 1_000_000_000f) + " Tỷ"
        }
        value >= 1_000_000 -> {
            mFormat.format(value / 1_000_000f) + "Tr"
        }
        value >= 1_000 -> {
            mFormat.format(value / 1_000f) + "K"
        }
        else -> mFormat.format(value)
    }
}

/**
 * Divides by Double constants so the fraction survives; 1500 gives "1,5K" rather than the "1K"
 * that integer division would give.
 */
fun longToString(value: Long): String {
    val mFormat = getFormatFloat()
    return when {
        value >= 1_000_000_000 -> {
            mFormat.format(value / 1_000_000_000.0) + " Tỷ"
        }
        value >= 1_000_000 -> {
            mFormat.format(value / 1_000_000.0) + "Tr"
        }
        value >= 1_000 -> {
            mFormat.format(value / 1_000.0) + "K"
        }
        else -> mFormat.format(value)
    }
}

fun doubleToString(value: Double, numberPrefix: Int = 2): String {
    val mFormat = getFormatFloat(numberPrefix)
    return mFormat.format(value)
}
