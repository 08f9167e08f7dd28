/*
 * Shows a read-only review card for each NomineeDetails entry in a RecyclerView, numbering the
 * cards from one. onCreateViewHolder inflates the card and rebuilds the login, PAN and object
 * preference holders from the activity. The object preference goes into a companion field shared
 * by every instance of this adapter. Binding hands the entry to the holder, which fills each text
 * view through DataHandle.setRevData together with a label string.
 */
package com.mellero.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.model.NomineeDetails
import com.mellero.model.pref_model.PanDetailsModel

class NomDetailAdapter(private var nomList: ArrayList<NomineeDetails>, val context: Activity) :
    RecyclerView.Adapter<NomDetailAdapter.NomViewHolder>() {
    private var pref: LoginPref? = null
    private var panPref: PanPref? = null
    private var panModel: PanDetailsModel? = null

    companion object {
        /**
         * This field is shared across all NomDetailAdapter instances and replaced each time a
         * holder is created, so it holds the preference built by the most recent
         * onCreateViewHolder call.
         */
        var objPref: ObjPref? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): NomViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.nominee_review_card, parent, false)
        // These are rebuilt for every new holder rather than once per adapter.
        pref = LoginPref(context)
        panPref = PanPref(context)
        panModel = panPref!!.getPanDetails()
        objPref = ObjPref(context)

        return NomViewHolder(view, context)
    }

    override fun onBindViewHolder(holder: NomViewHolder, position: Int) {
        val user: NomineeDetails = nomList[position]

        holder.bindItems(user, position)

    }


    override fun getItemCount(): Int {
        return nomList.size
    }

    /**
     * Looks up its text views on every bind rather than caching them.
     */
    class NomViewHolder(private val dataView: View, val activity: Activity) :
        RecyclerView.ViewHolder(dataView) {

        fun bindItems(data: NomineeDetails, pos: Int) {
            // Cards are numbered from one, so position 0 shows as NOMINEE 1.
            val pos2 = pos + 1
            // Each getter is asserted non-null. If one returns null, the NullPointerException
            // lands in the catch below, and the fields after it on that card are not set, so a
            // recycled card keeps its earlier nominee's text there.
            try {

                var txtNomNo = dataView.findViewById<TextView>(R.id.nomNum)
                DataHandle.setRevData(txtNomNo, "" + pos2, "NOMINEE ")

                val nomName = dataView.findViewById<TextView>(R.id.rNomName)
                DataHandle.setRevData(nomName, data.getNomineeName()!!, "")

                val nomPan = dataView.findViewById<TextView>(R.id.rNomPan)
                DataHandle.setRevData(nomPan, data.getNomineePanNoAadhar()!!, "PAN / Aadhaar No : ")

                val nomDob = dataView.findViewById<TextView>(R.id.rNomDOB)
                DataHandle.setRevData(nomDob, data.getDOB()!!, "DOB : ")

                val nomMob = dataView.findViewById<TextView>(R.id.rNomMobile)
                DataHandle.setRevData(nomMob, data.getMobileNo()!!, "Nominee Mobile No : ")

                val nomRelation = dataView.findViewById<TextView>(R.id.rNomRelation)
                DataHandle.setRevData(nomRelation, data.getRelationshipValue()!!, "Relation : ")

                val guardianName = dataView.findViewById<TextView>(R.id.rGuardName)
                DataHandle.setRevData(guardianName, data.getGuardianName()!!, "Guardian Name : ")

                val guardianProof = dataView.findViewById<TextView>(R.id.rGuardProof)
                DataHandle.setRevData(
                    guardianProof, data.getGuardianPanNoAadhar()!!, "Guardian PAN / Aadhaar No : "
                )

                val guardianMobile = dataView.findViewById<TextView>(R.id.rGuardMobile)
                DataHandle.setRevData(guardianMobile, data.getGMobileNo()!!, "Guardian Mobile No : ")

            } catch (ex: Exception) {
                Common.printEr(ex)
            }
        }

    }

}
