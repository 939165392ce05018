package com.telvaria.live.api.manager

/**
 * Where the app's services live. The backend's root URL is read from the system property
 * "telvaria.backend.url" (default http://localhost:8080); the events, Stripe and Azure services
 * sit under it.
 */
sealed class TelvariaServiceEnvironment(root: String) {
    val baseUrl: String = root.trimEnd('/')
    val baseEventsUrl: String = baseUrl
    val baseStripeUrl: String = "$baseUrl/stripe"
    val baseAzureUrl: String = "$baseUrl/azure"
    val notificationHub: String = "telvaria-drivers"
    val notificationConnection: String = "Endpoint=$baseUrl/notifications/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=YOUR_NOTIFICATION_KEY"
    val notificationHubTagPrefix: String = "driver"
    val appToken: String = "YOUR_APP_TOKEN"

    class Production : TelvariaServiceEnvironment(System.getProperty(BACKEND_URL_PROPERTY) ?: "http://localhost:8080")

    companion object {
        const val BACKEND_URL_PROPERTY = "telvaria.backend.url"
    }
}
