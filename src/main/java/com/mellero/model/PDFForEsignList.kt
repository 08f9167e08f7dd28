package com.mellero.model

data class PDFForEsignList(
    val DocumentsName: String = "",

    val DocPath: String = "",

    val PDFDocuments: String = "",

    val TradingSegment: String = "",

    val PDFSegment: String = "",

    val IsPDFSign: Int = 0,

    val Id: String = ""
)
