package account

/**
 * The application's job manager; the application creates one at start.
 */
class JobManager
