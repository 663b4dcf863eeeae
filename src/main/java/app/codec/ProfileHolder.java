/*
 * Holds one Profile cast from the builder's profile slot.
 */
package app.codec;

import profiles.ProfileBuilder;

public final class ProfileHolder {
    public final Profile profile;

    public ProfileHolder(ProfileBuilder builder) {
        this.profile = (Profile) builder.profile;
    }
}
