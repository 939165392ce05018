package model

import app.flow.DebitCardContext

/**
 * The debit card form's context, under the name that the account navigation states take it by.
 */
typealias DebitCardContextImpl = DebitCardContext
