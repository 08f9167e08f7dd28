package com.mellero.view.appcomp

import com.mellero.controller.utility.Common
import com.mellero.view.activity.ARBasicActivity

/** Base of the country search pages of ARBasicActivity, which finishes when it opens them: back reopens it. */
abstract class ARAppBasicSearch : AppComp() {

    override fun onBackPressed() {
        Common.intentHandle(1, this, ARBasicActivity::class.java)
    }
}
