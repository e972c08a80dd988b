/*
 * Contract for UUID producers; the default get() returns nextUuid(), so any source works as a
 * Supplier.
 */
package com.e1c.g5rt.server.uuid;

import com.e1c.annotations.Nonnull;

import java.util.UUID;
import java.util.function.Supplier;

/**
 * Источник UUID.
 */
public interface UuidSource extends Supplier<Object>
{

	@Nonnull
	UUID nextUuid();

	@Nonnull
	@Override
	default Object get()
	{
		return nextUuid();
	}

}
