// Stands in for the onboarding server's controllers (/V3.0.0/api/...): logins, tokens, applications, pages, OTPs, files, e-sign, invitations.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import backend.Backend.Out;
import backend.Backend.Part;
import backend.Backend.Req;

final class Api {
    static final String BASIC = "BASIC", ADDRESS = "ADDRESS", TRADING = "TRADING", DP = "DP_DETAILS", BANK = "BANK",
            OTHER = "OTHER", NOMINEE = "NOMINEE", COMMODITY = "COMMODITY";
    static final List<String> PAGES = List.of(BASIC, ADDRESS, TRADING, DP, BANK, OTHER, NOMINEE);
    static final String[] STATUS = {"ALL", "PENDING", "KYC WIP", "KYC WIP", "APPROVED", "RAISED CASE", "REJECTED", "E-SIGN DONE"};
    static final long TOKEN_LIFE = 30 * 60_000L, SESSION_IDLE = 12 * 3600_000L, OTP_LIFE = 10 * 60_000L;

    /** A refusal carrying the envelope to answer with. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final JsonObject body;

        Fail(JsonObject body) {
            super(body.toString(), null, false, false);
            this.body = body;
        }
    }

    static final class User {
        final Map<String, String> row;
        String pass;

        User(Map<String, String> row) {
            this.row = row;
        }
    }

    static final class Session {
        final String id, user;
        long last = System.currentTimeMillis();
        boolean ended;

        Session(String id, String user) {
            this.id = id;
            this.user = user;
        }

        boolean live() {
            return !ended && System.currentTimeMillis() - last < SESSION_IDLE;
        }
    }

    static final class Token {
        final Session session;
        final long issued = System.currentTimeMillis();
        boolean spent;

        Token(Session session) {
            this.session = session;
        }
    }

    static final class Media {
        final String id, type, name;
        final byte[] data;
        final Map<String, String> meta = new HashMap<>();
        String regId = "";

        Media(String id, String type, String name, byte[] data) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.data = data;
        }
    }

    /** One client application, keyed by RegId. */
    static final class App {
        final String regId, pan, rm;
        final Map<String, String> panRow;
        final Date created = new Date();
        int status = 1, source;
        boolean commodity, terms;
        String addOnStatus = "", kraStatus = "", ipvStatus = "PAGE PENDING", isNominate = "", inviteId = "", geo = "";
        Map<String, String> kra;
        final Map<String, Map<String, String>> pages = new HashMap<>(), pre = new HashMap<>();
        final Map<String, String> pageStatus = new HashMap<>(), remarks = new HashMap<>(), nomForm = new HashMap<>(), panDoc = new HashMap<>();
        final Map<String, Set<String>> rejected = new HashMap<>();
        final List<Map<String, String>> nominees = new ArrayList<>();
        final Map<String, Sign> signs = new LinkedHashMap<>();

        App(String regId, String pan, String rm, Map<String, String> panRow) {
            this.regId = regId;
            this.pan = pan;
            this.rm = rm;
            this.panRow = panRow;
        }

        String name() {
            return panRow.getOrDefault("Name", "");
        }

        String page(String page, String k) {
            Map<String, String> f = pages.get(page);
            String v = f == null ? null : f.get(k);
            if (v == null && pre.containsKey(page)) v = pre.get(page).get(k);
            return v == null ? "" : v;
        }

        String status(String page) {
            return pageStatus.getOrDefault(page, "PAGE PENDING");
        }
    }

    static final class Sign {
        final String seg, name;
        final boolean byRm;
        String txn = "", signature = "", signer = "";
        Date at;

        Sign(String seg, String name, boolean byRm) {
            this.seg = seg;
            this.name = name;
            this.byRm = byRm;
        }
    }

    private final Path data;
    private final SecureRandom rnd = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final JsonObject config, masters, brokerage;
    private final List<Map<String, String>> panRegister, kraRecords, aadhaar, pincodes, banks, accounts;
    /**
     * Users, sessions, tokens, applications, uploads, OTPs, invitations and notifications live
     * only in these in-memory maps and are never written back to the data files. A restart
     * therefore starts with no applications, and any changed or temporary password is lost,
     * leaving only the hashes in users.tsv.
     */
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, App> apps = new LinkedHashMap<>();
    final Map<String, Media> media = new HashMap<>();
    final Map<String, String[]> otps = new HashMap<>(), panChecks = new HashMap<>();
    final Set<String> verified = new HashSet<>();
    final Map<String, String> lastOtp = new HashMap<>();
    final Map<String, Map<String, String>> invites = new LinkedHashMap<>(), digi = new HashMap<>(), ipv = new HashMap<>(), esign = new HashMap<>();
    final List<Map<String, String>> notes = new ArrayList<>();
    private int seq = 1000;

    record Route(String model, Function<Req, JsonObject> h) {
    }

    Api(Path data) throws IOException {
        this.data = data;
        config = json("config.json");
        masters = json("masters.json");
        brokerage = json("brokerage.json");
        // The PAN, KRA, DigiLocker, pincode, IFSC and bank-account checks all read these tables,
        // which are loaded once here. No request reaches the Income Tax Department, a KRA,
        // DigiLocker, a geocoder or a bank, and edits to the files take effect only after a
        // restart.
        panRegister = tsv("pan.tsv");
        kraRecords = tsv("kra.tsv");
        aadhaar = tsv("digilocker.tsv");
        pincodes = tsv("pincodes.tsv");
        banks = tsv("banks.tsv");
        accounts = tsv("accounts.tsv");
        for (Map<String, String> u : tsv("users.tsv")) users.put(u.get("UserID").toUpperCase(Locale.ROOT), new User(u));
        routes();
    }

    // ---------------------------------------------------------------- data files

    private JsonObject json(String name) throws IOException {
        return JsonParser.parseString(Files.readString(data.resolve(name), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Tab-separated table: '#' lines are comments, the first other line names the columns. */
    private List<Map<String, String>> tsv(String name) throws IOException {
        List<Map<String, String>> rows = new ArrayList<>();
        String[] head = null;
        for (String line : Files.readAllLines(data.resolve(name), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] c = line.split("\t", -1);
            if (head == null) {
                head = c;
                continue;
            }
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < head.length; i++) row.put(head[i], i < c.length ? c[i].trim() : "");
            rows.add(row);
        }
        return rows;
    }

    private static Map<String, String> find(List<Map<String, String>> rows, String col, String val) {
        for (Map<String, String> r : rows) if (r.getOrDefault(col, "").equalsIgnoreCase(val.trim())) return r;
        return null;
    }

    // ---------------------------------------------------------------- envelope helpers

    static JsonObject ok() {
        return code("000000", "Success");
    }

    static JsonObject code(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("ErrorCode", code);
        o.addProperty("ErrorMessage", msg);
        return o;
    }

    static Fail fail(String code, String msg) {
        return new Fail(code(code, msg));
    }

    static JsonObject put(JsonObject o, Map<String, String> m) {
        if (m != null) m.forEach(o::addProperty);
        return o;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement e) o.add((String) kv[i], e);
            else if (v instanceof Number n) o.addProperty((String) kv[i], n);
            else o.addProperty((String) kv[i], v == null ? "" : v.toString());
        }
        return o;
    }

    String id() {
        return String.valueOf(++seq);
    }

    String random(int n) {
        StringBuilder b = new StringBuilder();
        while (b.length() < n) b.append(Integer.toHexString(rnd.nextInt(16)).toUpperCase(Locale.ROOT));
        return b.toString();
    }

