/*
 * Rewrites month-first 12-hour timestamps as day-first text and returns an empty string if parsing
 * fails.
 */
package com.mellero.controller.utility

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FormatDate {

    fun dateTime(input: String): String =
        try {

            val inputDateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH)
            val date: Date = inputDateFormat.parse(input)


            // No locale is given, so the AM/PM marker follows the device default; month 03 with
            // day 04 comes out with 04 first.
            val outputDateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss a")
            val output: String = outputDateFormat.format(date)
            output

        } catch (ex: Exception) {
            ""
        }


    fun aadhaarDOB(input: String): String =
        try {

            val inputDateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH)
            val date: Date = inputDateFormat.parse(input)


            // The time is dropped, but the input must still include it, or parse throws and "" is
            // returned.
            val outputDateFormat = SimpleDateFormat("dd/MM/yyyy")
            val output: String = outputDateFormat.format(date)
            output

        } catch (ex: Exception) {
            ""
        }
}
