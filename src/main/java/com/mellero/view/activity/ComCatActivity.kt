/*
 * Shows the user's commodity categories in a RecyclerView. initV, called from onCreate, sets the
 * action bar, reads the SelectedCat string array from the intent and requests the category master
 * list. The reply handler fills mapCategory and mapValue, both indexed by list position. It then
 * hands the categories and either the incoming selection or defaults from Common.getInitData to
 * CatListAdapter. An empty list hides the RecyclerView and shows noDataLayout instead. The two
 * maps live in the companion object, so every instance shares them and they keep their content
 * after the activity closes.
 */
package com.mellero.view.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.service.APIController
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.ComCatModel
import com.mellero.view.adapter.CatListAdapter

class ComCatActivity : AppCompatActivity()
{
    private var pref: LoginPref? = null
    /**
     * lateinit: reading it before initV assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var selectedValues: Array<String>

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_com_cat)
        initV()
    }

    private fun initV()
    {
        try
        {
            Common.actionBar(getString(R.string.comCat),this)
            pref = LoginPref(this)
            selectedValues = arrayOf()
            // If the extras or the SelectedCat entry is missing, !! throws and the catch logs it.
            // sendRequest is then skipped, so selectedValues stays the empty array set just above
            // and no list is loaded.
            selectedValues = intent.extras!!.getStringArray("SelectedCat")!!
            sendRequest(RequestCode.COMM_CAT_REQUEST)
        }
        catch (e: Exception){ Common.printEr(e) }
    }

    /**
     * Only catSubmit reacts. It leaves through onBackPressed, which also plays the Alerts exit
     * animation.
     */
    fun onClick(v: View)
    {
        try
        {
            when(v.id)
            {
                R.id.catSubmit ->
                {
                    onBackPressed()
                }
            }
        }
        catch (e: Exception){ Common.printEr(e) }
    }

    /**
     * Only COMM_CAT_REQUEST builds a map and calls apiCall; other codes do nothing.
     */
    fun sendRequest(request: Int)
    {
        try
        {
            val map = HashMap<String,String>()
            when(request)
            {
                RequestCode.COMM_CAT_REQUEST ->
                {
                    map["UserId"] = pref!!.userID
                    apiCall(request,map,"/TradingDetails/GetCommodityCategoriMaster")
                }
            }
        }
        catch (e: Exception){ Common.printEr(e) }
    }

    private fun apiCall(request: Int, params: HashMap<String,String>, path: String)
    {
        val controller = APIController(ServiceVolley())
        try
        {
            when(request)
            {
                // This request passes token_yes, unlike the token_no in ChangePassActivity. Inside
                // the handler, errors after parsing are printed with print(e.message) rather than
                // Common.printEr.
                RequestCode.COMM_CAT_REQUEST -> controller.post(this, resources.getInteger(R.integer.token_yes),
                    getString(R.string.processing), request, path, params)
                { response ->
                    val model = Common.getObject(response!!,ComCatModel::class.java) as ComCatModel
                    try
                    {
                        if(SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, this))
                        {
                            // Both maps are cleared before refilling. Because they are shared
                            // companion maps, entries from an earlier reply or an earlier instance
                            // would otherwise remain.
                            mapCategory.clear()
                            mapValue.clear()
                            if(!model.commodityCategori.isEmpty())
                            {
                                findViewById<RecyclerView>(R.id.comCatList).visibility = View.VISIBLE
                                findViewById<View>(R.id.noDataLayout).visibility = View.GONE
                                // Each position i maps to category i's name and the name of its
                                // first value. For example, two categories give keys 0 and 1 in
                                // both maps. Every category must have at least one commodityValue,
                                // or index 0 throws.
                                for(i in 0 until model.commodityCategori.size)
                                {
                                    mapCategory[i] = model.commodityCategori[i].categoriName
                                    mapValue[i] = model.commodityCategori[i].commodityValue[0].categoriValueName
                                }
                                // Use the defaults when nothing was preselected
                                val values = if(!selectedValues.isNullOrEmpty()
                                    &&  !selectedValues[0].isNullOrEmpty()) selectedValues
                                    else Common.getInitData(mapValue)
                                // The adapter receives the full category list, only the first
                                // category's values as its second argument, and the chosen
                                // selection.
                                val adapter = CatListAdapter(this,
                                    model.commodityCategori, model.commodityCategori[0].commodityValue, values)
                                val layoutManager = LinearLayoutManager(this)
                                findViewById<RecyclerView>(R.id.comCatList).layoutManager = layoutManager
                                findViewById<RecyclerView>(R.id.comCatList).adapter = adapter
                                // The fall_down layout animation plays on the newly bound list,
                                // and the list is then scrolled to its first row.
                                Common.runLayoutAnimation(findViewById(R.id.comCatList),
                                    R.anim.fall_down_layout_anim)
                                findViewById<RecyclerView>(R.id.comCatList).smoothScrollToPosition(0)
                            }
                            else
                            {
                                findViewById<RecyclerView>(R.id.comCatList).visibility = View.GONE
                                findViewById<View>(R.id.noDataLayout).visibility = View.VISIBLE
                            }
                        }
                    }
                    catch (e: Exception){ print(e.message) }
                }
            }
        }
        catch (e: Exception){ Common.printEr(e) }
    }

    /**
     * home behaves like back, view only rebuilds the options menu through invalidateOptionsMenu,
     * and other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        when(item.itemId)
        {
            android.R.id.home ->
            {
                onBackPressed()
                return true
            }
            R.id.view ->
            {
                invalidateOptionsMenu()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed()
    {
        // catSubmit and the home item both route here, so every exit gets the Alerts animation
        // after the default back handling.
        super.onBackPressed()
        Alerts.animateActivity(this)
    }

    companion object
    {
        // Maps list position to category name. As a companion var it is one process-wide copy,
        // reachable from elsewhere as ComCatActivity.mapCategory.
        var mapCategory = mutableMapOf<Int,String>()
        // Maps list position to the name of the first value of that category. Common.getInitData
        // derives the default selection from it.
        var mapValue = mutableMapOf<Int,String>()
    }
}
