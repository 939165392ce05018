// Stand-in for a Driver SDK internal (Phenotype's configuration as the SDK copies it; not in the tree): a group of
// flags of a ConfigUpdate and its tags (null: none).
package app.transport;

public final class FlagGroup {
  public final Flag[] flags;
  public final String[] tags;

  public FlagGroup(Flag[] flags, String[] tags) {
    this.flags = flags;
    this.tags = tags;
  }
}
