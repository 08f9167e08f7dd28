package com.mellero.model

import java.util.List

class InviteStatusModel {

    var ErrorCode: String? = null
    var ErrorMessage: String? = null
    var MobileDashboard: List<MobileDashboard>? = null
    var TotalNoOFRows: String? = null
}
