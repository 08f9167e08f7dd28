/*
 * Hosts the app's main screen: a toolbar, a navigation drawer and a frame that shows fragments.
 * onCreate runs init once to wire the toolbar, drawer menu and header, then shows the Dashboard
 * fragment, and each onResume fetches field-wise settings from the server into SettingPref. Drawer
 * selections either swap the fragment through displayFragment or start other activities. Each
 * fragment swap goes onto the back stack, and onBackPressed counts those entries to choose between
 * popping one and asking to exit.
 */
package com.mellero.view.activity

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.SettingPref
import com.mellero.controller.service.APIController
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.controller.version.Version
import com.mellero.model.SettingModel
import com.mellero.view.fragments.Dashboard
import com.google.android.material.navigation.NavigationView

class DashboardActivity : AppCompatActivity(), Dashboard.OnFragmentInteractionListener,
        NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned only in init; the toolbar home button and drawer selections use it, so an exception
     * in init before this assignment makes those later uses throw.
     */
    private lateinit var mDrawerLayout: DrawerLayout
    /**
     * Created in init and read for the header text and the UserId request parameter; every read
     * force-unwraps it.
     */
    private var pref: LoginPref? = null
    /**
     * Receives the settings list parsed in apiCall.
     */
    private var prefSet: SettingPref? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
        init()
    }

    private fun init() {
        // Any exception is only logged, and the steps after the failing one are skipped.
        try {
            pref = LoginPref(this)
            prefSet = SettingPref(this)
            val toolbar = findViewById<Toolbar>(com.mellero.gcl.R.id.toolbar)
            setSupportActionBar(toolbar)
            // Makes the toolbar's home button show the menu icon; onOptionsItemSelected turns that
            // press into opening the drawer.
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setHomeAsUpIndicator(R.drawable.ic_menu)
            }
            mDrawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
            // This first transaction becomes back stack entry 1, the level at which onBackPressed
            // stops popping and asks to exit.
            displayFragment(Dashboard())
            val navigationView = findViewById<NavigationView>(R.id.nav_view_in)
            val menu = navigationView.menu
            Version.getMenus(menu)
            navigationView.setNavigationItemSelectedListener(this)
            // Header view index 0 holds the user name, user id and version labels.
            val header = navigationView.getHeaderView(0)
            val userName = header.findViewById<TextView>(R.id.username)
            val userId = header.findViewById<TextView>(R.id.userId)
            val versionTv = header.findViewById<TextView>(com.mellero.gcl.R.id.version_number)
            userName.text = pref!!.loginName
            // Label text and value are joined with one space, e.g. the userId string, a space,
            // then the stored id.
            userId.text = getString(R.string.userId) + " " + pref!!.userID
            versionTv.text = getString(R.string.version) + " " + Common.getAppVersion(this)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Only the home button is handled here; other ids fall through to the superclass.
                mDrawerLayout.openDrawer(Gravity.START)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onFragmentInteraction(uri: Uri) {
        val actionBar = supportActionBar!!
        actionBar.title = title
    }

    /**
     * Returning true keeps the tapped item shown as checked. Ids not listed are ignored but still
     * close the drawer.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        menuItem.isChecked = true
        mDrawerLayout.closeDrawers()
        when (menuItem.itemId) {
            R.id.application -> Common.intentHandle(0, this, AppCardActivity::class.java)
            R.id.changePass -> Version.manageResetPass(this)
            // Adds another back stack entry, so after choosing Dashboard twice the count is 3 and
            // Back pops twice before the exit prompt.
            R.id.dashboard -> displayFragment(Dashboard())
            R.id.download -> Common.intentHandle(0, this@DashboardActivity, DownloadActivity::class.java)
            R.id.help -> Common.intentHandle(0, this@DashboardActivity, HelpActivity::class.java)
            R.id.invitation -> Common.intentHandle(0, this@DashboardActivity, InviteCardAcivity::class.java)
            R.id.logout -> {
                Alerts.askLogout(this)
            }
            R.id.quickLinks -> Common.intentHandle(0, this@DashboardActivity, QuickLinkActivity::class.java)
            R.id.rateUS -> Common.goToMyApp(true, this)
            R.id.setting -> Toast.makeText(this@DashboardActivity, "Coming Soon", Toast.LENGTH_SHORT).show()
            else -> {
            }
        }
        mDrawerLayout.closeDrawer(Gravity.START)
        return true
    }

    /**
     * Called from every onResume, so the settings are fetched again each time the activity comes
     * back to the foreground.
     */
    private fun sendRequest() {
        try {
            val params = HashMap<String, String>()
            params["UserId"] = pref!!.userID
            // Paging and search fields are sent as empty strings.
            params["PageNo"] = ""
            params["RowsPerPage"] = ""
            params["SearchOption"] = ""
            apiCall(RequestCode.SETTINGS_ID, params, "/SystemManagement/ViewFieldWiseSetting", this)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun sendRegistrationToServer(token: String?) {
        try {
            val endpoint = "/NotificationDetails/InsertRegistrationID"
            val request: StringRequest = object : StringRequest(Method.POST, endpoint, Response.Listener { s ->
                Log.e("RESPONSE:- ", Common.formatData(s.toString()))

            }, Response.ErrorListener { error ->
                Log.e("ERROR: ", error.message.toString())

            }) {
                // Volley calls this when it builds the POST body, so the map is read at send time,
                // not when the request is created.
                override fun getParams(): Map<String, String>? {
                    val details = HashMap<String, String>()
                    details["UserId"] = pref!!.userID
                    details["DeviceType"] = "1"
                    // A null token becomes the text "null" here, since Kotlin's toString on a null
                    // value returns that string.
                    details["DeviceID"] = token.toString()
                    Log.e("REQUEST:- ", Common.formatData(details))
                    return details
                }

            }
            val queue = Volley.newRequestQueue(applicationContext)
            // 30000 ms timeout, one retry, backoff multiplier 1, so the retry also waits 30000 ms.
            request.retryPolicy = DefaultRetryPolicy(30000, 1, 1f)
            queue.add(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only RequestCode.SETTINGS_ID has a handler; any other code builds the service and controller
     * and sends nothing.
     */
    private fun apiCall(requestCode: Int, params: HashMap<String, String>, aPIEndPoint: String, activity: Activity) {
        try {
            val service = ServiceVolley()
            val controller = APIController(service)
            when (requestCode) {
                RequestCode.SETTINGS_ID -> {
                    // The lambda runs with the server response; it force-unwraps it and stores
                    // fieldWiseSettingData in SettingPref, replacing the earlier value.
                    controller.post(activity, resources.getInteger(R.integer.token_yes), getString(R.string.loading), requestCode, aPIEndPoint, params) { respose ->
                        val res = Common.getObject(respose!!, SettingModel::class.java) as SettingModel
                        println("DAS12345$respose")
                        prefSet!!.setting = res.fieldWiseSettingData
                    }
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun displayFragment(fragment: Fragment) {
        try {
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            // Gives one animation pair for entering and exiting and another pair for when the back
            // stack is popped.
            transaction.setCustomAnimations(
                    R.anim.slide_in_left,
                    R.anim.slide_out_right,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
            )
            transaction.replace(R.id.frame_dashboard_home, fragment)
            // Adding to the back stack is what lets onBackPressed step back through earlier
            // fragments.
            transaction.addToBackStack(null)
            transaction.commit()
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        try {
            menuInflater.inflate(R.menu.notification_menu, menu)
            val menuItem = menu.findItem(R.id.action_notifications)
            // The bell is a custom action view, so its click goes to the listener below and not to
            // onOptionsItemSelected.
            menuItem.setActionView(R.layout.badge_layout)
            val relativeLayout = menuItem.actionView as FrameLayout
            val imageView = relativeLayout.findViewById<ImageView>(R.id.bellNoti)
            imageView.setOnClickListener { Common.intentHandle(5, this, NotificationActivity::class.java) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The menu is shown even if setting up the badge view failed.
        return true
    }

    override fun onBackPressed() {
        try {
            val fm = supportFragmentManager
            // With more than one entry, Back shows the previous fragment; at one entry, the bottom
            // Dashboard, it shows the exit prompt.
            if (fm.backStackEntryCount > 1) {
                fm.popBackStack()
            } else {
                Alerts.exit(this)
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun onResume() {
        super.onResume()
        sendRequest()
    }
}
