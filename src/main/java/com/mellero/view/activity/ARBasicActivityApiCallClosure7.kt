/*
 * Chains two calls. The reply to a location request is parsed into a LocationModel. Only if
 * SuccessCode.isSuccess accepts it does the activity send a CLIENT_UPLOAD request, carrying the
 * image bytes captured at construction and the location returned in the reply.
 */
package com.mellero.view.activity

import com.mellero.controller.service.RequestCode
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.LocationModel

internal class ARBasicActivityApiCallClosure7 constructor(
    private val request: Int,
    private val activity: ARBasicActivity,
    private val img: ByteArray?
) : (String?) -> Unit {
    override fun invoke(res: String?) {
        val locationModel =
            Common.getObject(
                res!!,
                LocationModel::class.java
            ) as LocationModel
        SuccessCode.isSuccess(
            request,
            locationModel.errorCode,
            locationModel.errorMessage,
            activity
        ).let {
            if (it) {
                activity.sendRequest(RequestCode.CLIENT_UPLOAD, img, locationModel.location)
            }
        }
    }
}
