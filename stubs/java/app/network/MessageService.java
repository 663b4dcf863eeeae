// Stand-in for vivo push's phone message service.
package app.network;

public interface MessageService {
}
