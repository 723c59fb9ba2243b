/*
 * Wraps the generated JAXB ObjectFactory, which is created only when asked for. Without it,
 * createLanguageDistributionType returns null. If its create call throws, the stack trace is
 * printed and null is also returned, so callers must check for null.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.LanguageDistributionType;
import de.selvodor.dsatool.dsa.generated.ObjectFactory;

public class DSAObjectFactory
{
	protected ObjectFactory	objectFactory;
	
	public DSAObjectFactory(
		boolean		useJaxb)
	{
		if (useJaxb)
			objectFactory = new ObjectFactory();
	}
	
	public boolean isUsingJAXB()
	{
		return (null != objectFactory);
	}
	
	
	public LanguageDistributionType createLanguageDistributionType()
	{
		if (null != objectFactory)
		{
			try
			{
				return objectFactory.createLanguageDistributionType();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
		
		return null;
	}
	
}
