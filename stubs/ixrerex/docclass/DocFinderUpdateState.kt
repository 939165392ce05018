// Stand-in for the Ixrerex SDK's document-finder progress updates.
package ixrerex.docclass

enum class DocFinderUpdateState { progress, noProgress }
