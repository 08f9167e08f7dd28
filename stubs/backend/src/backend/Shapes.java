// Stands in for the onboarding server's response shapes: the field names and types of every model the app parses (com.mellero.model).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** Fills a JSON answer so that every field of the parsed model is present with its type (Gson runs no Kotlin defaults). */
final class Shapes {
    private static final String SCHEMA = """
            ARBrokData=segments:LSegmentsList
            ARBrokModel=ErrorCode:I ErrorMessage dataset:LARBrokData
            AadhaarDataModel=ErrorCode:I ErrorMessage NameAsPerAadhaar Imageurl FatherSpouseName Gender DOB Address1 Address2 Address3 City State PinCode ClientPhoto Uid
            AadhaarModel=ErrorCode:I ErrorMessage TransactionID Client_id DigiLockerURL DigiLockeReturnURL
            AccTypeModel=ErrorCode:I ErrorMessage AccountTypeMasterList:LAccountTypeList
            AccountTypeList=Id Name
            ActiveModel=ErrorCode ErrorMessage RegId PanNo PANName KRAStatus FinalStatus FinalStatusValue MOBActivePage MobileNo LastName MiddleName BasicDetailsStaus ContactDetailsStaus TradingDetailsStaus DPDetailsStaus BankDetailsStaus OtherDetailsStaus NominationDetailsStaus PANDoc PANDocType PANDocID PANDocName PANImages_Verify:I PANDocStatus PANRejectRemark DOB+ DOB_RejectRemark isTermsAndCondition:B SourceOfData:I IPVStatus
            AddressModel=ErrorCode:I ErrorMessage RegId PermAddress1+ PermAddress2+ PermAddress3+ PermCountry+ PermState+ PermCity+ PermPinCode+ Status PermAddDoc PermAddDocType PermAddDocID PermAddDocName PermAddImages_Verify:I PermAddDocStatus PermAddRejectRemark RejectRemark
            AnnIncList=Id Name
            AnnIncModel=ErrorCode:I ErrorMessage AnnualIncomeMasterList:LAnnIncList
            AppListModel=MobileDashboard:LMobileDashboardModel
            AuthList=TokenId
            AuthModel=ErrorCode ErrorMessage TokenList:LAuthList
            BankDetails=ErrorCode:I ErrorMessage BankName IFSCCode MICRCode BranchName PaymentmodeValue AccountTypeValue BankAccountNumber BankBranchAddress EquityMarginCheque EquityMarginAmount UPI_ID EquityTradingAccountOpeningCharges EquityDematAccountOpeningCharges EquityChequeAmount EquityChequeNo CommodityMarginCheque CommodityChequeNo CommodityMarginAmount CommodityTradingAccountOpeningCharges CommodityChequeAmount Status SegmentPreffered
            BankList=BankName
            BankModel=ErrorCode:I ErrorMessage BankName+ IFSCCode+ MICRCode+ BranchName+ AccountTypeId AccountType_Verify:I BankAccountNumber+ BankBranchAddress+ BankAccountName+ PaymentmodeId Paymentmode_Verify:I EquityMarginCheque+ EquityMarginAmount+ UPI_ID+ EquityTradingAccountOpeningCharges+ EquityDematAccountOpeningCharges+ EquityChequeAmount+ EquityChequeNo+ CommodityMarginCheque+ CommodityChequeNo+ CommodityMarginAmount+ CommodityTradingAccountOpeningCharges+ CommodityChequeAmount+ RejectRemark SegmentPreffered PaymentmodeValue IsPennyDropDone BankDoc BankDocType BankDocID BankImages_Verify:I BankDocStatus BankRejectRemark BankType
            BankNameModel=ErrorCode:I ErrorMessage BankList:LBankList
            BasicDetails=ErrorCode:I ErrorMessage NamePrefix FirstName MiddleName LastName DOB NameAsAadhar FatherSpouseName FatherSpouseName_Verify MotherName Gender Nationality Marital_Status TaxResident TIN PlaceofBirth CountryofBirth CountryofJurisdiction ForeignAddress1 ForeignAddress2 ForeignAddress3 ForeignPin ForeignState ForeignCity ForeignCountry Email_ID Email_ID_Relation MobileNo MobileNo_Relation Status ClientDoc ClientDocType ClientDocID ClientDocName ClientImages_Verify:I SignatureDoc SignatureDocType SignatureDocID SignatureDocName SignatureImages_Verify:I ForeignDoc ForeignDocType ForeignDocID ForeignDocName ForeignImages_Verify:I
            BasicModel=ErrorCode:I ErrorMessage RegId NamePrefix FirstName MiddleName LastName NameAsAadhar+ FatherSpouseName+ MotherName+ Gender+ Nationality+ Marital_Status Martial_Status_Verify:I TaxResident+ TIN+ PlaceofBirth+ CountryofBirth+ CountryofJurisdiction+ ForeignAddress1+ ForeignAddress2+ ForeignAddress3+ ForeignPin+ ForeignState+ ForeignCity+ ForeignCountry+ Email_ID+ MobileNo+ Email_ID_Relation+ MobileNo_Relation+ RejectRemark DOB+ ClientDoc ClientDocType ClientDocID ClientDocName ClientImages_Verify:I ClientDocStatus ClientRejectRemark SignatureDoc SignatureDocType SignatureDocID SignatureDocName SignatureImages_Verify:I SignatureDocStatus SignatureRejectRemark ForeignDoc ForeignDocType ForeignDocID ForeignDocName ForeignImages_Verify:I ForeignDocStatus ForeignRejectRemark
            BranchListModel=BranchID Branchname
            BranchModel=Branch:LBranchListModel
            BrokerList=Id BrokerName
            BrokerageModel=ErrorCode:I ErrorMessage BrokerageId BrokeragePlanName EquiCashIntradayPercMinVal EquiCashIntradayPercMaxVal EquiCashIntradayFixMinVal EquiCashIntradayFixMaxVal EquiCashDelPercMinVal EquiCashDelPercMaxVal EquicashDelFixMinVal EquicashDelFixMaxVal EquiFuturePercMinVal EquiFuturePercMaxVal EquiFutureFixMinVal EquiFutureFixMaxVal EquiOptionPercMinVal EquiOptionPercMaxVal EquiOptionPerLotMinVal EquiOptionPerLotMaxVal EquiOptionFixMinVal EquiOptionFixMaxVal CurrFuturePercMinVal CurrFuturePercMaxVal CurrFutureFixMinVal CurrFutureFixMaxVal CurrOptionPercMinVal CurrOptionPercMaxVal CurrOptionPerLotMinVal CurrOptionPerLotMaxVal CurrOptionFixMinVal CurrOptionFixMaxVal CommFuturePercMinVal CommFuturePercMaxVal CommFutureFixMinVal CommFutureFixMaxVal CommOptionPercMinVal CommOptionPercMaxVal CommOptionPerLotMinVal CommOptionPerLotMaxVal CommOptionFixMinVal CommOptionFixMaxVal CurrFuturePerLotMinVal CurrFuturePerLotMaxVal CommFuturePerLotMinVal CommFuturePerLotMaxVal
            CatValueList=CategoriValueName
            ChartModel=ErrorCode:I ErrorMessage Approved:I RaisedCases:I Rejected:I Pending:I KYC_WIP:I EsignDone:I Total:I
            ComCatList=CategoriName CommodityValue:LCatValueList
            ComCatModel=ErrorCode:I ErrorMessage CommodityCategori:LComCatList
            CommodityModel=ErrorCode:I ErrorMessage SegmentsPreferred SegmentPreferred_Verify:I BrokeragePlanCommodityName+ CommodityFuturePlanName+ CommodityOptionPlanName+ CommodityFuturePlan+ CommodityFutureType+ CommodityOptionPlan+ CommodityOptionType+ Status DerivativeDoc DerivativeDocType DerivativeDocID DerivativeDocName DerivativeImages_Verify:I DerivativeDocStatus DerivativeRejectRemark KYCLocation CommodityFutureMin CommodityFutureMax CommodityOptionMin CommodityOptionMax CommodityCategoriKey CommodityCategoriValue isCommodityCategoriDone+ CommodityMarginCheque+ CommodityChequeNo+ CommodityMarginAmount+ CommodityTradingAccountOpeningCharges+ CommodityChequeAmount+ AddOnCommFinalStatus
            ContactDetails=ErrorCode:I ErrorMessage PermAddress1 PermAddress2 PermAddress3 PermCountry PermState PermCity PermPinCode Status PermAddDoc PermAddDocType PermAddDocID PermAddDocName PermAddImages_Verify:I
            CountryList=State City
            CountryListModel=CountryName CountryCode
            CountryModel=CountryList:LCountryListModel
            DPModel=ErrorCode:I ErrorMessage IsDpAccountNew+ Depositoryname Depositryname_Verify:I DPName+ DPID+ BOID+ SMSDetails+ BSDA+ Statement+ DPScheme+ RejectRemark Status DPDoc DPDocType DPDocID DPDocName DPImages_Verify:I DPDocStatus DPRejectRemark IsDIS+ IsDpExternal:I DPBrokerName+ IsDpExternal_Verify:I IsExternalDpAllow:I IsExternalScheemAllow:I
            DPSchModel=ErrorCode:I ErrorMessage DPSch:LSchemeList
            DocumentsType=ErrorCode:I ErrorMessage DocumentTypeList:LDocumentsTypeList
            DocumentsTypeList=Id Name
            EduList=Id Name
            EduModel=ErrorCode:I ErrorMessage EducationMasterList:LEduList
            EsignListModel=ErrorCode:I ErrorMessage EsignASPType CompanyName IsPDFSignByRM:I PDFURL IsPDFSign:I IsDDPIEsign:I PDFEsignByRMList:LPDFEsignByRMList PDFForEsignList:LPDFForEsignList
            EsignModel=ErrorCode:I ErrorMessage ASPIDStatus eXml EsignUrl
            ExDPModel=ErrorCode:I ErrorMessage IsExternalDpAllow:I ExternalDPBroker:LBrokerList
            Group2ListModel=partnerCode name
            Group2Model=ErrorCode:I ErrorMessage dataset:LGroup2ListModel
            GroupListModel=hierarchyNodeID treeFullPath
            GroupModel=ErrorCode:I ErrorMessage resultData:LGroupListModel
            IDBIBrokData=ID PLAN_NAME
            IDBIBrokModel=ErrorCode:I ErrorMessage PlanName:LIDBIBrokData
            IDBIBrokRateData=ErrorCode ErrorMessage PLAN_NAME EQUITY_DELIVERY EQUITY_INTRADAY EQUITY_FNO EQUITY_OPTIONS CURRENCY_FUTURE CURRENCY_OPTION
            IFSCModel=ErrorCode:I ErrorMessage IFSC Branch BankList:LMICRList
            ImageModel=ErrorCode:I ErrorMessage RequestID Imageurl MOBRequestID
            InviteDetails=ErrorCode ErrorMessage InviteList:LViewDeatilsInviteLink TotalNoOFRows
            InviteStatusModel=ErrorCode ErrorMessage MobileDashboard:LMobileDashboard TotalNoOFRows
            KRAModel=ErrorCode:I ErrorMessage Gender FatherSpouseName DOB PermAddress1 PermAddress2 PermAddress3 PermCity PermPinCode PermState Marital_Status
            LDBrokData=ID Name
            LDBrokModel=ErrorCode:I ErrorMessage BrokerageName:LLDBrokData
            LocationModel=ErrorCode:I ErrorMessage Location
            LoginModel=ErrorCode:I ErrorMessage UserID EmpID LoginName IsPassCreated IPAddress EmailAddress device_type UserTypeID UserType UserDisabled KYCLocation SessionId BranchCode BranchName
            MICRList=IFSC BankName MICR Branch RegId PinCode
            MICRList1=IFSC BankName MICR Branch RegId PinCode
            MICRModel=ErrorCode:I ErrorMessage IFSC Branch BankList:LMICRList1
            MobileDashboard=EmailAddress Depositoryname DPScheme ErrorMessage BranchName2 BranchName1 ErrorCode SegmentsPreferred EquityCashDeliveryPlan EquityCashDeliveryPlanName EquityCashIntradayPlan EquityCashIntradayPlanName EquityFNOFuturePlan EquityFNOFuturePlanName EquityFNOOptionPlan EquityFNOOptionPlanName CurrencyOptionPlan CurrencyOptionPlanName CurrencyFuturePlan CurrencyFuturePlanName CommodityOptionPlan CommodityOptionPlanName CommodityFuturePlan CommodityFuturePlanName CurrencyOptionType EquityCashIntradayType Commodity Equity EquityFNOOptionType EquityFNOFutureType CurrencyFutureType CommodityFutureType CommodityOptionType EquityCashDeliveryType AmountForEquity AmountForCommodity URL id FinalStausValue FinalStatus MobileNo RMCode CreatedOn ROWNO Isactive Status
            MobileDashboardModel=RegId DOB FirstName MiddleName LastName PanNo Commodity:I Equity:I ApplicantName CreatedOn FinalStatus:I FinalStausValue IsPDFSign:I isPDFGenrated
            NomDetailModel=ErrorCode:I ErrorMessage IsNominate NomineeFormDoc NomineeFormDocType NomineeFormDocID NomineeFormDocName NomineeFormImages_Verify:I NomineeFormDocStatus NomineeFormRejectRemark NomineeStatus NomineeDetails:LNomList
            NomList=Id RegId PanNo Percentage NomineeType NomineeName Relationship NomineePanNoAadhar MobileNo DOB Status
            NomViewModel=ErrorCode:I ErrorMessage Id DOB+ Percentage+ NomineeType+ TradingAccount+ DematAccount+ NomineeName+ Relationship+ NomineeMinor+ NomineePanNoAadhar+ PhoneNo+ MobileNo+ GuardianName+ GMobileNo+ NomineeNamePrefix GuardianNamePrefix RejectRemark PanNoAadharDoc PanNoAadharDocType PanNoAadharDocID PanNoAadharDocName PanNoAadharImages_Verify:I PanNoAadharDocStatus PanNoAadharRejectRemark GuardianPanNoAadhar+ emailId expiry_date proofOfIdNum
            NomineeDetails=NomineeName RelationshipValue NomineePanNoAadhar MobileNo GuardianName GuardianPanNoAadhar Document DocumentType DocumentName TempTableId GMobileNo DOB Percentage Status
            NotificationListModel=Notification ROWNO NotificationType CreatedBy CreatedDatetime RMUserId PanNo RegId
            NotificationModel=NotificationList:LNotificationListModel
            OccList=Id Name
            OccuptnModel=ErrorCode:I ErrorMessage OccupationMasterList:LOccList
            OtherDetails=ErrorCode:I ErrorMessage AnnualIncomeValue PMLAReasonValue PMLARiskCategoryValue Networth NetworthDate PEPType IPVDoneby Designation IPVDate Remark EducationValue OccupationValue IPVDoc IPVDocType IPVDocID IPVDocName IPVImages_Verify:I Status
            OtherModel=ErrorCode:I ErrorMessage RegId EducationID Education_Verify:I OccupationID Occupation_Verify:I AnnualIncomeID AnnualIncome_Verify:I Networth+ NetworthDate+ PEPType+ PMLARiskCategoryID PMLARiskCategory_Verify:I PMLAReasonID PMLAReason_Verify:I IPVDoneby+ Designation+ SourceOfData IPVDate+ Remark+ RejectRemark EducationValue OccupationValue AnnualIncomeValue PMLAReasonValue PMLARiskCategoryValue IPVDoc IPVDocType IPVDocID IPVDocName IPVImages_Verify:I IPVDocStatus IPVRejectRemark
            PDFEsignByRMList=DocumentsName DocPath PDFDocuments TradingSegment PDFSegment IsPDFSign:I Id
            PDFForEsignList=DocumentsName DocPath PDFDocuments TradingSegment PDFSegment IsPDFSign:I Id
            PLBrokData=BRKGDESC BROKCODE
            PLBrokDetails=OPE BROKCODE SDSQ NDSQ MIN
            PLBrokModel=ErrorCode:I ErrorMessage tbldata:LPLBrokData
            PLBrokerageSlabModel=ErrorCode:I ErrorMessage tbldata:LPLBrokDetails
            PanModel=ErrorCode:I ErrorMessage PanNo RegId PANName RequestId FirstName MiddleName LastName Segment:I
            PayModeModel=ErrorCode:I ErrorMessage PaymentList:LPaymentList
            PaymentList=Id Name
            PinModel=ErrorCode:I ErrorMessage CountryList:LCountryList
            PmlaCatList=ID PMLRiskCategoryName
            PmlaCatModel=ErrorCode:I ErrorMessage PMLARiskCategoryList:LPmlaCatList
            PmlaReasModel=ErrorCode:I ErrorMessage PMLARiskResionList:LPmlaResList
            PmlaResList=PMLRiskReasonID PMLARiskReason
            RelationList=Id Relation
            RelationModel=ErrorCode:I ErrorMessage RelationList:LRelationList
            ResponseModel=RegId DOB FirstName MiddleName LastName PanNo Commodity:I Equity:I ApplicantName CreatedOn FinalStatus:I FinalStausValue IsPDFSign:I isPDFGenrated
            ReviewModel=ErrorCode:I ErrorMessage BasicDetails:OBasicDetails ContactDetails:OContactDetails BankDetails:OBankDetails OtherDetails:OOtherDetails Trading:OTrading getDPDetails:OgetDPDetails ViewAllNomine:OViewAllNomine
            RunAccModel=Id Name
            RunningModel=RunAcc:LRunAccModel
            SchemeList=Id Name
            SegmentsList=segment type:LTypeList
            SettingDataModel=FieldWiseSettingId:I Particular FieldName IsAppDisplay AppDefaultValue
            SettingModel=ErrorCode:I ErrorMessage FieldWiseSettingData:LSettingDataModel
            SlabList=slab
            SuccessModel=ErrorCode:I ErrorMessage NameAsPerBank
            TopFourModel=ApprovedCount:I PendingCount:I RejectedCount:I RaisedCaseCount:I KYCWIPCount:I EssignDoneCount:I AllCount:I ApprovedResponse:LResponseModel AllResponse:LResponseModel RaisedCaseResponse:LResponseModel RejectedResponse:LResponseModel PendingResponse:LResponseModel KYCWIPResponse:LResponseModel EssignDoneResponse:LResponseModel
            Trading=ErrorCode:I ErrorMessage SegmentsPreferred BrokeragePlanEquityName BrokeragePlanCommodityName EquityCashIntradayPlanName EquityCashDeliveryPlanName EquityFNOFuturePlanName EquityFNOOptionPlanName CurrencyFuturePlanName CurrencyOptionPlanName CommodityFuturePlanName CommodityOptionPlanName ContractDetails TradingType BranchName1 BranchName2 EquityCashIntradayPlan EquityCashIntradayType EquityCashDeliveryPlan EquityCashDeliveryType EquityFNOFuturePlan EquityFNOFutureType EquityFNOOptionPlan EquityFNOOptionType CurrencyFuturePlan CurrencyFutureType CurrencyOptionPlan CurrencyOptionType CommodityFuturePlan CommodityFutureType CommodityOptionPlan CommodityOptionType POA RunningAccountAuthorization InvestmentExperience DerivativeDoc DerivativeDocType DerivativeDocID DerivativeDocName DerivativeImages_Verify:I POADoc POADocType POADocID POADocName POAImages_Verify:I Status
            TradingModel=ErrorCode:I ErrorMessage SegmentsPreferred SegmentPreferred_Verify:I BrokeragePlanEquityName+ BrokeragePlanCommodityName+ EquityCashIntradayPlanName+ EquityCashDeliveryPlanName+ EquityFNOFuturePlanName+ EquityFNOOptionPlanName+ CurrencyFuturePlanName+ CurrencyOptionPlanName+ CommodityFuturePlanName+ CommodityOptionPlanName+ ContractDetails+ TradingType+ BranchName1+ BranchName2+ EquityCashIntradayPlan+ EquityCashIntradayType+ EquityCashDeliveryPlan+ EquityCashDeliveryType+ EquityFNOFuturePlan+ EquityFNOFutureType+ EquityFNOOptionPlan+ EquityFNOOptionType+ CurrencyFuturePlan+ CurrencyFutureType+ CurrencyOptionPlan+ CurrencyOptionType+ CommodityFuturePlan+ CommodityFutureType+ CommodityOptionPlan+ CommodityOptionType+ RunningAccountAuthorization+ InvestmentExperience+ Status RejectRemark DerivativeType DerivativeDoc DerivativeDocType DerivativeDocID DerivativeDocName DerivativeImages_Verify:I DerivativeDocStatus DerivativeRejectRemark KYCLocation EquityCashIntradayMin EquityCashIntradayMax EquityCashDeliveryMin EquityCashDeliveryMax EquityFNOFutureMin EquityFNOFutureMax EquityFNOOptionMin EquityFNOOptionMax CurrencyFutureMin CurrencyFutureMax CurrencyOptionMin CurrencyOptionMax CommodityFutureMin CommodityFutureMax CommodityOptionMin CommodityOptionMax CommodityCategoriKey CommodityCategoriValue isCommodityCategoriDone+ isShowMTFMOB MTFMOBValueMin MTFMOBValueMax MTFMOBMaxPer MTFMOBMinPer MTFValue MTFPercentage POADoc POADocType POADocID POADocName POAImages_Verify:I POADocStatus POARejectRemark POA+
            TrancModel=ErrorCode:I ErrorMessage TransactionId RequestTokenId IPVBrokerCode
            TypeList=slab:LSlabList
            Version=ErrorCode:I ErrorMessage AppVersion
            ViewAllNomine=ErrorCode:I ErrorMessage NomineeDetails:LNomineeDetails NomineeFormDoc NomineeFormDocType NomineeFormDocID NomineeFormDocName NomineeFormImages_Verify NomineeStatus
            ViewDPDataList=DPSchemeName DPSchemeCode Particulars Charges TotalCharges ChargeableForAccOpening:I
            ViewDPList=DPSchemeName DPSchemeCode ViewDP:LViewDPDataList TotalCharges
            ViewDPSchModel=ErrorCode:I ErrorMessage Particulars Charges ChargeableForAccOpening ViewNameDP:LViewDPList
            ViewDeatilsInviteLink=CommodityFutureType id ROWNO CreatedOn MobileNo Status Isactive EmailAddress EquityCashIntradayPlan EquityCashIntradayType EquityCashDeliveryPlan EquityCashDeliveryType EquityFNOFuturePlan EquityFNOFutureType EquityFNOOptionPlan EquityFNOOptionType CurrencyFuturePlan CurrencyFutureType CurrencyOptionPlan CurrencyOptionType CommodityFuturePlan CommodityOptionPlan CommodityOptionType AmountForEquity AmountForCommodity URL RMCode Depositoryname DPScheme BranchName1 BranchName2 SegmentsPreferred EquityCashIntradayPlanName EquityCashDeliveryPlanName EquityFNOFuturePlanName EquityFNOOptionPlanName CurrencyFuturePlanName CurrencyOptionPlanName CommodityFuturePlanName CommodityOptionPlanName ErrorCode ErrorMessage
            getDPDetails=ErrorCode:I ErrorMessage IsDpAccountNew Depositoryname DPName DPID BOID SMSDetails BSDA DPScheme DPScheme_Name DPBrokerName IsDpExternal IsExternalDpAllow DPDoc DPDocType DPDocID DPDocName DPImages_Verify:I Status
            """;

