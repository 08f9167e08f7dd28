/*
 * Parses the reply as a LocationModel and, when SuccessCode.isSuccess accepts it, passes the held
 * image bytes and the returned location to activity.sendRequest with CLIENT_UPLOAD, so the upload
 * follows a successful location reply.
 */
package com.mellero.view.activity

import com.mellero.controller.service.RequestCode
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.LocationModel

internal class BasicActivityApiCallClosure8(private val request: Int, private val activity: BasicActivity, private val img: ByteArray?
) : (String?) -> Unit
{
    override fun invoke(p1: String?) {
        val model = Common.getObject(p1!!, LocationModel::class.java) as LocationModel
        if(SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, activity))
            // img may be null and is forwarded unchanged, and the third argument is always null
            // here.
            activity.sendRequest(RequestCode.CLIENT_UPLOAD, img, null, model.location)
    }
}
