/*
 * Stand-in for Realm (io.realm is not served here and its core is native). Real Realm generates
 * proxy subclasses that implement this; the stand-in stores plain model objects, so no class
 * implements it and the models' instanceof checks are false.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
