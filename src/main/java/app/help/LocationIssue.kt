package app.help

/** Why the driver cannot reach a location; the label is what the help flow reports. */
enum class LocationIssue {
    ADDRESS,
    BLOCKED,
    ACCIDENT;

    val label: String
        get() = name
}
