// Stand-in for the Ixrerex SDK's type of configuration models held by the data manager.
package com.ixrerex.core.model

interface StaticModel
