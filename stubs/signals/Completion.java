// A Firebase internal callback under an invented name: told once that the work it waits for has completed.
package signals;

public interface Completion {
    void complete();
}
