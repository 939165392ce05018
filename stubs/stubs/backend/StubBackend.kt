// Stand-in for the app's REST backend (and the Stripe and Azure location calls it makes): a JDK HTTP server on 127.0.0.1 answering from in-memory state seeded from stubs/backend-seed.json.
package stubs.backend

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID
import okio.Buffer

/**
 * The backend over HTTP. Requests under /v1api and /v2api need the UserToken header of a logged-in
 * driver (401 otherwise), except logging in, refreshing a token, codes, password reset, the update
 * check and the configuration. Answers come in the service envelope:
 * {StatusCode, Status, KeyMessage, Errors, Message, Result}.
 */
class StubBackend(seed: File = File(System.getProperty(SEED_PROPERTY) ?: "stubs/backend-seed.json")) {
    private var server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val state = BackendState(readJson(seed.readText()).map())

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): StubBackend = apply {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    fun stop() = server.stop(0)

    /** Back after [stop] (an outage): answering at the same address, with the state as it was. */
    fun restart(): StubBackend = apply { server = HttpServer.create(server.address, 0) }.start()

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        val request = Request(exchange.requestMethod, path, exchange.requestHeaders.getFirst("UserToken"),
            exchange.requestHeaders.getFirst("RefreshToken"), exchange.requestHeaders.getFirst("Content-Type").orEmpty(),
            exchange.requestBody.readBytes(), exchange.requestURI.rawQuery)
        val reply = synchronized(state) {
            try {
                state.answer(request)
            } catch (ex: ServiceError) {
                Reply(ex.httpCode, ex.envelope)
            } catch (ex: RuntimeException) {
                // A request the backend can't read (a missing field, a bad number) is its own failure: 500.
                Reply(500, mapOf("StatusCode" to 500, "Status" to false, "Message" to ex.toString()))
            }
        }
        val bytes = if (reply.raw != null) reply.raw else writeJson(reply.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        const val SEED_PROPERTY = "telvaria.backend.seed"
    }
}

class Request(
    val method: String,
    val path: List<String>,
    val userToken: String?,
    val refreshToken: String?,
    val contentType: String,
    val bytes: ByteArray,
    val query: String?,
) {
    /** The JSON body, or the fields of a form or multipart body (a file part's value is its bytes). */
    val body: Map<String, Any?> by lazy {
        when {
            bytes.isEmpty() -> emptyMap()
            contentType.startsWith("multipart/") -> multipartFields(contentType, bytes)
            contentType.startsWith("application/x-www-form-urlencoded") -> formFields(String(bytes))
            else -> readJson(String(bytes)).map()
        }
    }

    val parameters: Map<String, String> get() = formFields(query.orEmpty()).mapValues { it.value.toString() }

    fun string(key: String): String? = body[key]?.let { if (it is Double && it % 1.0 == 0.0) it.toLong().toString() else it.toString() }
}

class Reply(val code: Int, val body: Any?, val contentType: String = "application/json", val raw: ByteArray? = null)

/** A failed call in the envelope: [httpCode] 200 with Status false for service errors. */
class ServiceError(val httpCode: Int, val envelope: Map<String, Any?>) : RuntimeException()

fun readJson(text: String): Any? = JsonReader.of(Buffer().writeUtf8(text)).readJsonValue()

fun writeJson(value: Any?): String = Buffer().also { JsonWriter.of(it).apply { serializeNulls = true }.use { w -> w.jsonValue(value) } }.readUtf8()

@Suppress("UNCHECKED_CAST")
fun Any?.map(): MutableMap<String, Any?> = this as MutableMap<String, Any?>

@Suppress("UNCHECKED_CAST")
fun Any?.list(): MutableList<Any?> = this as MutableList<Any?>

private fun formFields(text: String): Map<String, Any?> = text.split('&').filter { it.contains('=') }.associate {
    URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
}

private fun multipartFields(contentType: String, bytes: ByteArray): Map<String, Any?> {
    val boundary = "--" + contentType.substringAfter("boundary=").trim('"')
    val text = String(bytes, Charsets.ISO_8859_1)
    return text.split(boundary).drop(1).filter { !it.startsWith("--") }.associate { part ->
        val headers = part.substringBefore("\r\n\r\n")
        val name = Regex("name=\"([^\"]*)\"").find(headers)!!.groupValues[1]
        val value = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        name to if (headers.contains("filename=")) value.toByteArray(Charsets.ISO_8859_1) else String(value.toByteArray(Charsets.ISO_8859_1))
    }
}

val USA_UTC: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss").withZone(ZoneOffset.UTC)

fun ok(result: Any?, key: String = "Result"): Reply =
    Reply(200, mapOf("StatusCode" to 200, "Status" to true, "KeyMessage" to null, "Errors" to null, "Message" to null, key to result))

/** A service error that the app reads from KeyMessage, or from Errors when [key] is given. */
fun failure(code: String, message: String, key: String? = null, result: Any? = null): Nothing = throw ServiceError(200, mapOf(
    "StatusCode" to 200, "Status" to false, "Message" to message, "Result" to result,
    "KeyMessage" to if (key == null) listOf(mapOf("Code" to code, "Message" to message, "Parameter" to null)) else null,
    "Errors" to if (key != null) listOf(mapOf("Code" to code, "Message" to message, "Key" to key)) else null,
))

fun unauthorized(): Nothing = throw ServiceError(401, mapOf("StatusCode" to 401, "Status" to false, "Message" to "Unauthorized"))

fun notFound(what: String): Nothing = throw ServiceError(404, mapOf("StatusCode" to 404, "Status" to false, "Message" to "$what not found"))

/**
 * The backend's data: drivers with their passwords, tokens, codes and status, jobs, earnings,
 * payments, promotions, zones, hotspots, configuration, vehicles and uploads.
 */
class BackendState(private val seed: MutableMap<String, Any?>) {
    private val drivers = seed["drivers"].list().map { it.map() }
    private val jobs = seed["jobs"].list().map { it.map() }
    private val earnings = seed["earnings"].list().map { it.map() }
    private val tokens = mutableMapOf<String, Pair<String, Instant>>()
    private val refreshTokens = mutableMapOf<String, String>()
    private val codes = mutableMapOf<String, String>()
    val events = mutableListOf<Map<String, Any?>>()
    val devices = mutableListOf<Map<String, Any?>>()
    val locations = mutableListOf<Map<String, Any?>>()
    val uploads = mutableListOf<Map<String, Any?>>()
    val ratings = mutableMapOf<String, Int>()
    private var nextId = 9000L

