/**
 * Stand-in for the maker's gears module.
 */
module com.e1c.chassis.gears
{

	exports com.e1c.chassis.gears.concurrent;

}
