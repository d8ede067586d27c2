/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (obfuscated xd.m_2) and its
 * Builder (m_2.b_2: d = setMinimumFetchIntervalInSeconds, c = build).
 */
package xd;

public class m_2 {

    private final long minimumFetchIntervalInSeconds;

    private m_2(long minimumFetchIntervalInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    public static class b_2 {
        // Firebase's default: 12 hours between fetches from the server.
        private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

        public b_2 d(long minimumFetchIntervalInSeconds) {
            this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
            return this;
        }

        public m_2 c() {
            return new m_2(minimumFetchIntervalInSeconds);
        }
    }
}
