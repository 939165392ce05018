package app.transport;

import java.io.IOException;
import java.util.Locale;

/** Prints one part of a date-time text: how many characters it may take, and the part itself for an instant. */
public interface CharPrinter {
  int estimatePrintedLength();

  void printTo(StringBuilder builder, long instant, DescriptorBase chrono, int displayOffset, DateTimeZone displayZone,
      Locale locale) throws IOException;
}
