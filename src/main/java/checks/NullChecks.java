package checks;

/** runtime.NullChecks under the name that some files import. */
public final class NullChecks extends runtime.NullChecks {
    private NullChecks() {}
}
