// Google datatransport's cursor mapping under a renamed spelling (library code not rebuilt):
// transportContexts reads rows of (_id, backend_name, priority, extras) as TransportContexts.
package eventstore;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import transport.TransportContext;

public interface CursorMapper {
    CursorMapper transportContexts = cursor -> {
        List<TransportContext> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            contexts.add(new TransportContext(cursor.getString(1), cursor.getInt(2),
                    cursor.isNull(3) ? null : cursor.getString(3)));
        }
        return contexts;
    };

    Object map(Cursor cursor);
}
