/*
 * Holds a nullable settings list and three strings given at construction; no members use them yet.
 */
package com.mellero.controller.process

import com.mellero.model.SettingDataModel

class InvitaionSetProcess(private val setModel: ArrayList<SettingDataModel>?,
                          private val poaData: String,
                          private val contractData: String,
                          private val tradeData: String) {
}
