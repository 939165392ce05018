/*
 * Parses text from a given position with a context; also reports a version.
 */
package app.transport;

public interface TextParser {
  int parse(ParseContext context, CharSequence text, int position);
  
  int getVersion();
}
