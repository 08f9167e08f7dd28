package com.mellero.model

// Spellings the code reads that no Java getter yields (a getter gives getPOA -> poa, not pOA)
val LDBrokData.iD get() = ID
val DPSchModel.dPSch get() = DPSch
val MobileDashboard.dPScheme get() = DPScheme
val TradingModel.pOA get() = POA
val TradingModel.pOARejectRemark get() = POARejectRemark
val TradingModel.pOAImages_Verify get() = POAImages_Verify
val TradingModel.mTFPercentage get() = MTFPercentage
val TradingModel.mTFValue get() = MTFValue
val TradingModel.mTFMOBMinPer get() = MTFMOBMinPer
val TradingModel.mTFMOBMaxPer get() = MTFMOBMaxPer
val TradingModel.mTFMOBValueMin get() = MTFMOBValueMin
val TradingModel.mTFMOBValueMax get() = MTFMOBValueMax
val BasicModel.dOB get() = DOB
val BasicModel.dOB_Verify get() = DOB_Verify
val BasicModel.tIN get() = TIN
val BasicModel.tIN_Verify get() = TIN_Verify
