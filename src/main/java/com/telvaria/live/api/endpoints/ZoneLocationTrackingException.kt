/*
 * Runtime error holding the offending Location, with its latitude and longitude in the message.
 */
package com.telvaria.live.api.endpoints

import android.location.Location

class ZoneLocationTrackingException(val location: Location) : RuntimeException("Zone location: latitude: ${location.latitude} longitude: ${location.longitude}")
