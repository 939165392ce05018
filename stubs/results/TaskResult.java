// A Firebase internal type under an invented name: the result of a finished task, handed on to a continuation.
// No member is used.
package results;

public interface TaskResult {}
