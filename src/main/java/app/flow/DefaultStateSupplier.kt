package app.flow

object DefaultStateSupplier : () -> AddressHolder {
    /**
     * Each call creates a new AddressError, so no instance is shared between callers.
     */
    override fun invoke() = AddressError()
}
