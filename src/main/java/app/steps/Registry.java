/*
 * Bundles several unrelated roles into one class whose four untyped fields (primary, table,
 * entries, state) hold different objects depending on which constructor ran, with kind recording
 * that choice. In the scope role, each instance keeps a name-to-value map in entries and a map of
 * write-protected names in state, and lookup, isDefined and assign walk the parent chain through
 * primary. Other roles build value objects from the fields, write a uri, verb, map and optional
 * body as JSON, collect keyed primitives, feed a coroutine channel, run queued tasks one at a
 * time, or hold parser and serializer maps. Each method casts the fields to the types its role
 * expects, so calling it on an instance built by a different constructor fails with
 * ClassCastException.
 */
package app.steps;

import android.os.AsyncTask;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.SparseArray;

import androidx.room.RoomDatabase;

import concurrent.MainThreadExecutor;

import ads.AdRequestHolder;

import coroutines.CoroutineLauncher;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.n_2;
import com.google.crypto.tink.internal.s;
import com.google.crypto.tink.internal.t_2;
import com.google.crypto.tink.internal.v_2;
import com.google.crypto.tink.internal.w_2;
import com.google.crypto.tink.internal.x_2;

import common.EntityAdapter;
import common.Evaluator;
import common.PhotoUploadAction;
import common.QueryStatement;

import app.di.ActivityRetainedComponent;
import app.di.ApplicationComponent;


import core.DeviceInfo;

import defaults.Defaults;

import di.Component;

import json.JsonWritable;
import json.JsonWriters;

import keys.DrawingContent;

import monitoring.Annotations;

import primitives.FarmCharacterSerializer;

import reports.ProcessDetails;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.channels.ClosedSendChannelException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import keyset.ChallengeType;
import keyset.InfoAdapter;
import keyset.PrefixType;

import app.callbacks2.CampaignNameFilter;
import app.callbacks.CallbackDispatcher;
import app.callbacks2.CompletionCallback;
import app.callbacks2.ConsumeBlock;
import app.callbacks2.MessageConsumer;
import app.callbacks2.UndeliveredHandler;

import channels.ClosedResult;
import channels.FailedResult;
import channels.MessageChannel;

import tasks.QueuedTask;

import text.StringUtils;

/**
 * Only toString reads kind; every other method assumes the caller built the instance for the
 * matching role.
 */
public final class Registry implements Component, JsonWritable {

    /**
     * The four role-dependent slots; each constructor below says what it puts in them, and slots
     * it leaves unset stay null.
     */
    public Object primary;
    public Object table;
    public Object entries;
    public Object state;
    public int kind;

    /**
     * Scope role (kind 6): a null parent marks the outermost scope and ends the chain walks in
     * lookup, isDefined and assign, and the evaluator is passed on to every scope made by child().
     */
    public Registry(
            Registry parent,
            Evaluator evaluator) {
        this.kind = 6;
        this.primary = parent;
        this.table = evaluator;
        this.entries = new HashMap<>();
        this.state = new HashMap<>();
    }

    /**
     * Searches this scope, then each ancestor through primary, testing containsKey rather than the
     * value; for example, if only the grandparent defines x, two hops return its value, and if no
     * scope defines it an IllegalArgumentException is thrown.
     */
    public n_2 lookup(String name) {
        Registry registry = this;
        do {
            if (((Map) registry.entries).containsKey(name)) {
                return (n_2) ((Map) registry.entries).get(name);
            }
            registry = (Registry) registry.primary;
        } while (registry != null);
        throw new IllegalArgumentException(String.format("%s is not defined", name));
    }

    /**
     * Binds name in this scope only, shadowing any ancestor binding; a null value removes the
     * local binding, which lets lookup see an ancestor's value again, and names present in this
     * scope's state map are silently left unchanged.
     */
    public void setLocal(String name, n_2 value) {
        if (((Map) this.state).containsKey(name)) {
            return;
        }
        if (value == null) {
            ((Map) this.entries).remove(name);
        } else {
            ((Map) this.entries).put(name, value);
        }
    }

