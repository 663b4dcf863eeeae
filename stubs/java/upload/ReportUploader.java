// MiPush client-report uploader: sends reports out of the app.
package upload;

public interface ReportUploader {
}
