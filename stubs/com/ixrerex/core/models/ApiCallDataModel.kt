// Stand-in for the Ixrerex SDK's data handed to one API call.
package com.ixrerex.core.models

class ApiCallDataModel<T>(val data: T)
