// Stand-in for MiPush's flag of a scheduled tiny data upload.
package app.network;

public abstract class UploadSchedule {
    public static volatile boolean scheduled;
}
