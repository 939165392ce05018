package bardata;

/**
 * The data store that a bar data source hands out (BarDataSource.getData). No caller reads a member of it.
 */
public interface BarStore {
}
