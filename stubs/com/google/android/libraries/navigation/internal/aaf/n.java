// Stand-in for the Navigation SDK's log sites aaf.n (not served): a(class, method, line, file) names where a log
// call is; the logger puts it in front of the message.
package com.google.android.libraries.navigation.internal.aaf;

public final class n {
    public final String className;
    public final String methodName;
    public final int line;
    public final String fileName;

    private n(String className, String methodName, int line, String fileName) {
        this.className = className;
        this.methodName = methodName;
        this.line = line;
        this.fileName = fileName;
    }

    public static n a(String className, String methodName, int line, String fileName) {
        return new n(className, methodName, line, fileName);
    }

    @Override
    public String toString() {
        return className + "." + methodName + "(" + fileName + ":" + line + ")";
    }
}
