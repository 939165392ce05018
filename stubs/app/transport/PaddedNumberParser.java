// Stand-in for a Joda-Time internal that the copied OffsetParser extends (Joda's DateTimeFormatterBuilder
// PaddedNumber with its NumberFormatter parser): reads up to digitCount digits of a field, with a leading sign
// when signed, saves the value in the parse context and returns the position after it, or the complement of the
// position where no digit was found.
package app.transport;

public class PaddedNumberParser {
  public final DateTimeFieldType fieldType;
  public final int digitCount;
  public final boolean signed;
  public final int minPrintedDigits;

  public PaddedNumberParser(DateTimeFieldType fieldType, int digitCount, boolean signed, int minPrintedDigits) {
    this.fieldType = fieldType;
    this.digitCount = digitCount;
    this.signed = signed;
    this.minPrintedDigits = minPrintedDigits;
  }

  public int parseInto(ParseContext parseContext, CharSequence text, int position) {
    int limit = Math.min(digitCount, text.length() - position);
    boolean negative = false;
    boolean positive = false;
    int length = 0;
    while (length < limit) {
      char c = text.charAt(position + length);
      if (length == 0 && (c == '-' || c == '+') && signed) {
        negative = c == '-';
        positive = c == '+';
        // The sign counts only when a digit follows it, and does not count against the digits.
        if (length + 1 >= limit || (c = text.charAt(position + length + 1)) < '0' || c > '9') {
          break;
        }
        length++;
        limit = Math.min(limit + 1, text.length() - position);
        continue;
      }
      if (c < '0' || c > '9') {
        break;
      }
      length++;
    }
    if (length == 0) {
      return ~position;
    }
    int value;
    if (length >= 9) {
      // Nine digits or more may pass the int range: the JDK's parser checks it.
      int start = positive ? position + 1 : position;
      value = Integer.parseInt(text.subSequence(start, position + length).toString());
      position += length;
    } else {
      int i = negative || positive ? position + 1 : position;
      position += length;
      if (i >= position) {
        return ~(position - length);
      }
      value = text.charAt(i++) - '0';
      while (i < position) {
        value = value * 10 + text.charAt(i++) - '0';
      }
      if (negative) {
        value = -value;
      }
    }
    parseContext.saveField(fieldType, value);
    return position;
  }
}
