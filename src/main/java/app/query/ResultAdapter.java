/*
 * One object serves several callback interfaces, and kind picks its behaviour. In apply, kind 0
 * asks an IndexedDocument whether it is a candidate, kinds 2 to 5 read the first cursor column as
 * a Long, and kind 9 serializes a Proto. Every other kind returns a ProtoMessage's bytes. The
 * Task-returning then gives an already completed task holding null for every kind, and onSuccess
 * completes the Completion it receives.
 */
package app.query;

import android.database.Cursor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;

import codec.Codecs;
import codec.Sentinels;
import encoding.Proto;
import events.EventSet;
import app.transport.ProtoMessage;
import results.TaskResult;
import serial.Serializer;
import signals.Completion;
import storage.SqliteStore;
import transform.Transformer;
import util.Converter;
import util.Mapper;

public final class ResultAdapter implements Mapper, Converter, OnSuccessListener, Continuation, Transformer, SuccessContinuation {
    public final int kind;

    public ResultAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {


        switch (kind) {

            // CompositeFilter.firstMatchingField relies on this kind to find the first candidate
            // leaf.
            case 0: {
                return ((IndexedDocument) input).isCandidate();
            }

            case 2: {
                // Reads column 0 of the cursor's current row, so the cursor must already be
                // positioned on a row.
                return ((Cursor) input).getLong(0);
            }
            case 3: {
                Cursor c = (Cursor) input;
                int i = SqliteStore.marker;
                return Long.valueOf(c.getLong(0));
            }
            case 4: {

                Cursor cursor = (Cursor) input;
                int marker = SqliteStore.marker;

                return Long.valueOf((long) cursor.getLong(0));
            }

            case 5: {
                return ((Cursor) input).getLong(0);
            }

            case 9: {
                Proto proto = Objects.requireNonNull((Proto) input);
                Serializer serializer = Codecs.serializer;
                serializer.getClass();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try {
                    // An IOException is swallowed, so the result then holds only the bytes written
                    // before the failure.
                    serializer.write(proto, out);
                }
                catch (IOException ignored) {}
                return out.toByteArray();
            }

            default: {
                // Any input that is not a ProtoMessage fails here with ClassCastException.
                ProtoMessage message = (ProtoMessage) input;
                return message.toByteArray();
            }
        }
    }

    @Override
    public final Object then(Task task) {
        Object object = Sentinels.value;
        return 403;
    }


    @Override
    public final Task then(Object input) {
        switch (kind) {

            case 11: {
                TaskResult result = (TaskResult) input;
                // Kind 11 and every other kind resolve at once with null; only the cast applied to
                // the input differs.
                return Tasks.forResult(null);
            }

            default: {
                com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse state = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) input;
                return Tasks.forResult(null);
            }
        }
    }


    @Override
    public final void accept(EventSet set) {
        Object action = set;
    }

    @Override
    public final void onSuccess(Object result) {
        ((Completion) result).complete();
    }
}
