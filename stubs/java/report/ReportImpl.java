// vivo push SDK's intercept reporter: the remote app info it reports for.
package report;

public class ReportImpl {
    public Object remoteAppInfo;
}
