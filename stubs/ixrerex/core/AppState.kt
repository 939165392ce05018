// Stand-in for the Ixrerex SDK's state of a session that its calls share.
package ixrerex.core

import com.ixrerex.core.persistence.DataManager

class AppState(val dataManager: DataManager = DataManager())
