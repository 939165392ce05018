package states

import com.elvivan.flowkit.FlowInput
import java.io.Serializable

/**
 * What the dashboard flow is started with: a delivery's progress, whose value is stored as the
 * delivery in progress.
 */
interface DashboardInput : Serializable {
    val value: String
}

/** The start of the account flow. */
sealed class AccountInput : FlowInput {
    class Start(override val context: Unit) : AccountInput()
}

/** The start of the delivery help flow. */
sealed class HelpInput : FlowInput {
    class Start(override val context: Unit) : HelpInput()
}

/** The start of the earnings help flow from the dashboard. */
sealed class EarningsHelpInput : FlowInput {
    class Start(override val context: Unit) : EarningsHelpInput()
}

/** The start of the account help flow. */
sealed class HelpAccountContext : FlowInput {
    class Account(override val context: Unit) : HelpAccountContext()
}

/** The start of the earnings help flow from the account. */
sealed class HelpEarningsContext : FlowInput {
    class Earnings(override val context: Unit) : HelpEarningsContext()
}
