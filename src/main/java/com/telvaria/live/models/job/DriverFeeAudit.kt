package com.telvaria.live.models.job

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ph.NameAlias

/**
 * Every field is nullable, so any may be missing; fees stay unparsed strings.
 */
@Parcelize
data class DriverFeeAudit(
    @NameAlias(name = "JobId") val jobId: Int?,
    @NameAlias(name = "OldOtherFees") val oldOtherFees: String?,
    @NameAlias(name = "NewOtherFees") val newOtherFees: String?,
    @NameAlias(name = "ChangedBy") val changedBy: String?,
    @NameAlias(name = "Date") val date: String?
) : Parcelable
