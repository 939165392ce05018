package earnings;

/**
 * What a bar data source creates for a bar (BarDataSource.createBar). No caller reads a member of it.
 */
public interface AccountEarnings {
}
