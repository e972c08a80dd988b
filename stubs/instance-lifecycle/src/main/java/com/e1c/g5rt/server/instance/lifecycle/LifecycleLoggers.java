// Stand-in for the maker's class of the same name.
package com.e1c.g5rt.server.instance.lifecycle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logger of component lifecycle messages.
 */
public final class LifecycleLoggers
{

	public static final Logger LOGGER = LoggerFactory.getLogger(LifecycleLoggers.class);

}
