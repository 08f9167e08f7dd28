package com.mellero.controller.utility

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

import java.text.DecimalFormat

/** Pie chart value texts as whole counts, in the given format. */
class DecimalRemover(private val format: DecimalFormat) : ValueFormatter {

    override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
        return format.format(value.toDouble())
    }
}
