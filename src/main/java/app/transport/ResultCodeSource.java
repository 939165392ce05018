/*
 * Reports a version number and looks up an integer code for an id at a position.
 */
package app.transport;

public interface ResultCodeSource
{
    int getVersion();

    int lookupCode(ParseContext context, String id, int position);
}
