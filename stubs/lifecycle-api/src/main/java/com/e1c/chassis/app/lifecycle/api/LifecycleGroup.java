// Stand-in for the maker's annotation of the same name.
package com.e1c.chassis.app.lifecycle.api;

/**
 * Names the group in which the component is activated.
 */
public @interface LifecycleGroup
{

	String value();

}
