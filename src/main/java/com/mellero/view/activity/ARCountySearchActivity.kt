/*
 * A country search screen that sends the trimmed text of the toolbar field to a search endpoint on
 * each text change and lists the matches in a RecyclerView. Control runs from the text watcher
 * through sendRequest and apiCall to a response callback, which either builds a fresh adapter or
 * clears the list. Picking an entry writes its uppercased name as country of birth into the model
 * held statically by ARBasicActivity, saves it, and returns there. Blank input or no connection
 * clears the results.
 */
package com.mellero.view.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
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

class ARCountySearchActivity : ARAppBasicSearch(), CountyListAdapter.CountryAdapterListener {
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_search
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initV()
    }

    /**
     * If any view lookup or helper call throws, the error is only logged, so the screen may open
     * without its title, list setup or listeners.
     */
    private fun initV() {
        try {
            val title = getString(R.string.countyBirth)
            Common.actionBar(title, this)
            val searchRecycle = findViewById<RecyclerView>(R.id.searchRecycle)
            Common.recyclerView(searchRecycle, this)
            listener()
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun listener() {
        try {
            findViewById<EditText?>(R.id.toolbar).addTextChangedListener(object :
                    TextWatcher {
                override fun onTextChanged(
                    cs: CharSequence,
                    arg1: Int,
                    arg2: Int,
                    arg3: Int
                ) {
                    // Trimming drops every character up to and including space, so "  ind "
                    // becomes "ind" and whitespace-only input becomes empty and falls to the
                    // clearing branch.
                    val reqStr = findViewById<EditText>(R.id.toolbar).text.toString().trim { it <= ' ' }
                    if (reqStr != "" && reqStr.isNotEmpty()) {
                        // When offline, no request is made and the list is emptied, so results
                        // from an earlier query do not stay beside new text.
                        if (Alerts.isOnline(this@ARCountySearchActivity)) {
                            sendRequest(RequestCode.COUNTY_SEARCH, reqStr)
                        } else {
                            findViewById<RecyclerView>(R.id.searchRecycle)
                                .adapter = null // Clear previous results
                        }
                    } else {
                        findViewById<RecyclerView>(R.id.searchRecycle).adapter = null
                    }
                }

                override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                }

                override fun afterTextChanged(arg0: Editable) {}
            })
            // clear the search text and results
            findViewById<ImageView?>(R.id.closeBtn).setOnClickListener {
                findViewById<EditText?>(R.id.toolbar).setText("")
                findViewById<RecyclerView>(R.id.searchRecycle).adapter = null
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Only COUNTY_SEARCH builds a request; any other code does nothing.
     */
    fun sendRequest(requestCode: Int, input: String) {
        try {
            if (requestCode == RequestCode.COUNTY_SEARCH) {
                val param = HashMap<String, String>()
                param["CountryName"] = input
                apiCall(requestCode, param, "/CityState/CountrySearch")
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun apiCall(request: Int, param: HashMap<String, String>, path: String) {
        try {
            val volley = ServiceVolley()
            val controller = APIController(volley)
            if (request == RequestCode.COUNTY_SEARCH) {
                // The callback parses the raw response into a CountryModel and updates the list
                // from that parsed result.
                controller.post(this, resources.getInteger(R.integer.token_no), "", request, path, param) { response ->
                    val model = Common.getObject(response!!, CountryModel::class.java) as CountryModel

                    // An empty result clears the adapter instead of keeping the previous matches.
                    if (model.countryList.size > 0) {
                        findViewById<RecyclerView>(R.id.searchRecycle).layoutManager =
                            LinearLayoutManager(this)
                        findViewById<RecyclerView>(R.id.searchRecycle).setHasFixedSize(true)

                        // The same list is passed as all three list arguments.
                        val adapter = CountyListAdapter(
                            model.countryList,
                            model.countryList,
                            model.countryList,
                            this@ARCountySearchActivity
                        )
                        findViewById<RecyclerView>(R.id.searchRecycle).adapter = adapter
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

    /**
     * Called by the adapter when a row is picked; ARBasicActivity.objModel and objPref must
     * already be set, or the exception is logged and no navigation happens.
     */
    override fun onContactSelected(country: CountryListModel) {
        try {

            // Uppercasing with Locale.ENGLISH gives the same result on every device locale, so
            // "india" is stored as "INDIA".
            ARBasicActivity.objModel!!.countryBirth = country.countryName.uppercase(Locale.ENGLISH)

            // The whole updated model is saved, not just the changed field, before returning to
            // ARBasicActivity.
            ARBasicActivity.objPref!!.setBasicDetails(ARBasicActivity.objModel!!)
            Common.intentHandle(1, this, ARBasicActivity::class.java)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }
}
