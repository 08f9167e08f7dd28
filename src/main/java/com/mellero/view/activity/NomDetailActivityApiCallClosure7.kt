/*
 * Handles the Volley response to a nominee image upload: the raw body is decoded as UTF-8, parsed
 * into an ImageModel and checked against NOM_UPLOAD. On success the server's requestID goes to
 * ImageHandle.addImg together with the user ID, a document label, the nominee image list, the
 * preview and nomVerify, and the scroll view is then moved to that image.
 */
package com.mellero.view.activity

import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.NetworkResponse
import com.mellero.R
import com.mellero.controller.service.RequestCode
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.ImageModel

internal class NomDetailActivityApiCallClosure7(
    private val params: HashMap<String, String>,
    private val nomDetail: NomDetailActivity
) : (NetworkResponse) -> Unit {
    override fun invoke(response: NetworkResponse) {
        val jsonString = String(response.data, Charsets.UTF_8)
        val model = Common.getObject(jsonString, ImageModel::class.java) as ImageModel
        println("TAG555 $params")
        println("TAG555 $response")
        if (SuccessCode.isSuccess(RequestCode.NOM_UPLOAD, model.errorCode, model.errorMessage, nomDetail)) {
        // nomDetail.pref must be set or the !! throws; the label is whatever spnNomDoc shows when
        // the response arrives.
        ImageHandle.addImg(nomDetail, model.requestID,nomDetail.pref!!.userID,nomDetail.findViewById<Spinner>(R.id.spnNomDoc).selectedItem.toString(),nomDetail.getString(R.string.nom1_caption),"", nomDetail.nomImgList, nomDetail.findViewById<RecyclerView>(R.id.nomList), nomDetail.findViewById<ImageView>(R.id.nomImg), nomDetail.nomVerify, 2)
        Common.focusOnImg(nomDetail.findViewById<ScrollView>(R.id.scrollNom), nomDetail.findViewById<ImageView>(R.id.nomImg))
        }
    }
}
