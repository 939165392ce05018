package com.telvaria.live.models.job

/**
 * The keys of a delivery offer in a push notification's data, which are also its JSON names.
 */
enum class DeliveryOfferKeys(val key: String) {
    PICKUP_ADDRESS("padr"),
    DELIVERY_ADDRESS("dropadr"),
    DELIVERY_DISTANCE("deldist"),
    ACCEPT_TIME("tnr"),
    DELIVER_TIME("delbydt"),
    JOB_ID("jid"),
    GUARANTEE_AMOUNT("guaramt"),
    BONUS("bns"),
    TIP("tip"),
    BASE("base"),
    ORDER_COUNT("oc"),
    COORDINATES("dri"),
    BRANDS("obrands"),
    IS_QUEUED_OFFER("qdel"),
    CONTAINS_ALCOHOL("alchl"),
    NCD("ncd"),
    IS_CATERING_OFFER("co"),
    PICKUP_DISTANCE("pckdi"),
    PICKUP_DURATION("pckdu"),
    TOTAL_DISTANCE("estdi"),
    TOTAL_DURATION("estdu")
}
