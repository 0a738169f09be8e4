/*
 * Stand-in for the app's backend, which signs retailers in and commands their customers' devices.
 * That server is not rebuilt: this small HTTP server on 127.0.0.1 answers every call of
 * com.symezo.ftsskey.api.PostService from an in-memory store seeded from seed.json, so the app
 * runs against this machine. Every answer is JSON with "status", "response" and "message":
 * success is response "success" (status "200"); a wrong AccountID, MPIN or AuthToken answers
 * status "200" with response "failure" (the app takes that as an ended session); any other refusal
 * answers status "400" with response "failure". Paged lists answer page_no with the next page, or
 * "" after the last page.
 */
package stubbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves each request by reading its form, multipart or JSON fields, routing the path without its
 * leading slash and writing the reply as UTF-8 JSON, with HTTP 404 for an unhandled path and 500
 * when a runtime exception escapes. Login, device validation, MPIN setting, OTP and financer list
 * are answered in route; other calls need AccountID and MPIN to match, plus AuthToken when sent,
 * so retailerDeviceValidate must store a token before an MPIN can be set. Route is synchronized,
 * guarding the shared seed tree, uploaded file names and id counter. Signature and profile updates
 * fail unless their file was uploaded first.
 */
public class BackendStub {

    static final int PAGE_SIZE = 10;
    private static final String[] CUSTOMER_KEYS = {"fullname", "mobile", "email", "customer_profile", "imei_slot",
            "imei_slot2", "status", "city", "created_date", "product_price", "registration_no", "emi_date", "emi_amount",
            "financer_name", "down_payment", "balance_amt", "month", "signature_pic", "interest_rate", "total_emi_amt",
            "app_type", "serial_number", "apple_email", "apple_password", "apple_mobile", "deleted_date", "emi_type",
            "schedule_lock_status"};
    private static final String[] DEVICE_KEYS = {"brand", "manufacturer", "imei_slot1", "imei_slot2", "serial_number",
            "model", "create_datetime", "pin", "app_lock", "location_lat", "location_lng", "location_date", "sim_number1",
            "sim_provider1", "sim_number2", "sim_provider2", "os", "debug_status", "wallpaper_status", "camera_status",
            "lock_status", "install_type", "track", "lost_mode", "sim_date", "sim_track", "sim_track_offline"};

    private final HttpServer server;
    private final JsonObject retailer;
    private final JsonArray customers;
    private final JsonObject seed;
    /** File names received by the upload calls. */
    private final Set<String> uploads = new HashSet<>();
    /** New customers, devices and EMI rows are numbered from here; seeded ids stay below it. */
    private int nextId = 1000;

