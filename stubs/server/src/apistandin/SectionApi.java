/*
 * Part of the stand-in for the accreditation API, for running the app on this machine: the
 * sections of a contact's accreditation - header, personal and games forms, photo, financial, next
 * of kin, phone, address, e-mail, residence, passport, disability, measurements, outfitting, sport
 * disciplines, teams and events. Reads answer from the stored rows; writes check what they are
 * given and change those rows.
 */
package apistandin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static apistandin.Json.array;
import static apistandin.Json.bool;
import static apistandin.Json.child;
import static apistandin.Json.contains;
import static apistandin.Json.num;
import static apistandin.Json.obj;
import static apistandin.Json.objects;
import static apistandin.Json.str;

/**
 * Answers the accreditation section calls that register() maps to paths, each resolving its
 * contact through Call.contact(), which allows only the signed-in user and his team, and then
 * reading or changing that contact's stored JsonObject in place. The games form, outfitting,
 * sports, teams and events are kept per games event through store.perGame for the GameID of
 * Call.game(), so those calls fail until a games event is selected. The row sections (kin, phones,
 * addresses, e-mails, event entries) share rowById and upsert, where an id of 0 adds a row under
 * store.nextId(), and key() checks list keys against the store's lists. Refused input is thrown as
 * Json.Fail, and most saves answer with the refreshed section.
 */
final class SectionApi {

    private final Store store;

    SectionApi(Store store) {
        this.store = store;
    }

    void register(Call.Routes r) {
        r.add("Personal/GetPersonalHeaderDetails", false, this::header);
        r.add("Personal/GetPersonalAccrDetails", false, c -> c.ok("lstPersoanlDetails", form("personalFields", child(c.contact(), "personal"), 1)));
        r.add("Personal/InsertUpdatePersonalAccrDetails", false, c -> saveForm(c, "personalFields", child(c.contact(), "personal")));
        r.add("Games/GetGamesAccrDetails", false, c -> c.ok("lstGames", form("gamesFields", gameForm(c), 2)));
        r.add("Games/InsertUpadteGamesAccrDetails", false, c -> saveForm(c, "gamesFields", gameForm(c)));
        r.add("Personal/AccreditationImageUpload", false, this::photo);
        r.add("Financials/GetFinancialAccrDetails", false, this::financial);
        r.add("Financials/InsertUpdateFinancialDetails", false, this::saveFinancial);
        r.add("NextOfKin/GetNextOfKinAccrDetails", false, c -> c.ok("lstKinList", kinRows(c.contact())));
        r.add("NextOfKin/InsertUpdateNextOfKinAccrDetails", false, this::saveKin);
        r.add("NextOfKin/DeleteNextOfKinAccrDetails", false, c -> delete(c, "kin", "NextOfKinId", "next of kin"));
        r.add("NextOfKin/EditNextOfKinAccrDetails", false, c -> c.ok(kin(rowById(array(c.contact(), "kin"), "NextOfKinId", c.req.i("NextOfKinId"), "next of kin"))));
        r.add("Phone/GetPhoneAccrDetails", false, c -> c.ok("lstGridPhone", rows(c.contact(), "phones", this::phone), "lstddlPhoneType", store.list("PhoneType")));
        r.add("Phone/InsertUpdatePhoneAccrDetails", false, this::savePhone);
        r.add("Phone/DeletePhoneAccrDetails", false, c -> delete(c, "phones", "PhoneNumberID", "phone number"));
        r.add("Phone/EditPhoneAccrDetails", false, c -> c.ok(phone(rowById(array(c.contact(), "phones"), "PhoneNumberID", c.req.i("PhoneNumberID"), "phone number"))));
        r.add("Address/GetAddressAccrDetails", false, c -> c.ok("lstAddressGrid", rows(c.contact(), "addresses", this::address),
                "drpType", store.list("AddressType"), "drpState", store.list("State"), "drpCountry", store.list("Country")));
        r.add("Address/InsertUpdateAddressAccrDetails", false, this::saveAddress);
        r.add("Address/DeleteAddressAccrDetails", false, c -> delete(c, "addresses", "AddressId", "address"));
        r.add("Address/EditAddressAccrDetails", false, c -> c.ok(address(anyRow(c, "addresses", "AddressId", "address"))));
        r.add("Email/GetEmailAccrDetails", false, c -> c.ok("lstGridEmail", rows(c.contact(), "emails", this::email), "drpEmailType", store.list("EmailType")));
        r.add("Email/InsertUpdateEmailAccrDetails", false, this::saveEmail);
        r.add("Email/DeleteEmailAccrDetails", false, c -> delete(c, "emails", "EmailId", "e-mail address"));
        r.add("Email/EditEmailAccrDetails", false, c -> c.ok(email(anyRow(c, "emails", "EmailId", "e-mail address"))));
        r.add("Residence/GetResidenceAccrDetails", false, this::residence);
        r.add("Residence/InsertUpdateResidenceDetails", false, this::saveResidence);
        r.add("Passport/GetPassportAccrDetails", false, c -> passport(c, c.contact()));
        r.add("Passport/InsertUpdatePassportDetails", false, this::savePassport);
        r.add("Disability/GetDisabilityAccrDetails", false, c -> disability(c, child(c.contact(), "disability")));
        r.add("Disability/InsertUpdateDisabilityDetails", false, this::saveDisability);
        r.add("Measurement/GetMeasurementAccrDetails", false, this::measurements);
        r.add("Measurement/InsertUpdateMeasurementAccrDetails", false, this::saveMeasurements);
        r.add("Outfitting/GetOutfittingAccrDetails", false, this::outfitting);
        r.add("Outfitting/InsertUpdateOutfittingAccrDetails", false, this::saveOutfitting);
        r.add("SportDiscipline/GetSportDisciplineAccrDetails", false, c -> sports(c, c.contact(), c.req.s("SportDisciplineId")));
        r.add("SportDiscipline/InsertUpdateSportDisciplineDetails", false, this::saveSports);
        r.add("SportDiscipline/DeleteSportDiscipline", false, this::deleteSport);
        r.add("Team/GetTeamAccrDetails", false, c -> c.ok("lstTeamList", teams(c, c.contact())));
        r.add("Team/InsertUpdateTeamDetails", false, this::saveTeams);
        r.add("Team/DeleteTeamDetails", false, this::deleteTeam);
        r.add("Event/GetEventAccrDetails", false, c -> c.ok("lstEventGrdList", eventRows(c)));
        r.add("Event/GetEventDropdownDetails", false, this::eventDropdown);
        r.add("Event/GetFieldByEventSelected", false, c -> c.ok(eventOfGame(c, c.req.i("EventID"))));
        r.add("Event/InsertUpdateEventAccrDetails", false, this::saveEvent);
        r.add("Event/DeleteEventAccrDetails", false, c -> {
            JsonArray entries = array(store.perGame(c.contact(), num(c.game(), "GameID")), "events");
            entries.remove(rowById(entries, "EventEntryID", c.req.i("EventEntryID"), "event entry"));
            return c.ok("EventEntryID", c.req.i("EventEntryID"));
        });
        r.add("Event/GetEventAccrEditDetails", false, c -> c.ok(event(rowById(array(store.perGame(c.contact(), num(c.game(), "GameID")), "events"),
                "EventEntryID", c.req.i("EventEntryID"), "event entry"))));
    }

