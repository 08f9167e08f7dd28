/*
 * Lets the user search countries and pick a country of jurisdiction. Typing in the toolbar field
 * sends a COUNTY_SEARCH post through APIController, and the reply fills the search RecyclerView
 * with a CountyListAdapter. Blank text, being offline or an empty reply clears the list instead.
 * Picking a row writes the upper-cased name into ARBasicActivity's shared objModel, saves it
 * through objPref and returns to ARBasicActivity.
 */
package com.mellero.view.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellero.R
import com.mellero.controller.service.APIController
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.model.CountryListModel
import com.mellero.model.CountryModel
import com.mellero.view.adapter.CountyListAdapter
import com.mellero.view.appcomp.ARAppBasicSearch
import java.util.Locale

class ARCountyJuriActivity : ARAppBasicSearch(), CountyListAdapter.CountryAdapterListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initV()
    }

    private fun initV() {
        try {
            Common.actionBar(getString(R.string.countryJuri), this)
            Common.recyclerView(findViewById(R.id.searchRecycle), this)
            listener()
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun listener() {
        try {

            findViewById<EditText>(R.id.toolbar).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable) {}
                // This runs on every change, so each edit sends a new search. The text is read
                // from the field and trimmed of characters up to the space code, so "  fr\t"
                // searches for "fr" and all-blank input clears the list.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val value = findViewById<EditText>(R.id.toolbar).text.toString().trim { it <= ' ' }
                    if (value != "" && value.isNotEmpty()) {
                        if (Alerts.isOnline(this@ARCountyJuriActivity)) sendRequest(RequestCode.COUNTY_SEARCH, value)
                        else findViewById<RecyclerView>(R.id.searchRecycle).adapter = null
                    } else findViewById<RecyclerView>(R.id.searchRecycle).adapter = null
                }
            })
            // setText("") also fires onTextChanged, which sees blank text and clears the adapter
            // as well.
            findViewById<ImageView>(R.id.closeBtn).setOnClickListener {
                findViewById<EditText>(R.id.toolbar).setText("")
                findViewById<RecyclerView>(R.id.searchRecycle).adapter = null
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }


    /**
     * Only COUNTY_SEARCH is handled, and any other code does nothing. The trimmed query is sent as
     * the CountryName parameter.
     */
    fun sendRequest(requestCode: Int, input: String) {
        try {
            when (requestCode) {
                RequestCode.COUNTY_SEARCH -> {
                    val params = HashMap<String, String>()
                    params["CountryName"] = input
                    apiCall(requestCode, params, "/CityState/CountrySearch")
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * A reply handler exists only for COUNTY_SEARCH, and it force-unwraps the reply, so a null
     * response throws inside the callback.
     */
    private fun apiCall(request: Int, params: HashMap<String, String>, path: String) {
        try {
            val apiController = APIController(ServiceVolley())
            if (request == RequestCode.COUNTY_SEARCH) {
                apiController.post(
                    this, resources.getInteger(R.integer.token_no), getString(R.string.loading),
                    request, path, params
                ) { res ->
                    val countryModel = Common.getObject(res!!, CountryModel::class.java) as CountryModel
                    // The layout manager and adapter are attached only when the reply has
                    // countries.
                    if (countryModel.CountryList.isNotEmpty()) {
                        findViewById<RecyclerView>(R.id.searchRecycle).layoutManager = LinearLayoutManager(this)
                        findViewById<RecyclerView>(R.id.searchRecycle).setHasFixedSize(true)
                        // India is left out of the jurisdiction list
                        val li = countryModel.CountryList.iterator()
                        while (li.hasNext()) {
                            val model = li.next() as CountryListModel
                            if (model.countryName == "India") {
                                li.remove()
                            }
                        }
                        // The same filtered list is passed as all three adapter lists.
                        findViewById<RecyclerView>(R.id.searchRecycle).adapter = CountyListAdapter(
                            countryModel.CountryList, countryModel.CountryList, countryModel.CountryList,
                            this
                        )
                        findViewById<RecyclerView>(R.id.searchRecycle).adapter!!.notifyDataSetChanged()
                    } else {
                        findViewById<RecyclerView>(R.id.searchRecycle).adapter = null
                    }
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun getLayoutResourceId(): Int
        = R.layout.activity_search

    override fun onContactSelected(country: CountryListModel) {
        try {
            // Locale.ENGLISH keeps upper-casing independent of the device locale, so "iceland"
            // becomes "ICELAND" even on a Turkish-locale device.
            ARBasicActivity.objModel!!.countryJuri = country.countryName.uppercase(Locale.ENGLISH)
            // objModel and objPref are force-unwrapped. If either is unset, the choice is not
            // saved and the error is only passed to printEr.
            ARBasicActivity.objPref!!.setBasicDetails(ARBasicActivity.objModel!!)
            Common.intentHandle(1, this, ARBasicActivity::class.java)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }
}