    /** model name -> (field -> type): S string, I int, B boolean, L<model> list, O<model> object; "X+" is X and X_Verify:I. */
    static final Map<String, Map<String, String>> MODELS = new LinkedHashMap<>();

    static {
        for (String line : SCHEMA.strip().split("\n")) {
            String[] kv = line.split("=", 2);
            Map<String, String> f = new LinkedHashMap<>();
            for (String d : kv[1].trim().split(" ")) {
                int c = d.indexOf(':');
                if (d.endsWith("+")) {
                    f.put(d.substring(0, d.length() - 1), "S");
                    f.put(d.substring(0, d.length() - 1) + "_Verify", "I");
                } else f.put(c < 0 ? d : d.substring(0, c), c < 0 ? "S" : d.substring(c + 1));
            }
            MODELS.put(kv[0], f);
        }
    }

    private Shapes() {
    }

    static Map<String, String> fields(String model) {
        Map<String, String> f = MODELS.get(model);
        if (f == null) throw new IllegalArgumentException("no model " + model);
        return f;
    }

    /** The one list field of a model (master lists), or null. */
    static String listField(String model) {
        for (Map.Entry<String, String> e : fields(model).entrySet())
            if (e.getValue().startsWith("L")) return e.getKey();
        return null;
    }

    /** A copy of src holding exactly the model's fields; ErrorCode/ErrorMessage are always sent, ErrorCode as a 6-digit string. */
    static JsonObject fill(String model, JsonObject src, boolean top) {
        JsonObject out = new JsonObject();
        if (src == null) src = new JsonObject();
        Map<String, String> f = fields(model);
        if (top || f.containsKey("ErrorCode")) {
            out.addProperty("ErrorCode", str(src.get("ErrorCode"), "000000"));
            out.addProperty("ErrorMessage", str(src.get("ErrorMessage"), "Success"));
        }
        for (Map.Entry<String, String> e : f.entrySet()) {
            String k = e.getKey(), t = e.getValue();
            if (out.has(k)) continue;
            JsonElement v = src.get(k);
            switch (t.charAt(0)) {
                case 'S' -> out.addProperty(k, str(v, ""));
                case 'I' -> out.addProperty(k, num(str(v, "0")));
                case 'B' -> out.addProperty(k, "true".equalsIgnoreCase(str(v, "false")) || "1".equals(str(v, "")));
                case 'O' -> out.add(k, fill(t.substring(1), v != null && v.isJsonObject() ? v.getAsJsonObject() : null, false));
                default -> {
                    JsonArray a = new JsonArray();
                    if (v != null && v.isJsonArray())
                        for (JsonElement x : v.getAsJsonArray())
                            a.add(MODELS.containsKey(t.substring(1)) && x.isJsonObject() ? fill(t.substring(1), x.getAsJsonObject(), false) : x);
                    out.add(k, a);
                }
            }
        }
        return out;
    }

    static String str(JsonElement v, String def) {
        if (v == null || v.isJsonNull()) return def;
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static int num(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
