/*
 * Runs one queued unit of work chosen by kind: 0 runs the payload as an Action, and any other kind
 * treats the payload as an Android Context and flushes TrafficCache.pending into the traffic table
 * of an SQLite database. The pending list is copied and cleared under TrafficCache.lock, and the
 * insert runs on that copy. The database helper is created when first needed and is kept in
 * TrafficCache.dbHelper under TrafficDbHelper.lock.
 */
package app.network;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import app.logging.Logger2;
import app.storage.TrafficDbHelper;

public final class DispatchTask extends Task {

    public final int kind;
    /**
     * Its type must match kind, an Action for 0 and a Context otherwise, or the cast throws
     * ClassCastException.
     */
    public final Object payload;

    public DispatchTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0:
                ((Action) payload).run();
                break;

            default:
                // Drain pending traffic records and persist them in one transaction
                ArrayList<TrafficRecord> drained;
                // Copying and clearing under one lock means each record is taken by exactly one
                // flush, and records added afterwards wait for the next flush.
                synchronized (TrafficCache.lock) {
                    drained = new ArrayList<TrafficRecord>(TrafficCache.pending);
                    TrafficCache.pending.clear();
                }
                Context ctx = (Context) payload;
                try {
                    synchronized (TrafficDbHelper.lock) {
                        // Checking and creating under TrafficDbHelper.lock keeps two runs of this
                        // task from each building a helper.
                        if (TrafficCache.dbHelper == null) {
                            TrafficCache.dbHelper = new TrafficDbHelper(ctx, "traffic.db", null, 1);
                        }
                        SQLiteDatabase db = TrafficCache.dbHelper.getWritableDatabase();
                        // All rows commit together; if an insert throws, endTransaction runs
                        // without setTransactionSuccessful and the whole batch rolls back.
                        // SQLiteDatabase.insert returns -1 on a failed row rather than throwing,
                        // so such a row is dropped while the rest commit.
                        db.beginTransaction();
                        try {
                            int i = 0;
                            int n = drained.size();
                            while (i < n) {
                                TrafficRecord r = drained.get(i);
                                i++;
                                ContentValues values = new ContentValues();
                                values.put("package_name", r.packageName);
                                values.put("message_ts", Long.valueOf(r.messageTs));
                                values.put("network_type", Integer.valueOf(r.networkType));
                                values.put("bytes", Long.valueOf(r.bytes));
                                values.put("rcv", Integer.valueOf(r.rcv));
                                values.put("imsi", r.imsi);
                                db.insert("traffic", null, values);
                            }
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    }
                } catch (Throwable t) {
                    // Failures, including failures to open the database, are logged and not
                    // rethrown, and the drained records are not put back into the pending list.
                    Logger2.error(t);
                }
                break;
        }
    }
}
