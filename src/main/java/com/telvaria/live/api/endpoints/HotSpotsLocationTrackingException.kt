/*
 * Unchecked exception that keeps the Android location and puts its latitude and longitude in the
 * message.
 */
package com.telvaria.live.api.endpoints

import android.location.Location

class HotSpotsLocationTrackingException(val location: Location) : RuntimeException("Zone location: latitude: ${location.latitude} longitude: ${location.longitude}")
