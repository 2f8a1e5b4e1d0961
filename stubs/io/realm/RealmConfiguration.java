/*
 * Stand-in for Realm (io.realm is not served here and its core is native). The in-memory stand-in
 * has no file and no schema to migrate, so the configuration holds nothing.
 */
package io.realm;

public class RealmConfiguration {

    public static class Builder {
        /** The file name is not used: the data lives in memory. */
        public Builder name(String name) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
