/**
 * Сервис UUID.
 */
module com.e1c.g5rt.server.uuid
{

	// Transitive because the exported interfaces use its @Nonnull annotation.
	requires transitive com.e1c.annotations;

	requires transitive com.e1c.chassis.gears;

	requires com.e1c.chassis.app.lifecycle.api;

	requires com.e1c.g5rt.server.instance.lifecycle;

	exports com.e1c.g5rt.server.uuid;
		
	requires transitive spring.core;
	requires transitive spring.beans;
	requires spring.context;

	requires org.slf4j;
	
	// Implementations are not exported but are opened so Spring and the lifecycle module can reach
	// them reflectively.
	opens com.e1c.g5rt.server.uuid.internal to
		spring.core,
		spring.beans,
		spring.context,
		com.e1c.chassis.app.lifecycle;

}
