package flow

/** What going online for a delivery takes in the older dashboard flow: the driver's location. */
typealias MapInstructions = states.OnlineContext
