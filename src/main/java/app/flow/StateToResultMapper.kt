package app.flow

/**
 * StepNone becomes EmptyState; the error and text carry over into ErrorState and MessageState.
 */
val StateToResultMapper: (Any) -> Any = {
    when (val stepHolder = (it as ApplicantState.StepHolder)) {
        is ApplicantState.StepHolder.StepNone -> ApplicantState.EmptyState(Unit)
        is ApplicantState.StepHolder.StepError -> ApplicantState.ErrorState(stepHolder.error)
        is ApplicantState.StepHolder.StepText -> ApplicantState.MessageState(stepHolder.text)
    }
}
