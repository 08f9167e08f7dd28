/*
 * Shows a list of image records in a RecyclerView, loading each row's thumbnail, progress bar,
 * clear button and alert button through ImageHandle. Tapping a photo opens ShowImgActivity with
 * the whole list and the tapped index. The clear button drops the entry locally and shows the
 * capture view again. Server deletion starts at sendRequest, which builds the request map from
 * LoginPref and PanPref data and passes it to apiCall. When the response succeeds, apiCall removes
 * the entry and lets ImageHandle.checkImgSize update the capture view against imgCount. The prefs
 * are loaded in onCreateViewHolder, so sendRequest needs at least one holder to have been created
 * first.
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
import com.mellero.controller.utility.ViewImage
import com.mellero.model.SuccessModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.activity.ShowImgActivity

/**
 * imgList is the same list object handed to every holder and to apiCall, so a removal anywhere
 * changes what all of them see.
 */
class ImgAdapter(private var imgList: ArrayList<ImgDataModel>, val context: Activity, private val status: Int,
                 private val imgCapture: ImageView, private val imgCount: Int)
    : RecyclerView.Adapter<ImgAdapter.ImgViewHolder>() {

    private var mViewImage: ViewImage? = null
    private var panModel: PanDetailsModel? = null
    private var panPref: PanPref? = null
    private var pref: LoginPref? = null
    /**
     * getRemoveItemPosition reads this with !!, so it must hold a value at that moment or the call
     * throws NullPointerException.
     */
    private var removedPosition: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImgViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_img, parent, false)
        pref = LoginPref(context)
        panPref = PanPref(context)
        // PAN details are read again each time a holder is created, and sendRequest uses the most
        // recent read.
        panModel = panPref!!.panDetails
        return ImgViewHolder(view, status, imgList, imgCount, imgCapture, context)
    }

    override fun onBindViewHolder(holder: ImgViewHolder, position: Int) {
        val model = imgList[position]
        try {
            holder.bindItems(model)
            holder.imgPhoto.setOnClickListener({
                // The position is fixed when the row is bound, and ShowImgActivity receives the
                // full list plus that index rather than a single item.
                showView(imgList, position)
            })

            holder.btnClear.setOnClickListener {
                // This only removes the entry from the local list; no delete request is sent from
                // here.
                imgList.removeAt(position)
                // A full refresh rebinds every row, so each click listener picks up its new index;
                // for example, clearing index 1 of 3 rebinds the remaining rows as 0 and 1.
                notifyDataSetChanged()
                // The capture view is made visible after any clear, without comparing the new size
                // to imgCount.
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
            // The ArrayList goes through putExtra's Serializable overload, so ImgDataModel must be
            // serializable.
            intent.putExtra(context.getString(R.string.img_upload), model)
            intent.putExtra(context.getString(R.string.position), position)
            context.startActivity(intent)
            Alerts.animateActivity(context)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    fun getRemoveItemPosition():Int{
        return removedPosition!!
    }
    class ImgViewHolder(private val dataView: View, private val status: Int,
                        private var imgList: ArrayList<ImgDataModel>, private val imgCount: Int,
                        private val imgCapture: ImageView, val activity: Activity)
        : RecyclerView.ViewHolder(dataView) {
        /**
         * These two views are public so onBindViewHolder can attach click listeners to them.
         */
        var imgPhoto: ImageView = dataView.findViewById(com.mellero.gcl.R.id.imgPhoto)
        var btnClear: ImageView = dataView.findViewById(com.mellero.gcl.R.id.btnClear)

        fun bindItems(data: ImgDataModel) {
            try {
                val view: ImageView = dataView.findViewById(R.id.imgPhoto)
                val imgThumb = data.imgThumb
                val image = data.image
                val bar = dataView.findViewById<ProgressBar>(R.id.progressBar)
                val button = dataView.findViewById<ImageButton>(R.id.btnClear)
                val button1 = dataView.findViewById<ImageButton>(R.id.imgAlert)
                // The current list size and imgCount are passed so loadImg can weigh one against
                // the other when it sets up the row and imgCapture.
                ImageHandle.loadImg(activity, view, imgThumb, image, bar, status, button, button1,
                        imgList.size, imgCount, imgCapture)
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }
    }

    override fun getItemCount(): Int {
        return imgList.size
    }


    /**
     * Only RequestCode.IMG_DELETE builds a request; any other code does nothing.
     */
    fun sendRequest(requestCode: Int, imgReqID: String, position: Int, docName: String) {
        try {
            if (requestCode == RequestCode.IMG_DELETE) {
                val map = HashMap<String, String>()
                // A null user ID, reg ID or unloaded pref throws here; the catch only logs it and
                // nothing is sent.
                map["UserId"] = pref!!.userID!!
                map["RegId"] = panModel!!.regID!!
                map["PanNo"] = panModel!!.panNo
                map["RequestId"] = imgReqID
                map["Documents"] = docName
                apiCall(requestCode, map, position, "/ImageManagement/DeleteDocumentsImageOnRequestID")
            }

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun apiCall(requestCode: Int, params: HashMap<String, String>, position: Int, apiDelete: String) {
        try {
            val volley = ServiceVolley()
            val controller = APIController(volley)
            if (requestCode == RequestCode.IMG_DELETE) {
                controller.post(context, context.resources.getInteger(R.integer.token_yes), context.getString(R.string.deleting), requestCode,
                        apiDelete, params, { response ->

                    val nameModel = Common.getObject(response!!, SuccessModel::class.java) as SuccessModel

                    if (SuccessCode.isSuccess(requestCode, nameModel.errorCode,
                                    nameModel.errorMessage, context)) {
                        // remove(Object) deletes the first element equal to the one at the
                        // position captured when the request was made.
                        imgList.remove(imgList[position])
                        notifyItemRemoved(position)
                        // This rebinds from the removed index to the end; for example, deleting
                        // index 1 of 4 leaves size 3 and refreshes rows starting at 1.
                        notifyItemRangeChanged(position, imgList.size)
                        ImageHandle.checkImgSize(imgList.size, imgCount, imgCapture)
                    }
                })
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }
}