    /**
     * Same walk as lookup, but absence yields false instead of an exception.
     */
    public boolean isDefined(String name) {
        Registry registry = this;
        while (!((Map) registry.entries).containsKey(name)) {
            Registry parent = (Registry) registry.primary;
            registry = parent;
            if (parent == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Updates the nearest scope that already defines name; if no scope defines it, the first
     * parent check fails and the binding is created in this scope. The protected-name check then
     * uses the state map of the chosen scope, not of this one.
     */
    public void assign(String name, n_2 value) {
        Registry registry = this;
        while (!((Map) registry.entries).containsKey(name)) {
            Registry parent = (Registry) registry.primary;
            if (parent == null || !parent.isDefined(name)) {
                break;
            } else {
                registry = (Registry) registry.primary;
            }
        }
        if (((Map) registry.state).containsKey(name)) {
            return;
        }
        if (value == null) {
            ((Map) registry.entries).remove(name);
        } else {
            ((Map) registry.entries).put(name, value);
        }
    }

    /**
     * New scope with this as parent and the same evaluator; its binding and protected-name maps
     * start empty.
     */
    public Registry child() {
        return new Registry(this, (Evaluator) this.table);
    }

    /**
     * Delegates to the shared evaluator, passing this scope along with the value.
     */
    public n_2 evaluate(n_2 value) {
        return ((Evaluator) this.table).evaluate(this, value);
    }

    /**
     * Evaluates the elements at the indices yielded by E(), in that order, keeping only the last
     * result; it stops as soon as a result is an h_2 instance, and returns n_2.r8 when there are
     * no indices.
     */
    public n_2 evaluateExpression(com.google.android.gms.internal.measurement.e_2 expression) {
        n_2 result = n_2.r8;
        Iterator<Integer> it = expression.E();
        while (it.hasNext()) {
            int index = it.next().intValue();
            result = ((Evaluator) this.table).evaluate(this, expression.r(index));
            if (result instanceof com.google.android.gms.internal.measurement.h_2) {
                break;
            }
        }
        return result;
    }

    /**
     * Casts all four fields to Integer, so it only suits an instance made by the five-argument
     * constructor with Integer values.
     */
    public AdRequestHolder buildSpec2() {
        return new AdRequestHolder((Integer) primary, (Integer) table, (Integer) entries, (Integer) state);
    }


    @Override
    public String toString() {
        // Only kind 14 has its own form, quoting the four strings as id, name, bundle and
        // storeurl; StringUtils.build joins the last value and the closing quote and brace.
        switch (this.kind){
            case 14:
                StringBuilder sb = new StringBuilder();
                sb.append("TAppInfo{id='");
                sb.append((String) primary);
                sb.append("', name='");
                sb.append((String) table);
                sb.append("', bundle='");
                sb.append((String) entries);
                sb.append("', storeurl='");
                return StringUtils.build(sb, (String) state, "'}");
            default:
                return super.toString();
        }


    }

    /**
     * Kind 14 with fixed sample values; the argument is never read.
     */
    public Registry(Object ignored) {
        kind = 14;
        primary = "1";
        table = "test.sampleapp.test";
        entries = "test.sampleapp.test";
        state = "";
    }

    /**
     * Collects the name of every null field so one exception lists all missing properties; for
     * example, null primary and table give "Missing required properties: processName pid". The
     * fields are cast to String, Integer, Integer and Boolean only when nothing is missing.
     */
    public ProcessDetails buildSpec() {
        String missing = "";
        if (primary == null) {
            missing = " processName";
        }
        if (table == null) {
            missing = missing.concat(" pid");
        }
        if (entries == null) {
            missing = StringUtils.concat(missing, " importance");
        }
        if (state == null) {
            missing = StringUtils.concat(missing, " defaultProcess");
        }
        if (missing.isEmpty()) {
            return new ProcessDetails((String) primary, (Integer) table, (Integer) entries, (Boolean) state);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    @Override
    public void writeJson(JsonWriter jsonWriter) throws IOException {
        String uri = (String) primary;
        String verb = (String) table;
        Map map = (Map) entries;
        byte[] body = (byte[]) state;
        Object lock = JsonWriters.lock;
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("uri").value(uri);
        jsonWriter.name("verb").value(verb);
        jsonWriter.endObject();
        JsonWriters.writeMap(jsonWriter, map);
        if (body != null) {
            jsonWriter.name("body").value(Base64.encodeToString(body, 0));
        }
        jsonWriter.endObject();
    }

    /**
     * Adds one key's primitive to the map in table, grouped under the key's output prefix; a null
     * table is refused as already built, the full and plain primitive may not both be null, and
     * only ENABLED keys pass.
     */
    public void addPrimitive(DeviceInfo device, Object primitive, InfoAdapter keyData, boolean isPrimary) throws GeneralSecurityException {
        if (((ConcurrentMap) table) == null) {
            throw new IllegalStateException("addPrimitive cannot be called after build");
        }
        if (device == null && primitive == null) {
            throw new GeneralSecurityException("at least one of the `fullPrimitive` or `primitive` must be set");
        }
        if (keyData.getStatus() != ChallengeType.ENABLED) {
            throw new GeneralSecurityException("only ENABLED key is allowed");
        }
        ConcurrentMap<FarmCharacterSerializer, List<primitives.DrawingContent>> concurrentMap = (ConcurrentMap<FarmCharacterSerializer, List<primitives.DrawingContent>>) table;
        Integer keyId = Integer.valueOf(keyData.getKeyId());
        // RAW keys carry no id requirement; every other prefix type passes the key id.
        Integer idRequirement = keyData.getPrefixType() == PrefixType.RAW ? null : keyId;
        DrawingContent parsedKey = com.google.crypto.tink.internal.k_2.b.a(s.a(keyData.getKeyData().getTypeUrl(), keyData.getKeyData().getValue(), keyData.getKeyData().getMaterialType(), keyData.getPrefixType(), idRequirement));
        // Output prefix: ordinal 1 uses marker byte 1, ordinals 2 and 4 marker byte 0, ordinal 3 the shared constant.
        int ordinal = keyData.getPrefixType().ordinal();
        // Each non-constant prefix is 5 bytes: the marker byte, then the key id big-endian
        // (ByteBuffer's default), e.g. id 0x01020304 with marker 1 gives 01 01 02 03 04.
        byte[] prefix;
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    prefix = t_2.c;
                } else {
                    if (ordinal != 4) {
                        throw new GeneralSecurityException("unknown output prefix type");
                    }
                    prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(keyData.getKeyId()).array();
                }
            } else {
                prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(keyData.getKeyId()).array();
            }
        } else {
            prefix = ByteBuffer.allocate(5).put((byte) 1).putInt(keyData.getKeyId()).array();
        }
        primitives.DrawingContent entry = new primitives.DrawingContent(device, primitive, prefix, keyData.getStatus(), keyData.getPrefixType(), keyData.getKeyId(), keyData.getKeyData().getTypeUrl(), parsedKey);
        ArrayList arrayList = new ArrayList();
        arrayList.add(entry);
        FarmCharacterSerializer mapKey = new FarmCharacterSerializer(entry.getIdentifier());
        // put returns the previous group for this prefix; if there was one, the group is rebuilt
        // as the old entries followed by this one, so entries sharing a prefix stay in insertion
        // order and each stored list is unmodifiable.
        List<primitives.DrawingContent> previous = concurrentMap.put(mapKey, Collections.unmodifiableList(arrayList));
        if (previous != null) {
            ArrayList arrayList2 = new ArrayList();
            arrayList2.addAll(previous);
            arrayList2.add(entry);
            concurrentMap.put(mapKey, Collections.unmodifiableList(arrayList2));
        }
        // At most one primary is allowed and entries holds it; by the time a second primary throws
        // here, its entry is already in the map.
        if (isPrimary) {
            if (entries != null) {
                throw new IllegalStateException("you cannot set two primary primitives");
            }
            entries = entry;
        }
    }

    /**
     * Offers the event to the channel without suspending. A closed channel rethrows its cause, or
     * ClosedSendChannelException if it closed without one, and a failed offer raises
     * IllegalStateException. The counter in state rises once per accepted event, and only the
     * increment from zero launches the ConsumeBlock coroutine in the scope.
     */
    public void emit(CampaignNameFilter evtName) {
        try {
            Object result = ((MessageChannel) entries).offer(evtName);
            if (result instanceof ClosedResult) {
                Object obj = null;
                if (result instanceof ClosedResult) {
                    ClosedResult closed = result instanceof ClosedResult ? (ClosedResult) result : null;
                    if (closed != null) {
                        obj = closed.cause;
                    }
                    Throwable th = (Throwable) obj;
                    if (th != null) {
                        throw th;
                    }
                    throw new ClosedSendChannelException("Channel was closed normally");
                }
            }
            boolean notFailed = !(result instanceof FailedResult);
            if (!notFailed) {
                throw new IllegalStateException("Check failed.".toString());
            }
            if (((AtomicInteger) state).getAndIncrement() == 0) {
                CoroutineLauncher.launch((CoroutineScope) primary, null, 0, new ConsumeBlock(this, null), 3);
            }
        } catch (Throwable th2) {
            // rethrow lets checked throwables, including a channel's close cause, pass out
            // unwrapped.
            throw rethrow(th2);
        }
    }


    /**
     * Sets the task's owner to this registry and appends the task to the deque in entries. If
     * state holds no task, it takes the head and starts it on the one-thread pool. This method
     * never clears state, so while a task is recorded, later calls only queue.
     */
    public void enqueue(QueuedTask beeLogPostRequest) {
        QueuedTask beeLogPoster = beeLogPostRequest;
        beeLogPoster.owner = this;
        ((ArrayDeque)entries).add(beeLogPoster);
        if ((AsyncTask)state != null) {
            return;
        } else {
            state = (QueuedTask) ((ArrayDeque) entries).poll();
            if ((AsyncTask)state == null) {
                return;
            } else {
                ((AsyncTask)state).executeOnExecutor((ThreadPoolExecutor) table);
            }
        }
    }

    /**
     * Registers a parser in the table map under a key built from its b and a fields. A second
     * registration under the same key is accepted only if it and the stored parser are equal in
     * both directions, and the stored instance is kept; otherwise a GeneralSecurityException
     * escapes through rethrow without being declared.
     */
    public void registerParser(com.google.crypto.tink.internal.c_2 parser) {
        try {
            v_2 index = new v_2(parser.b, parser.a);
            if (((Map) table).containsKey(index)) {
                com.google.crypto.tink.internal.c_2 existing = (com.google.crypto.tink.internal.c_2) ((Map) this.table).get(index);
                if (!existing.equals(parser) || !parser.equals(existing)) {
                    throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + index);
                }
            } else {
                ((Map) table).put(index, parser);
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Same rule as registerParser, for serializers in the primary map, keyed by their a and b
     * fields.
     */
    public void registerSerializer(com.google.crypto.tink.internal.e_2 serializer) {
        try {
            w_2 index = new w_2(serializer.a, serializer.b);
            if (((Map) primary).containsKey(index)) {
                com.google.crypto.tink.internal.e_2 existing = (com.google.crypto.tink.internal.e_2) ((Map) this.primary).get(index);
                if (!existing.equals(serializer) || !serializer.equals(existing)) {
                    throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + index);
                }
            } else {
                ((Map) primary).put(index, serializer);
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Same rule, for legacy parsers in the state map.
     */
    public void registerLegacyParser(com.google.crypto.tink.internal.l_2 parser) {
        try {
            v_2 index = new v_2(parser.b, parser.a);
            if (((Map) state).containsKey(index)) {
                com.google.crypto.tink.internal.l_2 existing = (com.google.crypto.tink.internal.l_2) ((Map) this.state).get(index);
                if (!existing.equals(parser) || !parser.equals(existing)) {
                    throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + index);
                }
            } else {
                ((Map) state).put(index, parser);
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Same rule, for legacy serializers in the entries map.
     */
    public void registerLegacySerializer(com.google.crypto.tink.internal.m_2 serializer) {
        try {
            w_2 index = new w_2(serializer.a, serializer.b);
            if (((Map) entries).containsKey(index)) {
                com.google.crypto.tink.internal.m_2 existing = (com.google.crypto.tink.internal.m_2) ((Map) this.entries).get(index);
                if (!existing.equals(serializer) || !serializer.equals(existing)) {
                    throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + index);
                }
            } else {
                ((Map) entries).put(index, serializer);
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Channel role (kind 2): entries gets a channel created with capacity Integer.MAX_VALUE and
     * state the counter used by emit. If the scope's context holds a Job, a CompletionCallback
     * carrying the dispatcher, this registry and the undelivered handler runs when that job
     * completes; without a Job nothing is attached.
     */
    public Registry(
            CoroutineScope coroutineScopeHolder,
            CallbackDispatcher callbackDispatcher,
            MessageConsumer consumer) {
        UndeliveredHandler undeliveredHandler = UndeliveredHandler.INSTANCE;
        this.kind = 2;
        Intrinsics.checkNotNullParameter(coroutineScopeHolder, "scope");
        this.primary = coroutineScopeHolder;
        this.table = consumer;
        this.entries = CoroutineLauncher.newChannel(Integer.MAX_VALUE, null, 6);
        this.state = new AtomicInteger(0);
        Job job = (Job) ((CoroutineScope) this.primary).getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.invokeOnCompletion(new CompletionCallback(0, callbackDispatcher, this, undeliveredHandler));
        }
    }

    /**
     * Room role (kind 0): the three helpers are each built with this registry and the database.
     */
    public Registry(final RoomDatabase database) {
        this.kind = 0;
        this.primary = database;
        this.table = new QueryStatement(this, database, 7);
        this.entries = new EntityAdapter(this, database, 1);
        this.state = new PhotoUploadAction(this, database, 1);
    }


    /**
     * Copies the handle's four maps into new HashMaps (a to primary, b to table, c to entries, d
     * to state), so registrations made here leave the handle's maps unchanged; the copies are
     * shallow.
     */
    public Registry(x_2 keysetHandle) {
        this.kind = 8;
        this.primary = new HashMap(keysetHandle.a);
        this.table = new HashMap(keysetHandle.b);
        this.entries = new HashMap(keysetHandle.c);
        this.state = new HashMap(keysetHandle.d);
    }

    /**
     * Builder role (kind 4): keeps the two components for build(); entries and state stay null.
     */
    public Registry(
            ApplicationComponent applicationComponent,
            ActivityRetainedComponent activityRetainedComponent) {
        this.kind = 4;
        this.primary = applicationComponent;
        this.table = activityRetainedComponent;
    }

    /**
     * variant is ignored.
     */
    public Registry(
            ApplicationComponent applicationComponent,
            ActivityRetainedComponent activityRetainedComponent,
            int variant) {
        this(applicationComponent, activityRetainedComponent);
    }

    /**
     * Rejects null and returns this for chaining; the handle is not stored.
     */
    @Override
    public Registry savedStateHandle(androidx.lifecycle.SavedStateHandle h) {
        dagger.hilt.internal.Preconditions.checkNotNull(h);
        return this;
    }

    /**
     * Rejects null and returns this; the lifecycle is not stored.
     */
    @Override
    public Registry viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle l) {
        dagger.hilt.internal.Preconditions.checkNotNull(l);
        return this;
    }

    /**
     * Builds the component from the two stored components only; values passed to the setters above
     * do not reach it.
     */
    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
        return new app.di.ViewModelProviders((ApplicationComponent) primary, (ActivityRetainedComponent) table);
    }

    /**
     * Kind 7: the class in primary, an empty concurrent map in table and Annotations.EMPTY in
     * state; entries stays null.
     */
    public Registry(Class<?> cls) {
        this.kind = 7;
        this.table = new ConcurrentHashMap();
        this.primary = cls;
        this.state = Annotations.EMPTY;
    }

    /**
     * variant is ignored.
     */
    public Registry(Class<?> cls, int variant) {
        this(cls);
    }

    /**
     * Kind 9: two empty lists, the default initial state and the main-thread executor.
     */
    public Registry() {
        MainThreadExecutor executor = MainThreadExecutor.INSTANCE;
        this.kind = 9;
        this.table = new ArrayList<>();
        this.entries = new ArrayList<>();
        this.state = Defaults.INITIAL_STATE;
        this.primary = executor;
    }

    // Kinds 3, 8 and 12 get their own containers; any other kind leaves the fields empty.
    public Registry(int kind) {
        this.kind = kind;
        if (kind != 3) {
            if (kind != 8) {
                if (kind != 12) {
                    return;
                }
                // Kind 12 sets up the enqueue role: a task deque, no running task, and a
                // one-thread pool whose work queue is also kept in primary; the one-second
                // keep-alive has no effect because no threads exist beyond the core size of 1.
                this.entries = new ArrayDeque<>();
                this.state = null;
                LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                this.primary = queue;
                this.table = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue);
                return;
            }
            // Kind 8 gives four empty maps, the same layout the handle constructor copies into and
            // the register methods use.
            this.primary = new HashMap<>();
            this.table = new HashMap<>();
            this.entries = new HashMap<>();
            this.state = new HashMap<>();
            return;
        }
        // Kind 3 uses Android's compact collections: ArrayMaps in primary and state, an int-keyed
        // SparseArray in table and a LongSparseArray in entries.
        this.primary = new ArrayMap();
        this.table = new SparseArray<>();
        this.entries = new LongSparseArray();
        this.state = new ArrayMap();
    }

    /**
     * Stores the four values and kind as given, with no checks.
     */
    public Registry(Object primary, Object table, Object entries, Object state, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.table = table;
        this.entries = entries;
        this.state = state;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so this is a plain throw; callers write throw
        // rethrow(...) so the compiler treats the branch as ending there.
        throw (T) thrown;
    }

}
