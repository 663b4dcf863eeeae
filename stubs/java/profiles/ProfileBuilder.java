// Stand-in for an ML Kit AutoValue builder: the untyped slot a profile holder is built from.
package profiles;

public final class ProfileBuilder {
    public Object profile;
}
