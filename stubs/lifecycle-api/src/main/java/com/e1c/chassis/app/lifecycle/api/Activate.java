// Stand-in for the maker's annotation of the same name.
package com.e1c.chassis.app.lifecycle.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The lifecycle runtime calls this method when it activates the component.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Activate
{
}
