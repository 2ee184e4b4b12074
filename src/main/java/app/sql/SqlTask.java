/*
 * One class that plays several unrelated roles. These are a SQL statement with bind arguments, a
 * CREATE TABLE builder, a factory provider, a messaging continuation, a task-completion listener,
 * a billing logger, a crash-upload callback and a background-run latch. Every role keeps its state
 * in the two untyped fields key and data. Each constructor fills them with the pair that one role
 * expects, and each method casts them back to that role's types. A method therefore works only on
 * an instance built by the matching constructor; otherwise the casts throw ClassCastException.
 */
package app.sql;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.play_billing.b0_2;
import com.google.android.gms.internal.play_billing.l_2;
import com.google.android.gms.internal.play_billing.m2_2;
import com.google.android.gms.internal.play_billing.p2_2;
import com.google.android.gms.internal.play_billing.u2_2;
import com.google.android.gms.internal.play_billing.z2_2;
import com.google.android.gms.tasks.j_2;
import com.netease.nis.basesdk.HttpUtil;
import com.netease.nis.basesdk.Logger;
import com.netease.nis.crashreport.BaseNdkHandler;

import database.SqliteProgram;
import errors.SafeCallable;
import evaluation.EvaluationContext;
import factory.Config;
import factory.Factory;
import app.keys.ContinuationRunner;
import keys.KeyHolder;
import keys.PendingItem;
import measurement.RequestPreparer;
import app.measurement.Value;
import messaging.MessengerContinuation;
import provider.Provider;
import registry.TaskRegistry;
import app.init.AppRuntime;
import schema.ColumnDef;
import telemetry.TaskLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public class SqlTask implements
        SqlStatement,
        Provider,
        com.google.android.gms.tasks.Continuation,
        com.google.android.gms.tasks.OnCompleteListener,
        RequestPreparer,
        KeyHolder,
        HttpUtil.ResponseCallBack {
    /**
     * The meaning of key and data depends entirely on which constructor built the instance.
     */
    public Object key;
    public Object data;

    /**
     * prepareRequest role: key is the value's name and data the context to copy.
     */
    public SqlTask(EvaluationContext Context,String key) {
     this.key=key;
     this.data=Context;
    }
    /**
     * get role: both fields are providers, read each time get is called.
     */
    public SqlTask(Provider key,Provider data) {
     this.key=key;
     this.data=data;
    }
    /**
     * Starts cb on the app executor at once, wrapped with this instance, so SafeCallable can reach
     * the latch that awaitLatch waits on.
     */
    public SqlTask(final Callable<?> cb) {
        data=new CountDownLatch(1);
        AppRuntime.getExecutor().execute(new FutureTask<>(new SafeCallable(this, cb)));
    }
    /**
     * Billing-log role: data is a TaskLogger for the context, and key is request metadata that may
     * be null.
     */
    public SqlTask (Context context, u2_2 key){
        this.data=new TaskLogger(context);
        this.key=key;
    }
    /**
     * Crash-upload callback role: key names the uploaded entry, and data is the handler that owns
     * it.
     */
    public SqlTask(BaseNdkHandler handler,String key) {
        this.data = handler;
        this.key = key;
    }
    /**
     * onComplete role: key is the registry, and data is the item to drop from its pending set.
     */
    public SqlTask(TaskRegistry handler, PendingItem pendingData) {
        key = handler;
        data = pendingData;
    }

    /**
     * then role: key is the messenger, and data is the message to resend.
     */
    public SqlTask(com.google.android.gms.cloudmessaging.a_2 messenger, Bundle bundle) {
        key = messenger;
        data = bundle;
    }
    public SqlTask(String statement, Object[] bindArgs) {
        initWithArray(statement, bindArgs);
    }

    /**
     * Type 7 starts a CREATE TABLE definition for table name statement, with an empty column list
     * for the caller to fill. Any other type gives a statement with no bind arguments.
     */
    public SqlTask(String statement, int type) {        
        initWithType(statement, type);
    }

    private void initWithType(String statement, int type) {
        switch (type) {
            case 7:
              this.key=statement;
              this.data=new ArrayList<ColumnDef>();
                break;
            default:
                initWithArray(statement, null);
                break;
        }
    }

    private void initWithArray(String statement, Object[] bindArgs) {
         key = statement;
         data = bindArgs;
    }

    /**
     * Returns at once when data is null, and returns early if the waiting thread is interrupted.
     */
    public void awaitLatch(){
        CountDownLatch countDownLatch=(CountDownLatch) data;
        if (countDownLatch==null){
            return ;
        }
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
        }
    }

    @Override
    public EvaluationContext prepareRequest(Value value) {
        // Works on a copy, so the caller's context is left unchanged. The key is both given the
        // value and marked true in the flags map.
        EvaluationContext context=((EvaluationContext) data).copy();
        context.setValue((String) key,value);
        ((Map) context.flags).put((String) key,Boolean.TRUE);
        return context;
    }
        @Override
    public void bindArgs(androidx.sqlite.db.SupportSQLiteProgram program) {
        // Arguments bind at 1-based indexes. For example, {null, "a", 3} becomes bindNull(1),
        // bindString(2, "a"), bindLong(3, 3). Float is widened to double, Integer, Short and Byte
        // to long, and Boolean to 1 or 0. A null array binds nothing.
        Object[] bindArgs=(Object[]) data;
        if (bindArgs != null) {
            int count = bindArgs.length;
            for (int i = 0; i < count; i++) {
                final int index = i + 1;
                final Object arg = bindArgs[i];
                if (arg == null) {
                    ((SqliteProgram) program).delegate.bindNull(index);
                } else if (arg instanceof byte[]) {
                    ((SqliteProgram) program).delegate.bindBlob(index, (byte[]) arg);
                } else if (arg instanceof Float) {
                    ((SqliteProgram) program).delegate.bindDouble(index, (Float) arg);
                } else if (arg instanceof Double) {
                    ((SqliteProgram) program).delegate.bindDouble(index, (Double) arg);
                } else if (arg instanceof Long) {
                    ((SqliteProgram) program).delegate.bindLong(index, (Long) arg);
                } else if (arg instanceof Integer) {
                    ((SqliteProgram) program).delegate.bindLong(index, (Integer) arg);
                } else if (arg instanceof Short) {
                    ((SqliteProgram) program).delegate.bindLong(index, (Short) arg);
                } else if (arg instanceof Byte) {
                    ((SqliteProgram) program).delegate.bindLong(index, (Byte) arg);
                } else if (arg instanceof String) {
                    ((SqliteProgram) program).delegate.bindString(index, (String) arg);
                } else if (arg instanceof Boolean) {
                    ((SqliteProgram) program).delegate.bindLong(index, (Boolean) arg ? 1 : 0);
                } else {
                    // The message names the rejected value and its 1-based index.
                    throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
            }
        }
    }
    @Override
    public String getSql() {
        // For the SQL constructors this is the statement. For type 7 it is the table name.
        return (String) key;
    }
    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        com.google.android.gms.cloudmessaging.a_2 messenger = (com.google.android.gms.cloudmessaging.a_2) key;
        Bundle msg = (Bundle) data;
        Objects.requireNonNull(messenger);
        // The message is resent only when the first reply succeeded and carries a
        // "google.messenger" key. Any other outcome returns the original task unchanged.
        if (task.isSuccessful()) {
            Bundle reply = (Bundle) task.getResult();
            if ((reply != null && reply.containsKey("google.messenger"))) {
                // Resend through the messenger and chain the result on the calling thread
                com.google.android.gms.tasks.Task<Bundle> sent = messenger.a(msg);
                // Runnable::run runs the continuation on whatever thread completes the resent
                // task, with no thread switch.
                Executor executor = Runnable::run;
                j_2 source = (j_2) sent;
                j_2 result = new j_2<>();
                source.b.a(new ContinuationRunner(executor, MessengerContinuation.INSTANCE, result));
                source.r();
                return result;
            }
        }
        return task;
    }
    public void logPurchaseResponse(p2_2 purchaseResponse) {        
        // The metadata is attached only when key is non-null. Any Throwable thrown while building
        // or writing the event is caught and logged under "BillingLogger", so the caller never
        // sees a logging failure.
        try {          
            b0_2 loggingEvent = z2_2.t();          
            u2_2 requestMetadata = (u2_2) key;          
            if (requestMetadata!= null) {            
                loggingEvent.h();            
                z2_2.w((z2_2) loggingEvent.m, requestMetadata);          
            }          
            loggingEvent.h();          
            z2_2.s((z2_2) loggingEvent.m, purchaseResponse);          
            ((TaskLogger) data).log((z2_2) loggingEvent.b());        
        } catch (Throwable t) {
            l_2.e("BillingLogger", "Unable to log.");
        }
    }

    @Override
    public Object get() {
        // Builds a new Factory on every call from the current values of both providers.
        Context context=(Context) ((Provider) key).get();
        Config config=(Config) ((Provider) data).get();
        return new Factory(context,config);
    }

     public void logPurchaseFlow(m2_2 purchaseFlow) {
        // Same flow as logPurchaseResponse, but records a purchase-flow event instead of a
        // response.
        try {
            b0_2 loggingEvent = z2_2.t();                 
            u2_2 requestMetadata = (u2_2) key;
            if (requestMetadata != null) {
                loggingEvent.h();
                z2_2.w((z2_2) loggingEvent.m, requestMetadata);
            }
            loggingEvent.h();
            z2_2.x((z2_2) loggingEvent.m, purchaseFlow);
            ((TaskLogger)data).log((z2_2) loggingEvent.b());
        } catch (Throwable t) {
            l_2.e("BillingLogger", "Unable to log.");
        }
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        TaskRegistry he = (TaskRegistry) key;
        PendingItem fs = (PendingItem) data;
        // Removes the item under the registry's lock, whether or not the task succeeded.
        synchronized (he.lock) {
            he.pending.remove(fs);
        }
    }

    @Override
    public void onError(int errcode, String errMsg) {
        // A failed upload is only logged. Unlike onSuccess, it deletes nothing, so the entry stays
        // for another attempt.
        Logger.e("upload crash info failed,error code:" + errcode + " msg:" + errMsg);
    }

    @Override
    public void onSuccess(String resp) {
         // After a successful upload, the entry named by key is deleted through the handler.
         Logger.d("upload crash info success" + (String) key);
         ((BaseNdkHandler)data).c.delete((String) key);
    }

    /**
     * For columns id (INTEGER, not null, primary key, autoincrement) and name (TEXT) in table t,
     * this yields "CREATE TABLE IF NOT EXISTS t(id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,name
     * TEXT)".
     */
    public String buildCreateTable() {
        StringBuilder builder = new StringBuilder(("CREATE TABLE IF NOT EXISTS "));
        builder.append((String) key);
        builder.append('(');
        for (ColumnDef columnDef : ((List<ColumnDef>) data)) {
            // An entry with primaryKeys is a table-level composite key. Its names are joined with
            // commas, and the trailing comma is removed.
            if (columnDef.primaryKeys !=null) {
                builder.append(("PRIMARY KEY ("));
                for (String columnName : columnDef.primaryKeys ) {
                    builder.append(columnName);
                    builder.append(",");
                }
                builder.deleteCharAt(builder.length() - 1);
                builder.append(")");
                continue;
            }

            builder.append(columnDef.name);
            builder.append(' ');
            builder.append(columnDef.type);
            if (columnDef.notNull)
                builder.append((" NOT NULL"));

            if (columnDef.primaryKey)
                builder.append((" PRIMARY KEY"));

            if (columnDef.autoIncrement)
                builder.append((" AUTOINCREMENT"));
            builder.append(',');
        }
        // Removes the comma left after the last column definition before closing the list.
        if (builder.toString().endsWith(",")) builder.deleteCharAt(builder.length() - 1);
        builder.append(')');
        return builder.toString();
    }


}
