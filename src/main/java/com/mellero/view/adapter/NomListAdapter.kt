/*
 * Lists the user's nominees as cards in a RecyclerView, with remove and edit buttons handed to
 * AppStatusManage.checkNom along with the card, the list size and the nominee's status result.
 * Remove passes the chosen id plus the remaining nominees' ids to NomPerDialog, or shows an
 * already-approved alert when that status result is non-zero. Edit stores the nominee id in the
 * PAN preference, clears the object preference, finishes the activity and passes NomDetailActivity
 * to Common.intentHandle. The preference holders are created in onCreateViewHolder, before any
 * holder is bound.
 */
package com.mellero.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.model.NomList
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.activity.NomDetailActivity
import com.mellero.view.dialog.NomPerDialog

class NomListAdapter(private var nomList: ArrayList<NomList>, val context: Activity) :
    RecyclerView.Adapter<NomListAdapter.NomViewHolder>() {
    private var pref: LoginPref? = null
    private var panPref: PanPref? = null
    private var panModel: PanDetailsModel? = null


    companion object {
        /**
         * Because this is a companion field, one value is shared by every NomListAdapter and is
         * reassigned whenever any of them creates a holder.
         */
        var objPref: ObjPref? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): NomListAdapter.NomViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.nominee_card, parent, false)
        pref = LoginPref(context)
        panPref = PanPref(context)
        panModel = panPref!!.getPanDetails()
        objPref = ObjPref(context)

        return NomListAdapter.NomViewHolder(view, context)
    }

    override fun onBindViewHolder(holder: NomListAdapter.NomViewHolder, position: Int) {
        val user: NomList = nomList[position]
        // The result is an Int that is later passed to actionDelete as its status, where only 0
        // opens the delete dialog.
        val isRejected = AppStatusManage.rejectNominee(user.getStatus())
        AppStatusManage.checkNom(context, nomList.size, isRejected, holder.remove, holder.edit, holder.card)

        holder.remove.setOnClickListener(View.OnClickListener {
            // The other nominees' ids are passed along with the one being deleted
            if (user.getId().isNotEmpty()) {
                // The other ids keep list order. With three nominees, removing position 1 passes
                // nomList[1] as the id to delete and nomList[0], nomList[2] as the rest; with two,
                // the last id is an empty string.
                when (nomList.size) {
                    2 -> {
                        when (position) {
                            0 -> {
                                actionDelete(isRejected, user.getId(), nomList[1].getId(), "")
                            }
                            1 -> {
                                actionDelete(isRejected, user.getId(), nomList[0].getId(), "")
                            }
                            else -> {
                                //Nothing to do
                            }
                        }
                    }

                    3 -> {
                        when (position) {
                            0 -> {
                                actionDelete(isRejected, user.getId(), nomList[1].getId(), nomList[2].getId())
                            }
                            1 -> {
                                actionDelete(isRejected, user.getId(), nomList[0].getId(), nomList[2].getId())
                            }
                            2 -> {
                                actionDelete(isRejected, user.getId(), nomList[0].getId(), nomList[1].getId())
                            }
                            else -> {
                                //Nothing to do
                            }
                        }
                    }
                }
            }


        })
        holder.edit.setOnClickListener(View.OnClickListener {
            // panPref and objPref are non-null here because onCreateViewHolder assigns them before
            // any holder can be bound.
            if (user.getId().isNotEmpty()) {
                // With an empty id, the stored nominee id is left unchanged, but the preference
                // clear and the navigation call still run.
                panPref!!.setNomID(user.getId())
            }
            objPref!!.clearPref()
            context.finish()
            Common.intentHandle(
                0,
                context,
                NomDetailActivity::class.java
            )
        })
        holder.bindItems(user, position)
    }


    private fun actionDelete(status: Int, deleteID: String, nom1ID: String, nom2ID: String) {
        if (status == 0) {
            // The whole list goes to the dialog along with the ids. The window animation and
            // transparent background are set before show so they take effect when it appears.
            val dialog = NomPerDialog(context, deleteID, nom1ID, nom2ID, nomList)
            dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
        }else{
            val msgReaction = context.getString(R.string.alreadyApproved)
            Alerts.alert(
                context,
                msgReaction
            )
        }
    }

    override fun getItemCount(): Int {
        return nomList.size
    }

    class NomViewHolder(private val dataView: View, val activity: Activity) :
        RecyclerView.ViewHolder(dataView) {
        var remove: Button
        var edit: Button
        var card: LinearLayout

        /**
         * Each !! throws at construction if nominee_card lacks that id.
         */
        init {
            remove=dataView.findViewById(R.id.nomRemove)!!
            edit=dataView.findViewById(R.id.nomEdit)!!
            card=dataView.findViewById(R.id.nomCardView)!!
        }

        fun bindItems(data: NomList, pos: Int) {
            // Numbering starts at one, so position 0 shows as NOMINEE 1. Unlike the review card,
            // these getters are used without null assertions or a catch.
            val pos2 = pos + 1
            var txtNomNo = dataView.findViewById<TextView>(R.id.nomNum)
            DataHandle.setRevData(txtNomNo, "" + pos2, "NOMINEE ")

            val nomName = dataView.findViewById<TextView>(R.id.nomName)
            DataHandle.setRevData(nomName, data.getNomineeName(), "")

            val nomPan = dataView.findViewById<TextView>(R.id.nomPan)
            DataHandle.setRevData(nomPan, data.getNomineePanNoAadhar(), "PAN / Aadhaar No : ")

            val nomDob = dataView.findViewById<TextView>(R.id.nomDOB)
            DataHandle.setRevData(nomDob, data.getDOB(), "DOB : ")

            val nomMob = dataView.findViewById<TextView>(R.id.nomMobile)
            DataHandle.setRevData(nomMob, data.getMobileNo(), "Mobile No : ")


        }

    }

}
