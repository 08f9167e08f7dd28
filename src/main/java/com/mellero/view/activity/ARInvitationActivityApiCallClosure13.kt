/*
 * Decodes a Volley network response's raw bytes into text and parses that text as an ImageModel,
 * returning nothing to the caller.
 */
package com.mellero.view.activity

import com.android.volley.NetworkResponse
import com.mellero.controller.utility.Common
import com.mellero.model.ImageModel

object ARInvitationActivityApiCallClosure13 : (NetworkResponse) -> Unit
{
    override fun invoke(result: NetworkResponse)
    {
        val data = String(result.data)

        Common.getObject(data, ImageModel::class.java) as ImageModel
    }
}
