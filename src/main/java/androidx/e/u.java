/*
 * Annotation kept at runtime whose only element names a lifecycle Event.
 */
package androidx.e;

import androidx.lifecycle.Lifecycle.Event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface u {
    Event a();
}
