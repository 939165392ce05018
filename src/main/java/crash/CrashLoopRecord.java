/*
 * Holds a bit field and two integer settings, extraCount and loopCount, which CrashMonitor reads
 * through its timeout provider as millisecond limits on waiting for a crash event to be sent. The
 * a method answers numbered requests from the base class, and the static block registers
 * DEFAULT_INSTANCE with aq when the class loads.
 */
package crash;

import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.afw.ck_2;
import com.google.android.libraries.navigation.internal.afw.cr;

public final class CrashLoopRecord extends aq<CrashLoopRecord, CrashLoopRecord.CrashLoopRecordBuilder> implements ck_2 {
    public static final CrashLoopRecord DEFAULT_INSTANCE = new CrashLoopRecord();
    private static volatile cr<CrashLoopRecord> PARSER;
    public int bitField0;
    public int extraCount;
    public int loopCount;

    static {
        aq.a(CrashLoopRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object a(int i, Object obj) {
        // Request codes start at 1, so code 1 lands on case 0; any code outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = {"", "", ""};
                return aq.a(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new CrashLoopRecord();
            case 4:
                return new CrashLoopRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile so this unlocked read sees a fully built parser, and the
                // second read under the class lock keeps two threads that both saw null from each
                // creating one.
                cr<CrashLoopRecord> crVar = PARSER;
                if (crVar == null) {
                    synchronized (CrashLoopRecord.class) {
                        crVar = PARSER;
                        if (crVar == null) {
                            crVar = new aq.c_2<>(DEFAULT_INSTANCE);
                            PARSER = crVar;
                        }
                    }
                }
                return crVar;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class CrashLoopRecordBuilder extends aq.a_2<CrashLoopRecord, CrashLoopRecordBuilder> implements ck_2 {

        public CrashLoopRecordBuilder() {
            super(CrashLoopRecord.DEFAULT_INSTANCE);
        }
    }
}
