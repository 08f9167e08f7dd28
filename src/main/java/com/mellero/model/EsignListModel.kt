package com.mellero.model

data class EsignListModel(
        val ErrorCode: Int = 0,
        val ErrorMessage: String = "",
        val EsignASPType: String = "",
        val CompanyName: String = "",
        val IsPDFSignByRM: Int = 0,
        val PDFURL: String = "",
        val IsPDFSign: Int = 0,
        val IsDDPIEsign: Int = 0,
        val PDFEsignByRMList: ArrayList<PDFEsignByRMList>,
        val PDFForEsignList: ArrayList<PDFForEsignList>
)
