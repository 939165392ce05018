/*
 * Combines printers and parsers into flat arrays and runs them in order. Printing appends each
 * printer's output to one shared buffer, and parsing passes each parser the position returned by
 * the one before it. Nested composites are spliced in entry by entry, so the arrays never hold
 * composites whose chain was enabled as single members. A chain is disabled, and its array set to
 * null, when any of its entries is null or it has no entries, and the matching operation then
 * throws UnsupportedOperationException.
 */
package app.transport;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Formatter that runs a chain of printers and parsers, flattening nested
 * composite formatters into the chain.
 */
public final class CompositeFormatter implements CharPrinter, TextParser {

   public final CharPrinter[] printers;

   public final int estimatedPrintedLength;

   public final TextParser[] parsers;

   public final int estimatedParsedLength;

   /**
    * Builds the chains from alternating printer and parser entries.
    *
    * @param elementPairs
    *            printer at even indexes, parser at odd indexes; a null entry
    *            disables that whole chain
    */
   public CompositeFormatter(ArrayList elementPairs) {
      ArrayList printerList = new ArrayList();
      ArrayList parserList = new ArrayList();

      int size = elementPairs.size();
      // Steps by two because index i holds the printer entry and i + 1 holds the parser entry; an
      // odd-sized list throws IndexOutOfBoundsException at the last get(i + 1).
      for (int i = 0; i < size; i += 2) {
         Object element = elementPairs.get(i);
         if (element instanceof CompositeFormatter) {
            CharPrinter[] printers = ((CompositeFormatter) element).printers;
            // A nested composite whose printer chain is disabled adds no entries here, so it does
            // not by itself disable this chain.
            if (printers != null) {
               for (int j = 0; j < printers.length; j++) {
                  printerList.add(printers[j]);
               }
            }

         } else {
            printerList.add(element);
         }

         element = elementPairs.get(i + 1);
         if (element instanceof CompositeFormatter) {
            TextParser[] parsers = ((CompositeFormatter) element).parsers;
            if (parsers != null) {
               for (int j = 0; j < parsers.length; j++) {
                  parserList.add(parsers[j]);
               }
            }

         } else {
            parserList.add(element);
         }
      }

      // contains(null) catches the null entries passed in. For example, entries [p1, null, p2, q2]
      // keep printers [p1, p2] but leave parsers null.
      if (printerList.contains(null) || printerList.isEmpty()) {
         this.printers = null;
         this.estimatedPrintedLength = 0;

      } else {
         int size1 = printerList.size();
         this.printers = new CharPrinter[size1];
         int len = 0;
         for (int i = 0; i < size1; i++) {
            CharPrinter printer = (CharPrinter) printerList.get(i);
            // The estimate is the sum of the members' estimates, for example 2 + 1 + 4 = 7.
            len += printer.estimatePrintedLength();
            this.printers[i] = printer;
         }
         this.estimatedPrintedLength = len;
      }

      if (parserList.contains(null) || parserList.isEmpty()) {
         this.parsers = null;
         this.estimatedParsedLength = 0;

      } else {
         int size1 = parserList.size();
         this.parsers = new TextParser[size1];
         int len = 0;
         for (int i = 0; i < size1; i++) {
            TextParser parser = (TextParser) parserList.get(i);
            // The parse estimate sums each parser's getVersion value, which is the value this
            // composite's own getVersion reports back.
            len += parser.getVersion();
            this.parsers[i] = parser;
         }
         this.estimatedParsedLength = len;
      }
   }

   @Override
   public final int estimatePrintedLength() {
      return estimatedPrintedLength;
   }

   @Override
   public final void printTo(StringBuilder buf, long instant, DescriptorBase chrono,
         int displayOffset, DateTimeZone displayZone, Locale locale)
         throws IOException {
      CharPrinter[] elements = this.printers;
      if (elements == null) {
         throw new UnsupportedOperationException();
      }
      // A null locale is resolved once, so every printer receives the same default locale.
      if (locale == null) {
         locale = Locale.getDefault();
      }
      int len = elements.length;
      for (int i = 0; i < len; i++) {
         elements[i].printTo(buf, instant, chrono, displayOffset,
                               displayZone, locale);
      }
   }

   @Override
   public final int getVersion() {
      return estimatedParsedLength;
   }

   @Override
   public final int parse(ParseContext ctx, CharSequence text, int position) {
      TextParser[] elements = this.parsers;
      if (elements == null) {
         throw new UnsupportedOperationException();
      }

      int len = elements.length;
      // A negative position marks a failure. The loop stops at the first one and returns it, so
      // positions 0 → 4 → -5 end with -5 and later parsers never run.
      for (int i = 0; i < len && position >= 0; i++) {
         position = elements[i].parse(ctx, text, position);
      }
      return position;
   }

}
