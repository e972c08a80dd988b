/*
 * Generator contract: implementations supply nextUuid(), and the default Supplier get() returns
 * its result typed as Object.
 */
package com.e1c.g5rt.server.uuid;

import com.e1c.annotations.Nonnull;

import java.util.UUID;
import java.util.function.Supplier;

/**
 * Генератор UUID.
 *
 */
public interface UuidSupplier extends Supplier<Object>
{

	/**
	 * @return - сгенерированный UUID
	 */
	@Nonnull
	UUID nextUuid();

	@Nonnull
	@Override
	default Object get()
	{
		return nextUuid();
	}

}
