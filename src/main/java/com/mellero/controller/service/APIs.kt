/*
 * Holds the endpoint paths the app calls, as strings grouped by feature in the companion object,
 * so callers write APIs.API_LOGIN without an instance. Most entries are relative paths starting
 * with "/"; only API_IMG_DOWN and API_DOWNLOAD_PDF are full addresses built from BaseURL.basePath.
 * Each path is sent as written, so changing any letter or its case changes the endpoint reached.
 */
package com.mellero.controller.service

class APIs {
    /**
     * Each const val is a compile-time constant copied into every calling class, so after changing
     * one, its callers must be rebuilt before they use the new path.
     */
    companion object {
        //login
        const val API_LOGIN = "/Login/validateSLLogin"
        /**
         * Listed under login, but its path belongs to the MobileDashboard controller; the headings
         * in this object follow app features, not server controllers.
         */
        const val API_VERSION = "/MobileDashboard/GetAppVersion"

        //forgot
        const val API_FORGOT = "/Password/ForgotPassword"
        const val API_RESET = "/Password/ResetPassword"

        //dashboard
        const val API_TOP_FOUR = "/MobileDashboard/GetDashboardUserDetailsByStatus"
        /**
         * API_TOP_FOUR and API_ALL_LIST differ only by "All" in the action name, so a slip swaps
         * one query for the other; API_DASH uses DashboardDetails instead of MobileDashboard.
         */
        const val API_DASH = "/DashboardDetails/GetRMApplicationStatusByDate"
        const val API_ALL_LIST = "/MobileDashboard/GetAllDashboardUserDetailsByStatus"
        const val API_ESIGN_LIST = "/PDFGenerate/ViewAllMultiPDFForEsign"
        const val API_INT_NOTIF = "/NotificationDetails/GetInternalNotification"
        const val API_EXT_NOTIF = "/NotificationDetails/GetExternalNotification"

        //view
        const val API_VIEW_BASIC = "/BasicDetails/ViewBasicDetails"
        const val API_VIEW_ADD = "/ContactDetails/ViewContactDetails"
        const val API_VIEW_NOM = "/NomineeDetails/ViewNomineeDetails"
        const val API_VIEW_BANK = "/BankDetails/ViewBankDetails"
        const val API_VIEW_DP = "/DPDetails/ViewDPDetails"
        const val API_VIEW_TRAD = "/TradingDetails/ViewTradingDetails"
        const val API_VIEW_COMM = "/AddOnCommodity/ViewAddOnCommodityUserDetails"
        const val API_VIEW_OTHER = "/OtherDetails/ViewOtherDetails"
        const val API_VIEW_ALLNOM = "/NomineeDetails/ViewAllNomineeDetails"
        const val API_VIEW_DP_SCHEME = "/DPScheme/ViewDPScheme"
        /**
         * The view group also holds request actions; API_RM_ESIGN_REQ is the ForVerifier form of
         * API_ESIGN_REQUEST, and both spell the action "Rquest", which is part of the path sent.
         */
        const val API_VIEW_MULTIRES = "/NSDLEsign/NSDLEsignResponse"
        const val API_ESIGN_REQUEST = "/NSDLEsign/NSDLEsignRquest"
        const val API_RM_ESIGN_REQ = "/NSDLEsign/NSDLEsignRquestForVerifier"
        const val API_REVIEW = "/Review/ViewReviewDetails"

        //dropdown
        const val API_CVL_FLAG = "/CVLData/UpdateCVLFlag"
        const val API_NATURE = "/DropDownManagement/GetNatureOfBussinessMaster"
        const val API_ANNUAL = "/DropDownManagement/GetAnnualIncomeMaster"
        const val API_SOURCE = "/DropDownManagement/GetSourceOfWealthMaster"
        const val API_OCCUPATN = "/DropDownManagement/GetOccupationMaster"
        const val API_EDUCATION = "/DropDownManagement/GetEducationMaster"
        const val API_ACC_TYPE = "/DropDownManagement/GetAccountTypeMaster"
        const val API_PAY_MODE = "/DropDownManagement/GetPayment"
        const val API_PMLA_CAT = "/DropDownManagement/GetPMLARiskCategory"
        const val API_PMLA_RES = "/DropDownManagement/GetPMLARiskReasonMaster"
        const val API_NOM_RELATION = "/DropDownManagement/GetRelation"
        const val API_NOM_DOC_TYPE = "/DropDownManagement/GetNomineeDocTypeMaster"
        const val API_DP_SCHEME = "/DropDownManagement/DPSchemeName"
        const val API_RUNN_ACC = "/DropDownManagement/RunningAccountAuthorization"
        /**
         * Like API_CVL_FLAG at the head of this group, this entry is listed with the dropdown
         * masters but comes from a different controller, here TradingDetails.
         */
        const val API_COMM_CAT = "/TradingDetails/GetCommodityCategoriMaster"

        //aadhaar
        const val API_AADHAAR = "/AadhaarData/SaveDigiLockerAuditLogDetails"
        const val API_DIGILOCKER = "/AadhaarData/ValidateIsDigiLockerDone"

        //country/city/state
        const val API_COUNTY_SEARCH = "/CityState/CountrySearch"
        const val API_PIN_SEARCH = "/CityState/GetCitySateOnPincode"

        //bank
        const val API_BANK_SEARCH = "/BankManagement/BankSearch"
        const val API_IFSC_SEARCH = "/BankManagement/IFSCSearch"
        const val API_IFSC_DATA = "/BankManagement/IFSCSearchWithoutBankName"
        const val API_MICR_LIST = "/BankManagement/GetMICByIFSCR"

        //get to know
        const val API_SEND_INVITATION = "/TradingDetails/InsertinviteRMCodeSL"
        const val API_RESEND_INVITATION = "/Administration/ResendRMCodeMasterLink"
        const val API_GET_INVITATION = "/TradingDetails/GetinviteRMCodeSL"
        /**
         * Split over two lines only for length; API_GET_STATUS and API_TOP_FOUR_INVITE are the
         * API_ALL_LIST and API_TOP_FOUR paths with "Invite" appended.
         */
        const val API_GET_STATUS =
            "/MobileDashboard/GetAllDashboardUserDetailsByStatusInvite"
        const val API_TOP_FOUR_INVITE =
            "/MobileDashboard/GetDashboardUserDetailsByStatusInvite"

        //brokerage
        const val API_BROK_RANGE =
            "/BrokeragePlan/ViewNONAPIBrokeragePlanRMOnRMUserID"
        const val API_PL_BROKERAGE = "/Backoffice/getPLBrokeragePlanName"
        const val API_PL_BROKERAGE_SLAB = "/Backoffice/getPLBrokerageSlab"
        const val API_LD_BROKERAGE= "/BrokeragePlan/GetLDBrokeragePlanNameOnRMUserID"
        const val API_LD_BROK_RATE= "/BrokeragePlan/GetLDBrokerageByRMUserIDAndType"

        //otp
        const val API_EMAIL_OTP = "/OTPManagement/SendOTPToEmail"
        /**
         * Both channels follow the same order under OTPManagement: send, validate, then the
         * AlreadyExist check.
         */
        const val API_EMAIL_OTP_V = "/OTPManagement/ValidateEmailOTP"
        const val API_EMAIL_BACK = "/OTPManagement/ValidateEmailAlreadyExist"
        const val API_MOBILE_OTP = "/OTPManagement/SendOTPToMobile"
        const val API_MOBILE_OTP_V = "/OTPManagement/ValidateMobileOTP"
        const val API_MOBILE_BACK = "/OTPManagement/ValidateMobileAlreadyExist"

        //image
        const val API_IMG_UPLOAD = "/MultiPartImageUpload/MediaUpload"
        /**
         * Not const because it joins BaseURL.basePath, so it is computed once, when the companion
         * object is first set up, and keeps the base path read then; with basePath "B" it is
         * "B/MultiPartImageUpload/MediaDownload" and must not be joined to a base path again.
         */
        val API_IMG_DOWN = BaseURL.basePath + "/MultiPartImageUpload/MediaDownload"
        const val API_DEVICEID = "/NotificationDetails/InsertRegistrationID"
        const val API_ACTIVE_APP = "/ActiveApplication/GetActiveApplicationSL"
        const val API_IMG_DELETE = "/ImageManagement/DeleteDocumentsImageOnRequestID"

        /**
         * Built the same way as API_IMG_DOWN, so it already holds the full address of the
         * PDFDownload action.
         */
        val API_DOWNLOAD_PDF = BaseURL.basePath + "/MultiPartImageUpload/PDFDownload"

        //otherDetails
        const val API_SETTING = "/SystemManagement/ViewFieldWiseSetting"
        const val API_LFS_BROK_PLAN = "/Backoffice/getBrokeragePlanName_LFS"
        const val API_EX_DP = "/SystemManagement/ViewExternalDPBroker"
        const val API_BROK = "/Backoffice/GetBrok"
        const val API_GROUP = "/Backoffice/GetGroup1"
        const val API_GROUP2 = "/Backoffice/GetGroup2"
        /**
         * API_NOM_RELATION uses the same GetRelation action under DropDownManagement; the two
         * reach different controllers and cannot stand in for each other.
         */
        const val API_RELATION = "/Backoffice/GetRelation"
        const val API_INSERT_DP = "/DPDetails/InsertUpdateDPDetails"
        const val API_BRANCH = "/Administration/GetBranchForSL"
        const val API_IDBI_BROK_PLAN = "/Backoffice/getIDBIBrokeragePlanName"
        const val API_IDBI_BROK_RATE = "/Backoffice/getIDBIBrokerageONPlanName"
        //final submit
        const val API_FINAL_SUBMIT = "/ClientSLFinalStatus/UpdateFinalStatus"

        //additional commodity
        const val API_COM_INSERT = "/Registration/UpdateAddonCommodityStatus"

        //commodity
        const val API_COM_FINAL_SUBMIT = "/ClientSLFinalStatus/UpdateCommodityFinalStatus"

        //pan
        const val API_PAN_VERIFY = "/Registration/PANValidation"
        const val API_PAN_INSERT = "/Registration/InsertRegistrationPanDetails"
        /**
         * Unlike the other PAN entries, this goes to MultiPartImageUpload, the controller that
         * API_IMG_UPLOAD and API_CLIENT_IMG_UPLOAD also use.
         */
        const val API_PAN_UPLOAD = "/MultiPartImageUpload/PANUpload"
        const val API_KRA = "/CVLData/GetCVLData"

        //validations
        const val API_SUBMIT_BASIC = "/BasicDetails/InsertUpdateBasicDetails"
        /**
         * Each submit path uses an InsertUpdate action on the same controller as the matching view
         * path, for example ContactDetails for both API_SUBMIT_ADD and API_VIEW_ADD.
         */
        const val API_SUBMIT_ADD = "/ContactDetails/InsertUpdateContactDetails"
        const val API_SUBMIT_BANK = "/BankDetails/InsertUpdateBankDetails"
        const val API_SUBMIT_TRAD = "/TradingDetails/InsertUpdateTradingDetails"
        const val API_SUBMIT_OTHER = "/OtherDetails/InsertUpdateOtherDetails"
        const val API_SUBMIT_NOML = "/NomineeDetails/InsertUpdateNomineeDetails"
        const val API_SUBMIT_COMM = "/AddOnCommodity/InsertUpdateAddOnCommodityUserDetails"

        //ipv
        const val API_TRANSACTION = "/IPV/ConductIPV"
        const val API_URL_IPV_UPDATE = "/IPV/UpdateIPVStatus"

        //nominee
        const val API_NOM_STATUS = "/NomineeDetails/UpdateNomineeStatus"
        const val API_NOM_ALLOC = "/NomineeDetails/UpdateNomineeAllocation"
        const val API_NOM_DELETE = "/NomineeDetails/DeleteNominee"

        //other
        const val API_LOCATION = "/Client/GetUserLocation"
        /**
         * Shares ClientSLFinalStatus with API_FINAL_SUBMIT and API_COM_FINAL_SUBMIT, so the three
         * differ only in the action segment.
         */
        const val API_APP_RESET = "/ClientSLFinalStatus/ResetUserStatus"

        //image upload
        const val API_CLIENT_IMG_UPLOAD = "/MultiPartImageUpload/CLIENTPHOTOUpload"
    }
}