    public BackendStub(int port) throws IOException {
        seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        retailer = seed.getAsJsonObject("retailer");
        customers = seed.getAsJsonArray("customers");
        for (JsonElement c : customers) {
            fill(c.getAsJsonObject(), CUSTOMER_KEYS);
            for (JsonElement d : c.getAsJsonObject().getAsJsonArray("device")) {
                fill(d.getAsJsonObject(), DEVICE_KEYS);
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The in-memory store, seed.json's tree as the calls have changed it. */
    public JsonObject store() {
        return seed;
    }

    private static String readSeed() throws IOException {
        try (InputStream in = BackendStub.class.getResourceAsStream("/seed.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonObject reply;
        try {
            Map<String, String> p = params(exchange);
            reply = route(exchange.getRequestURI().getPath().substring(1), p);
            if (reply == null) {
                code = 404;
                reply = answer("404", "failure", "Unknown call " + exchange.getRequestURI().getPath());
            }
        } catch (RuntimeException e) {
            code = 500;
            reply = answer("500", "failure", String.valueOf(e));
        }
        byte[] out = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * The request's fields from a form, multipart or JSON body. A multipart file part gives its
     * file name; a JSON array gives its items joined with commas.
     */
    static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        if (type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            Pattern name = Pattern.compile("name=\"([^\"]*)\"");
            Pattern file = Pattern.compile("filename=\"([^\"]*)\"");
            for (String part : new String(bytes, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher n = name.matcher(part);
                if (split < 0 || !n.find() || n.start() > split) {
                    continue;
                }
                Matcher f = file.matcher(part.substring(0, split));
                String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                p.put(n.group(1), f.find() ? f.group(1)
                        : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        } else if (type.startsWith("application/json")) {
            JsonObject json = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    List<String> items = new ArrayList<>();
                    e.getValue().getAsJsonArray().forEach(item -> items.add(item.getAsString()));
                    p.put(e.getKey(), String.join(",", items));
                } else if (!e.getValue().isJsonNull()) {
                    p.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } else {
            for (String pair : new String(bytes, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return p;
    }

    private synchronized JsonObject route(String call, Map<String, String> p) {
        switch (call) {
            case "loginRetailer":
                if (!get(p, "username").equals(str(retailer, "username")) || !get(p, "password").equals(str(retailer, "password"))) {
                    return fail("Invalid user name or password");
                }
                return withData(ok("Login successful"), pick(retailer, "account_id", "phone"));
            case "retailerDeviceValidate":
                if (!get(p, "AccountID").equals(str(retailer, "account_id")) || get(p, "AuthToken").isEmpty()) {
                    return fail("Invalid account");
                }
                retailer.addProperty("auth_token", get(p, "AuthToken"));
                return ok("Device validated");
            case "setRetailerDeviceMpin":
                if (!get(p, "AccountID").equals(str(retailer, "account_id")) || !get(p, "AuthToken").equals(str(retailer, "auth_token"))) {
                    return denied();
                }
                if (!get(p, "MPIN").matches("\\d{4}")) {
                    return fail("MPIN must be 4 digits");
                }
                retailer.addProperty("mpin", get(p, "MPIN"));
                return withData(ok("MPIN set successfully"), pick(retailer, "fullname"));
            case "send_otp":
                if (!get(p, "AccountID").equals(str(retailer, "account_id")) || !get(p, "mobile").equals(str(retailer, "phone"))) {
                    return fail("Mobile number not registered");
                }
                JsonObject otp = new JsonObject();
                otp.addProperty("otp", String.format("%06d", new SecureRandom().nextInt(1000000)));
                return withData(ok("OTP sent to " + str(retailer, "phone")), otp);
            case "financer_list":
                JsonArray financers = new JsonArray();
                for (JsonElement name : seed.getAsJsonArray("financers")) {
                    JsonObject f = new JsonObject();
                    f.add("financer_name", name);
                    financers.add(f);
                }
                return withData(ok("Financer list"), financers);
            default:
                if (!known(call)) {
                    return null;
                }
                return signedIn(p) ? signedInCall(call, p) : denied();
        }
    }

    private static boolean known(String call) {
        return call.matches("getRetailerAccountBalance|advertisement_show|get_retailer_profile|getRetailerTransaction"
                + "|customerRegistrationByKegen(Update)?|customer_emi_update|(upload/)?update_(customer|retailer)_signature"
                + "|upload/update_customer_details|upload/update_retailer_ad|get_emi_details|getCustomerEmiDueListPage"
                + "|get_customer_list|multiple_lock_unlock|send_emialert(All)?|get_sim_change_list"
                + "|send_fcm_retailer_to_customer|micromdm/check_enrollment");
    }

    /** AccountID and MPIN match, and so does AuthToken where the call carries one. */
    private boolean signedIn(Map<String, String> p) {
        return get(p, "AccountID").equals(str(retailer, "account_id")) && get(p, "MPIN").equals(str(retailer, "mpin"))
                && (!p.containsKey("AuthToken") || get(p, "AuthToken").equals(str(retailer, "auth_token")));
    }

    private JsonObject signedInCall(String call, Map<String, String> p) {
        JsonObject customer = find(customers, "id", get(p, "customer_id"));
        switch (call) {
            case "getRetailerAccountBalance":
                return withData(ok("Balance"), balance());
            case "advertisement_show":
                return withData(ok("Banner"), seed.getAsJsonObject("banner"));
            case "get_retailer_profile":
                return withData(ok("Profile"), pick(retailer, "id", "fullname", "company_name", "email", "phone", "address",
                        "country_name", "state_name", "city_name", "parent_name", "retailer_qr", "signature_pic"));
            case "getRetailerTransaction":
                JsonArray topups = seed.getAsJsonArray("topups");
                return withData(ok(topups.size() == 0 ? "No transactions found" : "Transactions"), topups);
            case "customerRegistrationByKegen":
            case "customerRegistrationByKegenUpdate":
                return register(call.endsWith("Update"), customer, p);
            case "customer_emi_update":
                return customer == null ? fail("Customer not found") : emiUpdate(customer, p);
            case "upload/update_customer_details":
                uploads.add(get(p, "customer_profile"));
                return ok("Profile picture uploaded");
            case "upload/update_retailer_signature":
            case "upload/update_customer_signature":
            case "upload/update_retailer_ad":
                String file = get(p, call.endsWith("ad") ? "retailer_ad" : "signature_pic");
                if (file.isEmpty()) {
                    return fail("Please attach a file");
                }
                uploads.add(file);
                if (call.endsWith("ad")) {
                    retailer.addProperty("ad_image", file);
                }
                return ok("File uploaded");
            case "update_retailer_signature":
            case "update_customer_signature":
                JsonObject owner = call.startsWith("update_retailer") ? retailer : customer;
                if (owner == null) {
                    return fail("Customer not found");
                }
                if (!uploads.contains(get(p, "signature_pic"))) {
                    return fail("Signature file not uploaded");
                }
                owner.addProperty("signature_pic", get(p, "signature_pic"));
                return ok("Signature updated successfully");
            case "get_emi_details":
                if (customer == null || customer.getAsJsonArray("emidetails").size() == 0) {
                    return fail("EMI details not found");
                }
                JsonObject emi = pick(customer, "financer_name", "product_price", "down_payment", "balance_amt", "month",
                        "interest_rate", "total_emi_amt", "emi_amount");
                emi.add("emidetails", customer.getAsJsonArray("emidetails"));
                return withData(ok("EMI details"), emi);
            case "getCustomerEmiDueListPage":
                JsonArray due = new JsonArray();
                String limit = LocalDate.now().plusDays(7).toString();
                for (JsonObject c : newestFirst()) {
                    for (JsonElement row : c.getAsJsonArray("emidetails")) {
                        JsonObject next = row.getAsJsonObject();
                        if (str(next, "status").equals("0")) {
                            // The next unpaid instalment, listed with its own date and amount when due within a week.
                            if (str(next, "emi_date").compareTo(limit) <= 0) {
                                JsonObject dueRow = c.deepCopy();
                                dueRow.addProperty("emi_date", str(next, "emi_date"));
                                dueRow.addProperty("emi_amount", str(next, "emi_amount"));
                                due.add(dueRow);
                            }
                            break;
                        }
                    }
                }
                return page(due, get(p, "page_no"));
            case "get_customer_list":
                return page(customerList(p), get(p, "page_no"));
            case "get_sim_change_list":
                return page(seed.getAsJsonArray("sim_changes"), get(p, "page_no"));
            case "multiple_lock_unlock":
                if (!get(p, "lock_status").matches("[01]")) {
                    return fail("Invalid lock status");
                }
                List<JsonObject> devices = devices(get(p, "device_ids"));
                if (devices == null) {
                    return fail("Device not found");
                }
                devices.forEach(d -> d.addProperty("lock_status", get(p, "lock_status")));
                return ok(devices.size() + " device(s) " + (get(p, "lock_status").equals("1") ? "locked" : "unlocked"));
            case "send_emialert":
            case "send_emialertAll":
                List<JsonObject> alerted = devices(get(p, "device_id"));
                if (alerted == null) {
                    return fail("Device not found");
                }
                alerted.forEach(d -> d.addProperty("emi_alert_date", LocalDate.now().toString()));
                String amount = get(p, "emi_amount").isEmpty() ? "" : "of " + get(p, "emi_amount") + " ";
                return ok("EMI alert " + amount + "sent to " + alerted.size() + " device(s)");
            case "send_fcm_retailer_to_customer":
                if (get(p, "title").trim().isEmpty() || !retailer.has("ad_image")) {
                    return fail("Please upload an advertisement image with a title");
                }
                int sent = 0;
                for (JsonElement c : customers) {
                    sent += str(c.getAsJsonObject(), "status").matches("[12]") ? 1 : 0;
                }
                retailer.addProperty("ad_title", get(p, "title"));
                return ok("Advertisement sent to " + sent + " customer(s)");
            default: // micromdm/check_enrollment, the only call left
                JsonObject apple = find(customers, "serial_number", get(p, "serial_number"));
                if (apple == null || get(p, "serial_number").isEmpty()) {
                    return fail("Customer not found");
                }
                if (find(apple.getAsJsonArray("device"), "serial_number", get(p, "serial_number")) == null) {
                    return fail("Device not enrolled yet");
                }
                apple.addProperty("status", "1");
                return ok("Device enrolled");
        }
    }

    private JsonObject register(boolean update, JsonObject customer, Map<String, String> p) {
        if (update && customer == null) {
            return fail("Customer not found");
        }
        if (get(p, "fullname").isEmpty() || get(p, "mobile").isEmpty() || get(p, "imei_slot").isEmpty()
                || (get(p, "app_type").equals("2") && get(p, "serial_number").isEmpty())) {
            return fail("Please fill all required fields");
        }
        for (JsonElement e : customers) {
            JsonObject other = e.getAsJsonObject();
            if (other != customer && (get(p, "imei_slot").equals(str(other, "imei_slot")) || get(p, "imei_slot").equals(str(other, "imei_slot2")))) {
                return fail("IMEI already registered");
            }
        }
        if (!update) {
            String points = get(p, "app_type").equals("2") ? "product2_point" : "product1_point";
            int left = Integer.parseInt(str(retailer, points));
            if (left <= 0) {
                return fail("Insufficient balance");
            }
            retailer.addProperty(points, String.valueOf(left - 1));
            customer = new JsonObject();
            fill(customer, CUSTOMER_KEYS);
            String id = String.valueOf(nextId++);
            customer.addProperty("id", id);
            customer.addProperty("status", "0");
            customer.addProperty("schedule_lock_status", "0");
            customer.addProperty("registration_no", "PL" + id);
            customer.addProperty("created_date", LocalDate.now().toString());
            customer.add("device", new JsonArray());
            customer.add("emidetails", new JsonArray());
            customers.add(customer);
        }
        for (String key : new String[]{"fullname", "email", "mobile", "imei_slot", "imei_slot2", "app_type", "serial_number"}) {
            customer.addProperty(key, get(p, key));
        }
        JsonObject id = pick(customer, "id");
        id.add("customer_id", id.remove("id"));
        return withData(ok(update ? "Customer updated successfully" : "Customer registered successfully"), id);
    }

    /**
     * Saves the plan and lays out its instalments from the first due date: monthly, half-monthly
     * (15 days), weekly or daily by emi_type "0" to "3".
     */
    private JsonObject emiUpdate(JsonObject customer, Map<String, String> p) {
        LocalDate first;
        int months;
        try {
            String date = get(p, "emi_date");
            first = date.matches("\\d{4}-\\d{2}-\\d{2}") ? LocalDate.parse(date) : LocalDate.parse(date, DateTimeFormatter.ofPattern("d-M-yyyy"));
            months = Integer.parseInt(get(p, "month").trim());
        } catch (RuntimeException e) {
            return fail("Invalid EMI date or number of EMI");
        }
        String picture = get(p, "customer_profile");
        if (!picture.isEmpty() && !uploads.contains(picture)) {
            return fail("Profile picture not uploaded");
        }
        for (String key : new String[]{"financer_name", "product_price", "down_payment", "balance_amt", "emi_type", "month",
                "interest_rate", "total_emi_amt", "emi_amount", "city", "schedule_lock_status"}) {
            customer.addProperty(key, get(p, key));
        }
        if (!picture.isEmpty()) {
            customer.addProperty("customer_profile", picture);
        }
        customer.addProperty("emi_date", first.toString());
        JsonArray rows = new JsonArray();
        for (int i = 0; i < months; i++) {
            String type = get(p, "emi_type");
            LocalDate date = type.equals("1") ? first.plusDays(15L * i) : type.equals("2") ? first.plusWeeks(i)
                    : type.equals("3") ? first.plusDays(i) : first.plusMonths(i);
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(nextId++));
            row.addProperty("emi_amount", get(p, "emi_amount"));
            row.addProperty("emi_date", date.toString());
            row.addProperty("status", "0");
            rows.add(row);
        }
        customer.add("emidetails", rows);
        return ok("EMI details updated successfully");
    }

    /** index: status; lockindex: first device's lock status; appleIndex "1": iPhone profile removed. */
    private JsonArray customerList(Map<String, String> p) {
        JsonArray list = new JsonArray();
        String search = get(p, "search").toLowerCase();
        for (JsonObject c : newestFirst()) {
            JsonArray device = c.getAsJsonArray("device");
            String lock = device.size() > 0 ? str(device.get(0).getAsJsonObject(), "lock_status") : null;
            boolean found = search.isEmpty();
            for (String key : new String[]{"fullname", "mobile", "email", "imei_slot", "imei_slot2", "serial_number"}) {
                found |= str(c, key).toLowerCase().contains(search);
            }
            if (found && (get(p, "index").isEmpty() || get(p, "index").equals(str(c, "status")))
                    && (get(p, "lockindex").isEmpty() || get(p, "lockindex").equals(lock))
                    && (!get(p, "appleIndex").equals("1") || (str(c, "app_type").equals("2") && !str(c, "deleted_date").isEmpty()))
                    && (get(p, "app_type").isEmpty() || get(p, "app_type").equals(str(c, "app_type")))) {
                list.add(c);
            }
        }
        return list;
    }

    private JsonObject balance() {
        JsonObject b = pick(retailer, "product1_point", "product2_point", "apk_url", "latest_version");
        String[][] counts = {{"product1", "app_type", "0"}, {"product2", "app_type", "1"}, {"product3", "app_type", "2"},
                {"inactive", "status", "0"}, {"install", "status", "1"}, {"deactive", "status", "2"}, {"uninstall", "status", "3"}};
        for (String[] count : counts) {
            int n = 0;
            for (JsonElement c : customers) {
                n += str(c.getAsJsonObject(), count[1]).equals(count[2]) ? 1 : 0;
            }
            b.addProperty(count[0], String.valueOf(n));
        }
        Map<String, String> filter = new HashMap<>();
        filter.put("lockindex", "1");
        b.addProperty("punonlock", String.valueOf(customerList(filter).size()));
        filter.put("lockindex", "0");
        b.addProperty("punonregister", String.valueOf(customerList(filter).size()));
        filter.clear();
        filter.put("appleIndex", "1");
        b.addProperty("removed_apple_profile", String.valueOf(customerList(filter).size()));
        return b;
    }

    /** The devices with the given comma separated ids, or null when one is unknown or none is given. */
    private List<JsonObject> devices(String ids) {
        List<JsonObject> found = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject device = null;
            for (JsonElement c : customers) {
                device = device != null ? device : find(c.getAsJsonObject().getAsJsonArray("device"), "id", id.trim());
            }
            if (device == null) {
                return null;
            }
            found.add(device);
        }
        return found;
    }

    private List<JsonObject> newestFirst() {
        List<JsonObject> list = new ArrayList<>();
        for (int i = customers.size() - 1; i >= 0; i--) {
            list.add(customers.get(i).getAsJsonObject());
        }
        return list;
    }

    private static JsonObject page(JsonArray rows, String pageNo) {
        int page = pageNo.matches("\\d+") ? Math.max(1, Integer.parseInt(pageNo)) : 1;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            data.add(rows.get(i));
        }
        JsonObject reply = withData(ok(data.size() == 0 ? "No record found" : "Record found"), data);
        reply.addProperty("page_no", rows.size() > page * PAGE_SIZE ? String.valueOf(page + 1) : "");
        return reply;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            to.add(key, from.get(key));
        }
        return to;
    }

    private static void fill(JsonObject o, String[] keys) {
        for (String key : keys) {
            if (!o.has(key)) {
                o.addProperty(key, "");
            }
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String get(Map<String, String> p, String key) {
        return p.getOrDefault(key, "");
    }

    private static JsonObject answer(String status, String response, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("response", response);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject ok(String message) {
        return answer("200", "success", message);
    }

    private static JsonObject fail(String message) {
        return answer("400", "failure", message);
    }

    private static JsonObject denied() {
        return answer("200", "failure", "Session expired, please login again");
    }

    private static JsonObject withData(JsonObject reply, JsonElement data) {
        JsonArray array = data.isJsonArray() ? data.getAsJsonArray() : new JsonArray();
        if (!data.isJsonArray()) {
            array.add(data);
        }
        reply.add("data", array);
        return reply;
    }
}
