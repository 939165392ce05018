/*
 * Unchecked exception whose message carries the delivery id it concerns.
 */
package com.telvaria.live.api.endpoints

class DeliveryIdException(deliveryId: String) : RuntimeException("Delivery id: $deliveryId")
