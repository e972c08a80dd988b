/**
 * Stand-in for the maker's annotations module.
 */
module com.e1c.annotations
{

	exports com.e1c.annotations;

}
