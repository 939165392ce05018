package bar;

/**
 * The base of the bar chart's data interfaces (BarDataSource extends it). No caller reads a member of it.
 */
public interface BarBase {
}