    private fun id() = (nextId++).toString()

    fun driver(id: String?) = drivers.firstOrNull { it["id"] == id } ?: notFound("Driver $id")

    private fun driverByEmail(email: String?) = drivers.firstOrNull { it["email"].toString().equals(email, ignoreCase = true) }

    fun job(id: String?) = jobs.firstOrNull { (it["delivery_id"] as Double).toLong().toString() == id } ?: notFound("Job $id")

    /** A field of a job as the backend holds it now (its status, the add-on offers accepted on it). */
    fun jobValue(id: String, key: String): Any? = job(id)[key]

    /** The code sent last for a driver id or e-mail, as the SMS or e-mail would carry it. */
    fun sentCode(to: String): String? = codes[to]

    /** An operator sets the driver online at the backend: the driver's next going online is answered as forced online. */
    fun forceOnline(driverId: String) = driver(driverId).run { this["status"] = "online"; this["forcedonline"] = true }

    /** The operator requires build [build] or newer: an older app's version check is answered with a mandatory update. */
    fun requireBuild(build: Int) { seed["minimumBuild"] = build.toDouble() }

    /**
     * The operator: order [orderId] of job [jobId] is cancelled, [by] its partner ("partner_cancelled") or the admin
     * ("telvaria_cancelled"): its tasks are cancelled with it, and so is a stop that held nothing else.
     */
    fun cancelOrder(jobId: String, orderId: String, by: String) {
        val job = job(jobId)
        job["orders"].list().map { it.map() }.first { idOf(it["order_id"]) == orderId }["cancelledBy"] = by
        job["stops"].list().map { it.map() }.forEach { stop ->
            val tasks = stop["tasks"].list().map { it.map() }
            tasks.filter { idOf(it["order_id"]) == orderId }.forEach { it["status"] = if (by == "telvaria_cancelled") by else "retailer_cancelled" }
            if (tasks.all { it["status"].toString().endsWith("_cancelled") }) stop["status"] = "cancelled"
        }
    }

    /** The operator: the pickups of job [jobId] are refused with [code] (a store's problem, DriversInBF: the order is not ready) until it is null. */
    fun refusePickups(jobId: String, code: String?) {
        job(jobId)["pickupRefused"] = code
    }

    /** An id as the app sends it, from a number or a text. */
    private fun idOf(value: Any?) = (value as? Double)?.toLong()?.toString() ?: value?.toString()

    /** The backend ends a driver's sessions (as a password changed elsewhere does): its tokens are refused from then on. */
    fun endSessions(driverId: String) = tokens.entries.removeIf { it.value.first == driverId }

    private fun sendCode(to: String): String = (1000 + (Math.random() * 9000).toInt()).toString().also { codes[to] = it }

    private fun session(driver: Map<String, Any?>): Map<String, Any?> {
        val now = Instant.now()
        val token = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        // A user token lasts the seed's userTokenMinutes (an hour without it).
        val expiry = now.plus((seed["userTokenMinutes"] as Double? ?: 60.0).toLong(), ChronoUnit.MINUTES)
        tokens[token] = driver["id"].toString() to expiry
        refreshTokens[refresh] = driver["id"].toString()
        return mapOf(
            "Id" to driver["id"], "Email" to driver["email"], "FullName" to driver["fullName"],
            "UserToken" to token, "UserTokenExpires" to expiry.toString(),
            "RefreshToken" to refresh, "RefreshTokenExpires" to now.plus(30, ChronoUnit.DAYS).toString(),
            "Driver" to mapOf("DriverId" to driver["id"].toString().toInt(), "MobileNo" to driver["mobileno"]),
        )
    }

    private fun signedIn(request: Request): String {
        val (driverId, expiry) = tokens[request.userToken] ?: unauthorized()
        if (Instant.now().isAfter(expiry)) unauthorized()
        return driverId
    }

