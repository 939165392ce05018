// Stand-in for the Ixrerex SDK's public enums.
package com.ixrerex.sdk.enums

enum class IxrerexCredentialPart { ID, FRONT, BACK, FACE, DOCUMENT, DIGITAL_IDENTITY }

enum class IxrerexDataCenter { EU, US, SG }

enum class IxrerexConsentType { ACTIVE, PASSIVE }

enum class IxrerexFallbackReason { LOW_PERFORMANCE, CAMERA_ERROR }

enum class IxrerexScanStep { CONSENT, DOCUMENT, FACE, CONFIRMATION, DIGITAL_IDENTITY, FINISHED }
