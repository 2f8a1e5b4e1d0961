/*
 * Stand-in for Realm (io.realm is not served here and its core is native): marks the field that
 * copyToRealmOrUpdate in the in-memory stand-in matches on.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
