// Stand-in for the Driver SDK's copy of Joda-Time's BaseDateTime: an instant in milliseconds and the chronology
// that its fields are read in.
package app.transport;

public class BaseInstant {
  public long millis;
  public DescriptorBase chronology;

  public BaseInstant(long millis, DescriptorBase chronology) {
    this.millis = millis;
    this.chronology = chronology;
  }
}
