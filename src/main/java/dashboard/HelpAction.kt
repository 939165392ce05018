package dashboard

/** The help flow's outcomes, as HelpResultMapper names them. */
typealias HelpAction = app.flow.Id
