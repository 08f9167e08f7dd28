package com.mellero.model

import java.util.List

class InviteDetails {

    var ErrorCode: String? = null
    var ErrorMessage: String? = null
    var InviteList: List<ViewDeatilsInviteLink>? = null
    var TotalNoOFRows: String? = null
}
