// Stand-in for MiPush's OAID service connection: the binding state it completes.
package app.network;

public class ServiceBinding {
    public Object binding;
}