    fun answer(r: Request): Reply {
        val p = r.path
        val route = p.joinToString("/")
        if (p.firstOrNull() == "stripe") return stripe(r)
        if (p.firstOrNull() == "azure" && route == "azure/api/location") {
            locations.add(r.body)
            return ok(null)
        }
        if (p.firstOrNull() !in setOf("v1api", "v2api")) notFound(route)
        val rest = p.drop(1)
        val open = route.startsWith("v1api/auth2/driver/") && !route.endsWith("changepassword") ||
            route == "v1api/MobileVersion/CheckUpdate" || route.startsWith("v1api/Configuration") ||
            route == "v1api/Driver/SendVerificationCode" && drivers.firstOrNull { it["id"] == r.string("driverid") }?.get("mobileverified") == false ||
            route.startsWith("v1api/Driver/GetImage/")
        val me = if (open) null else signedIn(r)
        return when {
            route == "v1api/auth2/driver/login" -> {
                val driver = driverByEmail(r.string("email")) ?: failure("DriverEmailAddressIsNotRegister", "This e-mail address is not registered.")
                if (driver["closed"] == true) failure("DriverRegistrationInClosedStatus", "This account is closed.")
                if (driver["password"] != r.string("password")) failure("InvalidLoginAttempt", "Invalid login attempt.")
                if (driver["mobileverified"] == false) failure("DriverRegistrationIncompletePleaseVerifyMobileNo", "Verify your mobile number to finish signing up.",
                    result = mapOf("Id" to driver["id"], "Email" to driver["email"], "FullName" to driver["fullName"],
                        "Driver" to mapOf("DriverId" to driver["id"].toString().toInt(), "MobileNo" to driver["mobileno"])))
                ok(session(driver))
            }
            p.size == 5 && route.startsWith("v1api/auth2/driver/refreshtoken/") -> {
                if (refreshTokens[r.refreshToken] != p[4]) unauthorized()
                refreshTokens.remove(r.refreshToken)
                ok(session(driver(p[4])))
            }
            route == "v1api/auth2/driver/mfa/request" -> {
                driverByEmail(r.string("email")) ?: failure("DriverEmailAddressIsNotRegister", "This e-mail address is not registered.")
                sendCode(r.string("email")!!.lowercase())
                ok(true)
            }
            route == "v1api/auth2/driver/mfa/verify" -> {
                // The code stays valid for the password reset that follows.
                checkCode(r.string("email")!!.lowercase(), r.string("otp"), "DriverVerificationCodeIsNotValid", keep = true)
                ok(true)
            }
            route == "v1api/auth2/driver/resetpassword" -> {
                val driver = driverByEmail(r.string("EmailId")) ?: failure("DriverEmailAddressIsNotRegister", "This e-mail address is not registered.")
                checkCode(r.string("EmailId")!!.lowercase(), r.string("Otp"), "DriverVerificationCodeIsNotValid")
                setPassword(driver, r.string("Password"))
                ok(true)
            }
            route == "v1api/auth2/driver/verifycode" -> {
                checkCode(r.string("driverid")!!, r.string("smscode"))
                driver(r.string("driverid"))["mobileverified"] = true
                ok(true)
            }
            route == "v1api/auth2/driver/changepassword" -> {
                val driver = driver(me)
                if (driver["password"] != r.string("currentPassword")) failure("PasswordMismatch", "The current password is not correct.")
                setPassword(driver, r.string("password"))
                ok("Password changed")
            }
            route == "v1api/MobileVersion/CheckUpdate" -> {
                val latest = (seed["latestBuild"] as Double).toInt()
                val build = r.string("buildNumber")!!.toInt()
                ok(mapOf("ForceUpdate" to (build < (seed["minimumBuild"] as Double).toInt()), "UpdateAvaliable" to (build < latest),
                    "DownloadUrl" to if (build < latest) seed["downloadUrl"] else null))
            }
            route == "v1api/Configuration" && r.method == "GET" -> ok(seed["configuration"])
            route == "v1api/Configuration" -> {
                val keys = r.body["configkeys"].list().map { it.map()["ConfigKey"] }
                ok(configData().filter { it["ConfigKey"] in keys }
                    .map { mapOf("configkey" to it["ConfigKey"], "configvalue" to it["ConfigValue"], "description" to it["Description"]) })
            }
            rest.size == 3 && route.startsWith("v1api/Configuration/GetConfigByConfigKey/") ->
                ok(configData().firstOrNull { it["ConfigKey"] == rest[2] } ?: failure("NotFound", "No configuration ${rest[2]}", key = "ConfigKey"))
            route == "v1api/Driver/SendVerificationCode" -> {
                val driver = driver(r.string("driverid"))
                r.string("mobile")?.let { driver["pendingmobile"] = it }
                sendCode(driver["id"].toString())
                ok(true)
            }
            route == "v1api/Driver/VerifyPhoneSmsCode" -> {
                val driver = driver(r.string("driverid"))
                checkCode(driver["id"].toString(), r.string("smscode"))
                driver["pendingmobile"]?.let { driver["mobileno"] = it; driver["profile"].map()["mobileno"] = it }
                ok(true)
            }
            rest.size == 3 && rest[0] == "Driver" && rest[1] == "GetFleetEngineToken" ->
                ok(mapOf("token" to fleetToken(rest[2]), "fleetvehicleid" to fleetVehicle(rest[2])))
            route == "v1api/Event/driverPost" -> driverEvent(driver(r.string("driverid")), r)
            rest.size == 3 && rest[0] == "Driver" && rest[1] == "DeleteAccount" -> {
                val driver = driver(rest[2])
                driver["closed"] = true
                tokens.entries.removeIf { it.value.first == rest[2] }
                ok(mapOf("DriverRequestId" to id().toLong()))
            }
            route == "v1api/Device" -> {
                devices.add(r.body)
                ok(true)
            }
            rest.size == 3 && rest[0] == "Driver" && rest[1] == "DriverStatus" ->
                ok(if (driver(rest[2])["status"] == "online") "available" else "busy")
            rest.size == 3 && rest[0] == "Driver" && rest[1] == "GetImage" ->
                driver(rest[2])["image"]?.let { Reply(200, null, "image/jpeg", it as ByteArray) } ?: notFound("Image")
            route == "v1api/Driver/GetCarColors" -> ok(seed["carColors"])
            route == "v1api/Driver/GetCarTypes" -> ok(seed["carTypes"])
            route == "v1api/Driver/EditProfile" -> {
                val driver = driver(r.string("driverId"))
                r.string("email")?.let { driver["email"] = it; driver["profile"].map()["email"] = it }
                ok(true)
            }
            route == "v1api/Driver/UploadImage" -> {
                val driver = driver(r.string("driverId"))
                driver["image"] = r.body["image"]
                driver["profile"].map()["images"] = listOf(mapOf("id" to driver["id"], "type" to r.string("type"), "imageurl" to "v1api/Driver/GetImage/${driver["id"]}"))
                ok(true)
            }
            route == "v2api/Driver/GetDriverPromotionDetails" -> ok(seed["promotions"].list().filter { it.map()["driverId"] == me }, key = "result")
            rest.size == 2 && rest[0] == "Driver" -> ok(driver(rest[1])["profile"])
            route == "v1api/DriverVehicle/AddOrUpdate" -> {
                val driver = driver(r.string("driverid"))
                val vehicles = driver["profile"].map()["vehicles"].list()
                vehicles.removeIf { (it.map()["vehicleid"] as Double?)?.toLong()?.toString() == r.string("vehicleid") }
                vehicles.add(r.body)
                ok(true)
            }
            route == "v1api/Event" -> ok(jobEvent(r.body))
            route == "v1api/Event/beconevents" -> ok(jobEvents(r.body["jobEvents"].list()))
            route == "v1api/Jobs/uploadproof" -> {
                uploads.add(r.body)
                ok(true)
            }
            rest.size >= 3 && rest[0] == "PreScheduled" && rest[1] == "driver" ->
                ok(futureOrders(rest[2], rest.getOrNull(3)?.toDouble(), rest.getOrNull(4)?.toDouble()), key = "result")
            rest.size >= 3 && rest[0] == "Jobs" && rest[1] == "GetJobByDriverId" -> ok(mapOf(
                "refreshDeliveryListMinute" to configData().firstOrNull { it["ConfigKey"] == "RefreshDeliveryList" }?.get("ConfigValue"),
                "deliveries" to offers(rest[2], rest.getOrNull(3)?.toDouble(), rest.getOrNull(4)?.toDouble())), key = "result")
            rest.size >= 2 && rest[0] == "Jobs" -> ok(job(rest[1]), key = "result")
            rest.size == 3 && rest[0] == "Zone" -> ok(seed["zones"].list().filter { zone ->
                zone.map()["Geopath"].list().any { near(it.map()["Latitude"], it.map()["Longitude"], rest[1], rest[2]) }
            })
            rest.size == 3 && rest[0] == "microzones" -> ok(mapOf("Hotspots" to seed["hotspots"].map()["Hotspots"].list()
                .filter { near(it.map()["Latitude"], it.map()["Longitude"], rest[1], rest[2]) }))
            // A scanning session for an order of a delivery: integrations/scanning/session/{orderId}/{deliveryId}.
            rest.size == 5 && rest[0] == "integrations" -> {
                job(rest[4])["orders"].list().firstOrNull { (it.map()["order_id"] as Double).toLong().toString() == rest[3] } ?: notFound("Order ${rest[3]}")
                ok(mapOf("sdk" to mapOf("token" to "scan-${rest[3]}-${rest[4]}-" + UUID.randomUUID())))
            }
            rest.size == 4 && rest[0] == "jobs" && rest[1] == "rate" -> {
                ratings[rest[2]] = rest[3].toInt()
                ok(true)
            }
            route == "v2api/Payment" -> ok(seed["payments"].list().filter { it.map()["driverId"] == me }, key = "result")
            route == "v2api/driver/GetGoogleMapDirection" -> ok(directions(r.parameters), key = "result")
            rest.size == 3 && rest[1] == "GetDriverStripeAccountDetails" -> ok(financialProfile(driver(rest[2])))
            route == "v1api/MobileDashboard/DriverEarning" -> ok(earnings(r.string("driverId")!!, r.string("startDate"), r.string("endDate")))
            rest.size == 3 && rest[1] == "InstantPayout" -> ok(payout(driver(rest[2])))
            // A Connect account made from the driver's account token: its id is the driver's Stripe account from then on.
            route == "v1api/PaymentInformation/AddAccount" -> {
                val driver = driver(r.string("DriverId"))
                stripeTokens[r.string("AccounToken")]?.takeIf { it["type"] == "account" } ?: failure("InvalidAccountToken", "The account token is not valid.")
                driver["stripeAccount"] = "acct_" + stripeId()
                driver["profile"].map()["StripeAccountId"] = driver["stripeAccount"]
                ok(true)
            }
            rest.size == 3 && rest[1] == "AddBankInfo" -> {
                val driver = driver(rest[2])
                val account = stripeTokens[r.string("BankToken")]?.get("bank_account")?.map()
                driver["bank"] = mapOf("BankToken" to r.string("BankToken"), "AccountHolderName" to r.string("AccountHolderName"),
                    "RoutingNumber" to account?.get("routing_number"), "BankName" to account?.get("bank_name"),
                    "AccountNumber" to account?.get("last4")?.let { "****$it" })
                driver["profile"].map()["IsBankDetailsAvailable"] = true
                ok(financialProfile(driver))
            }
            rest.size == 3 && rest[1] == "AddDebitCardInfo" -> {
                val driver = driver(rest[2])
                val card = stripeTokens[r.string("DebitCardToken")]?.get("card")?.map()
                driver["card"] = mapOf("DebitCardToken" to r.string("DebitCardToken"), "NameOnCard" to null, "CardType" to card?.get("brand"),
                    "CardNumber" to card?.get("last4")?.let { "**** **** **** $it" }, "Month" to card?.get("exp_month"), "Year" to card?.get("exp_year"))
                driver["profile"].map()["IsDebitCardInfoAvailable"] = true
                ok(financialProfile(driver))
            }
            else -> notFound(route)
        }
    }

