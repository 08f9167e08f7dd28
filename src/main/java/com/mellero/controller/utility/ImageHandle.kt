/*
 * Builds download URLs for uploaded document images, shows them in RecyclerViews as image or PDF
 * entries, loads pictures through Picasso, and handles bulk deletion and reading picked files.
 * addImg and addPDF turn an id into an ImgDataModel via getImg, append it to the caller's list and
 * bind a new adapter over that whole list. The URLs stop at an empty TokenId, and every load call
 * appends Auth.callToken(context) when it fetches. The caller's ArrayList is shared state: the add
 * methods grow it in place, and a successful delete clears it and resets the related controls.
 */
package com.mellero.controller.utility

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.Spinner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellero.R
import com.mellero.controller.service.APIController
import com.mellero.controller.service.APIs
import com.mellero.controller.service.Auth
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.model.SuccessModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.view.adapter.ImgAdapter
import com.mellero.view.adapter.PDFAdapter
import com.squareup.picasso.Picasso
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException

class ImageHandle {

    companion object{

        /**
         * Both URLs end with "TokenId=" and no value, so a usable token must be appended right
         * before loading. The URLs are built by plain string templates, so the ids are inserted
         * without URL encoding.
         */
        private fun getImg(imgID: String, userID: String,doctype: String, docName: String, rejectRem: String) : ImgDataModel{
            val imageUrl = "${APIs.API_IMG_DOWN}?id=$imgID&ImageType=IMAGE&UserId=$userID&TokenId="
            val thumbUrl = "${APIs.API_IMG_DOWN}?id=$imgID&ImageType=THUMBNAIL&UserId=$userID&TokenId="
            return ImgDataModel(imgID, imageUrl, thumbUrl,doctype,docName,rejectRem)
        }

        fun addReviewImg(imgID: String, userID: String,docType: String, docName: String, imgList: ArrayList<ImgDataModel>){
            // Only appends the entry with an empty reject remark; no list or adapter is refreshed
            // here.
            imgList.add(getImg(imgID,userID,docType, docName,""))
        }

        fun addImg(activity: Activity, imgID: String, userID: String, docType: String, docName: String, rejRemark: String,
                   imgList: ArrayList<ImgDataModel>, recycleList: RecyclerView, imgCapture: ImageView, status: Int, imgCount: Int){
            try {
                // The layout manager is replaced on every call. Passing true as the third argument
                // reverses the horizontal layout, so items are placed starting from the end side.
                recycleList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true)
                imgList.add(getImg(imgID,userID,docType,docName,rejRemark))
                // A new adapter is created over the complete list each time, so every entry is
                // bound again, not just the new one.
                val adapter = ImgAdapter(imgList, activity, status, imgCapture,imgCount)
                recycleList.adapter = adapter
                adapter.notifyItemInserted(imgList.size)
                recycleList.scrollToPosition(imgList.size)
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }

        fun addPDF(activity: Activity, imgID: String, userID: String,docType: String, docName: String, rejRemark: String,
                   imgList: ArrayList<ImgDataModel>, recycleList: RecyclerView, imgCapture: ImageView, status: Int, imgCount: Int){
            try {
                // The grid uses imgCount columns. GridLayoutManager throws for a span count below
                // 1, and the catch then runs before the entry is added to imgList.
                recycleList.layoutManager = GridLayoutManager(activity,imgCount)
                imgList.add(getImg(imgID,userID,docType,docName,rejRemark))
                val adapter = PDFAdapter(imgList, activity, status, imgCapture,imgCount)
                recycleList.adapter = adapter
                adapter.notifyItemInserted(imgList.size)
                recycleList.scrollToPosition(imgList.size)
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }

        fun loadImg(context: Activity, imageView: ImageView, thumb: String, img: String, progress: ProgressBar, status: Int,
                    imgRemove: ImageButton, imgAlert: ImageButton, imgSize: Int, imgMaxCount: Int,imgCapture: ImageView){
            try {
                // Hides the capture button once the list has reached its maximum count.
                checkImgSize(imgSize,imgMaxCount,imgCapture)
                // Status 0 shows only the remove button, 1 hides both buttons, and 2 shows both.
                // Any other value leaves their visibility as it was.
                if (status == 0){
                    imgRemove.visibility = View.VISIBLE
                    imgAlert.visibility = View.GONE
                }else if (status == 1){
                    imgRemove.visibility = View.GONE
                    imgAlert.visibility = View.GONE
                }else if (status == 2){
                    imgRemove.visibility = View.VISIBLE
                    imgAlert.visibility = View.VISIBLE
                }
            }catch (e: Exception){
                Common.printEr(e)
            }
            // This is a separate try block, so a failure while setting visibility does not stop
            // the image from loading.
            try {
                // The thumbnail loads first. On success the full image is requested at 100x100
                // with the current thumbnail drawable as the placeholder, so the view is never
                // blank. On failure the thumbnail is requested again at the same size. A fresh
                // token is appended for each request.
                Picasso.get().load(thumb + Auth.callToken(context)).into(imageView, object : com.squareup.picasso.Callback {
                    override fun onSuccess() {
                        progress.visibility = View.GONE
                        Picasso.get().load(img + Auth.callToken(context)).resize(100, 100)
                            .placeholder(imageView.drawable).into(imageView)
                    }
                    override fun onError(e: Exception) {
                        progress.visibility = View.GONE
                        Picasso.get().load(thumb + Auth.callToken(context)).resize(100, 100)
                            .placeholder(imageView.drawable).into(imageView)
                    }
                })
            }catch (e: Exception){ Common.printEr(e) }
        }

        /**
         * Works the same way as loadImg, but both follow-up loads use the pdf drawable as the
         * placeholder instead of the current thumbnail.
         */
        fun loadPDF(context: Activity, imageView: ImageView, thumb: String, img: String, progress: ProgressBar, status: Int,
                    imgRemove: ImageButton, imgAlert: ImageButton, imgSize: Int, imgMaxCount: Int,imgCapture: ImageView){
            try {
                checkImgSize(imgSize,imgMaxCount,imgCapture)
                if (status == 0){
                    imgRemove.visibility = View.VISIBLE
                    imgAlert.visibility = View.GONE
                }else if (status == 1){
                    imgRemove.visibility = View.GONE
                    imgAlert.visibility = View.GONE
                }else if (status == 2){
                    imgRemove.visibility = View.VISIBLE
                    imgAlert.visibility = View.VISIBLE
                }
            }catch (e: Exception){ Common.printEr(e) }
            try {
                Picasso.get().load(thumb + Auth.callToken(context)).into(imageView, object : com.squareup.picasso.Callback {
                    override fun onSuccess() {
                        progress.visibility = View.GONE
                        Picasso.get().load(img + Auth.callToken(context)).resize(100, 100)
                            .placeholder(R.drawable.pdf).into(imageView)
                    }
                    override fun onError(e: Exception) {
                        progress.visibility = View.GONE
                        Picasso.get().load(thumb + Auth.callToken(context)).resize(100, 100)
                            .placeholder(R.drawable.pdf).into(imageView)
                    }
                })
            }catch (e: Exception){ Common.printEr(e) }
        }

        /**
         * Does no button or count handling and never resizes, so the full image is shown at its
         * own decoded size.
         */
        fun loadFullImg(context: Activity, imageView: ImageView, thumb: String, img: String, progress: ProgressBar) {
            try {
                Picasso.get().load(thumb + Auth.callToken(context)).into(imageView, object : com.squareup.picasso.Callback {
                    override fun onSuccess() {
                        progress.visibility = View.GONE
                        Picasso.get().load(img + Auth.callToken(context))
                            .placeholder(imageView.drawable).into(imageView)
                    }
                    override fun onError(e: Exception) {
                        progress.visibility = View.GONE
                        Picasso.get().load(thumb + Auth.callToken(context))
                            .placeholder(imageView.drawable).into(imageView)
                    }
                })
            }catch (e: Exception){ Common.printEr(e) }
        }

        /**
         * Example: imgSize 3 with imgMaxCount 3 hides the capture view, and imgSize 2 shows it
         * again.
         */
        fun checkImgSize(imgSize: Int, imgMaxCount: Int,imgCapture: ImageView){
            try {
                if (imgSize>=imgMaxCount){
                    imgCapture.visibility = View.GONE
                }else{
                    imgCapture.visibility = View.VISIBLE
                }
            }catch (e: Exception){
                Common.printEr(e)
            }
        }

        /**
         * Builds one numbered label per entry from docName. Example: two entries with docName
         * "PAN" give "PAN-1, PAN-2". An empty list gives an empty string.
         */
        fun imgType(doc: ArrayList<ImgDataModel>, docName: String) : String{
            val segmentsList = ArrayList<String>()
            val size = doc.size
            var count = 0
            while (count<size){
                // The counter is raised before the label is built, so numbering starts at 1, not
                // 0.
                count++
                segmentsList.add("$docName-$count")
            }
            val segmentsArray = segmentsList.toTypedArray()
            return formatArray(segmentsList).toString()
        }

        /**
         * Gives the entry ids in list order, with the same ", " separator as imgType, so the two
         * strings line up position by position.
         */
        fun imgID(docID: ArrayList<ImgDataModel>) : String{
            val segmentsList = ArrayList<String>()
            val size = docID.size
            var count = 0
            while (count<size){
                segmentsList.add(docID[count].id)
                count++
            }
            val segmentsArray = segmentsList.toTypedArray()
            return formatArray(segmentsList).toString()
        }

        // Turns the list's "[a, b]" form into a bare comma separated string
        private fun formatArray(segmentsList: ArrayList<String>): String{
            var a = segmentsList.toString()
            // Every bracket is removed, not just the outer pair, so a '[' or ']' inside an element
            // disappears too.
            a = a.replace("[","")
            a = a.replace("]","")
            // Trims leading and trailing characters whose code is at most that of a space.
            a = a.trim { it <= ' ' }
            a = a.trim { it <= ' ' }
            return a
        }

        /**
         * Does something only for RequestCode.DELETE_ALL, and then sends one delete request per
         * entry. Each request carries that entry's id as RequestId, plus the shared user,
         * registration, PAN and document fields.
         */
        fun clearImg(context: Activity, requestCode: Int, userID: String, panNo: String, regID: String, docName: String,
                     model: ArrayList<ImgDataModel>, list: RecyclerView, imgBtn: ImageView, spn: Spinner, rg: RadioGroup?){
            try {
                if (requestCode == RequestCode.DELETE_ALL){
                    val params = HashMap<String, String>()
                    params["UserId"] = userID
                    params["RegId"] = regID
                    params["PanNo"] = panNo
                    params["Documents"] = docName
                    var count = 0
                    val size = model.size
                    while (count<size){
                        params["RequestId"] = model[count].id
                        // The map is copied for each call because the next loop pass overwrites
                        // RequestId in params. Without the copy, every request could hold the same
                        // map and show only the last id.
                        apiCall(context, requestCode, HashMap(params), "/ImageManagement/DeleteDocumentsImageOnRequestID", model, list, imgBtn, spn, rg)
                        count++
                    }
                }
            }catch (e: Exception){
                Common.printEr(e)
            }
        }

        /**
         * Posts the delete with the token flag and the "deleting" message. Each successful reply
         * runs the reset below, so with several entries the reset can run more than once.
         */
        private fun apiCall(context: Activity, requestCode: Int, params: HashMap<String, String>, apiDelete: String,
                            imgModel: ArrayList<ImgDataModel>, list: RecyclerView, imgBtn: ImageView, spn: Spinner, rg: RadioGroup?){
            try {
                val volley = ServiceVolley()
                val controller = APIController(volley)
                if (requestCode == RequestCode.DELETE_ALL){
                    controller.post(context,context.resources.getInteger(R.integer.token_yes),
                        context.getString(R.string.deleting),requestCode, apiDelete,params) {
                        val model = Common.getObject(it!!, SuccessModel::class.java) as SuccessModel
                        // The list and the controls are reset only when SuccessCode.isSuccess
                        // accepts the reply's error code and message.
                        if (SuccessCode.isSuccess(requestCode,model.errorCode,model.errorMessage,context)){
                            imgModel.clear()
                            // Empties the model list and removes the RecyclerView's child views,
                            // then shows the capture button again so new files can be added.
                            list.removeAllViewsInLayout()
                            imgBtn.visibility = View.VISIBLE
                            if (rg != null){
                                // The radio group is passed to DataHandle.radioGroupHandle with 0
                                // and then cleared. The spinner is unlocked and moved back to its
                                // first item.
                                DataHandle.radioGroupHandle(0,rg)
                                rg.clearCheck()
                            }
                            spn.isEnabled = true
                            spn.setSelection(0)
                        }
                    }
                }

            } catch (e: Exception) {
                Common.printEr(e)
            }
        }

        // Returns the file's bytes, or null when it could not be read or is larger than 4 MB
        fun isFileValid(uri: Uri?, context: Activity) : ByteArray? {
            var bytes: ByteArray? = null
            try {
                val bos = ByteArrayOutputStream()
                // The whole file is read into memory in 1024-byte chunks before its size is
                // checked. If openInputStream returns null, the safe call yields null, and "it!!"
                // throws. The generic catch swallows that error and leaves bytes as null.
                val `is` = context.contentResolver.openInputStream(uri!!)
                val buf = ByteArray(1024)
                var n = 0
                while (`is`?.read(buf).also { n = it!! } != -1) {
                    bos.write(buf, 0, n)
                }
                bytes = bos.toByteArray()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }catch (e: Exception){

            }
            // The size comes from the provider's OpenableColumns.SIZE column, not from the number
            // of bytes actually read.
            val c: Cursor? = context.contentResolver.query(uri!!, null, null, null, null)
            c!!.moveToFirst()
            val sizeIndex: Int = c.getColumnIndex(OpenableColumns.SIZE)
            val size: Long = c.getLong(sizeIndex)
            c.close()
            Log.e("size", size.toString())
            // Integer division drops the remainder. Example: 5,000,000 bytes gives 4 and passes,
            // while 5,242,880 bytes gives 5 and is rejected, so files below 5 MiB are accepted.
            val imgValid = size/1048576<=4
            if (!imgValid){
                // The caller gets null both for an unreadable file and for an oversized one. Only
                // the oversized case shows this alert.
                Alerts.alert(context,context.getString(R.string.pdfEr))
                return null
            }
            return bytes
        }

        /**
         * Returns the provider's "_display_name" value, which is the file's display name, not a
         * filesystem path. It falls back to the Uri's path only when the query returns no cursor.
         */
        private fun getRealPathFromURI(context: Context, contentUri: Uri): String {
            val cursor: Cursor? = context.contentResolver.query(contentUri,  null, null, null, null)
            return if (cursor == null) {
                contentUri.path!!
            }else {
                cursor.moveToFirst()
                val path = cursor.getString(cursor.getColumnIndex("_display_name"))
                cursor.close()
                path
            }
        }

    }

}
