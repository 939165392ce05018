package app.config

/**
 * The remote config key that holds the support page URL of a topic.
 */
fun Int.getPageName(): String = "support_page_$this"
