package app.transport;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A fixed-width number field takes exactly its digits: fewer digits fail at the position where they stop. */
public class OffsetParserTest {
  private final DateTimeFieldType hourOfDay = new DateTimeFieldType(17) {};

  @Test
  public void readsExactlyTheFieldsDigits() {
    ParseContext context = new ParseContext();
    assertEquals(2, new OffsetParser(hourOfDay, 2).parseInto(context, "0930", 0));
    assertEquals(9, context.savedFields.get(0).value);
    assertEquals(hourOfDay, context.savedFields.get(0).type);
  }

  @Test
  public void tooFewDigitsFailWhereTheyStop() {
    assertEquals(~1, new OffsetParser(hourOfDay, 2).parseInto(new ParseContext(), "9:30", 0));
  }
}
