package com.mellero.model

data class LFSBrokData(val BRKGDESC: String= "",val BROKCODE: String=""){
    override fun toString(): String {

        return BRKGDESC.trim().toString()
    }
}
