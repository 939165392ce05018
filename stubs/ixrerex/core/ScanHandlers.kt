// Stand-in for the Ixrerex SDK's handlers that render a scan step into a ScanView.
package ixrerex.core

interface ConfirmationHandler

interface RejectHandler
