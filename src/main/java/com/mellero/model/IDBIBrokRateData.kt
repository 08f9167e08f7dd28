package com.mellero.model

data class IDBIBrokRateData(val ErrorCode: String? = "",val ErrorMessage: String? = "", val PLAN_NAME: String? = "", val EQUITY_DELIVERY: String? = "",
                            val EQUITY_INTRADAY: String? = "", val EQUITY_FNO: String? = "", val EQUITY_OPTIONS: String? = "",
                            val CURRENCY_FUTURE: String? = "", val CURRENCY_OPTION: String? = "") {

}
