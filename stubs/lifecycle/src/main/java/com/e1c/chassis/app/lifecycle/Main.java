// Stand-in for the maker's lifecycle runtime, which hosts the server's components.
package com.e1c.chassis.app.lifecycle;

import com.e1c.chassis.app.lifecycle.api.Activate;
import com.e1c.chassis.app.lifecycle.api.Deactivate;

import java.lang.annotation.Annotation;
import java.util.function.Supplier;

import org.springframework.beans.factory.annotation.BeanFactoryAnnotationUtils;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Creates the components of a package, activates them, prints the values of the supplier
 * under a qualifier, then deactivates them. Arguments: package, qualifier, count.
 */
public final class Main
{

	public static void main(String[] args) throws Exception
	{
		try (var context = new AnnotationConfigApplicationContext(args[0]))
		{
			callAll(context, Activate.class);
			try
			{
				var supplier = BeanFactoryAnnotationUtils.qualifiedBeanOfType(context, Supplier.class, args[1]);
				for (var i = Integer.parseInt(args[2]); i > 0; i--)
				{
					System.out.println(supplier.get());
				}
			}
			finally
			{
				callAll(context, Deactivate.class);
			}
		}
	}

	private static void callAll(AnnotationConfigApplicationContext context, Class<? extends Annotation> annotation)
		throws Exception
	{
		for (var bean : context.getBeansOfType(Object.class).values())
		{
			for (var method : bean.getClass().getDeclaredMethods())
			{
				if (method.isAnnotationPresent(annotation))
				{
					method.setAccessible(true);
					method.invoke(bean);
				}
			}
		}
	}

}
