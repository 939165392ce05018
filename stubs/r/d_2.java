// Stand-in for a Navigation SDK helper r.d_2 (not served): c(caseNumber) is the index of a one-of case
// numbered from 1, as the guidance event dispatcher's switches count them (case 1 is index 0).
package r;

public final class d_2 {
    private d_2() {
    }

    public static int c(int caseNumber) {
        return caseNumber - 1;
    }
}
