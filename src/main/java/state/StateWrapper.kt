package state

/** The promotions handlers' name for the dashboard's state wrapper. */
typealias StateWrapper<T> = dashboard.StateWrapper<T>
