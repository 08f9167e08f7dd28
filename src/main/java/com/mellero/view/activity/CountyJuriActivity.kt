/*
 * Country search screen whose chosen country becomes the jurisdiction country in the shared
 * BasicActivity model. Each edit of the toolbar text field is trimmed and, when it is non-blank
 * and the device is online, posted as CountryName to /CityState/CountrySearch. Blank text, being
 * offline or pressing the close button clears the result list. The response fills a RecyclerView
 * through CountyListAdapter with India removed, and a tapped row is stored upper-cased, saved
 * through BasicActivity.objPref and followed by a move back to BasicActivity.
 */
package com.mellero.view.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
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
import com.mellero.view.appcomp.AppBasicSearch
import java.util.HashMap
import java.util.Locale

class CountyJuriActivity : AppBasicSearch(), CountyListAdapter.CountryAdapterListener {
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initV()
    }

    private fun initV() {
        try {
            val head: String = getString(R.string.countryJuri)
            Common.actionBar(head, this as AppCompatActivity)
            val recyclerView: RecyclerView = findViewById(R.id.searchRecycle)
            Common.recyclerView(recyclerView, this)
            listener()
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun listener() {
        try {
            findViewById<EditText>(R.id.toolbar).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    val input: String = findViewById<EditText>(R.id.toolbar).getText().toString()
                    // This strips leading and trailing characters whose code is at most that of a
                    // space, so tabs and newlines go too; for example, "  fra\t" becomes "fra".
                    val trimmed: String = input.trim { it <= ' ' }
                    if (trimmed != "" && trimmed.length > 0) {
                        // A request goes out on each text change that leaves non-blank text, not
                        // once per finished word; when offline, the old results are dropped
                        // instead.
                        if (Alerts.isOnline(this@CountyJuriActivity)) sendRequest(RequestCode.COUNTY_SEARCH, trimmed) else findViewById<RecyclerView>(R.id.searchRecycle).setAdapter(null)
                    } else {
                        findViewById<RecyclerView>(R.id.searchRecycle).setAdapter(null)
                    }
                }

                override fun afterTextChanged(editable: Editable) {}
            })
            findViewById<ImageView>(R.id.closeBtn).setOnClickListener {
                findViewById<EditText>(R.id.toolbar).setText("")
                findViewById<RecyclerView>(R.id.searchRecycle).setAdapter(null)
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    fun sendRequest(requestCode: Int, input: String) {
        try {
            if (requestCode == RequestCode.COUNTY_SEARCH) {
                val params: HashMap<String, String> = HashMap()
                params["CountryName"] = input
                apiCall(requestCode, params, "/CityState/CountrySearch")
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun apiCall(REQUEST_NUMBER: Int, params: HashMap<String, String>, REQUEST_URL: String) {
        try {
            // A new ServiceVolley and APIController are built for every call, so nothing is kept
            // between searches.
            val serviceVolley: ServiceVolley = ServiceVolley()
            val apiController: APIController = APIController(serviceVolley)
            if (REQUEST_NUMBER == RequestCode.COUNTY_SEARCH) {
                // This passes the loading string where CountySearchActivity passes an empty one.
                // The callback's response must be non-null because of the !! on the next line.
                apiController.post(this@CountyJuriActivity, resources.getInteger(R.integer.token_no), getString(R.string.loading), REQUEST_NUMBER, REQUEST_URL, params) { response ->
                    val countryListModel: CountryModel = Common.getObject(response!!, CountryModel::class.java) as CountryModel
                    if (countryListModel.countryList.size > 0) {
                        findViewById<RecyclerView>(R.id.searchRecycle).setLayoutManager(LinearLayoutManager(this@CountyJuriActivity))
                        findViewById<RecyclerView>(R.id.searchRecycle).setHasFixedSize(true)

                        //Iterate using iterator
                        val itr = countryListModel.countryList.iterator()
                        while (itr.hasNext()) {
                            val x = itr.next()
                            if (x.countryName.equals("India")) itr.remove()
                        }
                        // The list was changed in place, so all three arguments see it without
                        // India.
                        val countryListAdapter: CountyListAdapter = CountyListAdapter(countryListModel.countryList, countryListModel.countryList, countryListModel.countryList, this)
                        findViewById<RecyclerView>(R.id.searchRecycle).setAdapter(countryListAdapter)
                        findViewById<RecyclerView>(R.id.searchRecycle).getAdapter()!!.notifyDataSetChanged()
                    } else {
                        findViewById<RecyclerView>(R.id.searchRecycle).setAdapter(null)
                    }
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override
    public fun onContactSelected(country: CountryListModel) {
        try {
            // Locale.ENGLISH keeps the upper-casing independent of the device locale, so "France"
            // becomes "FRANCE". A null objModel or objPref throws inside the try and is logged by
            // printEr, and then no navigation happens.
            BasicActivity.objModel!!.countryJuri = country.countryName.uppercase(Locale.ENGLISH)
            BasicActivity.objPref!!.setBasicDetails(BasicActivity.objModel!!)
            Common.intentHandle(1, this, BasicActivity::class.java)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * This overrides AppBasicSearch's layout id with activity_search, the same layout
     * CountySearchActivity returns.
     */
    protected override val layoutResourceId: Int
        protected get() {
            return R.layout.activity_search
        }
}