    /** Within 50 km of the driver. */
    private fun near(latitude: Any?, longitude: Any?, driverLatitude: String, driverLongitude: String) =
        distance(latitude as Double, longitude as Double, driverLatitude.toDouble(), driverLongitude.toDouble()) < 50_000

    /** Metres between two points, flat-earth; fine at city scale. */
    private fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double) =
        111_320.0 * Math.hypot(lat2 - lat1, (lng2 - lng1) * Math.cos(Math.toRadians(lat1)))

    private fun configData() = seed["configuration"].list().flatMap { it.map()["configdata"].list().map { data -> data.map() } }

    private fun checkCode(to: String, code: String?, error: String = "DriverInvalidVerificationCode", keep: Boolean = false) {
        if (codes[to] == null || codes[to] != code) failure(error, "The verification code is not valid.")
        if (!keep) codes.remove(to)
    }

    private fun setPassword(driver: MutableMap<String, Any?>, password: String?) {
        if ((password?.length ?: 0) < 8) failure("PasswordTooShort", "The password must have at least 8 characters.")
        driver["password"] = password
        tokens.entries.removeIf { it.value.first == driver["id"] }
    }

    private fun driverEvent(driver: MutableMap<String, Any?>, r: Request): Reply {
        val name = r.string("eventname")
        when (name) {
            // A driver that may not drive yet is refused with StatusCode 417 and no message.
            "online" -> if (driver["eligible"] == false) throw ServiceError(200, mapOf("StatusCode" to 417, "Status" to false))
                else driver["status"] = "online"
            "offline" -> driver["status"] = "offline"
            "logout" -> {
                driver["status"] = "offline"
                tokens.remove(r.userToken)
            }
        }
        return ok(mapOf("eventid" to id(), "eventname" to name, "jobid" to "", "driverid" to driver["id"], "orderid" to null,
            "eventdatetime" to USA_UTC.format(Instant.now()), "latitude" to r.body["latitude"], "longitude" to r.body["longitude"],
            "exceptionalevent" to null, "fleetvehicleid" to fleetVehicle(driver["id"].toString()), "fleettoken" to (if (name == "online") fleetToken(driver["id"].toString()) else null),
            "forcedonline" to (name == "online" && driver.remove("forcedonline") == true)))
    }

    /** Moves the job on by the event; an event on a cancelled job fails with who cancelled it. */
    private fun jobEvent(event: Map<String, Any?>): Map<String, Any?> {
        val name = event["eventname"].toString()
        val job = job(event["jobid"]?.toString())
        val response = mutableMapOf<String, Any?>("eventid" to id(), "eventname" to name, "eventdatetime" to USA_UTC.format(Instant.now()),
            "jobid" to event["jobid"], "driverid" to event["driverid"], "orderi" to event["orderid"],
            "latitude" to event["latitude"]?.toString(), "longitude" to event["longitude"]?.toString(), "CancelledBy" to job["cancelledBy"])
        if (job["cancelledBy"] != null) failure("JobCancelled", "Sorry, Order has been Cancelled by the Telvaria Admin.", result = response)
        val driverId = (job["driver_id"] as Double).toLong().toString()
        if (name == "confirmed" && job["status"] !in setOf("offered", "queued")) failure("JobAlreadyConfirmed", "Sorry, Delivery is already confirmed by another driver.")
        if (driverId != event["driverid"]?.toString()) failure("JobAlreadyConfirmed", "Sorry, Delivery is already confirmed by another driver.")
        // An order that its partner or the admin cancelled fails its own events with the orders cancelled: the order's, and a stop's
        // or the job's that hold no other order.
        val cancelled = job["orders"].list().map { it.map() }.filter { it["cancelledBy"] != null }
        val concerned = event["orderid"]?.let { listOf(idOf(it)) } ?: (job["stops"].list().map { it.map() }
            .filter { event["stopId"] == null || it["stop_id"] == event["stopId"] }.flatMap { it["tasks"].list() }.map { idOf(it.map()["order_id"]) })
        if (cancelled.isNotEmpty() && concerned.all { id -> cancelled.any { idOf(it["order_id"]) == id } }) failure("OrderCancelled", "Sorry, an order of this delivery has been cancelled.", result = response +
            ("Orders" to cancelled.map { mapOf("Status" to "cancelled", "CancelledBy" to it["cancelledBy"], "OrderId" to it["order_id"]) }))
        if (name == "out_for_delivery") job["pickupRefused"]?.let { failure(it.toString(), "The order cannot be picked up now.", result = response) }
        stopStatus(name)?.let { status ->
            val stops = job["stops"].list().map { it.map() }
            val stop = stops.firstOrNull { it["stop_id"] == event["stopId"] } ?: stops.firstOrNull { it["status"] != "stop_complete" }
            val latitude = event["latitude"] as Double?
            val longitude = event["longitude"] as Double?
            // Arriving needs the driver within 300 m of the stop, unless the driver confirmed the arrival (the event's
            // name as its exceptional event).
            if (stop != null && name == "arrived_at_stop" && event["exceptionalevent"] != name && latitude != null && longitude != null &&
                distance(latitude, longitude, stop["latitude"] as Double, stop["longitude"] as Double) > 300) {
                failure("DriverIsAwayFromStop", "You are not at the stop yet.")
            }
            stop?.set("status", status)
        }
        // A return goes back to the order's pickup: the job gets a return stop there, with the order's return task.
        if (name == "return_started") job["stops"].list().map { it.map() }.firstOrNull { stop ->
            stop["tasks"].list().any { it.map()["task_type"] == "pickup" && (it.map()["order_id"] as Double).toLong().toString() == event["orderid"]?.toString() }
        }?.let { pickup ->
            val task = mutableMapOf<String, Any?>("task_id" to "r-${event["stepId"]}", "task_type" to "return", "order_id" to event["orderid"].toString().toDouble(),
                "scheduled_at" to null, "status" to "new")
            job["stops"].list().add(pickup + mapOf("stop_id" to "r-${event["stopId"]}", "status" to "new", "tasks" to mutableListOf<Any?>(task)))
        }
        // An order that the driver removed at the pickup, or that the store refused to give (the driver is unassigned from it), is
        // not delivered: its drop-off leaves the job, with a stop it leaves empty.
        if (name == "driver_removed_order" || name == "pickup_not_ready") job["stops"].list().map { it.map() }.forEach { stop ->
            val tasks = stop["tasks"].list()
            if (tasks.removeIf { it.map()["task_type"] == "drop" && idOf(it.map()["order_id"]) == idOf(event["orderid"]) } && tasks.isEmpty()) job["stops"].list().remove(stop)
        }
        // A task's event moves the task on; the job read back carries its status.
        if (name in TASK_EVENTS) job["stops"].list().flatMap { it.map()["tasks"].list() }.map { it.map() }
            .firstOrNull { it["task_id"] == event["stepId"] }?.set("status", name)
        JOB_STATUS[name]?.let { job["status"] = it }
        // A pickup that the driver cancelled puts the job back among the offers, for other drivers: it is no longer the driver's.
        if (name == "driver_cancelled_pickup") job["driver_id"] = 0.0
        // The job is delivered once its last stop is complete (a stop cancelled with its orders is not to be done).
        if (name == "stop_complete" && job["stops"].list().all { it.map()["status"] in setOf("stop_complete", "cancelled") }) job["status"] = "delivered"
        // A delivered event for no order is the whole job's, answered with what the job earned: its guaranteed pay and its bonus.
        if (name == "delivered" && event["orderid"] == null) {
            job["status"] = "delivered"
            val pay = job["gurantee_rate"]?.toString()?.toDouble() ?: 0.0
            val bonus = job["peak_hour_bonus"]?.toString()?.toDouble() ?: 0.0
            response["JobFee"] = mapOf("GuaranteeRate" to pay, "PeakHourBonus" to bonus, "TotalTip" to 0.0, "OrderCount" to job["orders"].list().size,
                "CurrencySymbol" to "$", "TotalEarned" to "$%.2f".format(pay + bonus), "MobileDeliveryEarning" to "$%.2f".format(pay),
                "MobileTips" to "$0.00", "MobileExtras" to "$%.2f".format(bonus))
        }
        // An accepted add-on order offer joins the job.
        if (name == "order_offer_accepted") job["addOnOffers"] = (job["addOnOffers"] as List<*>? ?: emptyList<Any?>()) + event["orderid"]
        events.add(event)
        response["jobstatus"] = job["status"]
        // A confirmed job comes with the numbers that reach its customers, each order's by its id.
        if (name == "confirmed") response["maskednumbers"] = job["orders"].list().map { it.map() }
            .associate { (it["order_id"] as Double).toLong().toString() to it["customer"].map()["masked_phone"] }
        return response
    }

    /** The events of a batch in order; a failed one fails the batch with the answers so far and its own, as a list. */
    private fun jobEvents(batch: List<Any?>): List<Map<String, Any?>> {
        val answers = mutableListOf<Map<String, Any?>>()
        batch.forEach { event ->
            try {
                answers.add(jobEvent(event.map()))
            } catch (ex: ServiceError) {
                throw ServiceError(ex.httpCode, ex.envelope + ("Result" to answers + listOfNotNull(ex.envelope["Result"])))
            }
        }
        return answers
    }

    private fun stopStatus(event: String) = when (event) {
        "arrived_at_stop" -> "arrived_at_stop"
        "stop_complete" -> "stop_complete"
        else -> null
    }

    /**
     * The scheduled jobs that the driver accepted (or re-confirmed) and has not cancelled, as its future orders, soonest
     * first: read off the job, with the backend's standard instructions (the seed's futureOrders add what a job does not
     * hold), and the way to the pickup from where the driver is.
     */
    private fun futureOrders(driverId: String, latitude: Double?, longitude: Double?) = jobs
        .filter { (it["driver_id"] as Double).toLong().toString() == driverId && it["status"] in setOf("scheduled_accepted", "scheduled_reconfirmed") }
        .map { job ->
            val stops = job["stops"].list().map { it.map() }
            val order = job["orders"].list().firstOrNull()?.map()
            val away = stops.firstOrNull()?.takeIf { latitude != null && longitude != null }
                ?.let { distance(latitude!!, longitude!!, it["latitude"] as Double, it["longitude"] as Double) }
            val route = stops.map { it["latitude"] as Double to it["longitude"] as Double }.zipWithNext { a, b -> distance(a.first, a.second, b.first, b.second) }.sum()
            mapOf("driverId" to driverId, "partner_id" to "", "delivery_id" to job["delivery_id"], "order_id" to (order?.get("order_id") ?: 0.0),
                "pickup_time" to job["start_time"], "brand_name" to ((job["brands"] as List<*>?)?.firstOrNull() ?: ""),
                "pickup_address" to stops.firstOrNull()?.get("address").orEmpty(), "pickup_contact" to order?.get("merchant")?.map()?.get("phone").orEmpty(),
                "customer_name" to order?.get("customer")?.map()?.get("name").orEmpty(), "customer_address" to stops.lastOrNull()?.get("address").orEmpty(),
                "pickup_to_dropoff_distance" to "%.1f mi".format(route / 1609.34), "pickup_to_dropoff_time" to "${(route / SPEED / 60).toInt()} min",
                "deliver_by_time" to job["end_time"], "scheduled_instruction" to seed["scheduledInstructions"], "pickup_note" to emptyList<Any>(),
                "customer_instruction" to emptyList<Any>(), "is_catering_order" to false, "guarantee_rate" to "\$${job["gurantee_rate"]}",
                "items" to (order?.get("items") ?: emptyList<Any>())) +
                seed["futureOrders"].list().map { it.map() }.filter { it["delivery_id"] == job["delivery_id"] }.flatMap { it.entries }.associate { it.key to it.value } +
                mapOf("driver_to_pickup_distance" to away?.let { "%.1f mi".format(it / 1609.34) }, "driver_to_pickup_time" to away?.let { "${(it / SPEED / 60).toInt()} min" })
        }
        .sortedBy { it["pickup_time"].toString() }

    /**
     * The jobs offered to the driver, as the offers on the map (nearest pickup first when the driver's place is known):
     * distances in miles, durations in minutes at SPEED.
     */
    private fun offers(driverId: String, latitude: Double?, longitude: Double?) = jobs
        .filter { (it["driver_id"] as Double).toLong().toString() == driverId && it["status"] == "offered" }
        .map { job ->
            val stops = job["stops"].list().map { it.map() }
            val points = stops.map { it["latitude"] as Double to it["longitude"] as Double }
            val route = points.zipWithNext { a, b -> distance(a.first, a.second, b.first, b.second) }.sum()
            val pickup = if (latitude != null && longitude != null && points.isNotEmpty()) {
                distance(latitude, longitude, points[0].first, points[0].second)
            } else null
            mapOf("padr" to stops.firstOrNull()?.get("address").orEmpty(), "dropadr" to stops.lastOrNull()?.get("address").orEmpty(),
                "deldist" to "%.1f".format(route / 1609.34), "tnr" to "60", "delbydt" to job["end_time"].orEmpty(),
                "jid" to (job["delivery_id"] as Double).toLong().toString(), "guaramt" to job["gurantee_rate"].orEmpty(),
                "bns" to job["peak_hour_bonus"], "tip" to null, "base" to null, "oc" to job["orders"].list().size,
                "dri" to points.map { "${it.first},${it.second}" }, "obrands" to (job["brands"] ?: emptyList<String>()),
                "qdel" to null, "alchl" to false, "ncd" to "NewDeliveryArrive", "co" to 0,
                "pckdi" to pickup?.let { it / 1609.34 }, "pckdu" to pickup?.let { it / SPEED / 60 }, "estdi" to route / 1609.34,
                "estdu" to route / SPEED / 60)
        }
        .sortedBy { it["pckdi"] as Double? ?: 0.0 }

    private fun Any?.orEmpty() = this?.toString() ?: ""

    private fun earnings(driverId: String, start: String?, end: String?): Map<String, Any?> {
        val from = start?.let { LocalDate.parse(it.take(10)) } ?: LocalDate.MIN
        val to = end?.let { LocalDate.parse(it.take(10)) } ?: LocalDate.MAX
        val rows = earnings.filter { it["driverId"] == driverId && LocalDate.parse(it["date"].toString()) in from..to }
        fun sum(key: String) = rows.sumOf { it[key] as Double }
        val unpaid = rows.filter { it["paid"] != true }
        return mapOf("DelCount" to rows.size, "DelTotalMiles" to "%.1f".format(sum("miles")), "DelTotalHours" to sum("hours"),
            "DelAmount" to sum("amount"), "DelTipAmount" to sum("tip"), "DelExtraAmount" to 0.0, "DelPromoAmount" to sum("promo"),
            "DelTotalAmount" to sum("amount") + sum("tip") + sum("promo"), "DelTotalPostTip" to sum("amount") + sum("tip") + sum("promo"),
            // The balance: what the driver earned and was not paid yet, whatever the range (an instant payout pays it all).
            "DelUnPaidAmount" to balance(driverId),
            "DelCurrency" to "USD", "WeekStartDate" to start, "WeekEndDate" to end, "TotalTips" to sum("tip"),
            "JobIds" to rows.joinToString(",") { it["jobId"].toString() }, "CashOutEnable" to unpaid.isNotEmpty(),
            // A group a day of a bounded range, in order (the earnings report draws a bar a day).
            "Deliveries" to if (start == null || end == null) null else generateSequence(from) { it.plusDays(1) }.takeWhile { it <= to }.map { day ->
                val done = rows.filter { LocalDate.parse(it["date"].toString()) == day }
                mapOf("DelCount" to done.size, "DelAmount" to done.sumOf { it["amount"] as Double }, "DelTipAmount" to done.sumOf { it["tip"] as Double },
                    "DelPromoAmount" to done.sumOf { it["promo"] as Double }, "DelCurrency" to "USD", "TodayDate" to "${day}T00:00:00Z",
                    "DelTotalAmount" to done.sumOf { (it["amount"] as Double) + (it["tip"] as Double) + (it["promo"] as Double) },
                    // The day's earnings of each promotion: its deliveries, their base pay and what it brought in all.
                    "Promotions" to done.filter { it["promoId"] != null }.groupBy { it["promoId"] }.map { (id, earned) -> mapOf("PromotionId" to id,
                        "PromotionName" to earned[0]["promoName"], "Amount" to earned.sumOf { (it["amount"] as Double) + (it["promo"] as Double) },
                        "Count" to earned.size, "GuaranteedAmount" to earned[0]["promoGuaranteed"], "BasePay" to earned.sumOf { it["amount"] as Double }) })
            }.toList(),
            "SetupPaymentDone" to (driver(driverId)["bank"] != null || driver(driverId)["card"] != null),
            // An instant payout goes to a linked bank account or debit card.
            "StripePayoutEnable" to (driver(driverId)["bank"] != null || driver(driverId)["card"] != null))
    }

    private fun balance(driverId: String) = earnings.filter { it["driverId"] == driverId && it["paid"] != true }
        .sumOf { (it["amount"] as Double) + (it["tip"] as Double) + (it["promo"] as Double) }

    /** The instant payouts made, newest last. */
    val payouts = mutableListOf<Map<String, Any?>>()

    private fun payout(driver: MutableMap<String, Any?>): Map<String, Any?> {
        if (driver["bank"] == null && driver["card"] == null) failure("PayoutNotSetUp", "Add a bank account or a debit card first.")
        val unpaid = earnings.filter { it["driverId"] == driver["id"] && it["paid"] != true }
        if (unpaid.isEmpty()) failure("NothingToPayOut", "There is nothing to pay out.")
        val amount = balance(driver["id"].toString())
        unpaid.forEach { it["paid"] = true }
        return mapOf("Amount" to "%.2f".format(amount), "PayOutDateTime" to USA_UTC.format(Instant.now()),
            "PayOutInfo" to if (driver["card"] != null) "Debit card" else "Bank account", "Status" to "paid").also { payouts.add(it) }
    }

    private fun financialProfile(driver: Map<String, Any?>) = mapOf(
        "DriverId" to driver["id"].toString().toInt(), "StripeAccountId" to driver["stripeAccount"],
        "BankId" to (driver["bank"] as Map<*, *>?)?.get("BankToken"), "ErrorMessage" to null,
        "StripeBankDetails" to (driver["bank"] as Map<*, *>?)?.filterKeys { it != "BankToken" },
        "StripeCardDetails" to (driver["card"] as Map<*, *>?)?.filterKeys { it != "DebitCardToken" },
    )

    /**
     * The route from the origin (when it is a place "lat,lng") through the stops of the job named (NOT_FOUND when no
     * job has that id), else to the destination place: a leg a stretch, each a straight step whose polyline is encoded as Google's; its legs in
     * metres and seconds at SPEED, its summary in miles and minutes (as the offer card shows them); the pickup distance is
     * the first leg's when the route starts at the driver's place.
     */
    private fun directions(parameters: Map<String, String>): Map<String, Any?> {
        fun point(value: String?) = value?.split(',')?.mapNotNull { it.toDoubleOrNull() }?.takeIf { it.size == 2 }
        val origin = point(parameters["origin"])
        // A job that is not held: its stops (the route's waypoints) are not found.
        val job = parameters["jobid"]?.takeIf { it.isNotEmpty() }?.let { id ->
            jobs.firstOrNull { (it["delivery_id"] as Double).toLong().toString() == id } ?: return mapOf("Status" to "NOT_FOUND",
                "Routes" to emptyList<Any>(), "Stops" to emptyList<Any>(), "PickupDistance" to 0.0, "PickupDuration" to 0.0,
                "TotalDistance" to 0.0, "TotalDuration" to 0.0)
        }
        val stops = job?.let { it["stops"].list().map { stop -> stop.map() } } ?: emptyList()
        val points = listOfNotNull(origin) + stops.map { listOf(it["latitude"] as Double, it["longitude"] as Double) }
            .ifEmpty { listOfNotNull(point(parameters["destination"])) }
        if (points.size < 2) failure("INVALID_REQUEST", "origin and destination are needed")
        fun latLng(p: List<Double>) = mapOf("lat" to p[0], "lng" to p[1])
        val metres = points.zipWithNext { from, to -> distance(from[0], from[1], to[0], to[1]) }
        val legs = points.zipWithNext().zip(metres) { (from, to), length ->
            val span = mapOf("distance" to mapOf("value" to length.toLong(), "text" to "%.1f mi".format(length / 1609.34)),
                "duration" to mapOf("value" to (length / SPEED).toLong(), "text" to "${Math.round(length / SPEED / 60)} mins"),
                "start_location" to latLng(from), "end_location" to latLng(to))
            span + mapOf("start_address" to "", "end_address" to "", "steps" to listOf(span + mapOf("html_instructions" to "",
                "polyline" to mapOf("points" to encodePolyline(listOf(from, to))), "travel_mode" to "DRIVING")))
        }
        val bounds = mapOf("northeast" to latLng(listOf(points.maxOf { it[0] }, points.maxOf { it[1] })),
            "southwest" to latLng(listOf(points.minOf { it[0] }, points.minOf { it[1] })))
        val pickup = if (origin != null && stops.isNotEmpty()) metres.first() else 0.0
        return mapOf("Status" to "OK", "Routes" to listOf(mapOf("legs" to legs, "bounds" to bounds)),
            "Stops" to stops.map { stop -> mapOf("Latitude" to stop["latitude"], "Longitude" to stop["longitude"], "Street" to stop["address"],
                "StopType" to if (stop["tasks"].list().any { it.map()["task_type"] == "pickup" }) "PICKUP" else "DROPOFF") },
            "PickupDistance" to pickup / 1609.34, "PickupDuration" to pickup / SPEED / 60, "TotalDistance" to metres.sum() / 1609.34,
            "TotalDuration" to metres.sum() / SPEED / 60)
    }

    /** Google's encoded polyline: each coordinate in 1e-5 degrees as the delta from the one before, in 5-bit chunks from '?'. */
    private fun encodePolyline(points: List<List<Double>>): String = buildString {
        var last = listOf(0L, 0L)
        points.forEach { point ->
            val e5 = point.map { Math.round(it * 1e5) }
            e5.zip(last).forEach { (value, previous) ->
                var n = (value - previous).let { if (it < 0) (it shl 1).inv() else it shl 1 }
                while (n >= 0x20) {
                    append(((0x20L or (n and 0x1fL)) + 63).toInt().toChar())
                    n = n shr 5
                }
                append((n.toInt() + 63).toChar())
            }
            last = e5
        }
    }

    private fun stripe(r: Request): Reply {
        val route = r.path.drop(1).joinToString("/")
        return when {
            route == "v1/balance" -> Reply(200, mapOf("object" to "balance", "livemode" to false,
                "available" to listOf(mapOf("amount" to 0, "currency" to "usd", "source_types" to mapOf("card" to 0))), "pending" to emptyList<Any>()))
            route == "v1/tokens" && r.method == "POST" -> {
                val kind = r.body.keys.firstOrNull()?.substringBefore('[') ?: "unknown"
                val missing = r.body.filterValues { it.toString().isBlank() }.keys.firstOrNull { !it.endsWith("[line2]") }
                if (kind !in setOf("bank_account", "card", "account") || missing != null) {
                    Reply(400, mapOf("error" to mapOf("type" to "invalid_request_error", "message" to "Missing required param: ${missing ?: kind}.")))
                } else {
                    fun field(name: String) = r.body["$kind[$name]"]?.toString().orEmpty()
                    val token = mutableMapOf<String, Any?>("id" to mapOf("bank_account" to "btok_", "card" to "tok_", "account" to "ct_").getValue(kind) + stripeId(),
                        "object" to "token", "created" to Instant.now().epochSecond, "type" to kind, "used" to false)
                    when (kind) {
                        "bank_account" -> token += mapOf("client_ip" to "127.0.0.1", "livemode" to false, "bank_account" to mapOf(
                            "id" to "ba_" + stripeId(), "object" to "bank_account", "account_holder_name" to field("account_holder_name"),
                            "account_holder_type" to field("account_holder_type"), "bank_name" to "STUB BANK", "country" to field("country"),
                            "currency" to field("currency"), "last4" to field("account_number").takeLast(4),
                            "routing_number" to field("routing_number"), "status" to "new"))
                        "card" -> token += mapOf("client_ip" to "127.0.0.1", "livemode" to false, "card" to mapOf(
                            "id" to "card_" + stripeId(), "object" to "card", "brand" to if (field("number").startsWith("4")) "Visa" else "MasterCard",
                            "country" to "US", "last4" to field("number").takeLast(4), "exp_month" to field("exp_month"),
                            // A two-digit year given comes back as its full year, as Stripe answers it.
                            "exp_year" to field("exp_year").let { if (it.length == 2) "20$it" else it }))
                        else -> token += mapOf("client_ip" to "127.0.0.1", "livemode" to false)
                    }
                    stripeTokens[token["id"] as String] = token
                    Reply(200, token)
                }
            }
            else -> Reply(404, mapOf("error" to mapOf("message" to "Unrecognized request URL")))
        }
    }

    /** The Stripe tokens made, by id: the payout details that a token is later linked with come from it. */
    private val stripeTokens = java.util.concurrent.ConcurrentHashMap<String, Map<String, Any?>>()

    private fun stripeId() = UUID.randomUUID().toString().replace("-", "").take(24)

    /** The claims that the operator's token issuer adds to the Fleet Engine tokens it hands out from then on. */
    val fleetClaims = mutableMapOf<String, Any?>()

    /**
     * A Fleet Engine token as the Driver SDK takes it: a JWT (its segments base64url without padding) whose claims name
     * the driver and expire in an hour, with the operator's [fleetClaims].
     */
    private fun fleetToken(driverId: String): String {
        val claims = writeJson(mapOf("sub" to driverId, "exp" to Instant.now().epochSecond + 3600) + fleetClaims)
        return "e30." + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + "." + UUID.randomUUID()
    }

    /** A driver's vehicle in the fleet, named as the app's Fleet Engine session takes it: "providers/<provider>/vehicles/<vehicle>". */
    private fun fleetVehicle(driverId: String) = "providers/$FLEET_PROVIDER/vehicles/vehicle-$driverId"

    companion object {
        /** The Fleet Engine provider of the fleet's vehicles. */
        const val FLEET_PROVIDER = "telvaria-fleet"

        /** Metres a second that durations assume: 30 km/h. */
        const val SPEED = 30_000.0 / 3600

        /** The task events whose name is the task's status after them. */
        val TASK_EVENTS = setOf("out_for_delivery", "delivered", "pickup_not_ready", "close_order", "return_started", "return_delivered",
            "driver_removed_order", "driver_cancelled_pickup")

        val JOB_STATUS = mapOf(
            "confirmed" to "confirmed", "queued" to "queued", "rejected_by_driver" to "offered", "viewed_on_mobile" to "offered",
            "arrived_at_stop" to "at_stop", "out_for_delivery" to "out_for_delivery", "delivered" to "in_progress",
            "return_started" to "returning", "return_delivered" to "returned", "stop_complete" to "in_progress",
            "order_complete" to "completed", "close_order" to "completed", "driver_cancelled_pickup" to "offered",
            "scheduled_delivery_accepted" to "scheduled_accepted", "scheduled_delivery_rejected" to "scheduled_rejected",
            "cancelled_scheduled_delivery" to "scheduled_cancelled", "accepted_reconfirm_scheduled_delivery" to "scheduled_reconfirmed",
            "rejected_reconfirm_scheduled_delivery" to "scheduled_cancelled",
        )
    }
}

/** Starts the backend and prints its URL; stops on Enter. */
fun main() {
    val backend = StubBackend().start()
    println("backend at ${backend.url}")
    readLine()
    backend.stop()
}
