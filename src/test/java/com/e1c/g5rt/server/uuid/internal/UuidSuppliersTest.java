/*
 * Checks that both UUID suppliers return distinct UUIDs of version 4, variant 2 through both
 * nextUuid and get. The secure supplier is checked before start, while started and after stop. A
 * Spring context scanning the uuid package must also resolve each supplier bean by its qualifier
 * name.
 */
package com.e1c.g5rt.server.uuid.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.server.uuid.UuidSupplier;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.BeanFactoryAnnotationUtils;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class UuidSuppliersTest
{

	/**
	 * JUnit Jupiter makes a new test instance per test method by default, so repeats are caught
	 * only within one test.
	 */
	private final Set<UUID> seen = new HashSet<>();

	@Test
	void secureSupplierGivesRandomUuidsBeforeStartWhileRunningAndAfterStop()
	{
		var supplier = new SecureUuidSupplier(10, 3);
		assertDistinctRandomUuids(supplier, 3);
		supplier.start();
		assertDistinctRandomUuids(supplier, 100);
		supplier.stop();
		assertDistinctRandomUuids(supplier, 3);
	}

	@Test
	void randomSupplierGivesRandomUuids()
	{
		assertDistinctRandomUuids(new RandomUuidSupplier(), 100);
	}

	@Test
	void springFindsEachSupplierByItsQualifier()
	{
		try (var context = new AnnotationConfigApplicationContext("com.e1c.g5rt.server.uuid"))
		{
			var secure = BeanFactoryAnnotationUtils.qualifiedBeanOfType(context, UuidSupplier.class, "SecureUuidSupplier");
			assertInstanceOf(SecureUuidSupplier.class, secure);
			// One draw shows that the bean built by the context yields valid UUIDs.
			assertDistinctRandomUuids(secure, 1);
			assertInstanceOf(RandomUuidSupplier.class,
				BeanFactoryAnnotationUtils.qualifiedBeanOfType(context, UuidSupplier.class, "RandomUuidSupplier"));
		}
	}

	private void assertDistinctRandomUuids(UuidSupplier supplier, int count)
	{
		for (var i = 0; i < count; i++)
		{
			// Each pass draws one UUID from each entry point, so a count of 100 checks 200 values.
			for (var uuid : List.of(supplier.nextUuid(), (UUID)supplier.get()))
			{
				assertEquals(4, uuid.version());
				assertEquals(2, uuid.variant());
				// add returns false for a UUID already seen, which fails the test.
				assertTrue(seen.add(uuid));
			}
		}
	}

}
