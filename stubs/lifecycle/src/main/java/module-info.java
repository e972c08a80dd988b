/**
 * Stand-in for the maker's lifecycle runtime.
 */
module com.e1c.chassis.app.lifecycle
{

	requires com.e1c.chassis.app.lifecycle.api;
	requires spring.beans;
	requires spring.context;

}
