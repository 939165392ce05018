package app.flow

internal object HelpEventMapper: (NavState.DownloadState) -> NavState
{
    // Each download state maps to a navigation state carrying the same value; the idle case never
    // returns normally.
    override fun invoke(download: NavState.DownloadState): NavState = when(download) {
        is NavState.DownloadState.DownloadItem -> NavState.ContentState(download.value);
        is NavState.DownloadState.DownloadPending -> NavState.ParcelableState(download.value!!);
        is NavState.DownloadState.DownloadSelection -> NavState.TaskState(download.value!!);
        // there is no value to carry, so the mapping fails with a null pointer
        is NavState.DownloadState.DownloadIdle -> throw NullPointerException()
    }
}
