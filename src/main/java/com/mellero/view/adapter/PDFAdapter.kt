/*
 * Shows a list of document images in RecyclerView rows, each drawn by ImageHandle.loadPDF with its
 * progress bar, clear and alert buttons, and the shared capture button. A row's clear button
 * removes the entry from the shared list, rebinds every row and shows the capture button again.
 * sendRequest and apiCall give a server-side delete: they build parameters from the login and PAN
 * preferences, post them to the delete endpoint and, on success, remove the entry and recheck the
 * capture button. The preferences are only read in onCreateViewHolder, so sendRequest needs at
 * least one holder to have been created first.
 */
package com.mellero.view.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.service.APIController
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.activity.ShowImgActivity

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

class PDFAdapter(
    private var imgList: ArrayList<ImgDataModel>,
    val context: Activity,
    private val status: Int,
    private val imgCapture: ImageView,
    private val imgCount: Int
) :
    RecyclerView.Adapter<PDFAdapter.ImgViewHolder>() {

    /**
     * These three stay null until the first onCreateViewHolder call.
     */
    private var panPref: PanPref? = null
    private var pref: LoginPref? = null
    private var panModel: PanDetailsModel? = null
    /**
     * Only ever set to null in this class.
     */
    private var removedPosition: Int? = null


    /**
     * The holder gets the same list object as the adapter, so loadPDF always sees the current
     * size.
     */
    class ImgViewHolder(
        private val dataView: View,
        private val status: Int,
        private var imgList: ArrayList<ImgDataModel>,
        private val imgCount: Int,
        private val imgCapture: ImageView,
        val activity: Activity
    ) :
        RecyclerView.ViewHolder(dataView) {
        /**
         * !! throws while the holder is being built if the row layout lacks either view.
         */
        var imgPhoto: ImageView = dataView.findViewById<ImageView>(com.mellero.gcl.R.id.imgPhoto)!!
        var btnClear: ImageView = dataView.findViewById<ImageView>(com.mellero.gcl.R.id.btnClear)!!
        fun bindItems(data: ImgDataModel) {
            try {

                ImageHandle.loadPDF(
                    activity,
                    dataView.findViewById<ImageView>(R.id.imgPhoto),
                    data.imgThumb,
                    data.image,
                    dataView.findViewById<ProgressBar>(R.id.progressBar),
                    status,
                    dataView.findViewById<ImageButton>(R.id.btnClear),
                    dataView.findViewById<ImageButton>(R.id.imgAlert),
                    imgList.size,
                    imgCount,
                    imgCapture
                )
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImgViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_img, parent, false)
        // A new pair of preference objects is made for each holder, and panModel is replaced with
        // a fresh read each time.
        pref = LoginPref(context)
        panPref = PanPref(context)
        panModel = panPref!!.getPanDetails()
        return ImgViewHolder(view, status, imgList, imgCount, imgCapture, context)
    }


    override fun onBindViewHolder(holder: ImgViewHolder, position: Int) {
        val datas = imgList[position]
        try {
            holder.bindItems(datas)
            holder.imgPhoto.setOnClickListener {
            }
            // The lambda keeps the position from bind time; because notifyDataSetChanged then
            // rebinds every row, the listeners get current positions. For example, clearing row 1
            // of 3 leaves 2 entries, which are rebound as 0 and 1.
            holder.btnClear.setOnClickListener {
                imgList.removeAt(position)
                // let without ?. runs its block whatever the value, so notifyDataSetChanged runs
                // on every click.
                removedPosition.let {
                    notifyDataSetChanged()
                }
                // The capture button is shown after every removal, without checking the count
                // against imgCount.
                imgCapture.visibility = View.VISIBLE
                removedPosition = null
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun showView(model: ArrayList<ImgDataModel>, position: Int) {
        try {
            val intent = Intent(context, ShowImgActivity::class.java)
            // The whole list goes into the Intent as one Serializable extra, so its ImgDataModel
            // elements must be serializable too.
            intent.putExtra(context.getString(R.string.img_upload), model as Serializable)
            intent.putExtra(context.getString(R.string.position), position)
            context.startActivity(intent)
            Alerts.animateActivity(context)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Only IMG_DELETE does anything. If no holder has been created yet, pref and panModel are
     * null, and the resulting exception is only logged.
     */
    fun sendRequest(requestCode: Int, imgReqID: String, position: Int, docName: String) {
        try {
            when (requestCode) {
                RequestCode.IMG_DELETE -> {
                    val map = HashMap<String, String>()
                    map["UserId"] = pref!!.getUserID()
                    // !! throws if the stored PAN details have no registration ID.
                    map["RegId"] = panModel!!.getRegID()!!
                    map["PanNo"] = panModel!!.getPanNo()
                    map["RequestId"] = imgReqID
                    map["Documents"] = docName
                    apiCall(requestCode, map, position, "/ImageManagement/DeleteDocumentsImageOnRequestID")
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun apiCall(
        requestCode: Int,
        params: HashMap<String, String>,
        position: Int,
        apiDelete: String
    ) {
        try {
            val volley = ServiceVolley()
            val controller: APIController = APIController(volley)
            if (requestCode == RequestCode.IMG_DELETE) {
                // The response is handled in the callback, so the list is read when the reply
                // arrives, not when the request is sent.
                controller.post(
                    context,
                    context.getResources().getInteger(R.integer.token_yes),
                    context.getString(R.string.deleting),
                    requestCode,
                    apiDelete,
                    params
                ) { response ->
                    val model = Common.getObject(response!!, SuccessModel::class.java) as SuccessModel
                    if (SuccessCode.isSuccess(
                            requestCode,
                            model.getErrorCode(), model.getErrorMessage(), context
                        )
                    ) {
                        // Removes whatever entry sits at position when the response arrives.
                        imgList.remove(imgList[position])
                        notifyItemRemoved(position)
                        // Rebinds the rows from position to the end so their indices match the
                        // shorter list.
                        notifyItemRangeChanged(position, imgList.size)
                        // The capture button's visibility is decided again from the new size and
                        // imgCount.
                        ImageHandle.checkImgSize(imgList.size, imgCount, imgCapture)
                    }
                }

            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun getItemCount(): Int {
        return imgList.size
    }
}
