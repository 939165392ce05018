package j8

typealias b_2 = com.google.accompanist.placeholder.PlaceholderHighlight
