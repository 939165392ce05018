package jobviews

/** A job card that the item details section reports to. */
interface JobCardListener
