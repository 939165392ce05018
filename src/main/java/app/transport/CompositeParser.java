/*
 * Tries a list of text parsers as alternatives at one position and keeps the one that reads
 * furthest. A null entry ends the list, and past it a match beyond the position is accepted. Each
 * try starts from the same saved context state and is rolled back afterwards; the best match's
 * state is put back at the end.
 */
package app.transport;

public final class CompositeParser implements TextParser {
    public final int maxLength;
    public final TextParser[] parsers;

    public CompositeParser(TextParser[] parsers) {
        this.parsers = parsers;
        int length = parsers.length;
        int max = 0;
        // Walks the array from the end, so getVersion reports the largest value any non-null
        // parser returns, or 0 for an empty or all-null array.
        while (true) {
            int index = length - 1;
            if (length <= 0) {
                break;
            }
            TextParser textParser = parsers[index];
            if (textParser != null) {
                int version = textParser.getVersion();
                if (version > max) {
                    max = version;
                }
            }
            length = index;
        }
        this.maxLength = max;
    }

    @Override
    public final int parse(ParseContext parseContext, CharSequence charSequence, int position) {
        TextParser[] parsers = this.parsers;
        int length = parsers.length;
        // Makes sure a state snapshot exists before the first try, so every alternative can be
        // rolled back to it.
        if (parseContext.state == null) {
            parseContext.state = new ParseState(parseContext);
        }
        Object savedState = parseContext.state;
        boolean isOptional = false;
        Object bestValidState = null;
        int bestValidPos = position;
        int bestInvalidPos = bestValidPos;
        int index = 0;
        while (index < length) {
            TextParser textParser = parsers[index];
            if (textParser == null) {
                // a null entry makes the remaining alternatives optional
                if (bestValidPos <= position) {
                    // Nothing advanced before the null entry, so an empty match at position counts
                    // as success.
                    return position;
                }
                isOptional = true;
                break;
            }
            int parse = textParser.parse(parseContext, charSequence, position);
            if (parse >= position) {
                if (parse > bestValidPos) {
                    // A match that consumes all the input cannot be beaten, so it returns at once
                    // with its state still in the context.
                    if (parse >= charSequence.length()) {
                        return parse;
                    }
                    int next = index + 1;
                    // When no further parser could be tried, the current match is final as well
                    // and needs no restore.
                    if (next >= length || parsers[next] == null) {
                        return parse;
                    }
                    if (parseContext.state == null) {
                        parseContext.state = new ParseState(parseContext);
                    }
                    bestValidState = parseContext.state;
                    bestValidPos = parse;
                }
            } else if (parse < 0) {
                // Failures arrive as the bitwise complement of the failing position; for example
                // -4 decodes to 3. The furthest failure is kept for the error result.
                int failedAt = ~parse;
                if (failedAt > bestInvalidPos) {
                    bestInvalidPos = failedAt;
                }
            }
            // Rolls back after every try, including a new best match, whose state was captured
            // just before.
            parseContext.restore(savedState);
            index++;
        }
        // Reached with no match beyond position. It returns the complement of the furthest
        // failure, or of position itself if no parser failed; failures at 3 and 7 give ~7, which
        // is -8.
        if (bestValidPos <= position && (bestValidPos != position || !isOptional)) {
            return ~bestInvalidPos;
        }
        // Puts back the state captured with the best match, since every try was rolled back.
        if (bestValidState != null) {
            parseContext.restore(bestValidState);
        }
        return bestValidPos;
    }

    @Override
    public final int getVersion() {
        return this.maxLength;
    }
}
