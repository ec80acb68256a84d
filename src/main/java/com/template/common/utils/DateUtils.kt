/*
 * Converts epoch milliseconds to date strings and parses them back, using three shared
 * SimpleDateFormat instances fixed to Locale.CHINA.
 */
package com.template.common.utils

import java.text.SimpleDateFormat
import java.util.Locale

object DateUtils {
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    private val dateFormat_YYYY_MM_DD: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    private val dateFormat_YYYY_M_D :SimpleDateFormat = SimpleDateFormat("yyyy-M-d", Locale.CHINA)

    /**
     * 获取当前时间
     *
     * @return yyyy-MM-dd HH:mm格式日期
     */
    fun getCurrDate(): String {
        return dateFormat.format(System.currentTimeMillis())
    }

    fun formatYYYYMMDD(timeMillis:Long):String{
        return dateFormat_YYYY_MM_DD.format(timeMillis)
    }


    fun parseDate(date:String):Long{
        // Text that cannot be parsed throws ParseException rather than returning 0.
        return dateFormat_YYYY_MM_DD.parse(date)?.time ?: 0
    }

    fun transformFormat(date: String):String{
        // Reads a zero-padded date and drops the leading zeros, so month 03 and day 05 come out as
        // 3 and 5.
        return dateFormat_YYYY_M_D.format(dateFormat_YYYY_MM_DD.parse(date))
    }

}
