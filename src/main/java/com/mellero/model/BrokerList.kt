package com.mellero.model

data class BrokerList (val Id: String = "",
                       val BrokerName: String = "")
