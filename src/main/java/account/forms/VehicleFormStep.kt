package account.forms

/** The step the vehicle carousel is on: a vehicle's form is open (EDIT) or collapsed (VIEW). */
typealias VehicleFormStep = FormMode
