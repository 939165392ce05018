package crashreporting

/**
 * The error reporter under the name the job API imports; reports go to [reporting.ErrorReporter].
 */
class ErrorReporter private constructor() {
    fun report(error: Throwable) = reporting.ErrorReporter.getInstance().report(error)

    companion object {
        private val instance = ErrorReporter()

        fun instance(): ErrorReporter = instance
    }
}
