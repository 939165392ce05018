package model

import app.flow.PromiseSource2

/**
 * A source of the earnings report context, under the name that the account navigation states
 * take it by.
 */
typealias PromiseSourceImpl = PromiseSource2
