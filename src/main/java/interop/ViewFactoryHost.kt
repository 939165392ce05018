package interop

/**
 * The ViewHost of a view made by a factory.
 */
interface ViewFactoryHost : ViewHost
