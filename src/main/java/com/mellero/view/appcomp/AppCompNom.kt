package com.mellero.view.appcomp

import com.mellero.controller.utility.Common
import com.mellero.view.activity.NomineeActivity

/** Base of the nominee detail page: the nominee page finishes when it opens it, so back reopens it. */
abstract class AppCompNom : AppComp() {

    override fun onBackPressed() {
        Common.intentHandle(1, this, NomineeActivity::class.java)
    }
}
