/*
 * Builds number parsers from OffsetParser2 on a custom field type, overriding only the two
 * printing members, and runs them on their own and inside CompositeParser. Results are judged by
 * the position each parse returns and by the values saved in the ParseContext.
 */
package app.transport;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

/** The date-time text parsers: the longest alternative wins and keeps only its own field values. */
public class CompositeParserTest {

  private static final DateTimeFieldType YEAR = new DateTimeFieldType(4) {};

  private static TextParser digits(int maxDigits) {
    // Every parser built here passes true; the sign test below shows them accepting a leading
    // minus.
    return new OffsetParser2(YEAR, maxDigits, true) {
      @Override
      public int estimatePrintedLength() {
        return maxDigits;
      }

      @Override
      public void printTo(StringBuilder builder, long instant, DescriptorBase chrono, int displayOffset,
          DateTimeZone displayZone, Locale locale) {
      }
    };
  }

  @Test
  public void longestAlternativeWinsWithItsValueOnly() {
    ParseContext context = new ParseContext();
    // On "12345x", digits(2) alone would stop at position 2 with 12 and digits(4) at position 4
    // with 1234; the composite returns 4 and keeps only 1234.
    int end = new CompositeParser(new TextParser[] {digits(2), digits(4)}).parse(context, "12345x", 0);
    assertEquals(4, end);
    assertEquals(1, context.savedFields.size());
    assertEquals(1234, context.savedFields.get(0).value);
  }

  @Test
  public void signedNumberKeepsItsSign() {
    ParseContext context = new ParseContext();
    // "-12" takes 3 characters: the minus sign does not count against the 2-digit limit.
    assertEquals(3, digits(2).parse(context, "-12", 0));
    assertEquals(-12, context.savedFields.get(0).value);
  }

  @Test
  public void nullEntryMakesTheAlternativesOptional() {
    // A failed parse at position 0 returns the complement of that position, ~0, which is -1.
    assertEquals(~0, new CompositeParser(new TextParser[] {digits(2)}).parse(new ParseContext(), "x1", 0));
    ParseContext context = new ParseContext();
    // With a null entry the composite succeeds at position 0, consumes nothing and saves no field.
    assertEquals(0, new CompositeParser(new TextParser[] {digits(2), null}).parse(context, "x1", 0));
    assertEquals(0, context.savedFields.size());
  }
}