    // Shared helpers

    private interface RowView {
        JsonObject view(JsonObject row);
    }

    private static List<JsonObject> rows(JsonObject contact, String section, RowView view) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : objects(array(contact, section))) out.add(view.view(row));
        return out;
    }

    private static JsonObject rowById(JsonArray rows, String idField, int id, String what) {
        for (JsonObject row : objects(rows)) {
            if (num(row, idField) == id) return row;
        }
        throw new Json.Fail("Unknown " + what + " " + id);
    }

    /** The row with the id, or a new row with a new id when the id is 0. */
    private JsonObject upsert(JsonArray rows, String idField, int id, String what) {
        if (id != 0) return rowById(rows, idField, id, what);
        JsonObject row = obj(idField, store.nextId());
        rows.add(row);
        return row;
    }

    /** A row found by its id alone (requests that send no ContactID): the user's or his team's. */
    private JsonObject anyRow(Call c, String section, String idField, String what) {
        int id = c.req.i(idField);
        for (JsonObject p : store.people()) {
            for (JsonObject row : objects(array(p, section))) {
                if (num(row, idField) == id && (p == c.user || store.isTeamMember(c.user, num(p, "ContactID")))) return row;
            }
        }
        throw new Json.Fail("Unknown " + what + " " + id);
    }

    private JsonObject delete(Call c, String section, String idField, String what) {
        JsonArray rows = array(c.contact(), section);
        rows.remove(rowById(rows, idField, c.req.i(idField), what));
        return c.ok(idField, c.req.i(idField));
    }

    /** Only one row of a section is primary. */
    private static void primary(JsonArray rows, JsonObject row, boolean isPrimary) {
        if (isPrimary) {
            for (JsonObject other : objects(rows)) other.addProperty("IsPrimary", false);
        }
        row.addProperty("IsPrimary", isPrimary);
    }

    /** A key of the named list from the request; 0 is allowed unless message is given. */
    private int key(Call c, String field, String list, String message) {
        int key = c.req.i(field);
        if ((key == 0 && message != null) || (key != 0 && !store.inList(list, key))) {
            throw new Json.Fail(message != null ? message : "Unknown " + field + " " + key);
        }
        return key;
    }

    /** Digits of a code (a leading + and spaces are dropped); "" when empty. */
    private static String digits(String value, String label) {
        String v = value.replace("+", "").replace(" ", "");
        if (!v.matches("\\d{0,9}")) throw new Json.Fail(label + " must be a number");
        return v;
    }

    private static int asInt(String digits) {
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    // Header, personal and games forms, photo

    private JsonObject header(Call c) {
        JsonObject contact = c.contact();
        List<JsonObject> headers = new ArrayList<>();
        for (JsonObject h : objects(array(store.root, "headers"))) {
            headers.add(obj("lblText", str(h, "lblText"), "FieldSectionId", num(h, "FieldSectionId"), "LinkOrder", num(h, "LinkOrder"),
                    "Visibility", bool(h, "Visibility"), "IsFilled", store.isFilled(h, contact, c.gameId()), "IsAdhoc", bool(h, "IsAdhoc"),
                    "lblAppAhGroupText", h.has("lblAppAhGroupText") ? str(h, "lblAppAhGroupText") : null,
                    "AhGroupIconPath", h.has("AhGroupIconPath") ? str(h, "AhGroupIconPath") : null));
        }
        return c.ok("ResourceID", String.valueOf(num(contact, "ResourceID")), "FullSizeProfileImage", store.photoUrl(contact),
                "ThumbnailProfileImage", store.photoUrl(contact), "FullName", store.fullName(contact), "Email", store.primaryEmail(contact),
                "Phone", store.primaryPhone(contact), "Sport", store.sports(contact, c.gameId()), "IsMyTeamMember", c.req.b("IsMyTeamMember"),
                "AccredImageRatio", store.root.get("AccredImageRatio"), "lstPersonalHeader", headers);
    }

    private JsonObject gameForm(Call c) {
        return child(store.perGame(c.contact(), num(c.game(), "GameID")), "form");
    }

    /** The fields of a form catalogue with the stored values, in the app's LstPersonalDetail shape. */
    private List<JsonObject> form(String catalogue, JsonObject values, int sectionId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : objects(array(store.root, catalogue))) {
            String name = str(f, "FieldIdName");
            int type = num(f, "ControlTypeId");
            JsonObject row = obj("FieldIdName", name, "FieldSectionId", sectionId, "ControlTypeId", type, "LinkOrder", num(f, "LinkOrder"),
                    "Visibility", bool(f, "Visibility"), "IsRequired", bool(f, "IsRequired"), "lblText", str(f, "lblText"));
            if (type == 1 || type == 2) {
                row.add("DropdownData", store.list(str(f, "List")));
                row.addProperty("SelectedItemValue", num(values, name));
            } else if (type == 7) {
                row.add("strRadioItem", array(f, "strRadioItem"));
                row.addProperty("HandedSelected", str(values, name));
            } else if (type == 3 && sectionId == 2 && !str(values, name).isEmpty()) {
                // The games form reads a date as a date-time ("dd/MM/yyyy HH:mm:ss ").
                row.addProperty("textData", str(values, name) + " 00:00:00 ");
            } else {
                row.addProperty("textData", str(values, name));
            }
            out.add(row);
        }
        return out;
    }

    /** Stores each catalogue field the request sends; choices must be among the field's items. */
    private JsonObject saveForm(Call c, String catalogue, JsonObject values) {
        for (JsonObject f : objects(array(store.root, catalogue))) {
            String name = str(f, "FieldIdName");
            if (!c.req.has(name)) continue;
            int type = num(f, "ControlTypeId");
            if (type == 1 || type == 2) {
                key(c, name, str(f, "List"), null);
                values.addProperty(name, c.req.i(name));
            } else {
                String v = c.req.s(name).trim();
                if (type == 7 && !v.isEmpty() && !array(f, "strRadioItem").toString().contains("\"strKey\":\"" + v + "\"")) {
                    throw new Json.Fail("Unknown choice " + v + " for " + str(f, "lblText"));
                }
                if (type == 3 && !v.isEmpty()) v = date(v, str(f, "lblText"));
                values.addProperty(name, v);
            }
            if (bool(f, "Visibility") && bool(f, "IsRequired") && !Store.hasValue(f, values)) {
                throw new Json.Fail(str(f, "lblText") + " is mandatory");
            }
        }
        return c.ok();
    }

    /** A date given as d/M/yyyy (a time after it is dropped), stored as dd/MM/yyyy. */
    private static String date(String value, String label) {
        String[] dmy = value.split(" ")[0].split("/");
        if (dmy.length != 3 || !String.join("", dmy).matches("\\d+")) throw new Json.Fail(label + " must be a date (dd/MM/yyyy)");
        return String.format("%02d/%02d/%04d", Integer.parseInt(dmy[0]), Integer.parseInt(dmy[1]), Integer.parseInt(dmy[2]));
    }

    private JsonObject photo(Call c) {
        JsonObject contact = c.contact();
        int id = storeUpload(c, "filename");
        if (id == 0) throw new Json.Fail("No photo received");
        contact.addProperty("ResourceID", id);
        return c.ok("ResourceID", id, "ThumbnailProfileImage", store.photoUrl(contact), "FullSizeProfileImage", store.photoUrl(contact));
    }

    /** Keeps the file of the part under a new id (0 when the part is absent). */
    private int storeUpload(Call c, String part) {
        Call.Upload u = c.uploads.get(part);
        if (u == null || u.bytes.length == 0) return 0;
        String type = u.type;
        if (type.contains("*")) {
            boolean png = u.bytes.length > 3 && u.bytes[1] == 'P' && u.bytes[2] == 'N' && u.bytes[3] == 'G';
            type = png ? "image/png" : (u.bytes[0] & 0xff) == 0xFF ? "image/jpeg" : "application/octet-stream";
        }
        int id = store.nextId();
        store.files.put(id, new Store.StoredFile(type, u.bytes));
        return id;
    }

    // Financial

    private JsonObject financial(Call c) {
        JsonObject f = child(c.contact(), "financial");
        return c.ok("InstitutionName", str(f, "InstitutionName"), "SwiftCode", str(f, "SwiftCode"), "AccountName", str(f, "AccountName"),
                "BsbNo", f.get("BsbNo"), "AccountNo", f.get("AccountNo"), "ABN", f.get("ABN"));
    }

    /** BSB, account number and ABN are whole numbers (the app reads them as int); "" clears one. */
    private JsonObject saveFinancial(Call c) {
        JsonObject f = child(c.contact(), "financial");
        String[][] numbers = {{"BSBNo", "BsbNo", "BSB number"}, {"AccountNo", "AccountNo", "Account number"}, {"ABN", "ABN", "ABN"}};
        for (String[] n : numbers) {
            String v = c.req.s(n[0]).trim();
            if (!v.isEmpty() && (!v.matches("\\d{1,10}") || Long.parseLong(v) > Integer.MAX_VALUE)) {
                throw new Json.Fail(n[2] + " must be a whole number of at most " + Integer.MAX_VALUE);
            }
        }
        for (String[] n : numbers) {
            String v = c.req.s(n[0]).trim();
            if (v.isEmpty()) f.remove(n[1]);
            else f.addProperty(n[1], Integer.parseInt(v));
        }
        for (String key : new String[]{"InstitutionName", "SwiftCode", "AccountName"}) f.addProperty(key, c.req.s(key).trim());
        return financial(c);
    }

    // Next of kin

    private static JsonObject kin(JsonObject k) {
        JsonObject out = k.deepCopy();
        out.addProperty("KinName", (str(k, "FirstName") + " " + str(k, "LastName")).trim());
        return out;
    }

    private List<JsonObject> kinRows(JsonObject contact) {
        return rows(contact, "kin", SectionApi::kin);
    }

    private JsonObject saveKin(Call c) {
        JsonObject contact = c.contact();
        if (c.req.s("FirstName").trim().isEmpty()) throw new Json.Fail("Please enter First name");
        if (c.req.s("LastName").trim().isEmpty()) throw new Json.Fail("Please enter Last name");
        JsonObject k = upsert(array(contact, "kin"), "NextOfKinId", c.req.i("NextOfKinId"), "next of kin");
        for (String key : new String[]{"FirstName", "LastName", "Relationship", "ContactDetails", "Note"}) k.addProperty(key, c.req.s(key).trim());
        return c.ok("NextOfKinId", num(k, "NextOfKinId"), "lstKinList", kinRows(contact));
    }

    // Phone

    private JsonObject phone(JsonObject p) {
        return obj("PhoneNumberID", num(p, "PhoneNumberID"), "PhoneTypeId", num(p, "PhoneTypeId"),
                "PhoneType", store.listValue("PhoneType", num(p, "PhoneTypeId")), "PhoneNumber", str(p, "PhoneNumber"),
                "CountryCode", asInt(str(p, "CountryCode")), "AreaCode", asInt(str(p, "AreaCode")), "IsPrimary", bool(p, "IsPrimary"),
                "PhoneNumberWithCode", Store.phoneWithCode(p));
    }

    private JsonObject savePhone(Call c) {
        JsonObject contact = c.contact();
        int type = key(c, "PhoneTypeId", "PhoneType", "Please select phone type");
        String country = digits(c.req.s("CountryCode"), "Country code");
        String area = digits(c.req.s("AreaCode"), "Area code");
        if (c.req.s("PhoneNumber").trim().isEmpty()) throw new Json.Fail("This Field is Mandatory: phone number");
        JsonArray rows = array(contact, "phones");
        JsonObject p = upsert(rows, "PhoneNumberID", c.req.i("PhoneNumberID"), "phone number");
        p.addProperty("PhoneTypeId", type);
        p.addProperty("CountryCode", country);
        p.addProperty("AreaCode", area);
        p.addProperty("PhoneNumber", c.req.s("PhoneNumber").trim());
        primary(rows, p, c.req.b("IsPrimary"));
        return c.ok("PhoneNumberID", num(p, "PhoneNumberID"), "lstGridPhone", rows(contact, "phones", this::phone));
    }

    // Address

    private JsonObject address(JsonObject a) {
        JsonObject out = a.deepCopy();
        out.addProperty("AddressType", store.listValue("AddressType", num(a, "AddressTypeId")));
        return out;
    }

    private JsonObject saveAddress(Call c) {
        JsonObject contact = c.contact();
        int type = key(c, "AddressTypeId", "AddressType", "Select Address Field type");
        if (c.req.s("Address").trim().isEmpty()) throw new Json.Fail("Please enter Address");
        int state = key(c, "StateId", "State", null);
        int country = key(c, "CountryId", "Country", null);
        JsonArray rows = array(contact, "addresses");
        JsonObject a = upsert(rows, "AddressId", c.req.i("AddressId"), "address");
        a.addProperty("AddressTypeId", type);
        for (String k : new String[]{"Address", "City", "PostCode"}) a.addProperty(k, c.req.s(k).trim());
        a.addProperty("StateId", state);
        a.addProperty("CountryId", country);
        primary(rows, a, c.req.b("IsPrimary"));
        return c.ok("AddressId", num(a, "AddressId"), "lstAddressGrid", rows(contact, "addresses", this::address));
    }

    // E-mail

    private JsonObject email(JsonObject e) {
        JsonObject out = e.deepCopy();
        out.addProperty("EmailType", store.listValue("EmailType", num(e, "EmailTypeId")));
        return out;
    }

    private JsonObject saveEmail(Call c) {
        JsonObject contact = c.contact();
        String address = c.req.s("Email").trim();
        if (!address.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Json.Fail("Please enter a valid e-mail address");
        int type = key(c, "EmailTypeId", "EmailType", "Please select e-mail type");
        JsonArray rows = array(contact, "emails");
        JsonObject e = upsert(rows, "EmailId", c.req.i("EmailId"), "e-mail address");
        e.addProperty("Email", address);
        e.addProperty("EmailTypeId", type);
        primary(rows, e, c.req.b("IsPrimary"));
        return c.ok("EmailId", num(e, "EmailId"), "lstGridEmail", rows(contact, "emails", this::email));
    }

    // Residence

    private JsonObject residence(Call c) {
        JsonObject r = child(c.contact(), "residence");
        return c.ok("Place", str(r, "Place"), "City", str(r, "City"), "PostCode", str(r, "PostCode"), "StateId", num(r, "StateId"),
                "CountryId", num(r, "CountryId"), "lstddlState", store.list("State"), "lstddlCountry", store.list("Country"));
    }

    private JsonObject saveResidence(Call c) {
        JsonObject r = child(c.contact(), "residence");
        int state = key(c, "StateId", "State", null);
        int country = key(c, "CountryId", "Country", null);
        for (String k : new String[]{"Place", "City", "PostCode"}) r.addProperty(k, c.req.s(k).trim());
        r.addProperty("StateId", state);
        r.addProperty("CountryId", country);
        return c.ok();
    }

    // Passport

    private JsonObject passport(Call c, JsonObject contact) {
        JsonObject p = child(contact, "passport");
        int scan = num(p, "PassportScanResourceID");
        JsonObject game = store.game(c.gameId());
        return c.ok("PassportID", num(p, "PassportID"), "PassportNo", str(p, "PassportNo"), "GivenName", str(p, "GivenName"),
                "FamilyName", str(p, "FamilyName"), "PlaceOfBirth", str(p, "PlaceOfBirth"), "PlaceofIssue", str(p, "PlaceofIssue"),
                "PassportIssued", str(p, "PassportIssued"), "PassportExpiry", str(p, "PassportExpiry"),
                "CountryId", num(p, "CountryId"), "Country", store.listValue("Country", num(p, "CountryId")),
                "CountryOfIssueId", num(p, "CountryOfIssueId"), "CountryOfIssue", store.listValue("Country", num(p, "CountryOfIssueId")),
                "DocumentTypeId", num(p, "DocumentTypeId"), "DocumentType", store.listValue("DocumentType", num(p, "DocumentTypeId")),
                "PassportScanResourceID", scan, "PassportScan", scan > 0 ? 1 : 0, "PassportScanVisibility", scan > 0,
                "PassportScanImage", scan > 0 ? "{base}/files/" + scan : null, "ResourceUrl", scan > 0 ? "{base}/files/" + scan : null,
                "PassportScanFileName", str(p, "PassportScanFileName"), "GameOpeningDate", game == null ? null : str(game, "OpeningDate"),
                "lstddlPassportCountry", store.list("Country"), "lstddlCountryofIssue", store.list("Country"),
                "lstddlDocumentType", store.list("DocumentType"));
    }

    /** Multipart: the text parts are the passport's fields; a "filename" part is a new scan. */
    private JsonObject savePassport(Call c) {
        JsonObject contact = c.contact();
        JsonObject p = child(contact, "passport");
        int type = key(c, "DocumentTypeId", "DocumentType", "Please select Passport type");
        int country = key(c, "CountryId", "Country", null);
        int countryOfIssue = key(c, "CountryOfIssueId", "Country", null);
        for (String k : new String[]{"PassportNo", "GivenName", "FamilyName", "PlaceOfBirth", "PlaceofIssue", "PassportIssued", "PassportExpiry"}) {
            p.addProperty(k, c.req.s(k).trim());
        }
        p.addProperty("DocumentTypeId", type);
        p.addProperty("CountryId", country);
        p.addProperty("CountryOfIssueId", countryOfIssue);
        if (num(p, "PassportID") == 0) p.addProperty("PassportID", store.nextId());
        int scan = storeUpload(c, "filename");
        if (scan != 0) {
            p.addProperty("PassportScanResourceID", scan);
            p.addProperty("PassportScanFileName", c.uploads.get("filename").fileName);
        }
        return passport(c, contact);
    }

    // Disability

    private JsonObject disability(Call c, JsonObject d) {
        return c.ok("chkWheelChair", bool(d, "chkWheelChair"), "chkGuideDog", bool(d, "chkGuideDog"),
                "DisabilityTypeId", num(d, "DisabilityTypeId"), "DisabilityType", store.listValue("DisabilityType", num(d, "DisabilityTypeId")),
                "lstDisabilityType", store.list("DisabilityType"));
    }

    /** DisabilityTypeId is sent only when its spinner was touched; the flags come as 0 / 1. */
    private JsonObject saveDisability(Call c) {
        JsonObject d = child(c.contact(), "disability");
        if (c.req.has("DisabilityTypeId")) d.addProperty("DisabilityTypeId", key(c, "DisabilityTypeId", "DisabilityType", null));
        d.addProperty("chkWheelChair", c.req.b("chkWheelChair"));
        d.addProperty("chkGuideDog", c.req.b("chkGuideDog"));
        return disability(c, d);
    }

    // Measurements

    private JsonObject measurements(Call c) {
        JsonObject stored = child(c.contact(), "measurements");
        List<JsonObject> rows = new ArrayList<>();
        String latest = "";
        for (JsonObject m : objects(array(store.root, "measurements"))) {
            JsonObject v = child(stored, str(m, "MeasurementId"));
            if (sortable(str(v, "DateMeasured")).compareTo(sortable(latest)) > 0) latest = str(v, "DateMeasured");
            rows.add(obj("MeasurementId", num(m, "MeasurementId"), "MeasurementName", str(m, "MeasurementName"),
                    "Description", str(m, "Description"), "Units", str(m, "Units"), "IsRequired", bool(m, "IsRequired"),
                    "MeasurementValue", str(v, "MeasurementValue"), "DateMeasured", str(v, "DateMeasured")));
        }
        return c.ok("MeasurementInfo", str(store.root, "MeasurementInfo"), "MeasurementImageUrl", str(store.root, "MeasurementImageUrl"),
                "IsPersonalDetail", c.req.b("IsPersonalDetail"), "DateMeasured", latest.isEmpty() ? null : latest, "lstMeasurement", rows);
    }

    /** dd/MM/yyyy as yyyyMMdd, so that dates compare in order. */
    private static String sortable(String date) {
        return date.matches("\\d\\d/\\d\\d/\\d{4}") ? date.substring(6) + date.substring(3, 5) + date.substring(0, 2) : "";
    }

    private JsonObject saveMeasurements(Call c) {
        JsonObject stored = child(c.contact(), "measurements");
        String date = c.req.s("DateMeasured").trim();
        if (date.isEmpty()) throw new Json.Fail("Please select Date for Measurement");
        for (Json.Req m : c.req.list("lstMeasurement")) {
            if (store.row("measurements", "MeasurementId", m.s("MeasurementId")) == null) {
                throw new Json.Fail("Unknown measurement " + m.s("MeasurementId"));
            }
            JsonObject v = child(stored, m.s("MeasurementId"));
            v.addProperty("MeasurementValue", m.s("MeasurementValue").trim());
            v.addProperty("DateMeasured", date);
        }
        return c.ok();
    }

    // Outfitting

    private JsonObject outfitting(Call c) {
        int gameId = num(c.game(), "GameID");
        JsonObject stored = child(store.perGame(c.contact(), gameId), "outfitting");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : store.forGame("outfitting", gameId)) {
            JsonObject row = o.deepCopy();
            JsonObject v = child(stored, str(o, "OutfitID"));
            row.remove("SizeList");
            row.remove("GameID");
            row.add("cboSize", num(o, "SizeType") == 1 ? store.list(str(o, "SizeList")) : new JsonArray());
            row.addProperty("SizeSelected", num(v, "SizeSelected"));
            row.addProperty("SizeText", str(v, "SizeText"));
            row.addProperty("NumberAllowed", v.has("NumberAllowed") ? str(v, "NumberAllowed") : str(o, "NumberAllowed"));
            row.addProperty("NoteText", str(v, "NoteText"));
            rows.add(row);
        }
        return c.ok("OutfitHeaderHtml", str(store.root, "OutfitHeaderHtml"), "IsPersonalDetail", c.req.b("IsPersonalDetail"), "lstOutfitting", rows);
    }

    /** Only changed rows come; a number over MaxNumberAllowed is refused where the row validates its range. */
    private JsonObject saveOutfitting(Call c) {
        int gameId = num(c.game(), "GameID");
        JsonObject stored = child(store.perGame(c.contact(), gameId), "outfitting");
        for (Json.Req sent : c.req.list("lstOutfitting")) {
            JsonObject o = null;
            for (JsonObject x : store.forGame("outfitting", gameId)) {
                if (num(x, "OutfitID") == sent.i("OutfitID")) o = x;
            }
            if (o == null) throw new Json.Fail("Unknown outfit " + sent.s("OutfitID"));
            String count = sent.s("NumberAllowed").trim();
            if (bool(o, "NumberAllowedEdit") && bool(o, "ValidateRange")
                    && (!count.matches("\\d{1,6}") || Integer.parseInt(count) > num(o, "MaxNumberAllowed"))) {
                throw new Json.Fail(str(o, "Garment") + ": not exceed " + num(o, "MaxNumberAllowed"));
            }
            int size = sent.i("SizeSelected");
            if (num(o, "SizeType") == 1 && size != 0 && !store.inList(str(o, "SizeList"), size)) {
                throw new Json.Fail(str(o, "Garment") + ": unknown size " + size);
            }
            JsonObject v = child(stored, str(o, "OutfitID"));
            v.addProperty("SizeSelected", size);
            v.addProperty("SizeText", sent.s("SizeText").trim());
            v.addProperty("NoteText", sent.s("NoteText").trim());
            if (bool(o, "NumberAllowedEdit")) v.addProperty("NumberAllowed", count);
        }
        return c.ok();
    }

    // Sport disciplines (per games event)

    private JsonObject sports(Call c, JsonObject contact, String disciplineId) {
        JsonArray selected = array(store.perGame(contact, num(c.game(), "GameID")), "sports");
        List<JsonObject> all = new ArrayList<>();
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject s : objects(array(store.root, "sports"))) {
            boolean on = selected.contains(new JsonPrimitive(str(s, "strKey")));
            JsonObject row = obj("strKey", str(s, "strKey"), "strVal", str(s, "strVal"), "IsSelected", on, "CanDelete", bool(s, "CanDelete"));
            all.add(row);
            if (on) chosen.add(row);
        }
        return c.ok("SportDisciplineId", disciplineId.isEmpty() ? null : disciplineId, "lstSportChkBox", all, "lstGridSport", chosen);
    }

    /** SportDisciplineId "3|7" replaces the selection; a discipline that cannot be deleted stays. */
    private JsonObject saveSports(Call c) {
        JsonObject contact = c.contact();
        JsonArray selected = array(store.perGame(contact, num(c.game(), "GameID")), "sports");
        Set<String> keys = new LinkedHashSet<>();
        for (String k : c.req.s("SportDisciplineId").split("\\|")) {
            if (k.trim().isEmpty()) continue;
            if (store.row("sports", "strKey", k.trim()) == null) throw new Json.Fail("Unknown sport discipline " + k);
            keys.add(k.trim());
        }
        for (JsonElement k : selected) {
            if (!bool(store.row("sports", "strKey", k.getAsString()), "CanDelete")) keys.add(k.getAsString());
        }
        while (selected.size() > 0) selected.remove(0);
        for (String k : keys) selected.add(k);
        return sports(c, contact, c.req.s("SportDisciplineId"));
    }

    private JsonObject deleteSport(Call c) {
        JsonObject contact = c.contact();
        JsonArray selected = array(store.perGame(contact, num(c.game(), "GameID")), "sports");
        String key = c.req.s("SportDisciplineId").trim();
        JsonObject sport = store.row("sports", "strKey", key);
        if (sport == null || !selected.contains(new JsonPrimitive(key))) throw new Json.Fail("Sport discipline " + key + " is not selected");
        if (!bool(sport, "CanDelete")) throw new Json.Fail(str(sport, "strVal") + " cannot be removed");
        selected.remove(new JsonPrimitive(key));
        return sports(c, contact, key);
    }

    // Teams (per games event)

    private List<JsonObject> teams(Call c, JsonObject contact) {
        int gameId = num(c.game(), "GameID");
        JsonArray selected = array(store.perGame(contact, gameId), "teams");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.forGame("teams", gameId)) {
            out.add(obj("TeamId", num(t, "TeamId"), "Team", str(t, "Team"), "SportDiscipline", str(t, "SportDiscipline"),
                    "IsSelected", contains(selected, num(t, "TeamId")) ? 1 : 0));
        }
        return out;
    }

    /** The full list comes back with IsSelected 0 / 1; it replaces the selection. */
    private JsonObject saveTeams(Call c) {
        JsonObject contact = c.contact();
        int gameId = num(c.game(), "GameID");
        List<Integer> chosen = new ArrayList<>();
        for (Json.Req t : c.req.list("lstTeamList")) {
            boolean known = false;
            for (JsonObject x : store.forGame("teams", gameId)) known |= num(x, "TeamId") == t.i("TeamId");
            if (!known) throw new Json.Fail("Unknown team " + t.s("TeamId"));
            if (t.i("IsSelected") != 0) chosen.add(t.i("TeamId"));
        }
        store.perGame(contact, gameId).add("teams", Json.arr(chosen));
        return c.ok("lstTeamList", teams(c, contact));
    }

    private JsonObject deleteTeam(Call c) {
        JsonArray selected = array(store.perGame(c.contact(), num(c.game(), "GameID")), "teams");
        int teamId = c.req.i("TeamId");
        if (!selected.remove(new JsonPrimitive(teamId))) throw new Json.Fail("Team " + teamId + " is not selected");
        return c.ok("TeamId", teamId, "IsSelected", 0);
    }

    // Events (per games event)

    private JsonObject eventOfGame(Call c, int eventId) {
        for (JsonObject e : store.forGame("events", num(c.game(), "GameID"))) {
            if (num(e, "EventId") == eventId) return e;
        }
        throw new Json.Fail("Please select event");
    }

    private JsonObject event(JsonObject entry) {
        JsonObject out = entry.deepCopy();
        out.addProperty("Event", str(store.row("events", "EventId", str(entry, "EventId")), "Event"));
        return out;
    }

    private List<JsonObject> eventRows(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : objects(array(store.perGame(c.contact(), num(c.game(), "GameID")), "events"))) out.add(event(e));
        return out;
    }

    /** The events of TeamID; without one, those of the contact's teams (or of the whole games event). */
    private JsonObject eventDropdown(Call c) {
        int gameId = num(c.game(), "GameID");
        JsonArray myTeams = array(store.perGame(c.contact(), gameId), "teams");
        List<JsonObject> items = new ArrayList<>(Arrays.asList(obj("Key", 0, "Value", "Not Selected")));
        for (JsonObject e : store.forGame("events", gameId)) {
            int team = num(e, "TeamId");
            if (c.req.i("TeamID") != 0 ? team == c.req.i("TeamID") : myTeams.size() == 0 || contains(myTeams, team)) {
                items.add(obj("Key", num(e, "EventId"), "Value", str(e, "Event")));
            }
        }
        return c.ok("TeamID", c.req.i("TeamID"), "lstEventDropdown", items);
    }

    private JsonObject saveEvent(Call c) {
        JsonObject e = eventOfGame(c, c.req.i("EventId"));
        JsonArray entries = array(store.perGame(c.contact(), num(c.game(), "GameID")), "events");
        JsonObject entry = upsert(entries, "EventEntryID", c.req.i("EventEntryID"), "event entry");
        entry.addProperty("EventId", num(e, "EventId"));
        entry.addProperty("TeamId", c.req.i("TeamId") != 0 ? c.req.i("TeamId") : num(e, "TeamId"));
        entry.addProperty("SizeOfField", c.req.s("SizeOfField").trim().isEmpty() ? str(e, "SizeOfField") : c.req.s("SizeOfField").trim());
        for (String k : new String[]{"PositionInField", "Notes"}) entry.addProperty(k, c.req.s(k).trim());
        for (String k : new String[]{"EntryFormSubmitted", "Medal", "Diploma", "Official"}) entry.addProperty(k, c.req.b(k));
        return c.ok(event(entry));
    }
}
