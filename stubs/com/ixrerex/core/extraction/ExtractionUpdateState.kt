// Stand-in for the Ixrerex SDK's hints and events of a document extraction.
package com.ixrerex.core.extraction

enum class ExtractionUpdateState { centerId, moveCloser, tooClose, holdStraight, holdStill, shotTaken, saveImage }
