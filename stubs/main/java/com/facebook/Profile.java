// Stand-in for the Facebook SDK's com.facebook.Profile: the signed-in user's public profile.
// No account signs in on this device, so there is no current profile.
package com.facebook;

public final class Profile {

    private static Profile current;

    private final String id;
    private final String name;

    Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static Profile getCurrentProfile() {
        return current;
    }

    public static void setCurrentProfile(Profile profile) {
        current = profile;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
