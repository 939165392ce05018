package flow

/** The task whose target (its stop on the map) the dashboard shows again after a failed update. */
typealias ActionTarget = app.flow.TaskContext