    static String date(Date d) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(d);
    }

    static String stamp(Date d) {
        return new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).format(d);
    }

    static Date parse(String s) {
        for (String f : new String[]{"dd/MM/yyyy", "dd-MM-yyyy", "yyyy-MM-dd"})
            try {
                SimpleDateFormat p = new SimpleDateFormat(f, Locale.US);
                p.setLenient(false);
                return p.parse(s.trim());
            } catch (ParseException ignored) {
            }
        return null;
    }

    static List<String> ids(String s) {
        List<String> out = new ArrayList<>();
        for (String x : s.split(",")) if (!x.isBlank()) out.add(x.trim());
        return out;
    }

    String lastOtp(String to) {
        synchronized (this) {
            return lastOtp.get(to.trim().toLowerCase(Locale.ROOT));
        }
    }

    void note(App a, String text, boolean external) {
        note(a.rm, a, text, external);
    }

    void note(String rm, App a, String text, boolean external) {
        Map<String, String> n = new LinkedHashMap<>();
        n.put("Notification", text);
        n.put("NotificationType", external ? "EXTERNAL NOTIFICATION" : "INTERNAL NOTIFICATION");
        n.put("CreatedBy", rm);
        n.put("CreatedDatetime", stamp(new Date()));
        n.put("RMUserId", rm);
        n.put("PanNo", a == null ? "" : a.pan);
        n.put("RegId", a == null ? "" : a.regId);
        n.put("external", String.valueOf(external));
        notes.add(n);
    }

    // ---------------------------------------------------------------- dispatch

    Out dispatch(Req r) {
        String p = r.path;
        if (p.equals("/v2.0.1/api/multipart/mediauploadmultipart")) return Out.json(mediaMise(r));
        if (p.equals("/client/connectdigilockermobile")) return digiLockerPage(r);
        if (p.equals("/onyx-1/login.html")) return html("Help", "<h1>" + esc(cfg("CompanyName")) + " onboarding: help</h1><p>Log in with your RM user ID"
                + " and password. Open a client's account by PAN from Applications, fill each page, and final-submit it; send"
                + " invitations from Invitations. For support, write to your branch.</p>");
        if (p.equals("/esign/ddpi")) return ddpiPage(r);
        if (p.startsWith("/clientside/")) return html("DigiLocker", "<p>DigiLocker consent recorded for transaction "
                + esc(r.p("TransactionID")) + ". You may close this window.</p>");
        if (!p.startsWith("/v3.0.0/api/")) return new Out(404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        String key = p.substring("/v3.0.0/api/".length());
        if (key.endsWith("/")) key = key.substring(0, key.length() - 1);
        Route rt = routes.get(key);
        if (rt == null) return Out.json(code("999999", "No such API: " + key));
        if (!key.equals("tokenauthentication/generatetoken")) {
            JsonObject bad = checkToken(r.params.get("TokenId"), r.method.equals("GET"));
            if (bad != null) return rt.model == null ? new Out(401, "application/json; charset=utf-8",
                    bad.toString().getBytes(StandardCharsets.UTF_8)) : Out.json(Shapes.fill(rt.model, bad, true));
        }
        try {
            if (rt.model == null) return download(key, r);
            return Out.json(Shapes.fill(rt.model, rt.h.apply(r), true));
        } catch (Fail f) {
            return rt.model == null ? new Out(404, "application/json; charset=utf-8", f.body.toString().getBytes(StandardCharsets.UTF_8))
                    : Out.json(Shapes.fill(rt.model, f.body, true));
        }
    }

    /**
     * No TokenId: a call the app makes without one. Unknown, spent or expired token: 999992 (the app fetches new tokens
     * and repeats), as is a token of an ended session once its user has a live one again. Token of an ended session
     * otherwise, or an empty one (the app could get none): 999993. Downloads don't spend theirs.
     */
    private JsonObject checkToken(String id, boolean get) {
        if (id == null || id.isBlank() && get) return null;
        if (id.isBlank()) return code("999993", "Session expired. Please login again.");
        Token t = tokens.get(id);
        if (t != null && !t.session.live()) {
            for (Session s : sessions.values()) if (s.live() && s.user.equals(t.session.user)) return code("999992", "Invalid token");
            return code("999993", "Session expired. Please login again.");
        }
        if (t == null || (t.spent && !get) || System.currentTimeMillis() - t.issued > TOKEN_LIFE)
            return code("999992", "Invalid token");
        if (!get) t.spent = true;
        t.session.last = System.currentTimeMillis();
        return null;
    }

    private void r(String path, String model, Function<Req, JsonObject> h) {
        routes.put(path.toLowerCase(Locale.ROOT), new Route(model, h));
    }

    private void master(String path, String model) {
        r(path, model, q -> master(path, model, q));
    }

    /**
     * A list kept by the outside back office (masters.json, keyed by the path): "match" filters items on params
     * (exact), "prefix" filters on a typed prefix, "single" answers with the first match's fields, "top" adds fields.
     */
    private JsonObject master(String path, String model, Req q) {
        JsonObject spec = masters.getAsJsonObject(path);
        JsonArray items = new JsonArray();
        for (JsonElement e : spec.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            if (matches(spec, "match", it, q, false) && matches(spec, "prefix", it, q, true)) items.add(it);
        }
        JsonObject o = ok();
        if (spec.has("top")) spec.getAsJsonObject("top").entrySet().forEach(t -> o.add(t.getKey(), t.getValue()));
        if (spec.has("single")) {
            if (items.isEmpty()) throw fail("000001", "No data found");
            items.get(0).getAsJsonObject().entrySet().forEach(t -> o.add(t.getKey(), t.getValue()));
        } else o.add(Shapes.listField(model), items);
        return o;
    }

    private static boolean matches(JsonObject spec, String kind, JsonObject it, Req q, boolean prefix) {
        if (!spec.has(kind)) return true;
        for (Map.Entry<String, JsonElement> m : spec.getAsJsonObject(kind).entrySet()) {
            String want = q.p(m.getKey()).toLowerCase(Locale.ROOT), have = Shapes.str(it.get(m.getValue().getAsString()), "").toLowerCase(Locale.ROOT);
            if (!want.isEmpty() && !(prefix ? have.startsWith(want) : have.equals(want))) return false;
        }
        return true;
    }

    /** Name of a master item by its id (e.g. OccupationID -> occupation). */
    String masterName(String path, String idField, String id, String nameField) {
        for (JsonElement e : masters.getAsJsonObject(path).getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            if (Shapes.str(it.get(idField), "").equalsIgnoreCase(id)) return Shapes.str(it.get(nameField), "");
        }
        return "";
    }

    private String cfg(String k) {
        return Shapes.str(config.get(k), "");
    }

    // ---------------------------------------------------------------- routes (exactly the paths the app calls)

    private void routes() {
        r("TokenAuthentication/GenerateToken", "AuthModel", this::generateToken);
        r("Login/validateSLLogin", "LoginModel", this::login);
        r("Password/ResetPassword", "SuccessModel", this::resetPassword);
        r("Password/ForgotPassword", "SuccessModel", this::forgotPassword);
        r("MobileDashboard/GetAppVersion", "Version", q -> obj("ErrorCode", "000000", "ErrorMessage", "Success", "AppVersion", cfg("AppVersion")));
        r("SystemManagement/ViewFieldWiseSetting", "SettingModel", q -> obj("ErrorCode", "000000", "ErrorMessage", "Success",
                "FieldWiseSettingData", config.get("FieldWiseSetting")));
        r("DashboardDetails/GetRMApplicationStatusByDate", "ChartModel", this::chart);
        r("MobileDashboard/GetDashboardUserDetailsByStatus", "TopFourModel", q -> topFour(mine(q.p("UserId"), false)));
        r("MobileDashboard/GetAllDashboardUserDetailsByStatus", "AppListModel", q -> list(mine(q.p("UserId"), false), q.p("FinalStatus")));
        r("MobileDashboard/GetDashboardUserDetailsByStatusInvite", "TopFourModel", q -> topFour(mine(q.p("UserId"), true)));
        r("MobileDashboard/GetAllDashboardUserDetailsByStatusInvite", "InviteStatusModel", this::inviteStatus);
        r("NotificationDetails/GetInternalNotification", "NotificationModel", q -> notes(q, false));
        r("NotificationDetails/GetExternalNotification", "NotificationModel", q -> notes(q, true));
        r("ActiveApplication/GetActiveApplicationSL", "ActiveModel", this::active);

        r("Registration/PANValidation", "PanModel", this::panValidation);
        r("Registration/InsertRegistrationPanDetails", "PanModel", this::panInsert);
        r("Registration/UpdateAddonCommodityStatus", "SuccessModel", this::addOnCommodity);
        r("MultiPartImageUpload/PANUpload", "ImageModel", this::panUpload);
        r("CVLData/GetCVLData", "KRAModel", this::kra);
        r("CVLData/UpdateCVLFlag", "SuccessModel", this::kraFlag);
        r("ClientSLFinalStatus/UpdateFinalStatus", "SuccessModel", this::finalSubmit);
        r("ClientSLFinalStatus/UpdateCommodityFinalStatus", "SuccessModel", this::commodityFinalSubmit);
        r("ClientSLFinalStatus/ResetUserStatus", "SuccessModel", this::reset);

        r("BasicDetails/ViewBasicDetails", "BasicModel", q -> basicView(app(q)));
        r("BasicDetails/InsertUpdateBasicDetails", "SuccessModel", this::basicSave);
        master("DropDownManagement/GetRelation", "RelationModel");
        master("Backoffice/GetRelation", "RelationModel");
        r("OTPManagement/ValidateEmailAlreadyExist", "SuccessModel", q -> taken("Email_ID", q.p("EmailAddress"), "email id"));
        r("OTPManagement/ValidateMobileAlreadyExist", "SuccessModel", q -> taken("MobileNo", q.p("PhoneNumber"), "mobile number"));
        r("OTPManagement/SendOTPToEmail", "SuccessModel", q -> sendOtp("E", q.p("PanNo"), q.p("EmailAddress")));
        r("OTPManagement/SendOTPToMobile", "SuccessModel", q -> sendOtp("M", q.p("PanNo"), q.p("PhoneNumber")));
        r("OTPManagement/ValidateEmailOTP", "SuccessModel", q -> checkOtp("E", q.p("PanNo"), q.p("EmailAddress"), q.p("OTP"), "400004"));
        r("OTPManagement/ValidateMobileOTP", "SuccessModel", q -> checkOtp("M", q.p("PanNo"), q.p("PhoneNumber"), q.p("OTP"), "400003"));
        r("Client/GetUserLocation", "LocationModel", this::location);
        r("MultiPartImageUpload/CLIENTPHOTOUpload", "ImageModel", q -> upload(q, app(q)));
        master("CityState/CountrySearch", "CountryModel");
        r("CityState/GetCitySateOnPincode", "PinModel", this::pincode);

        r("ContactDetails/ViewContactDetails", "AddressModel", q -> pageView(app(q), ADDRESS, "AddressModel", "501001"));
        r("ContactDetails/InsertUpdateContactDetails", "SuccessModel", this::addressSave);
        r("TradingDetails/ViewTradingDetails", "TradingModel", this::tradingView);
        r("TradingDetails/InsertUpdateTradingDetails", "SuccessModel", this::tradingSave);
        r("TradingDetails/InsertinviteRMCodeSL", "SuccessModel", this::invite);
        r("TradingDetails/GetinviteRMCodeSL", "InviteDetails", this::invites);
        r("Administration/ResendRMCodeMasterLink", "InviteDetails", this::resendInvite);
        master("TradingDetails/GetCommodityCategoriMaster", "ComCatModel");
        r("Administration/GetBranchForSL", "BranchModel", this::branches);
        master("DropDownManagement/RunningAccountAuthorization", "RunningModel");
        r("BrokeragePlan/ViewNONAPIBrokeragePlanRMOnRMUserID", "BrokerageModel", this::brokeragePlan);
        master("BrokeragePlan/GetLDBrokeragePlanNameOnRMUserID", "LDBrokModel");
        master("BrokeragePlan/GetLDBrokerageByRMUserIDAndType", "LDBrokModel");
        master("Backoffice/getPLBrokeragePlanName", "PLBrokModel");
        master("Backoffice/getPLBrokerageSlab", "PLBrokerageSlabModel");
        master("Backoffice/getBrokeragePlanName_LFS", "PLBrokModel");
        master("Backoffice/getIDBIBrokeragePlanName", "IDBIBrokModel");
        master("Backoffice/getIDBIBrokerageONPlanName", "IDBIBrokRateData");
        master("Backoffice/GetBrok", "ARBrokModel");
        master("Backoffice/GetGroup1", "GroupModel");
        master("Backoffice/GetGroup2", "Group2Model");
        r("AddOnCommodity/ViewAddOnCommodityUserDetails", "CommodityModel", this::commodityView);
        r("AddOnCommodity/InsertUpdateAddOnCommodityUserDetails", "SuccessModel", this::commoditySave);

        r("DPDetails/ViewDPDetails", "DPModel", this::dpView);
        r("DPDetails/InsertUpdateDPDetails", "SuccessModel", this::dpSave);
        master("DropDownManagement/DPSchemeName", "DPSchModel");
        r("DPScheme/ViewDPScheme", "ViewDPSchModel", this::dpCharges);
        master("SystemManagement/ViewExternalDPBroker", "ExDPModel");

        r("BankDetails/ViewBankDetails", "BankModel", q -> bankView(app(q), "BankModel"));
        r("BankDetails/InsertUpdateBankDetails", "SuccessModel", this::bankSave);
        r("BankManagement/BankSearch", "BankNameModel", this::bankSearch);
        r("BankManagement/IFSCSearch", "IFSCModel", q -> ifsc(q, false));
        r("BankManagement/IFSCSearchWithoutBankName", "IFSCModel", q -> ifsc(q, true));
        r("BankManagement/GetMICByIFSCR", "MICRModel", q -> ifsc(q, false));
        master("DropDownManagement/GetAccountTypeMaster", "AccTypeModel");
        master("DropDownManagement/GetPayment", "PayModeModel");

        master("DropDownManagement/GetAnnualIncomeMaster", "AnnIncModel");
        master("DropDownManagement/GetEducationMaster", "EduModel");
        master("DropDownManagement/GetOccupationMaster", "OccuptnModel");
        master("DropDownManagement/GetPMLARiskCategory", "PmlaCatModel");
        master("DropDownManagement/GetPMLARiskReasonMaster", "PmlaReasModel");
        r("OtherDetails/ViewOtherDetails", "OtherModel", q -> otherView(app(q), "OtherModel", "701001"));
        r("OtherDetails/InsertUpdateOtherDetails", "SuccessModel", this::otherSave);
        r("IPV/ConductIPV", "TrancModel", this::conductIpv);
        r("IPV/UpdateIPVStatus", "SuccessModel", this::ipvStatus);

        r("NomineeDetails/ViewAllNomineeDetails", "NomDetailModel", q -> nominees(app(q)));
        r("NomineeDetails/ViewNomineeDetails", "NomViewModel", this::nominee);
        r("NomineeDetails/InsertUpdateNomineeDetails", "SuccessModel", this::nomineeSave);
        r("NomineeDetails/UpdateNomineeAllocation", "SuccessModel", this::nomineeAllocation);
        r("NomineeDetails/UpdateNomineeStatus", "SuccessModel", this::nomineeStatus);
        r("NomineeDetails/DeleteNominee", "SuccessModel", this::nomineeDelete);
        master("DropDownManagement/GetNomineeDocTypeMaster", "DocumentsType");
        r("AadhaarData/SaveDigiLockerAuditLogDetails", "AadhaarModel", this::digiLockerStart);
        r("AadhaarData/ValidateIsDigiLockerDone", "AadhaarDataModel", this::digiLockerData);

        r("Review/ViewReviewDetails", "ReviewModel", this::review);
        r("MultiPartImageUpload/MediaUpload", "ImageModel", q -> upload(q, null));
        r("ImageManagement/DeleteDocumentsImageOnRequestID", "SuccessModel", this::deleteImage);
        r("MultiPartImageUpload/MediaDownload", null, null);
        r("MultiPartImageUpload/PDFDownload", null, null);
        r("PDFGenerate/ViewAllMultiPDFForEsign", "EsignListModel", this::esignList);
        r("NSDLEsign/NSDLEsignRquest", "EsignModel", q -> esignRequest(q, false));
        r("NSDLEsign/NSDLEsignRquestForVerifier", "EsignModel", q -> esignRequest(q, true));
        r("NSDLEsign/NSDLEsignResponse", "EsignModel", this::esignResponse);
    }

    // ---------------------------------------------------------------- users, sessions, tokens, passwords

    private static String raw(Req q, String k) {
        return q.params.getOrDefault(k, "");
    }

    private User user(String id) {
        return users.get(id.trim().toUpperCase(Locale.ROOT));
    }

    private Map<String, String> rmRow(App a) {
        User u = user(a.rm);
        return u == null ? Map.of() : u.row;
    }

    /** Version.getPass() sends the MD5 digest decoded with the phone's default charset; a changed password is kept as sent. */
    private static boolean passwordOk(User u, String sent) {
        if (u.pass != null) return u.pass.equals(sent);
        byte[] md5 = hex(u.row.get("PasswordMD5"));
        for (Charset cs : new Charset[]{StandardCharsets.UTF_8, StandardCharsets.US_ASCII, StandardCharsets.ISO_8859_1, Charset.defaultCharset()})
            if (new String(md5, cs).equals(sent)) return true;
        return false;
    }

    static byte[] hex(String h) {
        byte[] b = new byte[h.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    static String digest(String alg, byte[] in) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance(alg).digest(in)) b.append(String.format("%02x", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject generateToken(Req q) {
        User u = user(q.p("UserId"));
        Session s = sessions.get(q.p("SessionId"));
        if (u == null || !passwordOk(u, raw(q, "Password")) || s == null || !s.live() || !s.user.equals(u.row.get("UserID")))
            return code("999993", "Session expired. Please login again.");
        JsonArray list = new JsonArray();
        for (int i = 0; i < 20; i++) {
            String t = random(32);
            tokens.put(t, new Token(s));
            list.add(obj("TokenId", t));
        }
        tokens.values().removeIf(t -> System.currentTimeMillis() - t.issued > TOKEN_LIFE);
        s.last = System.currentTimeMillis();
        JsonObject o = ok();
        o.add("TokenList", list);
        return o;
    }

    private JsonObject login(Req q) {
        User u = user(q.p("UserId"));
        if (u == null || !passwordOk(u, raw(q, "Password"))) return code("900001", "Invalid User ID or Password");
        if ("Y".equalsIgnoreCase(u.row.get("UserDisabled"))) return code("900002", "Your login is disabled. Please contact your branch.");
        if (!q.p("UserTypeId").isEmpty() && !q.p("UserTypeId").equalsIgnoreCase(u.row.get("UserTypeID")))
            return code("900003", "This login is not allowed on the mobile application");
        Session s = new Session(random(24), u.row.get("UserID"));
        sessions.put(s.id, s);
        JsonObject o = put(code("900000", "Login Successful"), u.row);
        o.addProperty("SessionId", s.id);
        o.addProperty("IPAddress", q.p("IPAddress"));
        o.addProperty("device_type", q.p("DeviceType"));
        o.addProperty("IsPassCreated", "Y");
        return o;
    }

    private void endSessions(String userId) {
        for (Session s : sessions.values()) if (s.user.equalsIgnoreCase(userId)) s.ended = true;
    }

    private JsonObject resetPassword(Req q) {
        User u = user(q.p("UserId"));
        if (u == null) return code("900004", "Invalid User ID");
        if (!passwordOk(u, raw(q, "OldPassword"))) return code("900005", "Old password is incorrect");
        String np = raw(q, "NewPassword");
        if (np.isEmpty()) return code("900006", "Please enter the new password");
        if (passwordOk(u, np)) return code("900007", "New password must differ from the old password");
        u.pass = np;
        endSessions(u.row.get("UserID"));
        Backend.log("PASSWORD changed for " + u.row.get("UserID") + "; its sessions are ended");
        return ok();
    }

    private JsonObject forgotPassword(Req q) {
        String key = q.p("EmailAddress").isEmpty() ? q.p("UserId") : q.p("EmailAddress");
        User u = null;
        for (User x : users.values())
            if (!key.isEmpty() && (key.equalsIgnoreCase(x.row.get("EmailAddress")) || key.equalsIgnoreCase(x.row.get("UserID")))) u = x;
        if (u == null) return code("900008", "This email id is not registered");
        String temp = "Mel@" + (1000 + rnd.nextInt(9000));
        u.pass = null;
        u.row.put("PasswordMD5", digest("MD5", temp.getBytes(StandardCharsets.UTF_8)));
        endSessions(u.row.get("UserID"));
        // No mail is sent: the temporary password appears only in this log line. The new digest
        // changes only the in-memory row.
        Backend.log("MAIL to " + u.row.get("EmailAddress") + ": temporary password for " + u.row.get("UserID") + " is " + temp);
        return code("000000", "A temporary password has been sent to your registered email id");
    }

    // ---------------------------------------------------------------- dashboard, lists, notifications

    private List<App> mine(String rm, boolean viaInvite) {
        List<App> out = new ArrayList<>();
        for (App a : apps.values())
            if (a.rm.equalsIgnoreCase(rm) && (!viaInvite || !a.inviteId.isEmpty())) out.add(0, a);
        return out;
    }

    private static boolean inStatus(App a, String f) {
        int s = Shapes.num(f);
        return s == 0 || a.status == s || (s == 3 && a.status == 2);
    }

    private JsonObject row(App a) {
        return obj("RegId", a.regId, "DOB", dob(a), "FirstName", name(a, "FirstName"), "MiddleName", name(a, "MiddleName"),
                "LastName", name(a, "LastName"), "PanNo", a.pan, "Commodity", a.commodity ? 1 : 0, "Equity", 1, "ApplicantName", a.name(),
                "CreatedOn", date(a.created), "FinalStatus", a.status, "FinalStausValue", STATUS[a.status],
                "IsPDFSign", clientSigned(a) ? 1 : 0, "isPDFGenrated", a.status == 4 || a.status == 7 ? "Y" : "N");
    }

    private static String name(App a, String k) {
        String v = a.page(BASIC, k);
        return v.isEmpty() ? a.panRow.getOrDefault(k, "") : v;
    }

    private static String dob(App a) {
        String v = a.page(BASIC, "DOB");
        return v.isEmpty() ? a.panRow.getOrDefault("DOB", "") : v;
    }

    private JsonObject chart(Req q) {
        Date from = parse(q.p("FromDate")), to = parse(q.p("ToDate"));
        int[] n = new int[8];
        int total = 0;
        for (App a : mine(q.p("RMUserId"), false)) {
            if (from != null && a.created.before(from)) continue;
            if (to != null && a.created.getTime() >= to.getTime() + 86_400_000L) continue;
            n[a.status]++;
            total++;
        }
        return obj("ErrorCode", "000000", "ErrorMessage", "Success", "Approved", n[4], "RaisedCases", n[5], "Rejected", n[6],
                "Pending", n[1], "KYC_WIP", n[2] + n[3], "EsignDone", n[7], "Total", total);
    }

    private JsonObject topFour(List<App> list) {
        JsonObject o = ok();
        String[][] groups = {{"Approved", "4"}, {"Pending", "1"}, {"Rejected", "6"}, {"RaisedCase", "5"}, {"KYCWIP", "3"}, {"EssignDone", "7"}, {"All", "0"}};
        for (String[] g : groups) {
            JsonArray rows = new JsonArray();
            int count = 0;
            for (App a : list)
                if (inStatus(a, g[1]) && count++ < 4) rows.add(row(a));
            o.addProperty(g[0] + "Count", count);
            o.add(g[0] + "Response", rows);
        }
        return o;
    }

    private JsonObject list(List<App> list, String status) {
        JsonArray rows = new JsonArray();
        for (App a : list) if (inStatus(a, status)) rows.add(row(a));
        JsonObject o = ok();
        o.add("MobileDashboard", rows);
        return o;
    }

    private JsonObject notes(Req q, boolean external) {
        JsonArray rows = new JsonArray();
        for (int i = notes.size() - 1; i >= 0; i--) {
            Map<String, String> n = notes.get(i);
            if (n.get("RMUserId").equalsIgnoreCase(q.p("UserId")) && n.get("external").equals(String.valueOf(external)))
                rows.add(put(obj("ROWNO", String.valueOf(rows.size() + 1)), n));
        }
        JsonObject o = ok();
        o.add("NotificationList", rows);
        return o;
    }

    // ---------------------------------------------------------------- applications

    /** The application named by RegId, owned by the calling RM. */
    private App app(Req q) {
        String id = q.p("RegId");
        if (id.isEmpty()) throw fail("100010", "Reg Id cannot be blank");
        App a = apps.get(id);
        if (a == null || (!q.p("UserId").isEmpty() && !a.rm.equalsIgnoreCase(q.p("UserId"))))
            throw fail("100011", "Application " + id + " not found");
        return a;
    }

    private static void editable(App a) {
        if (a.status != 1 && a.status != 5)
            throw fail("100012", "The application is " + STATUS[a.status] + " and can no longer be changed");
    }

    private JsonObject active(Req q) {
        App a = app(q);
        String[][] pages = {{"BasicDetailsStaus", BASIC}, {"ContactDetailsStaus", ADDRESS}, {"TradingDetailsStaus", TRADING},
                {"DPDetailsStaus", DP}, {"BankDetailsStaus", BANK}, {"OtherDetailsStaus", OTHER}, {"NominationDetailsStaus", NOMINEE}};
        String activePage = null;
        for (String p : PAGES) if (activePage == null && a.status(p).equals("REJECTED")) activePage = p;
        for (String p : PAGES) if (activePage == null && a.status(p).equals("PAGE PENDING")) activePage = p;
        JsonObject o = obj("ErrorCode", "000000", "ErrorMessage", "Success", "RegId", a.regId, "PanNo", a.pan, "PANName", a.name(),
                "KRAStatus", a.kraStatus, "FinalStatus", String.valueOf(a.status), "FinalStatusValue", STATUS[a.status],
                "MOBActivePage", activePage == null ? "REVIEW" : activePage, "MobileNo", a.page(BASIC, "MobileNo"),
                "LastName", name(a, "LastName"), "MiddleName", name(a, "MiddleName"), "DOB", dob(a),
                "isTermsAndCondition", a.terms, "SourceOfData", a.source, "IPVStatus", a.ipvStatus);
        for (String[] p : pages) o.addProperty(p[0], a.status(p[1]));
        put(o, a.panDoc);
        return o;
    }

    private JsonObject panValidation(Req q) {
        String pan = q.p("PanNo").toUpperCase(Locale.ROOT);
        if (!pan.matches("[A-Z]{3}P[A-Z][0-9]{4}[A-Z]")) return code("100003", "Invalid PAN. Only individual PANs can be onboarded.");
        Map<String, String> row = find(panRegister, "PanNo", pan);
        if (row == null) return code("100004", "PAN not found in the Income Tax Department records");
        for (App a : apps.values())
            if (a.pan.equals(pan)) {
                if ((a.status == 4 || a.status == 7) && !a.commodity)
                    return put(obj("ErrorCode", "300023", "ErrorMessage", "PAN already registered for equity. Add the commodity segment?",
                            "RegId", a.regId, "PANName", a.name(), "Segment", 1), row);
                return code("300022", "An application (RegId " + a.regId + ") already exists for this PAN");
            }
        String req = "PV" + id();
        panChecks.put(req, new String[]{pan, q.p("UserId")});
        JsonObject o = "Y".equalsIgnoreCase(row.get("AadhaarLinked")) ? ok()
                : code("100001", "PAN " + pan + " is not linked with Aadhaar. Please link it on the Income Tax portal.");
        put(o, row).addProperty("PANName", row.get("Name"));
        o.addProperty("RequestId", req);
        return o;
    }

    private JsonObject panInsert(Req q) {
        String pan = q.p("PanNo").toUpperCase(Locale.ROOT);
        String[] chk = panChecks.get(q.p("RequestId"));
        if (chk == null || !chk[0].equals(pan)) return code("100005", "Please validate the PAN again");
        for (App a : apps.values()) if (a.pan.equals(pan)) return code("300022", "An application (RegId " + a.regId + ") already exists for this PAN");
        panChecks.remove(q.p("RequestId"));
        Map<String, String> row = find(panRegister, "PanNo", pan);
        App a = new App(String.valueOf(240001 + apps.size()), pan, q.p("UserId").isEmpty() ? chk[1] : q.p("UserId"), row);
        apps.put(a.regId, a);
        note(a, "New application " + a.regId + " created for " + a.name() + " (" + pan + ")", false);
        return put(obj("ErrorCode", "000000", "ErrorMessage", "Success", "RegId", a.regId, "PANName", a.name()), row);
    }

    private JsonObject addOnCommodity(Req q) {
        App a = app(q);
        if (!a.pan.equalsIgnoreCase(q.p("PanNo"))) return code("100013", "PAN does not match the application");
        if (a.status != 4 && a.status != 7) return code("100014", "Commodity can be added only to an approved application");
        a.commodity = true;
        a.addOnStatus = "1";
        note(a, "Commodity segment add-on started for " + a.name(), false);
        return ok();
    }

    private JsonObject panUpload(Req q) {
        App a = app(q);
        editable(a);
        JsonObject o = upload(q, a);
        if ("000000".equals(Shapes.str(o.get("ErrorCode"), ""))) {
            String id = Shapes.str(o.get("RequestID"), "");
            a.panDoc.put("PANDoc", "PAN CARD");
            a.panDoc.put("PANDocType", q.p("Type").isEmpty() ? "IMAGE" : q.p("Type"));
            a.panDoc.put("PANDocID", id);
            a.panDoc.put("PANDocName", media.get(id).name);
            a.panDoc.put("PANDocStatus", "PENDING");
        }
        return o;
    }

    private JsonObject kra(Req q) {
        App a = app(q);
        Map<String, String> k = find(kraRecords, "PanNo", a.pan);
        if (k == null) {
            a.kraStatus = "NOT AVAILABLE";
            return code("000002", "No KRA record was found for PAN " + a.pan);
        }
        Date given = parse(q.p("DOB")), known = parse(k.get("DOB"));
        if (given != null && known != null && !given.equals(known))
            return code("000003", "The date of birth does not match the KRA record");
        a.kra = k;
        a.kraStatus = k.get("KRAStatus");
        boolean partial = false;
        for (String f : new String[]{"Gender", "FatherSpouseName", "DOB", "PermAddress1", "PermCity", "PermPinCode", "PermState"})
            partial |= k.getOrDefault(f, "").isEmpty();
        return put(partial ? code("000001", "The KRA record is incomplete") : ok(), k);
    }

    private JsonObject kraFlag(Req q) {
        App a = app(q);
        editable(a);
        boolean approve = "1".equals(q.p("IsCVLApprove"));
        // with no fetched record, Manual is the RM's own entry: nothing to pre-fill
        if (a.kra == null) return approve ? code("000002", "Please fetch the KRA record first") : ok();
        prefill(a, a.kra, 1);
        a.kraStatus = approve ? "KRA APPROVED" : "KRA MODIFIED";
        return ok();
    }

    /** KRA or DigiLocker data fills the Basic and Address pages until the RM saves them. */
    private static void prefill(App a, Map<String, String> src, int source) {
        Map<String, String> b = new HashMap<>(), ad = new HashMap<>();
        for (String k : new String[]{"FatherSpouseName", "Gender", "Marital_Status"}) if (!src.getOrDefault(k, "").isEmpty()) b.put(k, src.get(k));
        if (b.containsKey("Gender")) b.put("Gender", Map.of("M", "Male", "F", "Female", "T", "Transgender").getOrDefault(b.get("Gender"), b.get("Gender")));
        Date d = parse(src.getOrDefault("DOB", ""));
        if (d != null) b.put("DOB", date(d));
        for (String k : new String[]{"Address1", "Address2", "Address3", "City", "State", "PinCode"}) {
            String v = src.getOrDefault("Perm" + k, src.getOrDefault(k, ""));
            if (!v.isEmpty()) ad.put("Perm" + k, v);
        }
        if (!ad.isEmpty()) ad.put("PermCountry", "INDIA");
        a.pre.put(BASIC, b);
        a.pre.put(ADDRESS, ad);
        a.source = source;
    }

    private JsonObject finalSubmit(Req q) {
        App a = app(q);
        editable(a);
        List<String> todo = new ArrayList<>();
        for (String p : PAGES) if (!a.status(p).equals("PENDING")) todo.add(p);
        if (!todo.isEmpty()) return code("710001", "Please complete and save: " + String.join(", ", todo));
        a.rejected.clear();
        a.remarks.clear();
        a.terms = true;
        Date dob = parse(a.page(BASIC, "DOB"));
        if (dob != null && age(dob) < 18) {
            a.status = 6;
            note(a, "Application " + a.regId + " of " + a.name() + " rejected: the applicant is a minor", false);
            return ok();
        }
        String panDob = a.panRow.getOrDefault("DOB", "");
        if (dob != null && !panDob.isEmpty() && !date(dob).equals(date(parse(panDob))))
            reject(a, BASIC, "Date of birth does not match the PAN records", "DOB_Verify");
        String typed = norm(name(a, "FirstName") + " " + name(a, "MiddleName") + " " + name(a, "LastName"));
        if (!typed.equals(norm(a.name()))) reject(a, BASIC, "Name does not match the PAN records", "NameAsAadhar_Verify");
        if (!"Y".equals(a.page(BANK, "IsPennyDropDone")) && docIds(a.page(BANK, "BankTemImageID")).isEmpty())
            reject(a, BANK, "Bank proof is required as the account could not be verified", "BankImages_Verify");
        if (!a.rejected.isEmpty()) {
            a.status = 5;
            note(a, "Case raised on application " + a.regId + " (" + a.name() + "): " + String.join("; ", a.remarks.values()), false);
        } else if (a.kra != null || a.source == 2) {
            a.status = 4;
            for (String p : PAGES) a.pageStatus.put(p, "APPROVED");
            note(a, "Application " + a.regId + " of " + a.name() + " approved; e-sign pending", false);
        } else {
            a.status = 3;
            note(a, "Application " + a.regId + " of " + a.name() + " submitted; KYC registration with the KRA in progress", false);
        }
        return ok();
    }

    private void reject(App a, String page, String remark, String field) {
        a.rejected.computeIfAbsent(page, k -> new HashSet<>()).add(field);
        a.remarks.merge(page, remark, (x, y) -> x + "; " + y);
        a.pageStatus.put(page, "REJECTED");
    }

    static int age(Date dob) {
        java.time.LocalDate b = dob.toInstant().atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        return java.time.Period.between(b, java.time.LocalDate.now()).getYears();
    }

    static String norm(String s) {
        return s.toUpperCase(Locale.ROOT).replaceAll("[^A-Z ]", " ").trim().replaceAll(" +", " ");
    }

    private JsonObject commodityFinalSubmit(Req q) {
        App a = app(q);
        if (!a.commodity) return code("100014", "The commodity segment has not been added to this application");
        if (!a.pages.containsKey(COMMODITY)) return code("710002", "Please save the commodity details first");
        a.addOnStatus = "3";
        note(a, "Commodity add-on of " + a.name() + " submitted", false);
        return ok();
    }

    private JsonObject reset(Req q) {
        App a = app(q);
        editable(a);
        a.pages.clear();
        a.pre.clear();
        a.pageStatus.clear();
        a.remarks.clear();
        a.rejected.clear();
        a.nominees.clear();
        a.nomForm.clear();
        a.panDoc.clear();
        a.isNominate = a.kraStatus = "";
        a.ipvStatus = "PAGE PENDING";
        a.kra = null;
        a.source = 0;
        a.status = 1;
        return ok();
    }

    // ---------------------------------------------------------------- pages: store the posted form, answer views from it

    private static final Map<String, String> DOC_VIEW = Map.of("ClientPhoto", "Client", "Perm", "PermAdd", "DPImage", "DP");

    private List<String> docIds(String s) {
        List<String> l = ids(s);
        l.removeIf(i -> !media.containsKey(i));
        return l;
    }

    private void requireDocs(Req q, String prefix, String label) {
        List<String> l = ids(q.p(prefix + "TemImageID"));
        if (l.isEmpty() || docIds(q.p(prefix + "TemImageID")).size() != l.size())
            throw fail("000020", "Please upload the " + label);
    }

    /** Upsert a page's form for the application; its documents are linked to the RegId. */
    private JsonObject save(App a, String page, Map<String, String> form, String insert, String update) {
        Map<String, String> f = new HashMap<>(form);
        f.remove("TokenId");
        boolean isNew = !a.pages.containsKey(page);
        a.pages.put(page, f);
        a.pageStatus.put(page, "PENDING");
        a.remarks.remove(page);
        a.rejected.remove(page);
        for (Map.Entry<String, String> e : f.entrySet())
            if (e.getKey().endsWith("TemImageID")) for (String id : docIds(e.getValue())) media.get(id).regId = a.regId;
        return code(isNew ? insert : update, "Success");
    }

    /** A page's view: prefill, then the stored form, the documents in the view's names, status, remarks and field states. */
    private JsonObject view(App a, String page, String model, Map<String, String> form) {
        JsonObject v = ok();
        put(v, a.pre.get(page));
        put(v, form);
        v.addProperty("RegId", a.regId);
        String status = a.status(page), remark = a.remarks.getOrDefault(page, "");
        Set<String> bad = a.rejected.getOrDefault(page, Set.of());
        if (form != null)
            for (String k : form.keySet())
                if (k.endsWith("TemImageID")) {
                    String s = k.substring(0, k.length() - 10), p = DOC_VIEW.getOrDefault(s, s);
                    List<String> ids = docIds(form.get(k));
                    v.addProperty(p + "DocID", String.join(", ", ids));
                    v.addProperty(p + "Doc", form.getOrDefault(s + "Documents", ""));
                    v.addProperty(p + "DocType", form.getOrDefault(s + "DocumentsType", ""));
                    v.addProperty(p + "DocName", form.getOrDefault(s + "DocumentsName", ""));
                    v.addProperty(p + "DocStatus", ids.isEmpty() ? "" : status);
                    v.addProperty(p + "RejectRemark", bad.contains(p + "Images_Verify") ? remark : "");
                }
        v.addProperty("Status", status);
        v.addProperty("RejectRemark", remark);
        for (String f : Shapes.fields(model).keySet())
            if (f.endsWith("_Verify")) v.addProperty(f, bad.contains(f) ? 2 : status.equals("APPROVED") ? 1 : 0);
        return v;
    }

    private JsonObject pageView(App a, String page, String model, String noData) {
        if (!a.pages.containsKey(page) && a.pre.getOrDefault(page, Map.of()).isEmpty()) return obj("ErrorCode", noData, "ErrorMessage", "No data found", "RegId", a.regId);
        JsonObject v = view(a, page, model, a.pages.get(page));
        if (page.equals(ADDRESS) && Shapes.str(v.get("PermCountry"), "").isEmpty()) v.addProperty("PermCountry", "INDIA");
        return v;
    }

    private JsonObject basicView(App a) {
        JsonObject v = view(a, BASIC, "BasicModel", a.pages.get(BASIC));
        for (String k : new String[]{"FirstName", "MiddleName", "LastName"}) v.addProperty(k, name(a, k));
        v.addProperty("DOB", dob(a));
        return v;
    }

    private JsonObject basicSave(Req q) {
        App a = app(q);
        editable(a);
        if (!verified.contains("E|" + a.pan + "|" + q.p("Email_ID").toLowerCase(Locale.ROOT)))
            return code("401004", "Please verify the email id with the OTP");
        if (!verified.contains("M|" + a.pan + "|" + q.p("MobileNo"))) return code("401005", "Please verify the mobile number with the OTP");
        if (parse(q.p("DOB")) == null) return code("401006", "Please enter a valid date of birth");
        requireDocs(q, "ClientPhoto", "client photo");
        requireDocs(q, "Signature", "signature");
        if (!q.p("TIN").isEmpty()) requireDocs(q, "Foreign", "foreign address proof");
        for (Map<String, String> inv : invites.values())
            if (a.inviteId.isEmpty() && inv.get("UserId").equalsIgnoreCase(a.rm) && (inv.get("MobileNo").equals(q.p("MobileNo"))
                    || inv.get("EmailAddress").equalsIgnoreCase(q.p("Email_ID")))) {
                a.inviteId = inv.get("id");
                note(a, "Invited client " + inv.get("MobileNo") + " started application " + a.regId, true);
            }
        return save(a, BASIC, q.params, "401002", "401003");
    }

    private static boolean email(String s) {
        return s.matches("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    }

    private static boolean mobile(String s) {
        return s.matches("[6-9][0-9]{9}");
    }

    /** 000000 when no other application uses the contact; otherwise the client must name the relation. */
    private JsonObject taken(String field, String value, String what) {
        if (field.equals("Email_ID") ? !email(value) : !mobile(value)) return code("400011", "Please enter a valid " + what);
        for (App a : apps.values())
            if (a.pages.containsKey(BASIC) && a.page(BASIC, field).equalsIgnoreCase(value))
                return code("400010", "This " + what + " is already used by another application. Please select its relation to the client.");
        return ok();
    }

    private JsonObject sendOtp(String kind, String pan, String to) {
        if (kind.equals("E") ? !email(to) : !mobile(to)) return code("400011", "Please enter a valid " + (kind.equals("E") ? "email id" : "mobile number"));
        // The OTP is never delivered by SMS or email. It is only logged and stored in otps and
        // lastOtp, where lastOtp(to) returns the latest one for the lower-cased address or number.
        String otp = String.format("%06d", rnd.nextInt(1_000_000));
        otps.put(kind + "|" + pan.toUpperCase(Locale.ROOT) + "|" + to.toLowerCase(Locale.ROOT), new String[]{otp, String.valueOf(System.currentTimeMillis()), "0"});
        lastOtp.put(to.toLowerCase(Locale.ROOT), otp);
        Backend.log("OTP " + otp + " sent to " + (kind.equals("E") ? "email " : "mobile ") + to + " for PAN " + pan.toUpperCase(Locale.ROOT));
        return ok();
    }

    private JsonObject checkOtp(String kind, String pan, String to, String otp, String success) {
        String key = kind + "|" + pan.toUpperCase(Locale.ROOT) + "|" + to.toLowerCase(Locale.ROOT);
        String[] o = otps.get(key);
        if (o == null) return code("400007", "Please request a new OTP");
        if (System.currentTimeMillis() - Long.parseLong(o[1]) > OTP_LIFE) {
            otps.remove(key);
            return code("400006", "The OTP has expired. Please resend the OTP");
        }
        if (!o[0].equals(otp)) {
            o[2] = String.valueOf(Integer.parseInt(o[2]) + 1);
            if (Integer.parseInt(o[2]) >= 5) otps.remove(key);
            return code("400005", "Invalid OTP");
        }
        otps.remove(key);
        verified.add(key);
        return code(success, "Verified successfully");
    }

    /** Offline reverse geocoding: the nearest place of the pincode master. */
    private JsonObject location(Req q) {
        App a = app(q);
        double lat, lon;
        try {
            lat = Double.parseDouble(q.p("Latitude"));
            lon = Double.parseDouble(q.p("Longitude"));
        } catch (NumberFormatException e) {
            return code("400020", "Location is not available. Please enable GPS");
        }
        Map<String, String> best = null;
        double bd = Double.MAX_VALUE;
        for (Map<String, String> p : pincodes) {
            // The nearest place is chosen by the plain squared difference in latitude and
            // longitude degrees against pincodes.tsv, and no geocoding service is called.
            double d = Math.pow(Double.parseDouble(p.get("Lat")) - lat, 2) + Math.pow(Double.parseDouble(p.get("Lon")) - lon, 2);
            if (d < bd) {
                bd = d;
                best = p;
            }
        }
        String place = best == null ? "" : best.get("City") + ", " + best.get("State") + " " + best.get("PinCode") + ", India";
        a.geo = place + " (" + lat + ", " + lon + ")";
        return obj("ErrorCode", "000000", "ErrorMessage", "Success", "Location", place);
    }

    private JsonObject pincode(Req q) {
        String pin = q.p("PinCode").isEmpty() ? q.p("PermPinCode") : q.p("PinCode");
        JsonArray l = new JsonArray();
        for (Map<String, String> p : pincodes) if (p.get("PinCode").equals(pin)) l.add(obj("State", p.get("State"), "City", p.get("City")));
        if (l.isEmpty()) return code("501005", "Invalid PIN code");
        JsonObject o = ok();
        o.add("CountryList", l);
        return o;
    }

    private JsonObject addressSave(Req q) {
        App a = app(q);
        editable(a);
        if (q.p("PermAddress1").isEmpty()) return code("501004", "Please enter the address");
        Map<String, String> pin = find(pincodes, "PinCode", q.p("PermPinCode"));
        if (pin == null) return code("501005", "Invalid PIN code");
        if (!q.p("PermState").isEmpty() && !pin.get("State").equalsIgnoreCase(q.p("PermState")))
            return code("501006", "PIN code " + q.p("PermPinCode") + " is not in " + q.p("PermState"));
        requireDocs(q, "Perm", "address proof");
        return save(a, ADDRESS, q.params, "501003", "501002");
    }

    // ---------------------------------------------------------------- trading, brokerage, invitations, add-on commodity

    /** Segment -> brokerage-plan field prefixes for Perc, Fix and PerLot. */
    private static final String[][] SEGMENTS = {
            {"EquityCashIntraday", "EquiCashIntradayPerc", "EquiCashIntradayFix", ""},
            {"EquityCashDelivery", "EquiCashDelPerc", "EquicashDelFix", ""},
            {"EquityFNOFuture", "EquiFuturePerc", "EquiFutureFix", "EquiOptionPerLot"},
            {"EquityFNOOption", "EquiOptionPerc", "EquiOptionFix", "EquiOptionPerLot"},
            {"CurrencyFuture", "CurrFuturePerc", "CurrFutureFix", "CurrFuturePerLot"},
            {"CurrencyOption", "CurrOptionPerc", "CurrOptionFix", "CurrOptionPerLot"},
            {"CommodityFuture", "CommFuturePerc", "CommFutureFix", "CommFuturePerLot"},
            {"CommodityOption", "CommOptionPerc", "CommOptionFix", "CommOptionPerLot"}};

    private JsonObject plan(String rm) {
        User u = user(rm);
        String id = u == null ? "" : u.row.getOrDefault("BrokeragePlan", "");
        for (JsonElement e : brokerage.getAsJsonArray("plans"))
            if (Shapes.str(e.getAsJsonObject().get("BrokerageId"), "").equals(id)) return e.getAsJsonObject();
        return new JsonObject();
    }

    /** [min, max] of the plan for the segment's brokerage type ("Percentage", "Fixed"/"Value", "Per Lot"), or null. */
    private static String[] range(JsonObject plan, String[] seg, String type) {
        String t = type.toLowerCase(Locale.ROOT), p;
        if (t.contains("lot")) p = seg[3];
        else if (t.contains("%") || t.contains("perc")) p = seg[1];
        else if (t.contains("fix") || t.contains("flat") || t.contains("value") || t.contains("rs")) p = seg[2];
        else return null;
        if (p.isEmpty()) return new String[]{"0", "0"};
        return new String[]{Shapes.str(plan.get(p + "MinVal"), "0"), Shapes.str(plan.get(p + "MaxVal"), "0")};
    }

    private static void checkBrokerage(Req q, JsonObject plan) {
        for (String[] seg : SEGMENTS) {
            String val = q.p(seg[0] + "Plan"), type = q.p(seg[0] + "Type");
            String[] r = range(plan, seg, type);
            if (val.isEmpty() || r == null) continue;
            double v, min = Double.parseDouble(r[0]), max = Double.parseDouble(r[1]);
            try {
                v = Double.parseDouble(val);
            } catch (NumberFormatException e) {
                throw fail("611004", "Please enter a valid brokerage for " + seg[0]);
            }
            if (min == 0 && max == 0) throw fail("611005", "Brokerage type " + type + " is not mapped to your plan for " + seg[0]);
            if (v < min || v > max) throw fail("611006", "Brokerage for " + seg[0] + " must be between " + r[0] + " and " + r[1]);
        }
    }

    private JsonObject tradingView(Req q) {
        App a = apps.get(q.p("RegId"));
        if (a == null || !a.pages.containsKey(TRADING) || !a.rm.equalsIgnoreCase(q.p("UserId")) && !q.p("UserId").isEmpty())
            return code("600001", "No data found");
        JsonObject v = view(a, TRADING, "TradingModel", a.pages.get(TRADING));
        List<String> docs = docIds(a.page(TRADING, "DerivativeTemImageID"));
        v.addProperty("DerivativeType", docs.isEmpty() ? "" : media.get(docs.get(0)).type.equals("application/pdf") ? "PDF" : "IMAGE");
        limits(v, plan(a.rm), a.pages.get(TRADING));
        brokerage.getAsJsonObject("MTF").entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
        if (Shapes.str(v.get("KYCLocation"), "").isEmpty()) v.addProperty("KYCLocation", rmRow(a).getOrDefault("KYCLocation", ""));
        return v;
    }

    private static void limits(JsonObject v, JsonObject plan, Map<String, String> form) {
        for (String[] seg : SEGMENTS) {
            String[] r = range(plan, seg, form.getOrDefault(seg[0] + "Type", ""));
            v.addProperty(seg[0] + "Min", r == null ? "" : r[0]);
            v.addProperty(seg[0] + "Max", r == null ? "" : r[1]);
        }
    }

    private static boolean derivatives(String segments) {
        String s = segments.toLowerCase(Locale.ROOT);
        return s.contains("deriv") || s.contains("f&o") || s.contains("fno") || s.contains("future") || s.contains("option")
                || s.contains("currency") || s.contains("commodity");
    }

    private JsonObject tradingSave(Req q) {
        App a = app(q);
        editable(a);
        if (q.p("SegmentsPreferred").isEmpty()) return code("611007", "Please select the segments");
        checkBrokerage(q, plan(a.rm));
        if (derivatives(q.p("SegmentsPreferred"))) requireDocs(q, "Derivative", "income proof for the derivative segments");
        if ("Y".equalsIgnoreCase(q.p("POA")) && !q.p("POATemImageID").isEmpty()) requireDocs(q, "POA", "POA/DDPI document");
        return save(a, TRADING, q.params, "611003", "611002");
    }

    private JsonObject brokeragePlan(Req q) {
        Session s = sessions.get(q.p("SessionId"));
        if (!q.p("SessionId").isEmpty() && (s == null || !s.live() || !s.user.equalsIgnoreCase(q.p("UserId"))))
            return code("999993", "Session expired. Please login again.");
        JsonObject p = plan(q.p("UserId"));
        if (p.size() == 0) return code("000001", "No brokerage plan is mapped to you");
        JsonObject o = ok();
        p.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    private JsonObject branches(Req q) {
        User u = user(q.p("UserId"));
        Set<String> mine = new HashSet<>(Arrays.asList((u == null ? "" : u.row.getOrDefault("Branches", "")).split(",")));
        JsonArray l = new JsonArray();
        for (JsonElement e : masters.getAsJsonObject("Administration/GetBranchForSL").getAsJsonArray("items"))
            if (mine.contains("*") || mine.contains(Shapes.str(e.getAsJsonObject().get("BranchID"), ""))) l.add(e);
        JsonObject o = ok();
        o.add("Branch", l);
        return o;
    }

    private JsonObject invite(Req q) {
        String rm = q.p("UserId");
        if (!mobile(q.p("MobileNo"))) return code("611010", "Please enter a valid mobile number");
        if (!email(q.p("EmailAddress"))) return code("611011", "Please enter a valid email id");
        checkBrokerage(q, plan(rm));
        Map<String, String> inv;
        if ("2".equals(q.p("Flag"))) {
            inv = invites.get(q.p("id"));
            if (inv == null || !inv.get("UserId").equalsIgnoreCase(rm)) return code("611012", "Invitation not found");
            if (linked(inv) != null) return code("611013", "The client has already started the application");
            Map<String, String> keep = Map.of("id", inv.get("id"), "CreatedOn", inv.get("CreatedOn"), "URL", inv.get("URL"), "UserId", inv.get("UserId"));
            inv.putAll(q.params);
            inv.putAll(keep);
        } else {
            for (Map<String, String> x : invites.values())
                if (x.get("UserId").equalsIgnoreCase(rm) && x.get("MobileNo").equals(q.p("MobileNo")) && linked(x) == null)
                    return code("611014", "An invitation is already open for this mobile number");
            inv = new LinkedHashMap<>(q.params);
            inv.put("id", id());
            inv.put("CreatedOn", date(new Date()));
            inv.put("URL", cfg("OnboardingURL") + random(12));
            invites.put(inv.get("id"), inv);
        }
        inv.remove("TokenId");
        inv.replaceAll((k, v) -> v.trim());
        inv.put("Status", "LINK SENT");
        sendLink(inv, "Invitation");
        return ok();
    }

    private void sendLink(Map<String, String> inv, String what) {
        String text = "Open your trading and demat account with " + cfg("CompanyName") + ": " + inv.get("URL");
        // The invitation SMS and mail are only written to the log, not sent. The note added next
        // is the only other record of the link.
        Backend.log("SMS to " + inv.get("MobileNo") + ": " + text);
        Backend.log("MAIL to " + inv.get("EmailAddress") + ": " + text);
        note(inv.get("UserId"), null, what + " link sent to " + inv.get("MobileNo") + " / " + inv.get("EmailAddress"), true);
    }

    private App linked(Map<String, String> inv) {
        for (App a : apps.values()) if (a.inviteId.equals(inv.get("id"))) return a;
        return null;
    }

    private JsonObject inviteRow(Map<String, String> inv, int n) {
        App a = linked(inv);
        JsonObject o = put(new JsonObject(), inv);
        o.addProperty("ROWNO", String.valueOf(n));
        o.addProperty("FinalStatus", String.valueOf(a == null ? 1 : a.status));
        o.addProperty("FinalStausValue", a == null ? "PENDING" : STATUS[a.status]);
        o.addProperty("Status", a == null ? inv.get("Status") : STATUS[a.status]);
        o.addProperty("Isactive", a == null ? "0" : "1");
        o.addProperty("Equity", "1");
        o.addProperty("Commodity", a != null && a.commodity ? "1" : "0");
        return o;
    }

    private List<Map<String, String>> myInvites(String rm) {
        List<Map<String, String>> l = new ArrayList<>();
        for (Map<String, String> inv : invites.values()) if (inv.get("UserId").equalsIgnoreCase(rm)) l.add(0, inv);
        return l;
    }

    private JsonObject invites(Req q) {
        JsonArray rows = new JsonArray();
        for (Map<String, String> inv : myInvites(q.p("UserId"))) rows.add(inviteRow(inv, rows.size() + 1));
        JsonObject o = obj("ErrorCode", "000000", "ErrorMessage", "Success", "TotalNoOFRows", String.valueOf(rows.size()));
        o.add("InviteList", rows);
        return o;
    }

    private JsonObject inviteStatus(Req q) {
        JsonArray rows = new JsonArray();
        int s = Shapes.num(q.p("FinalStatus"));
        for (Map<String, String> inv : myInvites(q.p("UserId"))) {
            App a = linked(inv);
            int st = a == null ? 1 : a.status;
            if (s == 0 || st == s || (s == 3 && st == 2)) rows.add(inviteRow(inv, rows.size() + 1));
        }
        JsonObject o = obj("ErrorCode", "000000", "ErrorMessage", "Success", "TotalNoOFRows", String.valueOf(rows.size()));
        o.add("MobileDashboard", rows);
        return o;
    }

    private JsonObject resendInvite(Req q) {
        Map<String, String> inv = invites.get(q.p("id"));
        if (inv == null || !inv.get("UserId").equalsIgnoreCase(q.p("UserId"))) return code("000001", "Invitation not found");
        if (linked(inv) != null) return code("000002", "The client has already started the application");
        if (!q.p("MobileNo").isEmpty() && mobile(q.p("MobileNo"))) inv.put("MobileNo", q.p("MobileNo"));
        sendLink(inv, "Invitation resent:");
        return ok();
    }

    private JsonObject commodityView(Req q) {
        App a = app(q);
        Map<String, String> f = new HashMap<>(a.pages.getOrDefault(COMMODITY, Map.of()));
        JsonObject v = view(a, COMMODITY, "CommodityModel", f);
        v.addProperty("SegmentsPreferred", a.page(TRADING, "SegmentsPreferred"));
        v.addProperty("AddOnCommFinalStatus", a.addOnStatus);
        v.addProperty("KYCLocation", rmRow(a).getOrDefault("KYCLocation", ""));
        limits(v, plan(a.rm), f);
        return v;
    }

    private JsonObject commoditySave(Req q) {
        App a = app(q);
        if (!a.commodity) return code("100014", "The commodity segment has not been added to this application");
        if ("3".equals(a.addOnStatus)) return code("100012", "The commodity add-on is already submitted");
        checkBrokerage(q, plan(a.rm));
        requireDocs(q, "Derivative", "income proof");
        return save(a, COMMODITY, q.params, "000000", "000000");
    }

    // ---------------------------------------------------------------- DP

    private JsonObject dpView(Req q) {
        if (q.p("RegId").isEmpty()) return code("000001", "RegId cannot be blank");
        App a = app(q);
        JsonObject v = view(a, DP, "DPModel", a.pages.get(DP));
        v.addProperty("IsExternalDpAllow", cfg("IsExternalDpAllow"));
        v.addProperty("IsExternalScheemAllow", cfg("IsExternalSchemeAllow"));
        return v;
    }

    private JsonObject dpSave(Req q) {
        App a = app(q);
        editable(a);
        String kind = q.p("IsDpAccountNew");
        if (kind.equals("Y")) {
            if (q.p("Depositoryname").isEmpty()) return code("621004", "Please select the depository");
            if (masterName("DropDownManagement/DPSchemeName", "Id", q.p("DPScheme"), "Name").isEmpty())
                return code("621005", "Please select a valid DP scheme");
        } else if (kind.equals("N")) {
            String dep = q.p("Depositoryname").toUpperCase(Locale.ROOT), bo = q.p("BOID"), dpid = q.p("DPID");
            boolean valid = dpid.matches(dep.equals("CDSL") ? "[0-9]{8}" : "IN[0-9]{6}") && bo.matches("[0-9]{8}");
            if (!valid) return code("621006", dep.equals("CDSL") ? "Enter the CDSL DP ID and the client ID as 8 digits each" : "Enter the NSDL DP ID as IN + 6 digits and the client ID as 8 digits");
            requireDocs(q, "DPImage", "client master list");
        } else if (!kind.equals("NO_DP")) return code("621007", "Please choose the demat account type");
        return save(a, DP, q.params, "621003", "621002");
    }

    private JsonObject dpCharges(Req q) {
        boolean all = "true".equalsIgnoreCase(q.p("ALL"));
        JsonArray l = new JsonArray();
        for (JsonElement e : masters.getAsJsonObject("DropDownManagement/DPSchemeName").getAsJsonArray("items")) {
            JsonObject s = e.getAsJsonObject();
            String id = Shapes.str(s.get("Id"), ""), nm = Shapes.str(s.get("Name"), "");
            if (!q.p("IsSchemeExternal").isEmpty() && !q.p("IsSchemeExternal").equals(Shapes.str(s.get("External"), "0"))) continue;
            if (!all && !id.equals(q.p("DPSchemeCode")) && !nm.equalsIgnoreCase(q.p("DPSchemeName"))) continue;
            double total = 0;
            JsonArray rows = new JsonArray();
            for (JsonElement c : s.getAsJsonArray("Charges")) {
                JsonObject row = c.getAsJsonObject().deepCopy();
                try {
                    total += Double.parseDouble(Shapes.str(row.get("Charges"), ""));
                } catch (NumberFormatException ignored) {
                }
                rows.add(row);
            }
            String t = String.format(Locale.US, "%.2f", total);
            for (JsonElement r : rows) {
                r.getAsJsonObject().addProperty("DPSchemeName", nm);
                r.getAsJsonObject().addProperty("DPSchemeCode", id);
                r.getAsJsonObject().addProperty("TotalCharges", t);
            }
            l.add(obj("DPSchemeName", nm, "DPSchemeCode", id, "TotalCharges", t, "ViewDP", rows));
        }
        if (l.isEmpty()) return code("000001", "No DP scheme found");
        JsonObject o = ok();
        l.get(0).getAsJsonObject().getAsJsonArray("ViewDP").get(0).getAsJsonObject().entrySet().forEach(e -> {
            if (!e.getKey().startsWith("DPScheme") && !e.getKey().equals("TotalCharges")) o.add(e.getKey(), e.getValue());
        });
        o.add("ViewNameDP", l);
        return o;
    }

    // ---------------------------------------------------------------- bank

    private JsonObject bankView(App a, String model) {
        Map<String, String> f = a.pages.getOrDefault(BANK, Map.of());
        JsonObject v = view(a, BANK, model, a.pages.get(BANK));
        v.addProperty("BankAccountName", f.getOrDefault("NameAsPerBank", ""));
        v.addProperty("PaymentmodeValue", masterName("DropDownManagement/GetPayment", "Id", f.getOrDefault("PaymentmodeId", ""), "Name"));
        v.addProperty("AccountTypeValue", masterName("DropDownManagement/GetAccountTypeMaster", "Id", f.getOrDefault("AccountTypeId", ""), "Name"));
        List<String> docs = docIds(f.getOrDefault("BankTemImageID", ""));
        v.addProperty("BankType", docs.isEmpty() ? "" : media.get(docs.get(0)).type.equals("application/pdf") ? "PDF" : "IMAGE");
        v.addProperty("SegmentPreffered", a.page(TRADING, "SegmentsPreferred"));
        return v;
    }

    /** Checks IFSC and account, then the penny drop: Re 1 to the account and the name the bank returns against the PAN name. */
    private JsonObject bankSave(Req q) {
        App a = app(q);
        editable(a);
        Map<String, String> bank = find(banks, "IFSC", q.p("IFSCCode"));
        if (bank == null) return code("631004", "Invalid IFSC code");
        if (!q.p("MICRCode").isEmpty() && !q.p("MICRCode").equals(bank.get("MICR"))) return code("631005", "The MICR code does not belong to this IFSC");
        String acc = q.p("BankAccountNumber");
        if (!acc.matches("[0-9]{6,18}")) return code("631006", "Please enter a valid bank account number");
        boolean proof = !docIds(q.p("BankTemImageID")).isEmpty();
        Map<String, String> holder = null;
        for (Map<String, String> r : accounts) if (r.get("IFSC").equalsIgnoreCase(bank.get("IFSC")) && r.get("AccountNumber").equals(acc)) holder = r;
        String penny = "N", name = "", why;
        if (!"Y".equalsIgnoreCase(bank.get("PennyDrop"))) why = "000001";
        else if (holder == null) why = "000002";
        else {
            name = holder.get("Name");
            why = nameMatch(name, a.name()) ? null : "000002";
            if (why == null) penny = "Y";
        }
        // No money moves and no bank is asked. PennyDrop comes from banks.tsv, the holder's name
        // from accounts.tsv, and the Re 1 transfer exists only as this log line.
        Backend.log("PENNY DROP Re 1 to A/c " + acc + " at " + bank.get("IFSC") + ": " + (holder == null ? "no such account" : "name as per bank " + name)
                + (penny.equals("Y") ? " (matches PAN)" : ""));
        if (why != null && !proof)
            return obj("ErrorCode", why, "ErrorMessage", why.equals("000001") ? "Penny drop is not available for this bank. Please upload a bank proof."
                    : holder == null ? "Penny drop failed: the account could not be verified. Please upload a bank proof."
                    : "Penny drop failed: the name as per bank (" + name + ") does not match the PAN name. Please upload a bank proof.", "NameAsPerBank", name);
        Map<String, String> f = new HashMap<>(q.params);
        f.put("IsPennyDropDone", penny);
        f.put("NameAsPerBank", name);
        if (f.getOrDefault("BankName", "").isEmpty()) f.put("BankName", bank.get("BankName"));
        if (f.getOrDefault("BranchName", "").isEmpty()) f.put("BranchName", bank.get("Branch"));
        if (f.getOrDefault("BankBranchAddress", "").isEmpty()) f.put("BankBranchAddress", bank.get("Address"));
        JsonObject o = save(a, BANK, f, "631003", "631002");
        o.addProperty("NameAsPerBank", name);
        return o;
    }

    static boolean nameMatch(String x, String y) {
        Set<String> a = new HashSet<>(Arrays.asList(norm(x).split(" "))), b = new HashSet<>(Arrays.asList(norm(y).split(" ")));
        return a.containsAll(b) || b.containsAll(a);
    }

    private JsonObject bankSearch(Req q) {
        Set<String> names = new java.util.TreeSet<>();
        for (Map<String, String> b : banks)
            if (b.get("BankName").toLowerCase(Locale.ROOT).startsWith(q.p("BankName").toLowerCase(Locale.ROOT))) names.add(b.get("BankName"));
        JsonArray l = new JsonArray();
        for (String n : names) l.add(obj("BankName", n));
        JsonObject o = ok();
        o.add("BankList", l);
        return o;
    }

    /** IFSC/MICR master: filters on whichever of bank, IFSC, MICR and branch were sent (typed prefixes, or the exact IFSC). */
    private JsonObject ifsc(Req q, boolean exactIfsc) {
        String ifsc = q.p("IFSCCode").isEmpty() ? q.p("IFSC") : q.p("IFSCCode"), micr = q.p("MICRCode").isEmpty() ? q.p("MICR") : q.p("MICRCode"),
                branch = q.p("BranchName").isEmpty() ? q.p("Branch") : q.p("BranchName");
        JsonArray l = new JsonArray();
        for (Map<String, String> b : banks) {
            if (exactIfsc ? !b.get("IFSC").equalsIgnoreCase(ifsc) : !starts(b.get("IFSC"), ifsc)) continue;
            if (!starts(b.get("BankName"), q.p("BankName")) || !starts(b.get("MICR"), micr) || !starts(b.get("Branch"), branch)) continue;
            l.add(obj("IFSC", b.get("IFSC"), "BankName", b.get("BankName"), "MICR", b.get("MICR"), "Branch", b.get("Branch"),
                    "RegId", q.p("RegId"), "PinCode", b.get("PinCode"), "Address", b.get("Address")));
        }
        if (l.isEmpty()) return code("631004", exactIfsc ? "Invalid IFSC code" : "No matching bank branch found");
        JsonObject o = ok();
        o.addProperty("IFSC", Shapes.str(l.get(0).getAsJsonObject().get("IFSC"), ""));
        o.addProperty("Branch", Shapes.str(l.get(0).getAsJsonObject().get("Branch"), ""));
        o.add("BankList", l);
        return o;
    }

    private static boolean starts(String have, String want) {
        return have.toLowerCase(Locale.ROOT).startsWith(want.toLowerCase(Locale.ROOT));
    }

    // ---------------------------------------------------------------- other details, IPV

    private JsonObject otherView(App a, String model, String noData) {
        if (!a.pages.containsKey(OTHER))
            return obj("ErrorCode", noData == null ? "000000" : noData, "ErrorMessage", noData == null ? "Success" : "No data found", "RegId", a.regId,
                    "SourceOfData", String.valueOf(a.source));
        Map<String, String> f = a.pages.get(OTHER);
        JsonObject v = view(a, OTHER, model, f);
        v.addProperty("OccupationID", f.getOrDefault("OccupationId", ""));
        v.addProperty("EducationValue", masterName("DropDownManagement/GetEducationMaster", "Id", f.getOrDefault("EducationID", ""), "Name"));
        v.addProperty("OccupationValue", masterName("DropDownManagement/GetOccupationMaster", "Id", f.getOrDefault("OccupationId", ""), "Name"));
        v.addProperty("AnnualIncomeValue", masterName("DropDownManagement/GetAnnualIncomeMaster", "Id", f.getOrDefault("AnnualIncomeID", ""), "Name"));
        v.addProperty("PMLARiskCategoryValue", masterName("DropDownManagement/GetPMLARiskCategory", "ID", f.getOrDefault("PMLARiskCategoryID", ""), "PMLRiskCategoryName"));
        v.addProperty("PMLAReasonValue", masterName("DropDownManagement/GetPMLARiskReasonMaster", "PMLRiskReasonID", f.getOrDefault("PMLAReasonID", ""), "PMLARiskReason"));
        v.addProperty("SourceOfData", String.valueOf(a.source));
        return v;
    }

    private JsonObject otherSave(Req q) {
        App a = app(q);
        editable(a);
        if (masterName("DropDownManagement/GetEducationMaster", "Id", q.p("EducationID"), "Name").isEmpty()) return code("701004", "Please select the education");
        if (masterName("DropDownManagement/GetOccupationMaster", "Id", q.p("OccupationId"), "Name").isEmpty()) return code("701005", "Please select the occupation");
        if (masterName("DropDownManagement/GetAnnualIncomeMaster", "Id", q.p("AnnualIncomeID"), "Name").isEmpty()) return code("701006", "Please select the annual income");
        if (!q.p("PMLAReasonID").isEmpty() && !masterName("DropDownManagement/GetPMLARiskReasonMaster", "PMLRiskReasonID", q.p("PMLAReasonID"), "Cat")
                .equals(q.p("PMLARiskCategoryID"))) return code("701007", "The PMLA reason does not belong to the risk category");
        if (!q.p("Networth").isEmpty() && parse(q.p("NetworthDate")) == null) return code("701008", "Please enter the net worth date");
        return save(a, OTHER, q.params, "701003", "701002");
    }

    private JsonObject conductIpv(Req q) {
        App a = app(q);
        Map<String, String> t = new HashMap<>();
        t.put("TransactionId", "IPV" + id());
        t.put("RequestTokenId", random(20));
        t.put("RegId", a.regId);
        ipv.put(t.get("TransactionId"), t);
        return put(obj("ErrorCode", "000000", "ErrorMessage", "Success", "IPVBrokerCode", cfg("IPVBrokerCode")), t);
    }

    private Map<String, String> ipvTxn(String id) {
        for (Map<String, String> t : ipv.values()) if (t.get("TransactionId").equals(id) || t.get("RequestTokenId").equals(id)) return t;
        return null;
    }

    /** The MediaMise SDK's video upload (its own server in the real setup): the text part names the IPV request. */
    private JsonObject mediaMise(Req r) {
        Map<String, String> t = null;
        for (String v : r.params.values()) if (t == null) t = ipvTxn(v.trim());
        if (t == null) return code("111111", "Upload failed: unknown IPV request");
        Part f = r.files.isEmpty() ? null : r.files.values().iterator().next();
        if (f == null || f.data().length == 0) return code("999992", "IPV failed: no video received");
        Media m = new Media(id(), f.type().isEmpty() ? "video/mp4" : f.type(), f.fileName(), f.data());
        m.regId = t.get("RegId");
        media.put(m.id, m);
        t.put("VideoId", m.id);
        Backend.log("IPV video " + f.fileName() + " (" + f.data().length + " bytes) received for " + t.get("TransactionId"));
        return ok();
    }

    private JsonObject ipvStatus(Req q) {
        App a = app(q);
        String id = q.p("TransactionID").isEmpty() ? q.p("TransactionId") : q.p("TransactionID");
        Map<String, String> t = ipvTxn(id);
        if (t == null || !t.get("RegId").equals(a.regId)) return code("000001", "Unknown IPV transaction");
        if (!t.containsKey("VideoId")) return code("000002", "The IPV video has not been received");
        a.ipvStatus = "PENDING";
        return ok();
    }

    // ---------------------------------------------------------------- nominees, DigiLocker

    private JsonObject nominees(App a) {
        JsonObject v = view(a, NOMINEE, "NomDetailModel", a.nomForm);
        v.addProperty("IsNominate", a.isNominate);
        v.addProperty("NomineeStatus", a.status(NOMINEE));
        JsonArray l = new JsonArray();
        for (Map<String, String> n : a.nominees) l.add(put(obj("RegId", a.regId, "PanNo", a.pan, "Status", a.status(NOMINEE)), n));
        v.add("NomineeDetails", l);
        return v;
    }

    private Map<String, String> nominee(App a, String id) {
        for (Map<String, String> n : a.nominees) if (n.get("Id").equals(id)) return n;
        return null;
    }

    private JsonObject nominee(Req q) {
        App a = app(q);
        Map<String, String> n = nominee(a, q.p("NomineeId"));
        if (n == null) return code("800022", "No data found");
        JsonObject v = view(a, NOMINEE, "NomViewModel", n);
        v.addProperty("emailId", n.getOrDefault("EmailId", ""));
        v.addProperty("expiry_date", n.getOrDefault("PanNoAadharDocumentsExpiryDate", ""));
        v.addProperty("proofOfIdNum", n.getOrDefault("NomineePanNoAadhar", ""));
        return v;
    }

    private static int share(Map<String, String> n) {
        return Shapes.num(n.getOrDefault("Percentage", "0"));
    }

    private JsonObject nomineeSave(Req q) {
        App a = app(q);
        editable(a);
        if (q.p("NomineeName").isEmpty()) return code("801003", "Please enter the nominee name");
        String rel = masterName("DropDownManagement/GetRelation", "Id", q.p("Relationship"), "Relation");
        if (rel.isEmpty() || rel.startsWith("Select")) return code("801008", "Please select the relationship of the nominee");
        Date dob = parse(q.p("DOB"));
        if (dob == null) return code("801005", "Please enter a valid date of birth of the nominee");
        boolean minor = age(dob) < 18;
        if ((minor || "Y".equalsIgnoreCase(q.p("NomineeMinor"))) && q.p("GuardianName").isEmpty())
            return code("801006", "A guardian is required for a minor nominee");
        if (!q.p("MobileNo").isEmpty() && !mobile(q.p("MobileNo"))) return code("801007", "Please enter a valid mobile number of the nominee");
        Map<String, String> n = new LinkedHashMap<>(q.params);
        n.remove("TokenId");
        n.put("NomineeMinor", minor ? "Y" : "N");
        String result;
        if ("UPDATE".equalsIgnoreCase(q.p("Flag"))) {
            Map<String, String> old = nominee(a, q.p("NomineeId"));
            if (old == null) return code("800022", "Nominee not found");
            n.put("Id", old.get("Id"));
            n.put("Percentage", old.getOrDefault("Percentage", "0"));
            a.nominees.set(a.nominees.indexOf(old), n);
            result = "801002";
        } else {
            if (a.nominees.size() >= 3) return code("801004", "A maximum of 3 nominees is allowed");
            int used = 0;
            for (Map<String, String> x : a.nominees) used += share(x);
            n.put("Id", id());
            n.put("Percentage", String.valueOf(Math.max(0, 100 - used)));
            a.nominees.add(n);
            result = "801001";
        }
        for (String id : docIds(q.p("PanNoAadharTemImageID"))) media.get(id).regId = a.regId;
        a.pageStatus.remove(NOMINEE);
        return code(result, "Success");
    }

    /** Applies Nominee{i}id / N{i}Percentage pairs; the shares of the listed nominees must add up to 100. */
    private void shares(App a, Req q) {
        Map<String, Integer> given = new LinkedHashMap<>();
        for (int i = 1; i <= 3; i++) {
            String id = q.p("Nominee" + i + "id");
            if (id.isEmpty()) continue;
            if (nominee(a, id) == null) throw fail("800022", "Nominee " + id + " not found");
            given.put(id, Shapes.num(q.p("N" + i + "Percentage")));
        }
        int sum = 0;
        for (int v : given.values()) sum += v;
        if (!given.isEmpty() && sum != 100) throw fail("000055", "The nominee shares must add up to 100% (now " + sum + "%)");
        given.forEach((id, v) -> nominee(a, id).put("Percentage", String.valueOf(v)));
    }

    private JsonObject nomineeAllocation(Req q) {
        App a = app(q);
        editable(a);
        shares(a, q);
        a.nomForm.clear();
        for (String k : new String[]{"Documents", "TemImageID", "DocumentsName", "DocumentsType"})
            a.nomForm.put("NomineeForm" + k, q.p("NomineeForm" + k));
        for (String id : docIds(q.p("NomineeFormTemImageID"))) media.get(id).regId = a.regId;
        // the app saves an opt-in by its allocation alone (it sends UpdateNomineeStatus only to opt out): the page is done
        a.isNominate = "Y";
        a.pageStatus.put(NOMINEE, "PENDING");
        a.remarks.remove(NOMINEE);
        a.rejected.remove(NOMINEE);
        return ok();
    }

    private JsonObject nomineeStatus(Req q) {
        App a = app(q);
        editable(a);
        String yn = q.p("IsNominate").toUpperCase(Locale.ROOT);
        if (!yn.equals("Y") && !yn.equals("N")) return code("800023", "Please choose whether to nominate");
        if (yn.equals("Y")) {
            int sum = 0;
            for (Map<String, String> n : a.nominees) sum += share(n);
            if (a.nominees.isEmpty()) return code("800024", "Please add a nominee");
            if (sum != 100) return code("000055", "The nominee shares must add up to 100% (now " + sum + "%)");
        }
        a.isNominate = yn;
        a.pageStatus.put(NOMINEE, "PENDING");
        a.remarks.remove(NOMINEE);
        a.rejected.remove(NOMINEE);
        return ok();
    }

    private JsonObject nomineeDelete(Req q) {
        App a = app(q);
        editable(a);
        Map<String, String> n = nominee(a, q.p("DeleteNomineeID"));
        if (n == null) return code("800022", "Nominee not found");
        shares(a, q);
        a.nominees.remove(n);
        if (a.nominees.size() == 1) a.nominees.get(0).put("Percentage", "100");
        a.pageStatus.remove(NOMINEE);
        return ok();
    }

    private JsonObject digiLockerStart(Req q) {
        App a = app(q);
        String txn = "DL" + id();
        Map<String, String> t = new HashMap<>();
        t.put("RegId", a.regId);
        t.put("PanNo", q.p("PanNo"));
        t.put("Return", q.origin() + "/ClientSide/DigiLockerResponse");
        digi.put(txn, t);
        return obj("ErrorCode", "000000", "ErrorMessage", "Success", "TransactionID", txn, "Client_id", cfg("DigiLockerClientId"),
                "DigiLockerURL", cfg("DigiLockerURL"), "DigiLockeReturnURL", t.get("Return"));
    }

    /** The DigiLocker consent page: it completes the transaction with the holder's Aadhaar (the applicant's PAN-linked one, or the uid given). */
    private Out digiLockerPage(Req q) {
        Map<String, String> t = digi.get(q.p("TransactionID"));
        if (t == null) return html("DigiLocker", "<p>Unknown or expired transaction.</p>");
        App a = apps.get(t.get("RegId"));
        Map<String, String> holder = null;
        // Unlike DigiLocker, where the holder signs in, this page shares the Aadhaar row of
        // whatever uid is typed, with no sign-in or OTP. When the PAN matches the application, it
        // shares the PAN-linked row without showing the form at all.
        if (!q.p("uid").isEmpty()) holder = find(aadhaar, "Uid", q.p("uid"));
        else if (t.get("PanNo").equalsIgnoreCase(a.pan)) holder = find(aadhaar, "Uid", a.panRow.getOrDefault("Aadhaar", "-"));
        if (holder == null)
            return html("DigiLocker", "<form method='get'><p>Sign in to DigiLocker to share your Aadhaar.</p>"
                    + "<input type='hidden' name='TransactionID' value='" + esc(q.p("TransactionID")) + "'>"
                    + "Aadhaar number <input name='uid' value=''> <button type='submit'>Allow</button></form>");
        t.put("Uid", holder.get("Uid"));
        Backend.log("DIGILOCKER " + q.p("TransactionID") + ": Aadhaar XXXXXXXX" + holder.get("Uid").substring(8) + " shared for " + t.get("PanNo"));
        String back = t.get("Return") + "?TransactionID=" + q.p("TransactionID");
        return html("DigiLocker", "<meta http-equiv='refresh' content='0;url=" + esc(back) + "'><p>Aadhaar shared. <a href='"
                + esc(back) + "'>Continue</a></p>");
    }

    private JsonObject digiLockerData(Req q) {
        App a = app(q);
        Map<String, String> t = digi.get(q.p("TransactionID"));
        if (t == null || !t.get("RegId").equals(a.regId)) return code("000002", "Unknown DigiLocker transaction");
        if (!t.containsKey("Uid")) return code("000001", "The DigiLocker consent is not complete");
        Map<String, String> h = find(aadhaar, "Uid", t.get("Uid"));
        if (t.get("PanNo").equalsIgnoreCase(a.pan) && a.status == 1) prefill(a, h, 2);
        JsonObject o = put(ok(), h);
        o.addProperty("Uid", "XXXXXXXX" + h.get("Uid").substring(8));
        return o;
    }

    static Out html(String title, String body) {
        return new Out(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><title>" + title + "</title></head><body>" + body
                + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- review

    private JsonObject review(Req q) {
        App a = app(q);
        JsonObject o = ok();
        o.add("BasicDetails", basicView(a));
        o.add("ContactDetails", view(a, ADDRESS, "ContactDetails", a.pages.get(ADDRESS)));
        o.add("BankDetails", bankView(a, "BankDetails"));
        o.add("OtherDetails", otherView(a, "OtherDetails", null));
        o.add("Trading", view(a, TRADING, "Trading", a.pages.get(TRADING)));
        JsonObject dp = view(a, DP, "getDPDetails", a.pages.get(DP));
        dp.addProperty("DPScheme_Name", masterName("DropDownManagement/DPSchemeName", "Id", a.page(DP, "DPScheme"), "Name"));
        dp.addProperty("IsExternalDpAllow", cfg("IsExternalDpAllow"));
        o.add("getDPDetails", dp);
        JsonObject nom = view(a, NOMINEE, "ViewAllNomine", a.nomForm);
        nom.addProperty("NomineeStatus", a.status(NOMINEE));
        JsonArray l = new JsonArray();
        for (Map<String, String> n : a.nominees)
            l.add(put(new JsonObject(), n).deepCopy().getAsJsonObject());
        for (JsonElement e : l) {
            JsonObject n = e.getAsJsonObject();
            n.addProperty("RelationshipValue", masterName("DropDownManagement/GetRelation", "Id", Shapes.str(n.get("Relationship"), ""), "Relation"));
            n.addProperty("Document", Shapes.str(n.get("PanNoAadharDocuments"), ""));
            n.addProperty("DocumentType", Shapes.str(n.get("PanNoAadharDocumentsType"), ""));
            n.addProperty("DocumentName", Shapes.str(n.get("PanNoAadharDocumentsName"), ""));
            n.addProperty("TempTableId", String.join(", ", docIds(Shapes.str(n.get("PanNoAadharTemImageID"), ""))));
            n.addProperty("Status", a.status(NOMINEE));
        }
        nom.add("NomineeDetails", l);
        o.add("ViewAllNomine", nom);
        return o;
    }

    // ---------------------------------------------------------------- files

    private JsonObject upload(Req q, App a) {
        Part f = q.files.get("Image");
        if (f == null && !q.files.isEmpty()) f = q.files.values().iterator().next();
        if (f == null || f.data().length == 0) return code("000010", "No file was received");
        String type = Docs.sniff(f.data());
        if (type.isEmpty()) return code("000011", "Only JPEG, PNG or PDF files can be uploaded");
        if ("PDF".equalsIgnoreCase(q.p("Type")) && !type.equals("application/pdf")) return code("000012", "Please select a PDF file");
        if (type.equals("application/pdf") && !Docs.pdfOpens(f.data(), raw(q, "Password"))) return code("123456", "Invalide PDF Password");
        if (a != null) editable(a);
        Media m = new Media(id(), type, f.fileName(), f.data());
        for (String k : new String[]{"Latitude", "Longitude", "Location"}) if (!q.p(k).isEmpty()) m.meta.put(k, q.p(k));
        if (a != null) m.regId = a.regId;
        media.put(m.id, m);
        return obj("ErrorCode", "000000", "ErrorMessage", "Success", "RequestID", m.id, "MOBRequestID", q.p("MOBRequestID"),
                "Imageurl", q.origin() + "/V3.0.0/api/MultiPartImageUpload/MediaDownload?id=" + m.id + "&ImageType=IMAGE");
    }

    private JsonObject deleteImage(Req q) {
        Media m = media.get(q.p("RequestId"));
        if (m == null) return code("000001", "Document not found");
        App a = apps.get(m.regId);
        if (a != null) editable(a);
        media.remove(m.id);
        return ok();
    }

    private Out download(String key, Req q) {
        if (key.endsWith("mediadownload")) {
            Media m = media.get(q.p("id"));
            if (m == null) throw fail("000001", "Document not found");
            boolean thumb = "THUMBNAIL".equalsIgnoreCase(q.p("ImageType")) && m.type.startsWith("image/");
            return new Out(200, thumb ? "image/jpeg" : m.type, thumb ? Docs.thumbnail(m.data) : m.data);
        }
        App a = apps.get(q.p("RegId"));
        if (a == null) throw fail("100011", "Application not found");
        Sign s = signs(a).get(q.p("PDFSegment").toUpperCase(Locale.ROOT));
        if (s == null || !q.p("id").equals(a.regId + "-" + s.seg)) throw fail("000001", "Document not found");
        return new Out(200, "application/pdf", pdf(a, s));
    }

    // ---------------------------------------------------------------- e-sign (NSDL eSign stands in through the XML the app hands to its SDK)

    /** The forms to e-sign: account opening form, KRA form, DDPI when opted for; the RM countersigns the KRA form. */
    private Map<String, Sign> signs(App a) {
        if (a.signs.isEmpty()) {
            a.signs.put("E", new Sign("E", "EQUITY AOF", false));
            a.signs.put("EKRA", new Sign("EKRA", "EQUITY KRA", false));
            if ("Y".equalsIgnoreCase(a.page(TRADING, "POA"))) a.signs.put("DDPI", new Sign("DDPI", "DDPI", false));
            a.signs.put("EKRARM", new Sign("EKRARM", "EQUITY KRA (RM)", true));
        }
        return a.signs;
    }

    private boolean clientSigned(App a) {
        if (a.status != 4 && a.status != 7) return false;
        for (Sign s : signs(a).values()) if (!s.byRm && s.at == null) return false;
        return true;
    }

    private JsonObject esignList(Req q) {
        App a = app(q);
        if (a.status != 4 && a.status != 7) return code("000001", "The application is not approved for e-sign yet");
        JsonArray client = new JsonArray(), rm = new JsonArray();
        for (Sign s : signs(a).values()) {
            String url = q.origin() + "/V3.0.0/api/MultiPartImageUpload/PDFDownload?id=" + a.regId + "-" + s.seg + "&RegId=" + a.regId
                    + "&PanNo=" + a.pan + "&PDFSegment=" + s.seg;
            (s.byRm ? rm : client).add(obj("DocumentsName", s.name, "DocPath", url, "PDFDocuments", s.seg + "_" + a.regId + ".pdf",
                    "TradingSegment", "EQUITY", "PDFSegment", s.seg, "IsPDFSign", s.at == null ? 0 : 1, "Id", a.regId + "-" + s.seg));
        }
        JsonObject o = obj("ErrorCode", "000000", "ErrorMessage", "Success", "EsignASPType", cfg("EsignASPType"), "CompanyName", cfg("CompanyName"),
                "IsPDFSign", clientSigned(a) ? 1 : 0, "IsPDFSignByRM", a.signs.get("EKRARM").at == null ? 0 : 1, "IsDDPIEsign", a.signs.containsKey("DDPI") ? 1 : 0,
                "PDFURL", Shapes.str(client.get(0).getAsJsonObject().get("DocPath"), ""));
        o.add("PDFForEsignList", client);
        o.add("PDFEsignByRMList", rm);
        return o;
    }

    private JsonObject esignRequest(Req q, boolean byRm) {
        App a = app(q);
        if (a.status != 4 && a.status != 7) return code("000001", "The application is not approved for e-sign yet");
        Sign s = signs(a).get(q.p("SegmentName").toUpperCase(Locale.ROOT));
        if (s == null || s.byRm != byRm) return code("000002", "There is no " + q.p("SegmentName") + " document to e-sign");
        if (s.at != null) return code("000003", s.name + " is already e-signed");
        if (byRm && !clientSigned(a)) return code("000004", "The client e-sign is incomplete");
        String txn = "UKC" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + id();
        String hash = digest("SHA-256", pdf(a, s));
        Map<String, String> t = new HashMap<>();
        t.put("RegId", a.regId);
        t.put("Seg", s.seg);
        t.put("Hash", hash);
        esign.put(txn, t);
        String ts = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?><Esign AuthMode=\"" + esc(q.p("AuthMode"))
                + "\" ver=\"2.1\" sc=\"Y\" ts=\"" + ts + "\" txn=\"" + txn + "\" ekycId=\"\" ekycIdType=\"A\" aspId=\"" + cfg("AspId")
                + "\" responseSigType=\"pkcs7\" responseUrl=\"" + q.origin() + "/V3.0.0/api/NSDLEsign/NSDLEsignResponse\"><Docs>"
                + "<InputHash id=\"1\" hashAlgorithm=\"SHA256\" docInfo=\"" + esc(s.name + " " + a.regId) + "\">" + hash + "</InputHash></Docs></Esign>";
        Backend.log("ESIGN request " + txn + " for " + s.name + " of " + a.regId + " (SHA-256 " + hash + ")");
        if (s.seg.equals("DDPI")) xml = q.origin() + "/esign/ddpi?txn=" + txn; // DDPI is signed on the service's web page
        return obj("ErrorCode", "000000", "ErrorMessage", "Success", "ASPIDStatus", cfg("ASPIDStatus"), "eXml", xml, "EsignUrl", cfg("EsignUrl"));
    }

    /** The signed response of the eSign service: {@code <EsignResp status="1" txn=".."><Signatures><DocSignature>..}. */
    private JsonObject esignResponse(Req q) {
        org.w3c.dom.Element resp;
        try {
            javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            resp = f.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(raw(q, "XMLResponse").trim().getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        } catch (Exception e) {
            return code("000001", "Invalid e-sign response");
        }
        Map<String, String> t = esign.get(resp.getAttribute("txn"));
        if (t == null) return code("000002", "Unknown e-sign transaction " + resp.getAttribute("txn"));
        if (!"1".equals(resp.getAttribute("status")))
            return code("000003", "E-sign failed: " + resp.getAttribute("errMsg") + " (" + resp.getAttribute("errCode") + ")");
        org.w3c.dom.NodeList sig = resp.getElementsByTagName("DocSignature");
        if (sig.getLength() == 0 || sig.item(0).getTextContent().isBlank()) return code("000004", "The e-sign response carries no signature");
        return code("000000", signed(t, resp.getAttribute("txn"), sig.item(0).getTextContent().trim()).name + " e-signed successfully");
    }

    private Sign signed(Map<String, String> t, String txn, String signature) {
        App a = apps.get(t.get("RegId"));
        Sign s = a.signs.get(t.get("Seg"));
        esign.remove(txn);
        s.txn = txn;
        s.signature = signature;
        s.signer = s.byRm ? rmRow(a).getOrDefault("LoginName", a.rm) : a.name();
        s.at = new Date();
        Backend.log("ESIGN " + s.txn + ": " + s.name + " of " + a.regId + " signed by " + s.signer);
        if (!s.byRm && a.status == 4 && clientSigned(a)) {
            a.status = 7;
            note(a, "E-sign completed by " + a.name() + " for application " + a.regId, false);
        }
        return s;
    }

    /** The eSign service's web page for the DDPI (opened in DDPIWebView): the client signs there, the signature is recorded. */
    private Out ddpiPage(Req q) {
        Map<String, String> t = esign.get(q.p("txn"));
        if (t == null || !t.get("Seg").equals("DDPI")) return html("eSign", "<p>Unknown or expired transaction.</p>");
        // Opening this page signs the DDPI at once, with no OTP or other authentication. The
        // recorded signature is only a SHA-256 of the document hash text, not a signature returned
        // by an eSign service.
        signed(t, q.p("txn"), digest("SHA-256", t.get("Hash").getBytes(StandardCharsets.UTF_8)));
        return html("eSign", "<p>DDPI e-signed. You may close this window.</p>");
    }

    /** The application form of one e-sign segment, generated from the stored pages. */
    private byte[] pdf(App a, Sign s) {
        List<String> l = new ArrayList<>();
        l.add("Company: " + cfg("CompanyName"));
        l.add("Application: " + a.regId + "    PAN: " + a.pan + "    Name: " + a.name());
        l.add("Created: " + date(a.created) + "    RM: " + a.rm);
        String[] pages = s.seg.equals("DDPI") ? new String[]{DP, TRADING} : s.seg.startsWith("EKRA") ? new String[]{BASIC, ADDRESS}
                : new String[]{BASIC, ADDRESS, TRADING, DP, BANK, OTHER};
        for (String p : pages) {
            l.add("");
            l.add("== " + p + " ==");
            new java.util.TreeMap<>(a.pages.getOrDefault(p, Map.of())).forEach((k, v) -> {
                if (!v.isEmpty() && !k.equals("UserId") && !k.equals("CreatedBy") && !k.equals("ModifiedBy") && !k.equals("RegId"))
                    l.add(k + ": " + v);
            });
        }
        if (s.seg.equals("E")) {
            l.add("");
            l.add("== NOMINEES (opted: " + a.isNominate + ") ==");
            for (Map<String, String> n : a.nominees) l.add(n.get("NomineeName") + "  " + n.get("Percentage") + "%  DOB " + n.get("DOB"));
        }
        if (s.seg.equals("DDPI")) l.add(1, "Demat Debit and Pledge Instruction in favour of " + cfg("CompanyName"));
        if (s.at != null) {
            l.add("");
            l.add("Digitally signed by " + s.signer + " on " + stamp(s.at) + " (eSign txn " + s.txn + ")");
        }
        return Docs.pdf(s.name + " - " + a.regId, l);
    }
}
