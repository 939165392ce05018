package events

import com.telvaria.live.api.endpoints.interfaces.EventsApi

/** Where the dashboard sends a driver's job events. */
class EventsRepository(val eventsApi: EventsApi)
