package com.mellero.model

import java.util.ArrayList

data class RunningModel(
    val RunAcc:ArrayList<RunAccModel>,
) {

}
