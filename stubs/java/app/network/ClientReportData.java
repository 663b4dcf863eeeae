// MiPush's ClientUploadDataItem: one client report (category, content, target package, set-field bits).
package app.network;

import java.util.BitSet;

public class ClientReportData {
    public final BitSet setFields = new BitSet(4);
    public String channel;
    public String content;
    public String category;
    public String subCategory;
    public String packageName;
    public String targetPackage;
    public String sdkVersion;
    public long sequence;
    public long eventTime;
    public boolean upload;

    /** Sets the event time and marks it as set (bit 1). */
    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
        setFields.set(1, true);
    }
}
