package app.transport;

import java.util.ArrayList;
import java.util.List;

/** A snapshot of a {@link ParseContext}: the field values it had read, to go back to after another alternative. */
public final class ParseState {
  public final ParseContext context;
  public final List<ParseContext.SavedField> savedFields;
  public final DateTimeZone zone;
  public final List<ZonedSortKey> savedKeys;

  public ParseState(ParseContext context) {
    this.context = context;
    this.savedFields = new ArrayList<>(context.savedFields);
    this.zone = context.zone;
    this.savedKeys = new ArrayList<>(context.savedKeys);
  }
}
